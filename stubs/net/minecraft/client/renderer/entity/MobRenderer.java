// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the renderer of a mob drawn with one model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M entityModel;

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.entityModel = model;
	}

	// getEntityModel
	public M func_217764_d() {
		return entityModel;
	}
}
