// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): an enchantment, a registry entry.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
