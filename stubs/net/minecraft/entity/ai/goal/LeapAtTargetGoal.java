// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a mob leaps at its target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	protected final MobEntity leaper;
	protected final float leapMotionY;

	/**
	 * Sets no goal flags and never leaps, unlike the game's goal, which claims JUMP and MOVE.
	 */
	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
	}
}
