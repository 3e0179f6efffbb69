// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the base of every entity: where it is, how it moves, its box.
package net.minecraft.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private final int entityId = NEXT_ENTITY_ID.incrementAndGet();
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
	}

	public int func_145782_y() {
		return entityId;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	// setPosition: moves the entity and its bounding box
	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		double w = type.func_220333_h() / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + type.func_220334_j(), z + w);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	// areEyesInFluid
	public boolean func_208600_a(ITag<Fluid> tag) {
		// The game compares against a fluid it tracks each tick; this stub instead picks one of
		// two fluids from the material of the block at eye height.
		BlockPos eyes = new BlockPos(posX, posY + type.func_220334_j() * 0.85F, posZ);
		BlockState state = field_70170_p.func_180495_p(eyes);
		Fluid fluid = state.func_185904_a() == Material.field_151586_h ? Fluids.field_204546_a : Fluids.field_204541_a;
		return tag.func_230235_a_(fluid);
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	// entityDropItem: the stand-in world keeps the dropped stack
	public ItemStack func_199701_a_(ItemStack stack) {
		// The game spawns an item entity and returns it, or returns null for an empty stack or on
		// the client.
		field_70170_p.droppedStacks.add(stack);
		return stack;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public abstract IPacket<?> func_213297_N();
}
