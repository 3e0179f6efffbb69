// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the egg that spawns an entity type.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.typeIn = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	// getType: the stand-in's tags carry no EntityTag, so it is the egg's own type
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return typeIn;
	}
}
