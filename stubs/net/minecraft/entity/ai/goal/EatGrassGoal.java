// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a mob eats the grass under it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EatGrassGoal extends Goal {
	protected final MobEntity mob;

	public EatGrassGoal(MobEntity mob) {
		this.mob = mob;
	}
}
