// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = item("air");
	public static final Item field_151015_O = item("wheat");
	public static final Item field_179561_bm = item("mutton");
	public static final Item field_196088_aY = item("tropical_fish");

	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}
