// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a mob targets the nearest entity of a class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final MobEntity goalOwner;
	protected final Class<T> field_75307_b;
	protected final boolean checkSight;
	protected final boolean nearbyOnly;

	/**
	 * Sets no TARGET flag and never picks a target, unlike the game's goal.
	 */
	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.field_75307_b = targetClass;
		this.checkSight = checkSight;
		this.nearbyOnly = nearbyOnly;
	}

	// stand-in: the class of entity targeted
	public Class<T> targetClass() {
		return field_75307_b;
	}
}
