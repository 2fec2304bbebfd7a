/*
 * Drives the whole mod through the bus. load builds it once and registers ImpactProcedure's static
 * handlers, fall posts a landing for a new entity at (0.5, 64, 0.5), and tick posts end-of-tick
 * events while advancing now. The stub level records explosions, commands, damage and blocks,
 * which each test checks at set ticks. The work queue is static and shared, so the tests that land
 * an entity tick 300 times in all, and no pending work fires during a later test.
 */
package net.mcreator.atmosphericreentry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.atmosphericreentry.procedures.ImpactProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Everything goes through NeoForge.EVENT_BUS as the loader joins it; the mod is constructed once.
class AtmosphericreentryModTest {
	/**
	 * Vec3's toString in the stubs formats positions this way, so this suffix matches records made
	 * at the fall point.
	 */
	private static final String AT = " at (0.5, 64.0, 0.5)";
	/**
	 * Counts every tick posted by any test and is never reset, so a test measures elapsed ticks
	 * from its own start value.
	 */
	private static int now;

	@BeforeAll
	static void load() {
		// Constructing the mod registers its tick handler; a second instance would lower queued
		// counts twice per tick.
		new AtmosphericreentryMod();
		NeoForge.EVENT_BUS.register(ImpactProcedure.class);
	}

	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		}
	}

	private static LivingEntity fall(Level level, float distance) {
		LivingEntity entity = entity(level, 0.5);
		// The stub event carries only the entity, so the fall distance rides on it and must be set
		// before posting.
		entity.fallDistance = distance;
		NeoForge.EVENT_BUS.post(new LivingFallEvent(entity));
		return entity;
	}

	private static LivingEntity entity(Level level, double x) {
		LivingEntity entity = new LivingEntity(level, x, 64, 0.5) {
		};
		level.addFreshEntity(entity);
		return entity;
	}

	private static void place(Level level, int x, int y, int z) {
		level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
	}

	private static boolean cleared(Level level, int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).is(Blocks.AIR);
	}

	@Test
	void fallOf600ExplodesAndSummonsFireballsAtOnceAndBlastsOnTheTenthTick() {
		ServerLevel level = new ServerLevel();
		fall(level, 600);
		assertEquals(List.of("5.0 BLOCK" + AT, "10.0 BLOCK" + AT), level.explosions);
		assertEquals(List.of("summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:8}" + AT, "summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:14}" + AT), level.getServer().getCommands().performed);
		// Nine ticks leave the two delayed blasts pending; the tenth brings their count to zero.
		tick(9);
		assertEquals(2, level.explosions.size());
		tick(1);
		assertEquals(List.of("2.0 BLOCK" + AT, "4.0 BLOCK" + AT), level.explosions.subList(2, 4));
		tick(290);
		assertEquals(4, level.explosions.size());
	}

	@Test
	void nestedDelaysAddUpAndEachActionRunsOnce() {
		int start = now;
		List<Integer> ran = new ArrayList<>();
		AtmosphericreentryMod.queueServerWork(2, () -> {
			// Inner work is queued during tick 2 and counted from tick 3, so its 3 ticks end at 5,
			// not 3.
			ran.add(now - start);
			AtmosphericreentryMod.queueServerWork(3, () -> ran.add(now - start));
		});
		AtmosphericreentryMod.queueServerWork(7, () -> ran.add(now - start));
		tick(10);
		assertEquals(List.of(2, 5, 7), ran);
	}

	@Test
	void nothingHappensAtExactly250OnAClientLevelOrForANullEntity() {
		ServerLevel level = new ServerLevel();
		fall(level, 250);
		ImpactProcedure.execute(level, 0.5, 64, 0.5, null);
		// Constructed with true, this anonymous level is client side.
		Level client = new Level(true) {
		};
		fall(client, 600);
		tick(300);
		assertEquals(List.of(), level.explosions);
		assertEquals(List.of(), level.getServer().getCommands().performed);
		assertEquals(List.of(), client.explosions);
	}

	@Test
	void fallPast3500HurtsFor200AndClearsThePitAtOnce() {
		ServerLevel level = new ServerLevel();
		place(level, 15, 63, 0);
		place(level, 16, 63, 0);
		LivingEntity entity = fall(level, 4000);
		assertEquals(List.of("200.0 generic"), entity.damageTaken);
		// Of the two stones at y 63, x 15 is cleared and x 16 remains, so the cleared pit ends
		// between them.
		assertTrue(cleared(level, 15, 63, 0));
		assertEquals(1, level.blockCount());
		tick(300);
	}

	@Test
	void fallPast10000ClearsTheEllipsoidAndHurtsWhatIsInsideThe125Box() {
		ServerLevel level = new ServerLevel();
		place(level, 79, 64, 0);
		place(level, 56, 76, 56);
		LivingEntity inside = entity(level, 100.5);
		LivingEntity outside = entity(level, 200.5);
		fall(level, 12000);
		assertTrue(cleared(level, 79, 64, 0));
		// Only (56, 76, 56) survives, so it lies outside the cleared region while (79, 64, 0) lies
		// inside.
		assertEquals(1, level.blockCount());
		assertEquals(List.of("300.0 generic"), inside.damageTaken);
		assertEquals(List.of(), outside.damageTaken);
		tick(300);
	}

	@Test
	void fallPast65000FollowsItsTimeline() {
		ServerLevel level = new ServerLevel();
		place(level, 0, 264, 0);
		LivingEntity bystander = entity(level, 300.5);
		LivingEntity entity = fall(level, 70000);
		assertEquals("10000.0 fell_out_of_world", entity.damageTaken.get(entity.damageTaken.size() - 1));
		// From the landing, the blast comes on tick 5, the bystander 300 away is hurt on tick 50,
		// and the stone at (0, 264, 0) goes on tick 80.
		int before = level.explosions.size();
		tick(4);
		assertEquals(before, level.explosions.size());
		tick(1);
		assertEquals(List.of("100.0 TNT" + AT), level.explosions.subList(before, level.explosions.size()));
		tick(44);
		assertEquals(List.of(), bystander.damageTaken);
		tick(1);
		assertEquals(List.of("2000.0 generic"), bystander.damageTaken);
		tick(29);
		assertEquals(1, level.blockCount());
		tick(1);
		assertEquals(0, level.blockCount());
		tick(220);
	}
}
