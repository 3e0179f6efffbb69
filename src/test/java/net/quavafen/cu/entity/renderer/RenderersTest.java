/*
 * Checks that the render factory registered for each mod mob builds a mob renderer with the right
 * texture path, an existing texture file, a 64×64 model, the expected geometry and a correct head
 * pose. Each case runs the chain from factory to renderer to model, then counts vertices through a
 * counting builder and reads the head angles back by reflection.
 */
package net.quavafen.cu.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.quavafen.cu.entity.AxololtBlancEntity;
import net.quavafen.cu.entity.AxolotlJauneEntity;
import net.quavafen.cu.entity.AxolotlMArronEntity;
import net.quavafen.cu.entity.AxolotlRoseEntity;
import net.quavafen.cu.entity.AxolotlVioletEntity;
import net.quavafen.cu.entity.ChevreEntity;

class RenderersTest {
	@BeforeAll
	static void load() {
		// Called once for the class, before any case runs.
		ModLoader.load();
	}

	static Stream<Arguments> renderers() {
		// The third value is the model's cuboid count, checked below as 24 vertices per box.
		return Stream.of(Arguments.of(ChevreEntity.entity, "goat", 12), Arguments.of(AxololtBlancEntity.entity, "axolotl_cyan", 10),
				Arguments.of(AxolotlJauneEntity.entity, "axolotl_gold", 10), Arguments.of(AxolotlMArronEntity.entity, "axolotl_wild", 10),
				Arguments.of(AxolotlRoseEntity.entity, "axolotl_lucy", 10), Arguments.of(AxolotlVioletEntity.entity, "axolotl_blue", 10));
	}

	@ParameterizedTest
	@MethodSource("renderers")
	@SuppressWarnings({"rawtypes", "unchecked"})
	void rendererAnswersItsTextureAndDrawsItsModel(EntityType<?> type, String texture, int boxes) throws ReflectiveOperationException {
		MobRenderer renderer = (MobRenderer) RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
		// The texture is asked for with a null entity, so it must not depend on any entity state.
		assertEquals("cu:textures/" + texture + ".png", renderer.func_110775_a(null).toString());
		// The same path must also exist on the test classpath, so a renamed or missing png fails
		// here.
		assertNotNull(getClass().getResource("/assets/cu/textures/" + texture + ".png"));
		EntityModel model = renderer.func_217764_d();
		// Both must be 64: the base Model's height default is 32, so the model has to set its own.
		assertEquals(64, model.field_78090_t);
		assertEquals(64, model.field_78089_u);
		// A one-slot array, since the lambda cannot change a local int.
		int[] vertices = {0};
		model.func_225598_a_(new MatrixStack(), (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices[0]++, 15728880, 0, 1, 1, 1, 1);
		// Six faces of four vertices per box: goat 12 × 24 = 288, each axolotl 10 × 24 = 240.
		assertEquals(boxes * 24, vertices[0]);
		// Yaw 90 and pitch 45 are in degrees, and the model must turn them into radians on its
		// head part.
		model.func_225597_a_(null, 0, 0, 0, 90, 45);
		// getDeclaredField sees only fields the model class itself declares, so tete must be
		// declared there and not in a superclass.
		java.lang.reflect.Field head = model.getClass().getDeclaredField("tete");
		head.setAccessible(true);
		// 90° gives π/2 ≈ 1.5708 on the Y angle, and 45° gives π/4 ≈ 0.7854 on the X angle.
		assertEquals(Math.PI / 2, ((ModelRenderer) head.get(model)).field_78796_g, 1e-6);
		assertEquals(Math.PI / 4, ((ModelRenderer) head.get(model)).field_78795_f, 1e-6);
	}
}
