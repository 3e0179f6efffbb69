/*
 * Checks what ended up in the Forge registries under the cu namespace once the mod loads, and that
 * every object-holder field in the mod points at the registered object. The counts are exact, so
 * adding or removing a block, entity, item, sound or feature means changing these numbers.
 */
package net.quavafen.cu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.ElementType;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.quavafen.cu.block.ArdoiseDesAblimesBlock;
import net.quavafen.cu.item.FerBrutItem;

class CuModLoadingTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Keeps only the values whose registry name has the namespace cu.
	 */
	private static <V extends ForgeRegistryEntry<?>> List<V> cu(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(value -> value.getRegistryName().func_110624_b().equals("cu")).toList();
	}

	@Test
	void registersEveryBlockWithItsItemAndEveryEntityWithItsSpawnEgg() {
		List<Block> blocks = cu(ForgeRegistries.BLOCKS);
		assertEquals(30, blocks.size());
		for (Block block : blocks)
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
		List<EntityType<?>> entities = cu(ForgeRegistries.ENTITIES);
		assertEquals(6, entities.size());
		for (EntityType<?> type : entities) {
			// For an entity named chevre, the egg is expected at cu:chevre_spawn_egg.
			ResourceLocation egg = new ResourceLocation("cu", type.getRegistryName().func_110623_a() + "_spawn_egg");
			assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(egg)).func_208076_b(null));
		}
		// 30 block items plus 6 spawn eggs leave room for exactly two other cu items.
		assertEquals(30 + 6 + 2, cu(ForgeRegistries.ITEMS).size());
		assertEquals(38, cu(ForgeRegistries.SOUND_EVENTS).size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:sauts_longs_des_chevres")));
		for (String ore : List.of("cu:minerai_de_fer_des_ablimes", "cu:minerai_dor_des_abimes")) {
			assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation(ore)));
			// Each ore must appear both in the Forge feature registry and in the second registry
			// looked up here.
			assertNotNull(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation(ore)));
		}
		assertEquals(2, cu(ForgeRegistries.FEATURES).size());
	}

	@Test
	void fillsEveryObjectHolderWithTheRegisteredObject() throws ReflectiveOperationException {
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("cu").getFile().getScanResult().getAnnotations()) {
			// Only field annotations of type ObjectHolder count; everything else the scan found is
			// skipped.
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			// getField reaches public fields only, and get(null) reads a static one; Class.forName
			// also initializes the class.
			Object value = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null);
			ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
			// Any value that is not a Block, null included, is looked up among the items.
			Object registered = value instanceof Block ? ForgeRegistries.BLOCKS.getValue(name) : ForgeRegistries.ITEMS.getValue(name);
			// The holder name is the failure message, so a field left null reports which one it
			// is.
			assertNotNull(value, name.toString());
			assertSame(registered, value);
			holders++;
		}
		assertEquals(32, holders);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cu:ardoise_des_ablimes")), ArdoiseDesAblimesBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cu:fer_brut")), FerBrutItem.block);
	}
}
