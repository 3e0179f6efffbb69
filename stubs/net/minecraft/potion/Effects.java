// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the vanilla potion effects.
package net.minecraft.potion;

public class Effects {
	public static final Effect REGENERATION = new Effect("regeneration");
}
