// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a creature attacks its target up close.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity attacker;
	protected final double speed;
	protected final boolean longMemory;

	/**
	 * Sets no goal flags and never attacks, unlike the game's goal, which claims MOVE and LOOK.
	 */
	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean longMemory) {
		this.attacker = attacker;
		this.speed = speed;
		this.longMemory = longMemory;
	}
}
