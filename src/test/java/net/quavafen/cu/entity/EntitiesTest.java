/*
 * Exercises the six cu mob types once the mod loads: attributes, biome spawners, spawn placement
 * rules, AI goals, breeding, death drops, sounds, swimming movement and the two goat procedures.
 * Each test gets a new world, because JUnit creates a fresh test instance per method, so the
 * sounds and drops that world records start empty. The all() source pairs each type with its
 * breeding item, drop and sound names, while axolotls() lists the five axolotl types alone.
 * Protected entity methods are reached through call().
 */
package net.quavafen.cu.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavafen.cu.CuMod;
import net.quavafen.cu.procedures.ChevreQuandLentiteMeurtProcedure;

class EntitiesTest {
	private final ServerWorld world = new ServerWorld(World.field_234918_g_);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	static Stream<EntityType<?>> axolotls() {
		return Stream.of(AxololtBlancEntity.entity, AxolotlJauneEntity.entity, AxolotlMArronEntity.entity, AxolotlRoseEntity.entity, AxolotlVioletEntity.entity);
	}

	// type, breeding item, drop, sounds (ambient, step, hurt, death)
	static Stream<Arguments> all() {
		return Stream.concat(
				Stream.of(Arguments.of(ChevreEntity.entity, Items.field_151015_O, Items.field_179561_bm,
						List.of("chevre_hurlante_preparant_le_belier", "marche_chevre", "chevre_blesser", "mort_des_chevres"))),
				axolotls().map(type -> Arguments.of(type, Items.field_196088_aY, Items.field_196088_aY,
						List.of("axolotl_vie", "axolotl_nage", "axolotl_attaque", "axolotl_mort"))));
	}

	private MobEntity make(EntityType<?> type) {
		// The created entity is cast to MobEntity, so every type used here must produce one.
		return (MobEntity) type.func_200721_a(world);
	}

