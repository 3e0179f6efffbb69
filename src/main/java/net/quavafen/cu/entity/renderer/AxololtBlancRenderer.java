/*
 * Client-only rendering for AxololtBlancEntity.entity: when the model registry event fires, it
 * registers a MobRenderer that pairs a hand-built box model with the fixed texture
 * cu:textures/axolotl_cyan.png and a shadow size of 0.4. The model builds its part tree once in
 * its constructor, draws six root parts each frame, and turns only the head to follow look angles,
 * so legs, crest and tail never animate.
 */
package net.quavafen.cu.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.quavafen.cu.entity.AxololtBlancEntity;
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
public class AxololtBlancRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AxololtBlancEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.4f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("cu:textures/axolotl_cyan.png");
						}
					});
		}
	}

	public static class Modelcustom_model extends EntityModel<Entity> {
		/**
		 * Six of these fields are roots drawn in func_225598_a_; dessusdelatete and cube_r1 to
		 * cube_r4 are attached to other parts and drawn only through them.
		 */
		private final ModelRenderer corp;
		private final ModelRenderer tete;
		private final ModelRenderer dessusdelatete;
		private final ModelRenderer pateavant;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer patearriere;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer arrete;
		private final ModelRenderer queu;

		public Modelcustom_model() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			corp = new ModelRenderer(this);
			corp.func_78793_a(0.0F, 24.0F, 0.0F);
			corp.func_78784_a(0, 11).func_228303_a_(-4.0F, -4.0F, -5.0F, 8.0F, 4.0F, 10.0F, 0.0F, false);
			tete = new ModelRenderer(this);
			tete.func_78793_a(0.0F, 22.0F, -7.1F);
			tete.func_78784_a(0, 1).func_228303_a_(-4.0F, -3.0F, -2.9F, 8.0F, 5.0F, 5.0F, 0.0F, false);
			tete.func_78784_a(32, 1).func_228303_a_(-4.0F, -3.0F, 2.1F, 8.0F, 5.0F, 0.0F, 0.0F, false);
			dessusdelatete = new ModelRenderer(this);
			dessusdelatete.func_78793_a(0.0F, 2.0F, 7.0F);
			// Attached to tete, so it turns with the head when func_225597_a_ sets the head
			// angles.
			tete.func_78792_a(dessusdelatete);
			dessusdelatete.func_78784_a(0, 37).func_228303_a_(-7.0F, -8.0F, -5.9F, 14.0F, 7.0F, 0.0F, 0.0F, false);
			pateavant = new ModelRenderer(this);
			pateavant.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-3.9991F, 0.6002F, -3.3003F);
			pateavant.func_78792_a(cube_r1);
			// Angles are radians, as the conversion in func_225597_a_ shows: 0.1745 is about 10
			// degrees and 2.0944 about 120.
			setRotationAngle(cube_r1, 0.1745F, -2.5744F, 2.0944F);
			cube_r1.func_78784_a(-3, 13).func_228303_a_(-1.2115F, 0.9439F, -3.0654F, 3.0F, 0.0F, 5.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.5F, 0.0F, 0.0F);
			pateavant.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3491F, -2.5307F, 1.2217F);
			cube_r2.func_78784_a(-3, 13).func_228303_a_(-3.2F, -0.3F, -0.2F, 3.0F, 0.0F, 5.0F, 0.0F, false);
			patearriere = new ModelRenderer(this);
			// The rear leg root sits 9 units further along z than pateavant, and its children
			// cube_r3 and cube_r4 repeat the offsets and angles of cube_r2 and cube_r1, so the
			// rear pair copies the front pair shifted back.
			patearriere.func_78793_a(0.0F, 24.0F, 9.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(5.5F, 0.0F, 0.0F);
			patearriere.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.3491F, -2.5307F, 1.2217F);
			cube_r3.func_78784_a(-3, 13).func_228303_a_(-3.2F, -0.3F, -0.2F, 3.0F, 0.0F, 5.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-3.9991F, 0.6002F, -3.3003F);
			patearriere.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1745F, -2.5744F, 2.0944F);
			cube_r4.func_78784_a(-3, 13).func_228303_a_(-1.2115F, 0.9439F, -3.0654F, 3.0F, 0.0F, 5.0F, 0.0F, false);
			arrete = new ModelRenderer(this);
			arrete.func_78793_a(0.0F, 22.0F, 5.0F);
			arrete.func_78784_a(2, 17).func_228303_a_(0.0F, -3.0F, -9.0F, 0.0F, 5.0F, 9.0F, 0.0F, false);
			queu = new ModelRenderer(this);
			queu.func_78793_a(0.0F, 22.0F, 5.0F);
			queu.func_78784_a(2, 19).func_228303_a_(0.0F, -2.9F, -0.2F, 0.0F, 5.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The colour arguments are not used; each root is drawn with only the stack, buffer,
			// light and overlay, and children are drawn through their parents.
			corp.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tete.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			pateavant.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			patearriere.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arrete.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			queu.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees are divided by 180/π to get radians, so a netHeadYaw of 90 gives about
			// 1.5708; limbSwing, limbSwingAmount and ageInTicks are unused.
			this.tete.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.tete.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
