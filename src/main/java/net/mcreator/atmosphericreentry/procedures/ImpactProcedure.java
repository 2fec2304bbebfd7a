/*
 * Turns a hard landing into a staged crater. When a living entity lands, its fall distance selects
 * which of nine cumulative tiers run at the landing point. Each tier sets off an explosion,
 * summons a fireball through a server command and queues a smaller delayed explosion through
 * AtmosphericreentryMod.queueServerWork. Some higher tiers also damage the faller and nearby
 * entities, call S2Procedure and S3Procedure with growing arguments, and set ellipsoidal regions
 * to air across chains of nested delayed tasks. Coordinates are captured once, so every delayed
 * stage still acts on the landing point even if the entity has moved or died.
 */
package net.mcreator.atmosphericreentry.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.atmosphericreentry.AtmosphericreentryMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

/**
 * The annotation registers the static handler on the event bus; the class keeps no fields, so
 * separate landings share no state apart from the work they queue.
 */
@EventBusSubscriber
public class ImpactProcedure {
	/**
	 * Receives every living-entity landing and uses that entity's own level and current position
	 * as the impact point.
	 */
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		// Guards the shared path; the private execute also returns early on a null entity.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The tiers are separate ifs, not else-ifs, and each comparison is strict, so a landing
		// runs every tier it exceeds. A fall of exactly 250 runs none. A fall of 1200 runs the
		// 250, 500 and 1000 tiers: immediate explosions of 5, 10 and 20, fireballs of 8, 14 and
		// 28, and delayed explosions of 2, 4 and 8.
		if (entity.fallDistance > 250) {
			if (world instanceof Level _level) {
				// Explosions are created only when the level is not client-side, so a client level
				// skips this step and only the later checks apply.
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.BLOCK);
				}
			}
			// Runs the summon as a command source at the impact point with permission level 4 and
			// suppressed output. The fireball appears one block below the point (~ ~-1 ~), and
			// this only happens when the level is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:8}");
			// Queues a smaller follow-up explosion with a delay of 10; the lambda captures world
			// and the coordinates, not the entity.
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 2, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		// Each tier raises the numbers: here 10 now, a fireball of 14 and 4 after the delay, on
		// top of the 250 tier's effects.
		if (entity.fallDistance > 500) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 10, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:14}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		if (entity.fallDistance > 1000) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 20, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:28}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 8, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		if (entity.fallDistance > 1500) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 35, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:45}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 16, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		// From this tier up, the immediate explosion stays at 50 and the fireball at 90; the 3500,
		// 5000, 10000 and 65000 tiers repeat these values rather than growing them.
		if (entity.fallDistance > 2450) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 50, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:90}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 32, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		if (entity.fallDistance > 3500) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 50, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:90}");
			// First tier that hurts the faller. It uses 200 generic damage, resolving the damage
			// type through holderOrThrow, which throws if the registry lacks it.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 200);
			// Called immediately with the impact point and four integers; later tiers repeat these
			// calls with larger last pairs.
			S2Procedure.execute(world, x, y, z, 25, 25, 15, 15);
			S3Procedure.execute(world, x, y, z, 25, 25, 15, 15);
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 32, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		if (entity.fallDistance > 5000) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 50, Level.ExplosionInteraction.BLOCK);
				}
			}
			// Adds 400 to the 200 already dealt by the 3500 tier, since both run for any fall over
			// 5000.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 400);
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:90}");
			// Delays add up along the nesting. The 15 pair runs after 5, the 25 pair after 10, the
			// 35 pair after 15 and the 45 pair after 25 in total.
			AtmosphericreentryMod.queueServerWork(5, () -> {
				S2Procedure.execute(world, x, y, z, 25, 25, 15, 15);
				S3Procedure.execute(world, x, y, z, 25, 25, 15, 15);
				AtmosphericreentryMod.queueServerWork(5, () -> {
					S2Procedure.execute(world, x, y, z, 25, 25, 25, 25);
					S3Procedure.execute(world, x, y, z, 25, 25, 25, 25);
					AtmosphericreentryMod.queueServerWork(5, () -> {
						S2Procedure.execute(world, x, y, z, 25, 25, 35, 35);
						S3Procedure.execute(world, x, y, z, 25, 25, 35, 35);
						AtmosphericreentryMod.queueServerWork(10, () -> {
							S2Procedure.execute(world, x, y, z, 25, 25, 45, 45);
							S3Procedure.execute(world, x, y, z, 25, 25, 45, 45);
						});
					});
				});
			});
			// Queued alongside the chain above, not inside it, so this explosion comes at a delay
			// of 10, between the second and third chain stages.
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 32, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		if (entity.fallDistance > 10000) {
			// Each lambda queues its successor before making its own calls, so code nested deeper
			// runs later even though it appears first. The calls run in the order 15, 25, 35, 45,
			// 55, 65, 75, at total delays of 5, 10, 15, 25, 35, 45 and 55.
			AtmosphericreentryMod.queueServerWork(5, () -> {
				S2Procedure.execute(world, x, y, z, 25, 25, 15, 15);
				S3Procedure.execute(world, x, y, z, 25, 25, 15, 15);
				AtmosphericreentryMod.queueServerWork(5, () -> {
					S2Procedure.execute(world, x, y, z, 25, 25, 25, 25);
					S3Procedure.execute(world, x, y, z, 25, 25, 25, 25);
					AtmosphericreentryMod.queueServerWork(5, () -> {
						S2Procedure.execute(world, x, y, z, 25, 25, 35, 35);
						S3Procedure.execute(world, x, y, z, 25, 25, 35, 35);
						AtmosphericreentryMod.queueServerWork(10, () -> {
							AtmosphericreentryMod.queueServerWork(10, () -> {
								AtmosphericreentryMod.queueServerWork(10, () -> {
									AtmosphericreentryMod.queueServerWork(10, () -> {
										S2Procedure.execute(world, x, y, z, 25, 25, 75, 75);
										S3Procedure.execute(world, x, y, z, 25, 25, 75, 75);
									});
									S2Procedure.execute(world, x, y, z, 25, 25, 65, 65);
									S3Procedure.execute(world, x, y, z, 25, 25, 65, 65);
								});
								S2Procedure.execute(world, x, y, z, 25, 25, 55, 55);
								S3Procedure.execute(world, x, y, z, 25, 25, 55, 55);
							});
							S2Procedure.execute(world, x, y, z, 25, 25, 45, 45);
							S3Procedure.execute(world, x, y, z, 25, 25, 45, 45);
						});
					});
				});
			});
			// clear an ellipsoid of blocks around the impact point
			int horizontalRadiusSphere = 79;
			// These radii give a flat disc-like ellipsoid 159 blocks wide and 49 tall, cleared at
			// once during the landing call rather than in a queued task.
			int verticalRadiusSphere = 24;
			// Visits 49 × 159 × 159 = 1,238,769 offsets, testing each one against the ellipsoid.
			for (int i = -verticalRadiusSphere; i <= verticalRadiusSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// Each term is cast to double before division; integer division would
						// round every term to 0 or 1. Worked values: (79,0,0) gives exactly 1.0
						// and is cleared, and (0,24,0) likewise. (56,0,56) gives 2 × 3136/6241 ≈
						// 1.005 and is kept.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere) + (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						if (distanceSq <= 1.0) {
							// BlockPos.containing floors the sums to block coordinates, and flag 3
							// both notifies neighbours and sends the change to clients.
							world.setBlock(BlockPos.containing(x + xi, y + i, z + zi), Blocks.AIR.defaultBlockState(), 3);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 50, Level.ExplosionInteraction.BLOCK);
				}
			}
			// Adds 1000 to the damage from the lower tiers, applied before the area damage below.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1000);
			Vec3 _center = new Vec3(x, y, z);
			// The search box reaches 125 blocks each way, a 250-wide cube rather than a sphere. It
			// includes the faller, which is hit again, and the list is sorted nearest first, so
			// damage is applied in order of distance.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(125), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 300);
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:90}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 32, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
		}
		// Every lower tier has already run by the time this one starts, including both chains
		// queued by the 5000 and 10000 tiers.
		if (entity.fallDistance > 65000) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 50, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"summon minecraft:fireball ~ ~-1 ~ {ExplosionPower:90}");
			AtmosphericreentryMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 32, Level.ExplosionInteraction.BLOCK);
					}
				}
			});
			// This hit uses the FELL_OUT_OF_WORLD type for 10000 damage, unlike the GENERIC type
			// used everywhere else.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), 10000);
			// Starts the longest chain. After 5 comes a power-100 explosion, then pairs with 15
			// and 25 (plus a 79×74 clear) and 35 (plus 124×84). Then come 45, and 55 (plus 184×94
			// and a shaft), then 65 (plus area damage and 234×74), 75 (plus 274×54), 85 (plus
			// 344×34) and 100 (plus the upper hemisphere). Stages of 110 to 150 follow, then four
			// stages at delay 20.
			AtmosphericreentryMod.queueServerWork(5, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The only explosion here that uses the TNT interaction; all others use
						// BLOCK.
						_level.explode(null, x, y, z, 100, Level.ExplosionInteraction.TNT);
					}
				}
				AtmosphericreentryMod.queueServerWork(5, () -> {
					S2Procedure.execute(world, x, y, z, 25, 25, 15, 15);
					S3Procedure.execute(world, x, y, z, 25, 25, 15, 15);
					AtmosphericreentryMod.queueServerWork(5, () -> {
						S2Procedure.execute(world, x, y, z, 25, 25, 25, 25);
						S3Procedure.execute(world, x, y, z, 25, 25, 25, 25);
						AtmosphericreentryMod.queueServerWork(5, () -> {
							S2Procedure.execute(world, x, y, z, 25, 25, 35, 35);
							S3Procedure.execute(world, x, y, z, 25, 25, 35, 35);
							AtmosphericreentryMod.queueServerWork(10, () -> {
								S2Procedure.execute(world, x, y, z, 25, 25, 45, 45);
								S3Procedure.execute(world, x, y, z, 25, 25, 45, 45);
								AtmosphericreentryMod.queueServerWork(10, () -> {
									S2Procedure.execute(world, x, y, z, 25, 25, 55, 55);
									S3Procedure.execute(world, x, y, z, 25, 25, 55, 55);
									AtmosphericreentryMod.queueServerWork(10, () -> {
										S2Procedure.execute(world, x, y, z, 25, 25, 65, 65);
										S3Procedure.execute(world, x, y, z, 25, 25, 65, 65);
										AtmosphericreentryMod.queueServerWork(10, () -> {
											S2Procedure.execute(world, x, y, z, 25, 25, 75, 75);
											S3Procedure.execute(world, x, y, z, 25, 25, 75, 75);
											AtmosphericreentryMod.queueServerWork(10, () -> {
												S2Procedure.execute(world, x, y, z, 25, 25, 85, 85);
												S3Procedure.execute(world, x, y, z, 25, 25, 85, 85);
												AtmosphericreentryMod.queueServerWork(10, () -> {
													// From this stage the second integer rises from 25
													// to 45 while the last pair keeps growing.
													S2Procedure.execute(world, x, y, z, 25, 45, 100, 100);
													S3Procedure.execute(world, x, y, z, 25, 45, 100, 100);
													AtmosphericreentryMod.queueServerWork(10, () -> {
														S2Procedure.execute(world, x, y, z, 25, 45, 110, 110);
														S3Procedure.execute(world, x, y, z, 25, 45, 110, 110);
														AtmosphericreentryMod.queueServerWork(10, () -> {
															S2Procedure.execute(world, x, y, z, 25, 45, 120, 120);
															S3Procedure.execute(world, x, y, z, 25, 45, 120, 120);
															AtmosphericreentryMod.queueServerWork(10, () -> {
																S2Procedure.execute(world, x, y, z, 25, 45, 130, 130);
																S3Procedure.execute(world, x, y, z, 25, 45, 130, 130);
																AtmosphericreentryMod.queueServerWork(20, () -> {
																	// In this stage, passed with a delay of 20, the
																	// second integer jumps to 150 before dropping back
																	// to 35 or 45 later.
																	S2Procedure.execute(world, x, y, z, 25, 150, 150, 150);
																	S3Procedure.execute(world, x, y, z, 25, 150, 150, 150);
																	// The last four stages again run their own calls
																	// after queueing the next. The order is therefore:
																	// the 170–230 group, then the 260–450 group, then
																	// 170–230 again, and finally the innermost 410, 500,
																	// 400 and 450 calls.
																	AtmosphericreentryMod.queueServerWork(20, () -> {
																		AtmosphericreentryMod.queueServerWork(20, () -> {
																			AtmosphericreentryMod.queueServerWork(20, () -> {
																				AtmosphericreentryMod.queueServerWork(20, () -> {
																					S2Procedure.execute(world, x, y, z, 25, 35, 410, 410);
																					S3Procedure.execute(world, x, y, z, 25, 35, 500, 500);
																					S3Procedure.execute(world, x, y, z, 25, 35, 500, 500);
																					S3Procedure.execute(world, x, y, z, 25, 45, 400, 400);
																					S3Procedure.execute(world, x, y, z, 25, 45, 450, 450);
																				});
																				S2Procedure.execute(world, x, y, z, 25, 45, 170, 170);
																				S3Procedure.execute(world, x, y, z, 25, 45, 170, 170);
																				S3Procedure.execute(world, x, y, z, 25, 45, 190, 190);
																				S3Procedure.execute(world, x, y, z, 25, 45, 210, 210);
																				S3Procedure.execute(world, x, y, z, 25, 45, 230, 230);
																			});
																			S2Procedure.execute(world, x, y, z, 25, 35, 260, 260);
																			S3Procedure.execute(world, x, y, z, 25, 35, 280, 280);
																			S3Procedure.execute(world, x, y, z, 25, 35, 300, 300);
																			S3Procedure.execute(world, x, y, z, 25, 45, 400, 400);
																			S3Procedure.execute(world, x, y, z, 25, 45, 450, 450);
																		});
																		S2Procedure.execute(world, x, y, z, 25, 45, 170, 170);
																		S3Procedure.execute(world, x, y, z, 25, 45, 170, 170);
																		S3Procedure.execute(world, x, y, z, 25, 45, 190, 190);
																		S3Procedure.execute(world, x, y, z, 25, 45, 210, 210);
																		S3Procedure.execute(world, x, y, z, 25, 45, 230, 230);
																	});
																});
															});
														});
													});
													// clear the upper half of an ellipsoid above the impact point
													int horizontalRadiusHemiTop = 344;
													int verticalRadiusHemiTop = 300;
													// Covers offsets 0 to 299 above the point with a 689
													// × 689 square per row, which is 142,416,300 tests
													// in a single queued task.
													for (int i7 = 0; i7 < verticalRadiusHemiTop; i7++) {
														if (i7 != verticalRadiusHemiTop) {
															for (int xi7 = -horizontalRadiusHemiTop; xi7 <= horizontalRadiusHemiTop; xi7++) {
																for (int zi7 = -horizontalRadiusHemiTop; zi7 <= horizontalRadiusHemiTop; zi7++) {
																	double distanceSq7 = (double) (xi7 * xi7) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop) + (double) (i7 * i7) / (verticalRadiusHemiTop * verticalRadiusHemiTop) + (double) (zi7 * zi7) / (horizontalRadiusHemiTop * horizontalRadiusHemiTop);
																	if (distanceSq7 <= 1.0) {
																		world.setBlock(BlockPos.containing(x + xi7, y + i7, z + zi7), Blocks.AIR.defaultBlockState(), 3);
																	}
																}
															}
														}
													}
												});
												// Runs in the stage with the 85 calls. It clears an
												// ellipsoid 689 wide and 69 tall, taking 69 × 689 ×
												// 689 = 32,755,749 tests.
												int horizontalRadiusSphere6 = 344;
												int verticalRadiusSphere6 = 34;
												for (int i6 = -verticalRadiusSphere6; i6 <= verticalRadiusSphere6; i6++) {
													for (int xi6 = -horizontalRadiusSphere6; xi6 <= horizontalRadiusSphere6; xi6++) {
														for (int zi6 = -horizontalRadiusSphere6; zi6 <= horizontalRadiusSphere6; zi6++) {
															double distanceSq6 = (double) (xi6 * xi6) / (horizontalRadiusSphere6 * horizontalRadiusSphere6) + (double) (i6 * i6) / (verticalRadiusSphere6 * verticalRadiusSphere6) + (double) (zi6 * zi6) / (horizontalRadiusSphere6 * horizontalRadiusSphere6);
															if (distanceSq6 <= 1.0) {
																world.setBlock(BlockPos.containing(x + xi6, y + i6, z + zi6), Blocks.AIR.defaultBlockState(), 3);
															}
														}
													}
												}
											});
											// Runs in the stage with the 75 calls, clearing 549
											// wide by 109 tall around the point.
											int horizontalRadiusSphere5 = 274;
											int verticalRadiusSphere5 = 54;
											for (int i5 = -verticalRadiusSphere5; i5 <= verticalRadiusSphere5; i5++) {
												for (int xi5 = -horizontalRadiusSphere5; xi5 <= horizontalRadiusSphere5; xi5++) {
													for (int zi5 = -horizontalRadiusSphere5; zi5 <= horizontalRadiusSphere5; zi5++) {
														double distanceSq5 = (double) (xi5 * xi5) / (horizontalRadiusSphere5 * horizontalRadiusSphere5) + (double) (i5 * i5) / (verticalRadiusSphere5 * verticalRadiusSphere5) + (double) (zi5 * zi5) / (horizontalRadiusSphere5 * horizontalRadiusSphere5);
														if (distanceSq5 <= 1.0) {
															world.setBlock(BlockPos.containing(x + xi5, y + i5, z + zi5), Blocks.AIR.defaultBlockState(), 3);
														}
													}
												}
											}
										});
										// Runs in the stage with the 65 calls. The box spans 500
										// blocks each way, a 1000-wide cube, and every entity in
										// it, sorted nearest first, takes 2000 generic damage.
										Vec3 _center1 = new Vec3(x, y, z);
										List<Entity> _entfound1 = world.getEntitiesOfClass(Entity.class, new AABB(_center1, _center1).inflate(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center1))).toList();
										for (Entity entityiterator1 : _entfound1) {
											entityiterator1.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 2000);
										}
										// Same stage: clears 469 wide by 149 tall after the area
										// damage.
										int horizontalRadiusSphere4 = 234;
										int verticalRadiusSphere4 = 74;
										for (int i4 = -verticalRadiusSphere4; i4 <= verticalRadiusSphere4; i4++) {
											for (int xi4 = -horizontalRadiusSphere4; xi4 <= horizontalRadiusSphere4; xi4++) {
												for (int zi4 = -horizontalRadiusSphere4; zi4 <= horizontalRadiusSphere4; zi4++) {
													double distanceSq4 = (double) (xi4 * xi4) / (horizontalRadiusSphere4 * horizontalRadiusSphere4) + (double) (i4 * i4) / (verticalRadiusSphere4 * verticalRadiusSphere4) + (double) (zi4 * zi4) / (horizontalRadiusSphere4 * horizontalRadiusSphere4);
													if (distanceSq4 <= 1.0) {
														world.setBlock(BlockPos.containing(x + xi4, y + i4, z + zi4), Blocks.AIR.defaultBlockState(), 3);
													}
												}
											}
										}
									});
									// Runs in the stage with the 55 calls, clearing 369 wide by
									// 189 tall.
									int horizontalRadiusSphere3 = 184;
									int verticalRadiusSphere3 = 94;
									for (int i3 = -verticalRadiusSphere3; i3 <= verticalRadiusSphere3; i3++) {
										for (int xi3 = -horizontalRadiusSphere3; xi3 <= horizontalRadiusSphere3; xi3++) {
											for (int zi3 = -horizontalRadiusSphere3; zi3 <= horizontalRadiusSphere3; zi3++) {
												double distanceSq3 = (double) (xi3 * xi3) / (horizontalRadiusSphere3 * horizontalRadiusSphere3) + (double) (i3 * i3) / (verticalRadiusSphere3 * verticalRadiusSphere3) + (double) (zi3 * zi3) / (horizontalRadiusSphere3 * horizontalRadiusSphere3);
												if (distanceSq3 <= 1.0) {
													world.setBlock(BlockPos.containing(x + xi3, y + i3, z + zi3), Blocks.AIR.defaultBlockState(), 3);
												}
											}
										}
									}
									// bore a narrow shaft downwards from the impact point
									int horizontalRadiusHemiBot = 9;
									int verticalRadiusHemiBot = 400;
									// Offsets run from 400 below up to the point, skipping the row
									// at -400, where only the centre column reaches exactly 1.0.
									// The radius narrows with depth. At -200, (200/400)² = 0.25
									// leaves xi² + zi² ≤ 0.75 × 81 = 60.75, so the radius is about
									// 7.8.
									for (int i3 = -verticalRadiusHemiBot; i3 <= 0; i3++) {
										if (i3 != -verticalRadiusHemiBot) {
											for (int xi3 = -horizontalRadiusHemiBot; xi3 <= horizontalRadiusHemiBot; xi3++) {
												for (int zi3 = -horizontalRadiusHemiBot; zi3 <= horizontalRadiusHemiBot; zi3++) {
													double distanceSq3 = (double) (xi3 * xi3) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot) + (double) (i3 * i3) / (verticalRadiusHemiBot * verticalRadiusHemiBot) + (double) (zi3 * zi3) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
													if (distanceSq3 <= 1.0) {
														world.setBlock(BlockPos.containing(x + xi3, y + i3, z + zi3), Blocks.AIR.defaultBlockState(), 3);
													}
												}
											}
										}
									}
								});
							});
							// Runs in the stage with the 35 calls, clearing 249 wide by 169 tall
							// once that stage's successor is queued.
							int horizontalRadiusSphere2 = 124;
							int verticalRadiusSphere2 = 84;
							for (int i2 = -verticalRadiusSphere2; i2 <= verticalRadiusSphere2; i2++) {
								for (int xi2 = -horizontalRadiusSphere2; xi2 <= horizontalRadiusSphere2; xi2++) {
									for (int zi2 = -horizontalRadiusSphere2; zi2 <= horizontalRadiusSphere2; zi2++) {
										double distanceSq2 = (double) (xi2 * xi2) / (horizontalRadiusSphere2 * horizontalRadiusSphere2) + (double) (i2 * i2) / (verticalRadiusSphere2 * verticalRadiusSphere2) + (double) (zi2 * zi2) / (horizontalRadiusSphere2 * horizontalRadiusSphere2);
										if (distanceSq2 <= 1.0) {
											world.setBlock(BlockPos.containing(x + xi2, y + i2, z + zi2), Blocks.AIR.defaultBlockState(), 3);
										}
									}
								}
							}
						});
						// Runs in the stage with the 25 calls, clearing 159 wide by 149 tall after
						// queueing the next stage.
						int horizontalRadiusSphere1 = 79;
						int verticalRadiusSphere1 = 74;
						for (int i1 = -verticalRadiusSphere1; i1 <= verticalRadiusSphere1; i1++) {
							for (int xi1 = -horizontalRadiusSphere1; xi1 <= horizontalRadiusSphere1; xi1++) {
								for (int zi1 = -horizontalRadiusSphere1; zi1 <= horizontalRadiusSphere1; zi1++) {
									double distanceSq1 = (double) (xi1 * xi1) / (horizontalRadiusSphere1 * horizontalRadiusSphere1) + (double) (i1 * i1) / (verticalRadiusSphere1 * verticalRadiusSphere1) + (double) (zi1 * zi1) / (horizontalRadiusSphere1 * horizontalRadiusSphere1);
									if (distanceSq1 <= 1.0) {
										world.setBlock(BlockPos.containing(x + xi1, y + i1, z + zi1), Blocks.AIR.defaultBlockState(), 3);
									}
								}
							}
						}
					});
				});
			});
		}
	}
}
