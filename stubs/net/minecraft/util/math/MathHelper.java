// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): maths helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	// atan2
	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	// lerp
	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}

	// wrapDegrees: into [-180, 180)
	public static float func_76142_g(float value) {
		float f = value % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}
}
