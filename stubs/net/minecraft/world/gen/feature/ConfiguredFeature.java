// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a feature with its config and where in a chunk it is placed.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	private final int count, range;
	private final boolean square;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, 1, 0, false);
	}

	private ConfiguredFeature(F feature, FC config, int count, int range, boolean square) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.count = count;
		this.range = range;
		this.square = square;
	}

	public ConfiguredFeature<?, ?> func_242733_d(int range) {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, count, range, square);
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, count, range, true);
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, count, range, square);
	}

	// decorates the chunk whose lowest corner is pos: count tries, spread over the chunk when square, at heights below range
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		boolean placed = false;
		for (int i = 0; i < count; i++) {
			BlockPos at = pos.func_177982_a(square ? random.nextInt(16) : 0, range > 0 ? random.nextInt(range) - pos.func_177956_o() : 0, square ? random.nextInt(16) : 0);
			placed |= field_222737_a.func_241855_a(world, generator, random, at, field_222738_b);
		}
		return placed;
	}
}
