// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a mob follows other mobs.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	protected final MobEntity mob;
	protected final double speed;
	protected final float stopDistance;
	protected final float areaSize;

	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
		this.mob = mob;
		this.speed = speed;
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
	}
}
