// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): what an ore feature places, in what, and how many.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig {
	public static final Codec<OreFeatureConfig> field_236566_a_ = input -> (OreFeatureConfig) input;

	public final RuleTest field_214641_b;
	public final BlockState field_202444_d;
	public final int field_202442_b;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_214641_b = target;
		this.field_202444_d = state;
		this.field_202442_b = size;
	}
}
