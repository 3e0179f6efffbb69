/*
 * Registers a block with zero strength, its item and, on the client only, a render layer for it.
 * initElements queues the block and item suppliers, and clientLoad later passes the holder field
 * to RenderTypeLookup. Both therefore rely on Forge having filled that field, as does the drop
 * fallback, which reads it instead of this.
 */
package net.quavafen.cu.block;

import java.util.Collections;
import java.util.List;

import net.quavafen.cu.CuModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CuModElements.ModElement.Tag
public class CadreLuisantBlock extends CuModElements.ModElement {
	@ObjectHolder("cu:cadre_luisant")
	public static final Block block = null;

	public CadreLuisantBlock(CuModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs during client setup, after registration, so block is already filled;
		// RenderType.func_228643_e_ chooses the layer used to draw it.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Strength pair (0, 0), no tool set, and a three-argument predicate that returns false
			// for every state, reader and position.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(0f, 0f).func_235838_a_(s -> 0).func_200942_a()
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("cadre_luisant");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// Answers true for every state and position, with no check on the arguments.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is built from CadreLuisantBlock.block, not this, so it needs the
			// holder field to be filled.
			return Collections.singletonList(new ItemStack(CadreLuisantBlock.block, 1));
		}
	}
}
