// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): leaves.
package net.minecraft.block;

public class LeavesBlock extends Block {
	/**
	 * This adds no distance or persistent property, unlike Minecraft's leaves.
	 */
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
