// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the vanilla fluid tags.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
	/**
	 * Only the still water fluid matches here; the game's water tag also holds flowing water.
	 */
	public static final ITag<Fluid> field_206959_a = fluid -> fluid == Fluids.field_204546_a;
}
