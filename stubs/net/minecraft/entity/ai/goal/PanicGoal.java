// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a hurt creature runs off.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	protected final CreatureEntity creature;
	protected final double speed;

	/**
	 * Sets no MOVE flag and never moves the creature, unlike the game's goal.
	 */
	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}
}
