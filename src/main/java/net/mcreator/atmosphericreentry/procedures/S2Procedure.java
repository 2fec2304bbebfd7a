/*
 * Hands all the clearing to S3Procedure with the base lowered by height: with y 64 and height 3
 * the base becomes 61, and layers 61 to 63 are cleared.
 */
package net.mcreator.atmosphericreentry.procedures;

import net.minecraft.world.level.LevelAccessor;

public class S2Procedure {
	/**
	 * Clears the shockwave band in the height layers below the impact point, y - height to y - 1:
	 * the ground the shockwave tears up. It is S3Procedure's band moved down by height.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double thickness, double height, double radiusX, double radiusZ) {
		S3Procedure.execute(world, x, y - height, z, thickness, height, radiusX, radiusZ);
	}
}
