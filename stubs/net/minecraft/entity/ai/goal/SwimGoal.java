// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a mob keeps afloat in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	protected final MobEntity mob;

	/**
	 * Unlike the game's constructor, this one neither claims the JUMP flag nor lets the mob's
	 * navigator swim.
	 */
	public SwimGoal(MobEntity mob) {
		this.mob = mob;
	}
}
