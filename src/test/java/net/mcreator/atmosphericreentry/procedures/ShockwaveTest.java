/*
 * Checks the two shockwave procedures on a stub level: world places stone at each BLOCKS entry on
 * z = 0, a procedure runs, and cleared lists, in BLOCKS order, the entries that became air.
 */
package net.mcreator.atmosphericreentry.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

// The impact point is (0, 64, 0); the bands have radius 10 and height 3. Blocks stand at x = 8
// (in the band when the thickness is 4) on layers 60 to 67, and at x = 0, 5 (inside the inner
// ellipse) and 11 (outside the outer one) just above and below the impact point, all at z = 0.
class ShockwaveTest {
	private static final int[][] BLOCKS = { { 8, 60 }, { 8, 61 }, { 8, 63 }, { 8, 64 }, { 8, 66 }, { 8, 67 }, { 0, 63 }, { 0, 64 }, { 5, 63 }, { 5, 64 }, { 11, 63 }, { 11, 64 } };

	private static ServerLevel world() {
		ServerLevel level = new ServerLevel();
		for (int[] block : BLOCKS)
			level.setBlock(new BlockPos(block[0], block[1], 0), Blocks.STONE.defaultBlockState(), 3);
		return level;
	}

	private static List<String> cleared(ServerLevel level) {
		List<String> cleared = new ArrayList<>();
		for (int[] block : BLOCKS) {
			if (level.getBlockState(new BlockPos(block[0], block[1], 0)).is(Blocks.AIR))
				cleared.add(block[0] + " " + block[1]);
		}
		return cleared;
	}

	@Test
	void s3ClearsTheBandFromTheImpactLayerUpAndS2TheLayersBelow() {
		ServerLevel above = world();
		S3Procedure.execute(above, 0, 64, 0, 4, 3, 10, 10);
		// S3 covers layers 64 to 66, so of x = 8 only 64 and 66 go; x 0 and 5 lie inside the inner
		// ellipse, and the loop never reaches x 11.
		assertEquals(List.of("8 64", "8 66"), cleared(above));
		ServerLevel below = world();
		S2Procedure.execute(below, 0, 64, 0, 4, 3, 10, 10);
		// S2 starts at 61, covering 61 to 63.
		assertEquals(List.of("8 61", "8 63"), cleared(below));
	}

	@Test
	void thicknessReachingTheRadiusClearsAFullDisc() {
		ServerLevel level = world();
		S3Procedure.execute(level, 0, 64, 0, 10, 3, 10, 10);
		// Thickness 10 leaves no inner ellipse, so x 0 and 5 go as well, though only on layer 64,
		// since 63 lies below the band.
		assertEquals(List.of("8 64", "8 66", "0 64", "5 64"), cleared(level));
	}
}
