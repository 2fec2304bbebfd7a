// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	private final Vec3 min;
	private final Vec3 max;

	/**
	 * Corners are kept as given, whereas Minecraft's AABB sorts each axis.
	 */
	public AABB(Vec3 min, Vec3 max) {
		this.min = min;
		this.max = max;
	}

	public AABB inflate(double value) {
		return new AABB(new Vec3(min.x - value, min.y - value, min.z - value), new Vec3(max.x + value, max.y + value, max.z + value));
	}

	public boolean contains(double x, double y, double z) {
		return x >= min.x && x < max.x && y >= min.y && y < max.y && z >= min.z && z < max.z;
	}
}
