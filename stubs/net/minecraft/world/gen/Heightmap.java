// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the height maps a spawn is placed by.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/**
		 * Lacks the game's WORLD_SURFACE_WG and OCEAN_FLOOR_WG, so ordinals differ from the
		 * game's.
		 */
		WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
