// Stand-in for Minecraft's LivingEntity: an entity whose health the damage lowers.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// No armour, invulnerability ticks or death here, unlike Minecraft.
		health = Math.max(0, health - amount);
		return super.hurt(source, amount);
	}
}
