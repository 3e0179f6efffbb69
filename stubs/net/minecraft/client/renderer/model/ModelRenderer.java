// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a model part of boxes and child parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	private final float textureWidth;
	private final float textureHeight;
	private int textureOffsetX;
	private int textureOffsetY;
	public float field_78800_c; // rotationPointX
	public float field_78797_d; // rotationPointY
	public float field_78798_e; // rotationPointZ
	public float field_78795_f; // rotateAngleX
	public float field_78796_g; // rotateAngleY
	public float field_78808_h; // rotateAngleZ
	// stand-in read access to the parts
	public final List<ModelBox> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	// setTextureOffset
	public ModelRenderer func_78784_a(int u, int v) {
		this.textureOffsetX = u;
		this.textureOffsetY = v;
		return this;
	}

	// addBox
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, mirror, textureWidth, textureHeight));
		return this;
	}

	// addChild
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	// render: this part's boxes, then its children, in this part's frame
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// The game also skips any part whose showModel flag is off; this stub has no such flag and
		// draws every part that has boxes or children.
		if (boxes.isEmpty() && children.isEmpty())
			return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		if (field_78808_h != 0.0F)
			matrixStack.rotateZ(field_78808_h);
		if (field_78796_g != 0.0F)
			matrixStack.rotateY(field_78796_g);
		if (field_78795_f != 0.0F)
			matrixStack.rotateX(field_78795_f);
		float[] origin = matrixStack.transform(0, 0, 0);
		for (ModelBox box : boxes) {
			for (Quad quad : box.quads) {
				float[] n = matrixStack.transform(quad.normal[0], quad.normal[1], quad.normal[2]);
				float nx = n[0] - origin[0], ny = n[1] - origin[1], nz = n[2] - origin[2];
				for (float[] v : quad.vertices) {
					float[] p = matrixStack.transform(v[0] / 16.0F, v[1] / 16.0F, v[2] / 16.0F);
					buffer.func_225588_a_(p[0], p[1], p[2], 1.0F, 1.0F, 1.0F, 1.0F, v[3], v[4], packedOverlay, packedLight, nx, ny, nz);
				}
			}
		}
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}

	// one box, unwrapped on the texture as the game does
	public static class ModelBox {
		public final float x, y, z, width, height, depth, delta;
		public final int textureOffsetX, textureOffsetY;
		public final boolean mirror;
		private final Quad[] quads = new Quad[6];

		ModelBox(int u, int v, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror, float texWidth, float texHeight) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.textureOffsetX = u;
			this.textureOffsetY = v;
			this.mirror = mirror;
			float x1 = x - delta, y1 = y - delta, z1 = z - delta;
			float x2 = x + width + delta, y2 = y + height + delta, z2 = z + depth + delta;
			if (mirror) {
				float t = x2;
				x2 = x1;
				x1 = t;
			}
			float[] a = { x1, y1, z1 }, b = { x2, y1, z1 }, c = { x2, y2, z1 }, d = { x1, y2, z1 };
			float[] e = { x1, y1, z2 }, f = { x2, y1, z2 }, g = { x2, y2, z2 }, h = { x1, y2, z2 };
			float u0 = u, u1 = u + depth, u2 = u + depth + width, u3 = u + depth + width + width;
			float u4 = u + depth + width + depth, u5 = u + depth + width + depth + width;
			float v0 = v, v1 = v + depth, v2 = v + depth + height;
			quads[0] = new Quad(new float[][] { f, b, c, g }, u2, v1, u4, v2, texWidth, texHeight, mirror, 1, 0, 0); // east
			quads[1] = new Quad(new float[][] { a, e, h, d }, u0, v1, u1, v2, texWidth, texHeight, mirror, -1, 0, 0); // west
			quads[2] = new Quad(new float[][] { f, e, a, b }, u1, v0, u2, v1, texWidth, texHeight, mirror, 0, -1, 0); // down
			quads[3] = new Quad(new float[][] { c, d, h, g }, u2, v1, u3, v0, texWidth, texHeight, mirror, 0, 1, 0); // up
			quads[4] = new Quad(new float[][] { b, a, d, c }, u1, v1, u2, v2, texWidth, texHeight, mirror, 0, 0, -1); // north
			quads[5] = new Quad(new float[][] { e, f, g, h }, u4, v1, u5, v2, texWidth, texHeight, mirror, 0, 0, 1); // south
		}
	}

	// one face: 4 vertices of x, y, z, u, v and a normal
	private static class Quad {
		final float[][] vertices = new float[4][];
		final float[] normal;

		Quad(float[][] corners, float uA, float vA, float uB, float vB, float texWidth, float texHeight, boolean mirror, float nx, float ny, float nz) {
			float[][] uv = { { uB, vA }, { uA, vA }, { uA, vB }, { uB, vB } };
			for (int i = 0; i < 4; i++)
				vertices[i] = new float[] { corners[i][0], corners[i][1], corners[i][2], uv[i][0] / texWidth, uv[i][1] / texHeight };
			if (mirror) {
				for (int i = 0; i < 2; i++) {
					float[] t = vertices[i];
					vertices[i] = vertices[3 - i];
					vertices[3 - i] = t;
				}
				nx = -nx;
			}
			this.normal = new float[] { nx, ny, nz };
		}
	}
}
