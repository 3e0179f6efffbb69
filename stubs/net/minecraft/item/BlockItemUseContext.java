// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the placing of a block by a player.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;

public class BlockItemUseContext {
	private final PlayerEntity player;

	public BlockItemUseContext(PlayerEntity player) {
		this.player = player;
	}

	// the direction nearest to where the player looks
	public Direction func_196010_d() {
		double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
		double x = -Math.sin(yaw) * Math.cos(pitch), y = -Math.sin(pitch), z = Math.cos(yaw) * Math.cos(pitch);
		Direction nearest = Direction.NORTH;
		double best = Double.NEGATIVE_INFINITY;
		for (Direction direction : Direction.values()) {
			double dot = x * direction.func_82601_c() + y * direction.func_96559_d() + z * direction.func_82599_e();
			if (dot > best) {
				best = dot;
				nearest = direction;
			}
		}
		return nearest;
	}
}
