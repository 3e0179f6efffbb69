// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): data handed along when a mob first spawns.
package net.minecraft.entity;

public interface ILivingEntityData {
}
