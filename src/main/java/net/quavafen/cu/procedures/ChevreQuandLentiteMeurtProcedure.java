/*
 * Plays the cu:des_cris_de_la_chevre sound in a world, at coordinates taken from a dependency map.
 */
package net.quavafen.cu.procedures;

import java.util.Map;

import net.quavafen.cu.CuMod;
import net.quavafen.cu.CuModElements;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@CuModElements.ModElement.Tag
public class ChevreQuandLentiteMeurtProcedure extends CuModElements.ModElement {
	public ChevreQuandLentiteMeurtProcedure(CuModElements instance) {
		super(instance, 77);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checked in the order x, y, z, world, and the first null ends the call, so at most one
		// warning is logged. For example, a map holding only x, y and z logs just the warning for
		// world.
		for (String dependency : new String[]{"x", "y", "z", "world"}) {
			if (dependencies.get(dependency) == null) {
				if (!dependencies.containsKey(dependency))
					CuMod.LOGGER.warn("Failed to load dependency " + dependency + " for procedure ChevreQuandLentiteMeurt!");
				return;
			}
		}
		// Each coordinate must be a boxed Double; the cast fails on any other number type.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// BlockPos floors the coordinates, so (3.2, 64, -7.6) becomes block (3, 64, -8).
		world.func_184133_a(null, new BlockPos(x, y, z),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:des_cris_de_la_chevre")), SoundCategory.NEUTRAL, 1, 1);
	}
}
