// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the group an entity spawns in.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC
}
