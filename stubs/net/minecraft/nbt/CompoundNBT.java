// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a tag of named data.
package net.minecraft.nbt;

public class CompoundNBT {
}
