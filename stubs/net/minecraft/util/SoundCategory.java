// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the categories sounds play in.
package net.minecraft.util;

public enum SoundCategory {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
