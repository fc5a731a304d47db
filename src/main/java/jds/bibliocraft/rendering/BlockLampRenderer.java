package jds.bibliocraft.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import jds.bibliocraft.ClientProxy;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws a placed lamp (render type ClientProxy.libLampRenderID) as the box BlockLamp sets for its
 * style, with the block's icon. The lamp item is drawn by ItemLampRenderer.
 */
public class BlockLampRenderer implements ISimpleBlockRenderingHandler
{
	/**
	 * Empty because the item form is drawn elsewhere and shouldRender3DInInventory is false.
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Order matters: the block's bounds for this position are set, then passed to the
		// renderer, and only then is the box drawn.
		block.func_149719_a(world, x, y, z);
		renderer.func_147775_a(block);
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return false;
	}

	@Override
	public int getRenderId()
	{
		return ClientProxy.libLampRenderID;
	}
}
