// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): turns and speeds a mob toward the point it is told to move to.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	// setMoveTo
	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = MovementController.Action.MOVE_TO;
	}

	// tick
	public void func_75641_c() {
		if (field_188491_h == MovementController.Action.MOVE_TO) {
			field_188491_h = MovementController.Action.WAIT;
			double dx = field_75646_b - field_75648_a.func_226277_ct_();
			double dy = field_75647_c - field_75648_a.func_226278_cu_();
			double dz = field_75644_d - field_75648_a.func_226281_cx_();
			if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
				field_75648_a.func_70659_e(0.0F);
				return;
			}
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
			// The game then makes the mob jump toward a target above its step height that is close
			// horizontally; this stub never jumps, and it treats STRAFE and JUMPING as WAIT.
			field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
		} else {
			field_75648_a.func_70659_e(0.0F);
		}
	}

	// limitAngle
	protected float func_75639_a(float from, float to, float maxChange) {
		float change = MathHelper.func_76142_g(to - from);
		if (change > maxChange)
			change = maxChange;
		if (change < -maxChange)
			change = -maxChange;
		float angle = from + change;
		if (angle < 0.0F)
			angle += 360.0F;
		else if (angle > 360.0F)
			angle -= 360.0F;
		return angle;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
