/*
 * Builds and registers the client-side renderer for ChevreEntity, pairing a MobRenderer with the
 * Modelgoat model, the texture named below and a shadow size of 0.5. The model is built once as
 * four top-level parts. All four legs are boxes inside a single part, and the head carries its
 * features and one rotated child. The angle method moves only the head and its attachments, so the
 * legs stay fixed.
 */
package net.quavafen.cu.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.quavafen.cu.entity.ChevreEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ChevreRenderer {

	@SuppressWarnings("resource")
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a new renderer with its own Modelgoat instance.
			RenderingRegistry.registerEntityRenderingHandler(ChevreEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelgoat(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cu:textures/goat.png");
				}
			});
		}
	}

	public static class Modelgoat extends EntityModel<Entity> {
		private final ModelRenderer pate;
		private final ModelRenderer corp;
		private final ModelRenderer laine;
		private final ModelRenderer tete;
		private final ModelRenderer cube_r1;

		public Modelgoat() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			pate = new ModelRenderer(this);
			pate.func_78793_a(0.0F, 24.0F, 0.0F);
			// All four legs share one part and one pivot, so they cannot swing separately; the
			// front pair sits at z -7 and the back pair at z 3, with sides at x -3 and 1.
			pate.func_78784_a(36, 29).func_228303_a_(-3.0F, -6.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			pate.func_78784_a(49, 29).func_228303_a_(1.0F, -6.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			pate.func_78784_a(36, 29).func_228303_a_(-3.0F, -6.0F, 3.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			pate.func_78784_a(49, 29).func_228303_a_(1.0F, -6.0F, 3.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			corp = new ModelRenderer(this);
			corp.func_78793_a(0.0F, 24.0F, 0.0F);
			corp.func_78784_a(1, 1).func_228303_a_(-4.0F, -16.0F, -8.0F, 9.0F, 10.0F, 16.0F, 0.0F, false);
			laine = new ModelRenderer(this);
			laine.func_78793_a(0.0F, 24.0F, 0.0F);
			// laine is a box laid over corp: 11 by 14 by 11 against 9 by 10 by 16, starting one
			// unit further out at (-5, -17, -9).
			laine.func_78784_a(0, 28).func_228303_a_(-5.0F, -17.0F, -9.0F, 11.0F, 14.0F, 11.0F, 0.0F, false);
			tete = new ModelRenderer(this);
			tete.func_78793_a(1.0F, 8.0F, -11.0F);
			tete.func_78784_a(23, 52).func_228303_a_(-0.5F, 3.3F, -4.0F, 0.0F, 7.0F, 5.0F, 0.0F, false);
			tete.func_78784_a(2, 61).func_228303_a_(-6.0F, -4.5F, 1.4F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			// The same box as the line above, moved to x 2; the final true mirrors its texture so
			// both sides match.
			tete.func_78784_a(2, 61).func_228303_a_(2.0F, -4.5F, 1.4F, 3.0F, 2.0F, 1.0F, 0.0F, true);
			tete.func_78784_a(12, 55).func_228303_a_(-2.9F, -10.0F, 1.7F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			tete.func_78784_a(12, 55).func_228303_a_(-0.1F, -10.0F, 1.7F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			// The pivot (-1, 16, 11) is relative to the head's (1, 8, -11), which puts it at (0,
			// 24, 0), the body's pivot; as a child it still turns with the head.
			cube_r1.func_78793_a(-1.0F, 16.0F, 11.0F);
			tete.func_78792_a(cube_r1);
			// 0.6981 radians is about 40 degrees of tilt about x.
			setRotationAngle(cube_r1, 0.6981F, 0.0F, 0.0F);
			cube_r1.func_78784_a(34, 46).func_228303_a_(-2.0F, -22.6F, -3.3F, 5.0F, 7.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four top-level parts are drawn; cube_r1 comes through tete.
			pate.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			corp.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			laine.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tete.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// The head follows the entity's yaw and pitch, converted from degrees to radians
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// With a pitch of -30 the head gets -30 / 57.2958 = -0.5236 radians, and cube_r1 tilts
			// with it.
			this.tete.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tete.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
