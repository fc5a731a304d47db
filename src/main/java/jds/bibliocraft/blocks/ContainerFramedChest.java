package jds.bibliocraft.blocks;

import jds.bibliocraft.tileentities.TileEntityFramedChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The container of a player viewing a framed chest. The chest counts its viewers by the tile this
 * container points at.
 */
public class ContainerFramedChest extends Container
{
	/**
	 * The tile this viewer counts against; getMainTile hands back this same object, and the check
	 * below asks it too.
	 */
	private final TileEntityFramedChest mainTile;

	public ContainerFramedChest(TileEntityFramedChest chest)
	{
		this.mainTile = chest;
	}

	public TileEntityFramedChest getMainTile()
	{
		return mainTile;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// The answer comes entirely from the tile's own func_70300_a; this container adds no rule
		// of its own.
		return mainTile.func_70300_a(player);
	}
}
