// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): finds a mob its way (here: straight to the point asked for).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private Vector3d target;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
		this.field_75513_b = world;
	}

	// noPath
	public boolean func_75500_f() {
		return target == null;
	}

	// tryMoveToXYZ: a one-point path, followed by the mob's movement controller
	public boolean func_75492_a(double x, double y, double z, double speed) {
		target = new Vector3d(x, y, z);
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}
}
