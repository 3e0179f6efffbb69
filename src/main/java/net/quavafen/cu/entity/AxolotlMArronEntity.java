/*
 * Defines a brown river-spawning water creature as a mod element, with its own entity type, spawn
 * egg, attributes, biome spawn entry and ground spawn rule. Registration happens in the
 * constructor: the element and two handlers are attached to the Forge event buses, after which the
 * biome, attribute and setup events drive the rest. The nested CustomEntity moves through a custom
 * controller and a swimmer navigator, wanders through three goals, and plays sounds fetched by id.
 * It drops one fixed item that is also its only breeding food, and it runs a shared procedure each
 * time damage is attempted.
 */
package net.quavafen.cu.entity;

import java.util.HashMap;
import java.util.Map;

import net.quavafen.cu.CuModElements;
import net.quavafen.cu.entity.renderer.AxolotlMArronRenderer;
import net.quavafen.cu.procedures.AxololtBlancQuandLentiteEstBlesseeProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CuModElements.ModElement.Tag
public class AxolotlMArronEntity extends CuModElements.ModElement {
	/**
	 * Static raw type read by every member. CustomEntity::new serves both the server-side type
	 * constructor and the client factory's packet constructor. The values 64 and 3 set tracking
	 * range and update interval, and 0.6 and 1.3 are passed as the entity's size.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.3f)).func_206830_a("axolotl_m_arron")
					.setRegistryName("axolotl_m_arron");
	public AxolotlMArronEntity(CuModElements instance) {
		super(instance, 73);
		// The mod bus receives the renderer's model handler and the attribute handler, and the
		// global bus receives this instance. addFeatureToBiomes depends on that last registration
		// to see BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AxolotlMArronRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier defers building the egg until the item registry calls it. The two integers
		// are the egg colours.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3381760, -10079488, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("axolotl_m_arron_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 20, 2, 4));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The MobEntity base map is extended with values 0.3, 14, 0 and 3 for four attributes
			// and 0.3 for Forge swim speed, then built and stored for this type. The 0.3 movement
			// value is the one the controller multiplies by.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A position passes only if the block beneath it has Material.field_151577_b as its
		// material and func_226659_b_(pos, 0) returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet carries nothing used here; this constructor builds the instance from the
		 * shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// Per-instance controller that sets yaw, body yaw, speed and vertical velocity from
			// the controller's target coordinates each time it is updated.
			this.field_70765_h = new MovementController(this) {
					@Override
					public void func_75641_c() {
						// The 0.005 upward velocity increment comes before the target check, so it
						// also applies when the controller is idle.
						if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
							CustomEntity.this
									.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
						}
						// The controller zeroes speed and returns unless the action is MOVE_TO and
						// the navigator reports false, so no motion toward an old target
						// continues.
						if (this.field_188491_h != MovementController.Action.MOVE_TO
								|| CustomEntity.this.func_70661_as().func_75500_f()) {
							CustomEntity.this.func_70659_e(0.0F);
							return;
						}
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy is divided by func_76133_a of the squared offsets. Only this scaled
						// dy drives the vertical velocity step at the end.
						dy /= MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The radians result is turned into degrees and reduced by 90: a converted
						// angle of 90 gives a requested yaw of 0. func_75639_a receives 90 as its
						// third argument, and body yaw then copies the new yaw.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F,
								90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The arguments are 0.125, the current speed, and the speed field times
						// the movement attribute. For example, a speed field of 2.0 gives 2.0 ×
						// 0.3 = 0.6.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					}
				};
			// The navigator supplies the targets and the state that the controller above reads.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// This packet makes the client side go through the packet constructor registered as
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Swimming, looking and walking goals sit after the parent's goals, at priorities 1, 2
			// and 3. The lower number wins.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 10, 40));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.7));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the parent drops, one stack of the same item used for breeding is always
			// added.
			this.func_199701_a_(new ItemStack(Items.field_196088_aY, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:axolotl_vie"));
		}
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// The parent step sound is replaced by "cu:axolotl_nage" at volume 0.15 and pitch 1.
			// The position and block arguments go unused.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:axolotl_nage")),
					0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:axolotl_attaque"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:axolotl_mort"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Inside this method the local variable hides the static entity type.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure receives only this entity under the key "entity". It runs before
				// the parent call on every damage attempt, whether or not the damage is accepted.
				AxololtBlancQuandLentiteEstBlesseeProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Safe to cast because the static type's factory is CustomEntity::new. The new
			// instance is initialised with BREEDING and two null arguments.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// A null stack is rejected. Otherwise only the item also given as the death drop
			// returns true.
			if (new ItemStack(Items.field_196088_aY, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes the bounding box from func_174813_aQ, wrapped by VoxelShapes.func_197881_a,
			// to the world's check along with this entity.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
