// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a world that keeps its blocks, light, entities, dropped stacks and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

/**
 * Keeps blocks, light, entities and played sounds in plain maps and lists and always acts as the
 * server side, with no chunks or ticking.
 */
public abstract class World implements IWorldReader {
	public static final RegistryKey<World> field_234918_g_ = key("overworld");
	public static final RegistryKey<World> field_234919_h_ = key("the_nether");

	public final boolean field_72995_K = false;
	public final List<Entity> entities = new ArrayList<>();
	public final List<ItemStack> droppedStacks = new ArrayList<>();
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();

	protected World(RegistryKey<World> dimension) {
		this.dimension = dimension;
	}

	private static RegistryKey<World> key(String name) {
		return RegistryKey.func_240903_a_(new ResourceLocation("dimension"), new ResourceLocation(name));
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored here, so no neighbour updates or client sync happen, unlike the game.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		return blocks.put(pos, state) != state;
	}

	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light.getOrDefault(pos, 0) - amount);
	}

	// stand-in: sets the light level at a position
	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	/**
	 * Ignores pos, unlike the game.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Records only the sound and its position; player, category, volume and pitch are ignored.
		playedSounds.add(new PlayedSound(sound, x, y, z));
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		for (Entity other : entities)
			if (other != entity)
				for (AxisAlignedBB box : shape.func_197756_d())
					if (other.func_174813_aQ().func_72326_a(box))
						return false;
		return true;
	}

	public static class PlayedSound {
		public final SoundEvent sound;
		public final double x, y, z;

		PlayedSound(SoundEvent sound, double x, double y, double z) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
