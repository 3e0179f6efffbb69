/*
 * Gives the entity found under "entity" in the dependency map a short regeneration effect.
 */
package net.quavafen.cu.procedures;

import java.util.Map;

import net.quavafen.cu.CuMod;
import net.quavafen.cu.CuModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@CuModElements.ModElement.Tag
public class AxololtBlancQuandLentiteEstBlesseeProcedure extends CuModElements.ModElement {
	public AxololtBlancQuandLentiteEstBlesseeProcedure(CuModElements instance) {
		super(instance, 78);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present with a null value returns silently; only an absent key logs
			// the warning.
			if (!dependencies.containsKey("entity"))
				CuMod.LOGGER.warn("Failed to load dependency entity for procedure AxololtBlancQuandLentiteEstBlessee!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not living are skipped; a living one gets regeneration at amplifier 0
		// for 100 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.REGENERATION, 100, 0));
	}
}
