// Stand-in for Minecraft 1.7.10's RenderBlocks: draws nothing, keeps the boxes of the blocks drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	/** Boxes drawn since the last clear(), each {minX, minY, minZ, maxX, maxY, maxZ} within its block. */
	public static final List<double[]> drawn = new ArrayList<double[]>();

	private double[] renderBounds = {0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D};

	/** The world is not kept: nothing here reads it. */
	public RenderBlocks(IBlockAccess world)
	{
	}

	public static void clear()
	{
		drawn.clear();
	}

	/** setRenderBoundsFromBlock: the bounds the block holds now. */
	public void func_147775_a(Block block)
	{
		renderBounds = new double[] {block.func_149704_x(), block.func_149665_z(), block.func_149706_B(), block.func_149753_y(), block.func_149669_A(), block.func_149693_C()};
	}

	/** renderStandardBlock: a cube of the render bounds with the block's icons; true when drawn. */
	public boolean func_147784_q(Block block, int x, int y, int z)
	{
		// Always true here; the game reports whether any face drew.
		drawn.add(renderBounds.clone());
		return true;
	}
}
