// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): Forge's network helpers.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	// the spawn packet of a modded entity
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Forge wraps the message in a channel packet; this returns it as is.
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
