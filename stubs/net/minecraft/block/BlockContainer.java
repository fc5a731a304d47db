// Stand-in for Minecraft 1.7.10's BlockContainer: only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block with a tile entity (Block.hasTileEntity is true for it). */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	protected BlockContainer(Material material)
	{
		super(material);
		field_149758_A = true;
	}
}
