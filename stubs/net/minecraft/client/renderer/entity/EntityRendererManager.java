// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the manager handed to each entity renderer.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
	public EntityRendererManager() {
	}
}
