/*
 * Makes the entity under "entity" in the dependency map play the cu:sauts_longs_des_chevres sound
 * at volume 1 and pitch 1.
 */
package net.quavafen.cu.procedures;

import java.util.Map;

import net.quavafen.cu.CuMod;
import net.quavafen.cu.CuModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

@CuModElements.ModElement.Tag
public class ChevreQuandLentiteTombeProcedure extends CuModElements.ModElement {
	public ChevreQuandLentiteTombeProcedure(CuModElements instance) {
		super(instance, 76);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; an "entity" key mapped to null returns without a
			// message.
			if (!dependencies.containsKey("entity"))
				CuMod.LOGGER.warn("Failed to load dependency entity for procedure ChevreQuandLentiteTombe!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The sound is looked up by name in the Forge registry on every call.
		entity.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:sauts_longs_des_chevres")), 1, 1);
	}
}
