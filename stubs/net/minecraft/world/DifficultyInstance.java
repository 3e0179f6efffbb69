// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
