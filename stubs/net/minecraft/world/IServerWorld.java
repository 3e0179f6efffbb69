// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the world a spawn predicate gets.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IServerWorld extends IWorldReader {
	int func_226659_b_(BlockPos pos, int amount);
}
