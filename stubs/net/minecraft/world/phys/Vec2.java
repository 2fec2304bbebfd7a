// Stand-in for Minecraft's Vec2: a rotation, of which the code uses only ZERO.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2();
}
