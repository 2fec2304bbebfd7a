// The example host: it does what NeoForge and the game would do to load the mod and let an entity
// land, then prints tick by tick what the mod made happen. Usage: FallExample <fall distance>
package example;

import java.util.List;

import net.mcreator.atmosphericreentry.AtmosphericreentryMod;
import net.mcreator.atmosphericreentry.procedures.ImpactProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class FallExample {
	private static int ground;

	public static void main(String[] args) {
		// The game's loader builds the @Mod class and registers @EventBusSubscriber classes
		// itself; here both are done by hand.
		new AtmosphericreentryMod();
		NeoForge.EVENT_BUS.register(ImpactProcedure.class);
		ServerLevel level = new ServerLevel();
		// a 1001 by 1001 layer of ground just below the impact point at (0.5, 64, 0.5)
		for (int x = -500; x <= 500; x++) {
			for (int z = -500; z <= 500; z++) {
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
			}
		}
		ground = level.blockCount();
		LivingEntity faller = new LivingEntity(level, 0.5, 64, 0.5) {
		};
		LivingEntity bystander = new LivingEntity(level, 100.5, 64, 0.5) {
		};
		level.addFreshEntity(faller);
		level.addFreshEntity(bystander);
		faller.fallDistance = Float.parseFloat(args[0]);
		// The game fires this from the entity's own landing logic; here it is posted once,
		// straight after the fall distance is set.
		NeoForge.EVENT_BUS.post(new LivingFallEvent(faller));
		print(level, 0, faller, bystander);
		for (int tick = 1; tick <= 300; tick++) {
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
			print(level, tick, faller, bystander);
		}
	}

	private static void print(ServerLevel level, int tick, Entity faller, Entity bystander) {
		List<String> commands = level.getServer().getCommands().performed;
		if (level.explosions.isEmpty() && commands.isEmpty() && faller.damageTaken.isEmpty() && bystander.damageTaken.isEmpty() && level.blockCount() == ground)
			return;
		System.out.println("tick " + tick + ":");
		level.explosions.forEach(explosion -> System.out.println("  explosion " + explosion));
		commands.forEach(command -> System.out.println("  command " + command));
		faller.damageTaken.forEach(damage -> System.out.println("  falling entity hurt " + damage));
		bystander.damageTaken.forEach(damage -> System.out.println("  bystander 100 away hurt " + damage));
		if (level.blockCount() != ground)
			System.out.println("  ground blocks cleared: " + (ground - level.blockCount()) + ", " + level.blockCount() + " left");
		level.explosions.clear();
		commands.clear();
		faller.damageTaken.clear();
		bystander.damageTaken.clear();
		ground = level.blockCount();
	}
}
