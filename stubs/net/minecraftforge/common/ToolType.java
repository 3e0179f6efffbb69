// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the kind of tool a block needs.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType("axe");
	public static final ToolType PICKAXE = new ToolType("pickaxe");

	private final String name;

	private ToolType(String name) {
		this.name = name;
	}
}
