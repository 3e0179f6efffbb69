/*
 * Registers one stone block with deepslate sounds and its block item through the shared
 * CuModElements lists. initElements queues a block supplier and then an item supplier. The item
 * supplier reads the static field that Forge fills after the block is registered, so the two only
 * work in that order. The drop override keeps whatever the loot table yields and otherwise returns
 * the block itself.
 */
package net.quavafen.cu.block;

import java.util.Collections;
import java.util.List;

import net.quavafen.cu.CuModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CuModElements.ModElement.Tag
public class ArdoiseDesAbimesSculpteeBlock extends CuModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered block here once the block registry is filled; it
	 * reads null before that.
	 */
	@ObjectHolder("cu:ardoise_des_abimes_sculptee")
	public static final Block block = null;

	public ArdoiseDesAbimesSculpteeBlock(CuModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() would throw on a null field, so this supplier relies on being
		// called only after block registration has filled it.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(
					new ForgeSoundType(1f, 1f, () -> new SoundEvent(new ResourceLocation("cu:deepslate_casse")), () -> new SoundEvent(new ResourceLocation("cu:deepslate_footstep")),
							() -> new SoundEvent(new ResourceLocation("cu:deepslate_place")), () -> new SoundEvent(new ResourceLocation("cu:deepslate_minage")),
							() -> new SoundEvent(new ResourceLocation("cu:deepslate_degat_de_chute"))))
					.func_200948_a(1.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("ardoise_des_abimes_sculptee");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result, for example when no loot table gives this block anything,
			// falls through to one stack of the block itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
