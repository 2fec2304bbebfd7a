/*
 * Removes blocks by setting air across an elliptical ring repeated on stacked layers; S2Procedure
 * reuses it for the layers below.
 */
package net.mcreator.atmosphericreentry.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class S3Procedure {
	/**
	 * Clears the shockwave band from the impact point's layer up through height layers: every
	 * horizontal offset inside the ellipse of radii radiusX and radiusZ and outside the ellipse
	 * shrunk by thickness. Where thickness reaches the radius there is no inner ellipse and the
	 * band is a full disc.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double thickness, double height, double radiusX, double radiusZ) {
		double innerRadiusX = radiusX - thickness;
		double innerRadiusZ = radiusZ - thickness;
		// A fractional height adds a layer: 2.5 clears y, y + 1 and y + 2.
		for (int i = 0; i < height; i++) {
			for (int xi = (int) -radiusX; xi <= radiusX; xi++) {
				for (int zi = (int) -radiusZ; zi <= radiusZ; zi++) {
					double distanceSq = (xi * xi) / (radiusX * radiusX) + (zi * zi) / (radiusZ * radiusZ);
					double innerDistanceSq = (xi * xi) / (innerRadiusX * innerRadiusX) + (zi * zi) / (innerRadiusZ * innerRadiusZ);
					// The inner radius checks must come first, since a zero inner radius makes
					// innerDistanceSq NaN or infinite. At radius 10 and thickness 4, offset 8
					// gives distanceSq 0.64 and innerDistanceSq 1.78 and is cleared.
					if (distanceSq <= 1.0 && (innerRadiusX <= 0 || innerRadiusZ <= 0 || innerDistanceSq > 1.0)) {
						world.setBlock(BlockPos.containing(x + xi, y + i, z + zi), Blocks.AIR.defaultBlockState(), 3);
					}
				}
			}
		}
	}
}
