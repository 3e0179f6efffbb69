// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a fluid.
package net.minecraft.fluid;

public class Fluid {
	private final String name;

	Fluid(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