	private static SoundEvent sound(String name) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cu:" + name));
	}

	// the entity methods the host calls are protected in the stand-in's base classes
	private static Object call(Object target, String name, Object... args) throws Exception {
		// Walks from the runtime class up to Object, so an override found lower in the chain wins
		// over the method it overrides.
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length && !m.isBridge()) {
					m.setAccessible(true);
					return m.invoke(target, args);
				}
		throw new NoSuchMethodException(name);
	}

	@Test
	void goatHasItsAttributes() {
		MobEntity goat = make(ChevreEntity.entity);
		// Five attribute values, in the order the attributes are listed; each one must match
		// exactly.
		assertEquals(List.of(0.3, 10.0, 0.0, 2.0, 7.0), Stream.of(Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_,
				Attributes.field_233823_f_, Attributes.field_233824_g_).map(goat::func_233637_b_).toList());
	}

	@ParameterizedTest
	@MethodSource("axolotls")
	void axolotlHasItsAttributes(EntityType<?> type) {
		MobEntity axolotl = make(type);
		// The last value is Forge's swim speed attribute, 0.3. The first value, also 0.3, matches
		// the 0.3 used in the swim test below.
		assertEquals(List.of(0.3, 14.0, 0.0, 3.0, 0.3), Stream.of(Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_,
				Attributes.field_233823_f_, ForgeMod.SWIM_SPEED.get()).map(axolotl::func_233637_b_).toList());
	}

	@Test
	void biomesGetTheirSpawners() {
		Map<String, List<String>> spawns = new HashMap<>();
		// Each spawner becomes text of the form classification, type name, then three numbers, for
		// example CREATURE cu:chevre 20 2-4.
		ModLoader.biomes.forEach((name, event) -> spawns.put(name.func_110623_a(), Stream.of(EntityClassification.values())
				.flatMap(c -> event.getSpawns().getSpawner(c).stream().map((MobSpawnInfo.Spawners s) -> c + " " + s.field_242588_c.getRegistryName()
						+ " " + s.field_76292_a + " " + s.field_242589_d + "-" + s.field_242590_e))
				.toList()));
		assertEquals(List.of("CREATURE cu:chevre 20 2-4"), spawns.get("mountains"));
		// Set.copyOf silently drops duplicates, so the size check below is what rules out an
		// axolotl listed twice.
		assertEquals(axolotls().map(t -> "CREATURE " + t.getRegistryName() + " 20 2-4").collect(Collectors.toSet()), Set.copyOf(spawns.get("river")));
		assertEquals(5, spawns.get("river").size());
		// An empty list rather than null, so plains must still have gone through the biome event,
		// only without cu spawns.
		assertEquals(List.of(), spawns.get("plains"));
	}

	@ParameterizedTest
	@MethodSource("all")
	void spawnsOnLitGrassOnly(EntityType<?> type) {
		BlockPos pos = new BlockPos(4, 70, 4);
		world.func_180501_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P(), 3);
		world.setLight(pos, 9);
		// Light 9 over the first block passes while 8 fails, so 9 is the lowest level allowed. The
		// seeded Random keeps each check repeatable.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(0)));
		world.setLight(pos, 8);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(0)));
		world.setLight(pos, 15);
		// Even at light 15, a different block underneath makes the check fail, so the block below
		// matters and not just the light.
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random(0)));
	}

	@Test
	void goatHasItsGoalsTargetsAndExperience() {
		MobEntity goat = make(ChevreEntity.entity);
		// Goal order and priorities are compared exactly. Priorities 8 to 10 belong to the target
		// goals below, so the two lists together use 1 to 12 without gaps.
		assertEquals(List.of("1 RandomWalkingGoal", "2 EatGrassGoal", "3 LookRandomlyGoal", "4 FollowMobGoal", "5 BreedGoal", "6 MeleeAttackGoal",
				"7 LeapAtTargetGoal", "11 PanicGoal", "12 SwimGoal"),
				goat.field_70714_bg.field_220892_d.stream().map(g -> g.getPriority() + " " + g.getGoal().getClass().getSimpleName()).toList());
		assertEquals(List.of("8 PlayerEntity", "9 CowEntity", "10 SheepEntity"), goat.field_70715_bh.field_220892_d.stream()
				.map(g -> g.getPriority() + " " + ((NearestAttackableTargetGoal<?>) g.getGoal()).targetClass().getSimpleName()).toList());
		assertEquals(2, goat.getExperienceValue());
	}

	@ParameterizedTest
	@MethodSource("axolotls")
	void axolotlSwimsBreathesAndChecksOverlap(EntityType<?> type) {
		MobEntity axolotl = make(type);
		assertNotEquals(MovementController.class, axolotl.func_70605_aq().getClass());
		assertInstanceOf(SwimmerPathNavigator.class, axolotl.func_70661_as());
		assertTrue(axolotl.func_70648_aU());
		assertFalse(axolotl.func_96092_aw());
		world.func_217376_c(axolotl);
		// Alone in the world, the overlap check passes. A second axolotl at the same untouched
		// position makes it fail, and moving that one five blocks along x makes it pass again.
		assertTrue(axolotl.func_205019_a(world));
		MobEntity other = make(type);
		world.func_217376_c(other);
		assertFalse(axolotl.func_205019_a(world));
		other.func_70107_b(5, 0, 0);
		assertTrue(axolotl.func_205019_a(world));
	}

	@ParameterizedTest
	@MethodSource("all")
	void breedsWithItsItemIntoAChildOfItsType(EntityType<?> type, Item food) {
		AnimalEntity parent = (AnimalEntity) make(type);
		// The breeding item is accepted and Items.field_190931_a is not, while a null stack
		// returns false instead of throwing.
		assertTrue(parent.func_70877_b(new ItemStack(food, 1)));
		assertFalse(parent.func_70877_b(new ItemStack(Items.field_190931_a, 1)));
		assertFalse(parent.func_70877_b(null));
		// The parent is passed as its own mate; the child must still be a new entity of the same
		// type, in the same world.
		AgeableEntity child = parent.func_241840_a(world, parent);
		assertNotSame(parent, child);
		assertSame(type, child.func_200600_R());
		assertSame(world, child.field_70170_p);
	}

	@ParameterizedTest
	@MethodSource("all")
	void diesAtZeroHealthAndDropsItsItem(EntityType<?> type, Item food, Item drop) {
		MobEntity mob = make(type);
		float max = mob.func_110143_aJ();
		// 3 damage leaves exactly max - 3 and drops nothing yet.
		mob.func_70097_a(DamageSource.field_76377_j, 3);
		assertEquals(max - 3, mob.func_110143_aJ());
		assertFalse(mob.isDead());
		assertTrue(world.droppedStacks.isEmpty());
		mob.func_70097_a(DamageSource.field_76377_j, 1000);
		// After 1000 damage, health stops at 0 rather than going negative, and exactly one stack
		// of the listed item is dropped.
		assertEquals(0, mob.func_110143_aJ());
		assertTrue(mob.isDead());
		assertEquals(List.of(drop), world.droppedStacks.stream().map(ItemStack::func_77973_b).toList());
	}

	@ParameterizedTest
	@MethodSource("all")
	void playsItsRegisteredSounds(EntityType<?> type, Item food, Item drop, List<String> names) throws Exception {
		MobEntity mob = make(type);
		// The step call is the first thing to play a sound in the fresh world, so its sound is the
		// first entry of playedSounds, which the next line reads.
		call(mob, "func_180429_a", new BlockPos(0, 0, 0), Blocks.field_196658_i.func_176223_P());
		List<Object> played = Arrays.asList(call(mob, "func_184639_G"), world.playedSounds.get(0).sound, call(mob, "func_184601_bQ", DamageSource.field_76377_j),
				call(mob, "func_184615_bR"));
		assertEquals(names.stream().map(EntitiesTest::sound).toList(), played);
		// Rules out a match in which both lists hold null.
		assertFalse(played.contains(null));
	}

	@Test
	void goatLandingPlaysItsJumpSound() {
		// That sound name is the one ChevreQuandLentiteTombeProcedure plays at the entity.
		make(ChevreEntity.entity).func_225503_b_(5, 1);
		assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == sound("sauts_longs_des_chevres")));
	}

	@Test
	void goatDyingCriesWhereItIs() {
		MobEntity goat = make(ChevreEntity.entity);
		// BlockPos floors (3.2, 64, -7.6) to block (3, 64, -8), and the sound is expected at the
		// centre of that block, (3.5, 64.5, -7.5).
		goat.func_70107_b(3.2, 64, -7.6);
		goat.func_70097_a(DamageSource.field_76377_j, 1000);
		assertTrue(world.playedSounds.stream()
				.anyMatch(s -> s.sound == sound("des_cris_de_la_chevre") && s.x == 3.5 && s.y == 64.5 && s.z == -7.5));
	}

	@ParameterizedTest
	@MethodSource("axolotls")
	void hurtAxolotlRegenerates(EntityType<?> type) {
		MobEntity axolotl = make(type);
		axolotl.func_70097_a(DamageSource.field_76377_j, 1);
		assertTrue(axolotl.func_70644_a(Effects.REGENERATION));
	}

	@Test
	void procedureWithoutADependencyWarnsAndDoesNothing() {
		List<String> messages = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("EntitiesTest", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// Started before it is attached, so it accepts events at once. The finally block detaches
		// it even if the procedure throws, so other tests' logging is not captured.
		appender.start();
		// The cast needs Log4j core as the logging implementation, because only its Logger takes
		// appenders directly.
		Logger logger = (Logger) CuMod.LOGGER;
		logger.addAppender(appender);
		try {
			// x, y and z are present but world is not, so exactly one warning, for world, is
			// expected.
			ChevreQuandLentiteMeurtProcedure.executeProcedure(new HashMap<>(Map.of("x", 0.0, "y", 0.0, "z", 0.0)));
		} finally {
			logger.removeAppender(appender);
			appender.stop();
		}
		assertEquals(List.of("Failed to load dependency world for procedure ChevreQuandLentiteMeurt!"), messages);
	}

	@ParameterizedTest
	@MethodSource("axolotls")
	void axolotlSwimsTowardItsTarget(EntityType<?> type) {
		MobEntity axolotl = make(type);
		axolotl.func_70659_e(0.2F);
		axolotl.func_70661_as().func_75492_a(1, 5, -10, 1.0);
		axolotl.func_70605_aq().func_75641_c();
		// the target lies at yaw -174.3: the turn stops at 90 degrees
		assertEquals(270F, axolotl.field_70177_z, 1e-4);
		// Speed moves one eighth of the way from 0.2 toward 0.3 in this tick: 0.2 + 0.0125 =
		// 0.2125.
		float speed = 0.2F + 0.125F * (0.3F - 0.2F);
		assertEquals(speed, axolotl.func_70689_ay(), 1e-6);
		// Vertical motion is the speed, times the vertical share of the offset (1, 5, -10) from
		// the origin, times 0.1. That offset has length sqrt(126), about 11.22, so the result is
		// 0.2125 * 0.4454 * 0.1, about 0.00947.
		assertEquals(speed * 5 / Math.sqrt(126) * 0.1, axolotl.func_213322_ci().field_72448_b, 1e-7);
	}

	@ParameterizedTest
	@MethodSource("axolotls")
	void axolotlWithoutPathStopsAndRisesInWater(EntityType<?> type) {
		MobEntity axolotl = make(type);
		axolotl.func_70659_e(0.2F);
		// The target is set on the movement controller directly, with no path, so the tick leaves
		// both the speed and the vertical motion at zero.
		axolotl.func_70605_aq().func_75642_a(1, 5, -10, 1.0);
		axolotl.func_70605_aq().func_75641_c();
		assertEquals(0F, axolotl.func_70689_ay());
		assertEquals(0.0, axolotl.func_213322_ci().field_72448_b);
		// Places Blocks.field_150355_j one block above the origin, after which the same tick gives
		// an upward motion of exactly 0.005.
		world.func_180501_a(new BlockPos(0, 1, 0), Blocks.field_150355_j.func_176223_P(), 3);
		axolotl.func_70605_aq().func_75641_c();
		assertEquals(0.005, axolotl.func_213322_ci().field_72448_b, 1e-9);
	}
}
