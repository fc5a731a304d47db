package jds.bibliocraft;

import cpw.mods.fml.common.network.IGuiHandler;

import jds.bibliocraft.items.ContainerSlottedBook;
import jds.bibliocraft.items.GuiSlottedBook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's GUIs by id. 101 is the slotted book the player holds: its container on the server,
 * its screen over one on the client.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Any other id opens nothing. x, y and z are not used: the book comes from the player, not
		// from a block.
		return ID == 101 ? new ContainerSlottedBook(player) : null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The client builds its own container over the same player, so the screen's slots line up
		// with the server's.
		return ID == 101 ? new GuiSlottedBook(new ContainerSlottedBook(player)) : null;
	}
}
