/*
 * Registers a directional block with custom dripleaf sounds, axe harvesting and a selection shape
 * that depends on its facing, plus an item and a client render layer. The block keeps a FACING
 * property declared in its state builder, defaulted to NORTH, set from the placement context and
 * transformed by rotation and mirroring. The shape lookup reads that same property. The item
 * supplier and the client hook both use the injected block field, so both need the block to be
 * registered first.
 */
package net.quavafen.cu.block;

import java.util.Collections;
import java.util.List;

import net.quavafen.cu.CuModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CuModElements.ModElement.Tag
public class GrandeFoliogoutteTomber1Block extends CuModElements.ModElement {
	/**
	 * This holder stays null until the block named here is registered.
	 */
	@ObjectHolder("cu:grande_foliogoutte_tomber_1")
	public static final Block block = null;

	public GrandeFoliogoutteTomber1Block(CuModElements instance) {
		super(instance, 170);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Runs only on the client; the block reference passed to the render lookup must already be
	 * filled by registration.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * This is the property of DirectionalBlock, so it takes all six directions, including up
		 * and down.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			// The final predicate returns false for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(new ForgeSoundType(1, 1, () -> new SoundEvent(new ResourceLocation("cu:big_dripleaf_casse")), () -> new SoundEvent(new ResourceLocation("cu:big_dripleaf_footstep")), () -> new SoundEvent(new ResourceLocation("cu:big_dripleaf_place")), () -> new SoundEvent(new ResourceLocation("cu:big_dripleaf_minage")), () -> new SoundEvent(new ResourceLocation("cu:big_dripleaf_degat_de_chute"))))
					.func_200948_a(0.1f, 0.1f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_().func_226896_b_().func_200942_a().func_235828_a_((state, reader, pos) -> false));
			// A block created without placement context starts facing NORTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("grande_foliogoutte_tomber_1");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case below is shifted by this same offset taken from the state at this
			// position, so all shapes move together.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing builds its box from six different numbers; SOUTH is the only Direction
			// not listed, so it is the one that reaches the default case.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_216384_a(func_208617_a(6, 0, 6, 10, 13, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(10, 0, 6, 6, 13, 10)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(6, 0, 10, 10, 13, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case UP:
				return VoxelShapes.func_216384_a(func_208617_a(6, 10, 0, 10, 6, 13)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case DOWN:
				return VoxelShapes.func_216384_a(func_208617_a(6, 6, 16, 10, 10, 3)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_216384_a(func_208617_a(10, 0, 10, 6, 13, 6)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declaring FACING here lets states carry it; the constructor's default state and the
			// rotate, mirror and placement overrides all read or set FACING and would fail without
			// this.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the facing value is rotated; the new state keeps everything else from the given
			// state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied to the current facing, and the result is then applied to the
			// whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing comes from the placement context's direction rather than staying at the
			// NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Blocks broken without loot-table output still drop exactly one of themselves, as in
			// the other blocks.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table drops: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
