// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): stairs, made after the block they are cut from.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	private final Supplier<BlockState> modelState;

	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		// Unlike Minecraft's stairs, this has no state properties.
		super(properties);
		this.modelState = modelState;
	}
}
