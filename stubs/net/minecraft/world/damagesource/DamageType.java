// Stand-in for Minecraft's DamageType: only the type that damage keys name.
package net.minecraft.world.damagesource;

public record DamageType() {
}
