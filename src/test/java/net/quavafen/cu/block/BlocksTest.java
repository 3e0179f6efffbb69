/*
 * Exercises the cu blocks once the mod loads. It covers drop lists and slab drop counts, and, for
 * three directional blocks, their default facing, placement from the player's look, rotation,
 * mirroring and shape. A last test pins down exactly which cu blocks can render in one layer.
 * Parameter sources build the cases, and withFacingBlocks crosses every case with the three
 * directional blocks so each block is checked against the same table.
 */
package net.quavafen.cu.block;

import static net.minecraft.util.Direction.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * One world shared by every test in the class, used as the context for loot and shapes.
	 */
	static final ServerWorld WORLD = new ServerWorld(World.field_234918_g_);
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cu", name));
	}

	static ItemStack drop(BlockState state) {
		// The loot builder is built from the world alone, so the drops depend only on what the
		// block computes from its state.
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, new LootContext.Builder(WORLD));
		// Every caller expects exactly one stack, and the state text serves as the failure
		// message.
		assertEquals(1, drops.size(), state.toString());
		return drops.get(0);
	}

	/**
	 * Pairs of block name and expected drop. Most blocks drop themselves, while
	 * minerai_de_fer_des_ablimes drops fer_brut and minerai_dor_des_abimes drops or_brut.
	 */
	@ParameterizedTest
	@CsvSource({"ardoise_des_abimes_sculptee,ardoise_des_abimes_sculptee", "block_de_cuivre_brut,block_de_cuivre_brut",
			"block_de_speleotheme,block_de_speleotheme", "feuille_azalea,feuille_azalea", "fleur_sporifiere,fleur_sporifiere",
			"terre_racineuse,terre_racineuse", "escaler_en_deepslate_tile,escaler_en_deepslate_tile", "deepslate_brick_stairs,deepslate_brick_stairs",
			"cadre_luisant,cadre_luisant", "minerai_de_fer_des_ablimes,fer_brut", "minerai_dor_des_abimes,or_brut"})
	void dropsOneOfItsItem(String blockName, String itemName) {
		ItemStack stack = drop(block(blockName).func_176223_P());
		// Checked first, so an item name that is not registered fails here rather than in the
		// identity check below.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cu", itemName)));
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cu", itemName)), stack.func_77973_b());
		assertEquals(1, stack.func_190916_E());
	}

	static Stream<Arguments> slabs() {
		// Crosses the four slabs with every SlabType value, which gives twelve cases.
		return Stream.of("dalle_de_pierres_dardoise_des_abimes", "dalle_en_ardoise_des_abimes_carrelee", "dalle_en_ardoise_des_ablimes_polie",
				"dalle_en_ardoise_des_ablimes_taille").flatMap(slab -> Stream.of(SlabType.values()).map(type -> arguments(slab, type)));
	}

	@ParameterizedTest
	@MethodSource("slabs")
	void slabDropsTwoWhenDouble(String name, SlabType type) {
		ItemStack stack = drop(block(name).func_176223_P().func_206870_a(SlabBlock.field_196505_a, type));
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cu", name)), stack.func_77973_b());
		// A DOUBLE slab must drop one stack of two, not two stacks, because drop() accepts only a
		// single stack; TOP and BOTTOM drop one.
		assertEquals(type == SlabType.DOUBLE ? 2 : 1, stack.func_190916_E());
	}

	static Stream<Block> facingBlocks() {
		return Stream.of(GrandeFoliogoutteTomberBlock.block, GrandeFoliogoutteTomber1Block.block, LichenLumineuxBlock.block);
	}

	/**
	 * Puts each block in front of every case's arguments. For example, (0f, 0f, NORTH) becomes
	 * (GrandeFoliogoutteTomberBlock.block, 0f, 0f, NORTH), so six placement cases give eighteen
	 * runs.
	 */
	static Stream<Arguments> withFacingBlocks(Arguments... cases) {
		return facingBlocks().flatMap(block -> Stream.of(cases).map(c -> {
			Object[] args = new Object[c.get().length + 1];
			args[0] = block;
			System.arraycopy(c.get(), 0, args, 1, c.get().length);
			return arguments(args);
		}));
	}

	static BlockState facing(Block block, Direction direction) {
		// Starts from the default state, so only the facing differs between the states being
		// compared.
		return block.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, direction);
	}

	@ParameterizedTest
	@MethodSource("facingBlocks")
	void defaultStateFacesNorthAndLetsSkylightThrough(Block block) {
		assertEquals(NORTH, block.func_176223_P().func_177229_b(DirectionalBlock.field_176387_N));
		assertTrue(block.func_200123_i(block.func_176223_P(), WORLD, ORIGIN));
	}

	static Stream<Arguments> placements() {
		// With yaw 0 the player looks south, so the block should face NORTH. Yaw 90 looks west and
		// gives EAST, and pitch 90 looks down and gives UP.
		return withFacingBlocks(arguments(0f, 0f, NORTH), arguments(90f, 0f, EAST), arguments(180f, 0f, SOUTH),
				arguments(270f, 0f, WEST), arguments(0f, 90f, UP), arguments(0f, -90f, DOWN));
	}

	@ParameterizedTest
	@MethodSource("placements")
	void placedFacingOppositeTheLook(Block block, float yaw, float pitch, Direction expected) {
		// The context is built from the player alone, so only the yaw and pitch set here decide
		// the facing.
		PlayerEntity player = new PlayerEntity(WORLD);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		assertEquals(expected, block.func_196258_a(new BlockItemUseContext(player)).func_177229_b(DirectionalBlock.field_176387_N));
	}

	static Stream<Arguments> rotations() {
		// Horizontal facings turn with the rotation; for example, CLOCKWISE_90 takes WEST to
		// NORTH. UP and DOWN stay put under any rotation.
		return withFacingBlocks(arguments(Rotation.NONE, EAST, EAST), arguments(Rotation.CLOCKWISE_90, NORTH, EAST),
				arguments(Rotation.CLOCKWISE_90, WEST, NORTH), arguments(Rotation.CLOCKWISE_180, SOUTH, NORTH),
				arguments(Rotation.COUNTERCLOCKWISE_90, NORTH, WEST), arguments(Rotation.CLOCKWISE_90, UP, UP),
				arguments(Rotation.CLOCKWISE_180, DOWN, DOWN));
	}

	@ParameterizedTest
	@MethodSource("rotations")
	void rotateTurnsFacing(Block block, Rotation rotation, Direction from, Direction to) {
		assertEquals(to, block.func_185499_a(facing(block, from), rotation).func_177229_b(DirectionalBlock.field_176387_N));
	}

	static Stream<Arguments> mirrors() {
		// LEFT_RIGHT swaps NORTH and SOUTH, and FRONT_BACK swaps EAST and WEST. The axis that each
		// mirror leaves alone keeps its facing, and so does UP.
		return withFacingBlocks(arguments(Mirror.LEFT_RIGHT, NORTH, SOUTH), arguments(Mirror.LEFT_RIGHT, EAST, EAST),
				arguments(Mirror.FRONT_BACK, WEST, EAST), arguments(Mirror.FRONT_BACK, SOUTH, SOUTH),
				arguments(Mirror.NONE, NORTH, NORTH), arguments(Mirror.LEFT_RIGHT, UP, UP));
	}

	@ParameterizedTest
	@MethodSource("mirrors")
	void mirrorFlipsFacing(Block block, Mirror mirror, Direction from, Direction to) {
		assertEquals(to, block.func_185471_a(facing(block, from), mirror).func_177229_b(DirectionalBlock.field_176387_N));
	}

	static Stream<Arguments> northBoxes() {
		// Box corners are given in sixteenths of a block, as minX, minY, minZ, maxX, maxY, maxZ,
		// for the NORTH state.
		return Stream.of(arguments(GrandeFoliogoutteTomberBlock.block, new double[]{0, 11, 0, 15, 14, 16}),
				arguments(GrandeFoliogoutteTomber1Block.block, new double[]{6, 0, 6, 10, 13, 10}),
				arguments(LichenLumineuxBlock.block, new double[]{0, 0, 0, 16, 1, 16}));
	}

	@ParameterizedTest
	@MethodSource("northBoxes")
	void shapeFollowsFacing(Block block, double[] b) {
		List<AxisAlignedBB> north = boxes(facing(block, NORTH));
		// Only the first box is compared, after dividing by 16; for example, 11 becomes 0.6875 and
		// 15 becomes 0.9375.
		assertEquals(new AxisAlignedBB(b[0] / 16, b[1] / 16, b[2] / 16, b[3] / 16, b[4] / 16, b[5] / 16), north.get(0));
		// The UP shape only has to differ, which shows the shape depends on facing without pinning
		// its exact boxes.
		assertNotEquals(north, boxes(facing(block, UP)));
	}

	static List<AxisAlignedBB> boxes(BlockState state) {
		// The shape is taken at ORIGIN in the shared world, with no selection context.
		return state.func_177230_c().func_220053_a(state, WORLD, ORIGIN, null).func_197756_d();
	}

	@Test
	void cutoutLayerOnlyForSeeThroughBlocks() {
		// The whole set is compared, so any other cu block that can render in this layer fails the
		// test, just as a missing one does.
		Set<String> cutout = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().func_110624_b().equals("cu"))
				.filter(b -> RenderTypeLookup.canRenderInLayer(b.func_176223_P(), RenderType.func_228643_e_()))
				.map(b -> b.getRegistryName().func_110623_a()).collect(Collectors.toSet());
		assertEquals(Set.of("cadre_luisant", "grande_foliogoutte_tomber", "grande_foliogoutte_tomber_1", "lichen_lumineux", "fleur_sporifiere"), cutout);
	}
}
