// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): Forge's play messages (the entity spawn message).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	// the message that spawns a modded entity on the client
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final int entityId;

		public SpawnEntity(Entity entity) {
			this.type = entity.func_200600_R();
			this.entityId = entity.func_145782_y();
		}

		// stand-in: the spawned entity's type
		public EntityType<?> getType() {
			return type;
		}

		public int getEntityId() {
			return entityId;
		}
	}
}
