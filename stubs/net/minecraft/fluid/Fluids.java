// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the vanilla fluids.
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid("empty");
	public static final Fluid field_204546_a = new Fluid("water");
}
