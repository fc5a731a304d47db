/*
 * A tile entity that stores no data and never ticks.
 */
package jds.bibliocraft.tileentities;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBell extends TileEntity
{
	public TileEntityBell()
	{
		
	}
	
	public boolean canUpdate()
	{
		return false;
	}
}
