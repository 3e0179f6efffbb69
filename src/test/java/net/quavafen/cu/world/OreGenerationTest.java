/*
 * Tests the mod's two ore features: in the overworld they must place ore and may turn only ardoise
 * into ore, and in the nether they must report no placement and change nothing. Each biome that
 * ModLoader loaded must also list both features in its underground ore stage. generate fills a
 * fresh world from before, runs the feature with a fixed seed, then compares every block in a
 * slightly larger box against before. before is therefore the one description of the starting
 * world that both the filling and the checking rely on.
 */
package net.quavafen.cu.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavafen.cu.block.ArdoiseDesAblimesBlock;

class OreGenerationTest {
	/**
	 * Each name serves both as the configured feature's id and as the ore block's id under cu.
	 */
	static final String IRON = "minerai_de_fer_des_ablimes", GOLD = "minerai_dor_des_abimes";

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	static ConfiguredFeature<?, ?> feature(String name) {
		ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("cu", name));
		// The name is the failure message, so a missing registration says which feature it was.
		assertNotNull(feature, name);
		return feature;
	}

	// ardoise des abimes where x < 8, stone elsewhere, in the chunk at 0..15 x/z for y 0..80; air outside
	static BlockState before(int x, int y, int z) {
		if (x < 0 || x > 15 || z < 0 || z > 15 || y < 0 || y > 80)
			return Blocks.field_150350_a.func_176223_P();
		// For example (3, 10, 5) is ardoise, (8, 10, 5) is stone and (16, 10, 5) is air.
		return (x < 8 ? ArdoiseDesAblimesBlock.block : Blocks.field_150348_b).func_176223_P();
	}

	// generates the ore in a filled world and answers how many ores it placed, checking every other block stayed
	static int generate(RegistryKey<World> dimension, String ore, boolean placed) {
		ServerWorld world = new ServerWorld(dimension);
		// Fills exactly the box where before is not air.
		for (int x = 0; x < 16; x++)
			for (int y = 0; y <= 80; y++)
				for (int z = 0; z < 16; z++)
					world.func_180501_a(new BlockPos(x, y, z), before(x, y, z), 2);
		// Seed 42 makes the placement repeatable; the result must equal placed, which is true in
		// the overworld and false in the nether.
		assertEquals(placed, feature(ore).func_242765_a(world, new ChunkGenerator(), new Random(42), new BlockPos(0, 0, 0)));
		BlockState oreState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cu", ore)).func_176223_P();
		int ores = 0;
		// The scan reaches two blocks past the filled box on every side (x and z −2..17, y
		// −2..82), so ore put into the surrounding space is caught too.
		for (int x = -2; x < 18; x++)
			for (int y = -2; y < 83; y++)
				for (int z = -2; z < 18; z++) {
					BlockState now = world.func_180495_p(new BlockPos(x, y, z)), was = before(x, y, z);
					// Only ore standing where ardoise was counts; ore over stone or air, or any
					// other change, fails assertSame, which names the position.
					if (now == oreState && was.func_177230_c() == ArdoiseDesAblimesBlock.block)
						ores++;
					else
						assertSame(was, now, x + " " + y + " " + z);
				}
		return ores;
	}

	@ParameterizedTest
	@ValueSource(strings = {IRON, GOLD})
	void oreReplacesOnlyArdoiseInTheOverworld(String ore) {
		// Besides the true result, at least one ore must be placed; zero would mean the feature
		// ran but replaced nothing.
		assertTrue(generate(World.field_234918_g_, ore, true) > 0);
	}

	@ParameterizedTest
	@ValueSource(strings = {IRON, GOLD})
	void oreStaysOutOfTheNether(String ore) {
		assertEquals(0, generate(World.field_234919_h_, ore, false));
	}

	@Test
	void everyBiomeGetsBothOres() {
		// Features are compared with contains against the registered instances, and the biome name
		// is the failure message.
		for (BiomeLoadingEvent biome : ModLoader.biomes.values()) {
			List<ConfiguredFeature<?, ?>> ores = biome.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream().map(Supplier::get).toList();
			assertTrue(ores.contains(feature(IRON)), biome.getName().toString());
			assertTrue(ores.contains(feature(GOLD)), biome.getName().toString());
		}
	}
}
