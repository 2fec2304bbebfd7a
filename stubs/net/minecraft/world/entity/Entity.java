// Stand-in for Minecraft's Entity: a point in a level that records the damage it takes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public float fallDistance;
	public final List<String> damageTaken = new ArrayList<>();
	private final Level level;
	private final Vec3 position;

	protected Entity(Level level, double x, double y, double z) {
		this.level = level;
		this.position = new Vec3(x, y, z);
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public double distanceToSqr(Vec3 other) {
		return position.distanceToSqr(other);
	}

	public boolean hurt(DamageSource source, float amount) {
		// Records every hit and accepts it; Minecraft's can refuse one, as for an invulnerable
		// entity.
		damageTaken.add(amount + " " + source.typeHolder().key());
		return true;
	}
}
