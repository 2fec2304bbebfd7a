/*
 * Delays actions on the server by whole ticks. queueServerWork adds each action with its count to
 * one static concurrent queue. Each end-of-tick event lowers every count by one, runs the entries
 * that reach zero and then removes them, so a count of 1 runs at the end of the next tick. The
 * constructor registers the instance on the game bus, which delivers those events.
 */
package net.mcreator.atmosphericreentry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("atmosphericreentry")
public class AtmosphericreentryMod {
	public AtmosphericreentryMod() {
		NeoForge.EVENT_BUS.register(this);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	// Every entry is counted down before any action runs, so work that an action queues is first
	// counted on the next tick and nested delays add up.
	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
