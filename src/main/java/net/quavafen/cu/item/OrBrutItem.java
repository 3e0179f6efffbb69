/*
 * Defines one plain item named or_brut in a single item group. A supplier in the element's item
 * list builds it, and Forge fills the static holder once the item is registered.
 */
package net.quavafen.cu.item;

import net.quavafen.cu.CuModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@CuModElements.ModElement.Tag
public class OrBrutItem extends CuModElements.ModElement {
	@ObjectHolder("cu:or_brut")
	public static final Item block = null;
	public OrBrutItem(CuModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78035_l));
			setRegistryName("or_brut");
		}
	}
}
