// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the vanilla sheep.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SheepEntity extends AnimalEntity {
	public SheepEntity(EntityType<? extends SheepEntity> type, World world) {
		super(type, world);
	}

	@Override
	public SheepEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// The game also mixes the parents' wool colours.
		return (SheepEntity) func_200600_R().func_200721_a(world);
	}
}
