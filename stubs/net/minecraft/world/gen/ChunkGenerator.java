// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the generator of a world's chunks.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
