// Stand-in for Minecraft 1.7.10's EntityPlayer (with FML's openGui): only what this mod calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A player a test can build: new EntityPlayer(world, name); place it through the position fields. */
public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(); // inventory
	/** openContainer: what the player has open; null until something sets it. */
	public Container field_71070_bA;
	private final String username;

	public EntityPlayer(World world, String name)
	{
		super(world);
		username = name;
	}

	public ItemStack func_71045_bC() // getCurrentEquippedItem
	{
		return field_71071_by.func_70448_g();
	}

	public String getDisplayName() // Forge
	{
		return username;
	}

	/**
	 * FML: on a server world, the server element of the mod's GUI handler becomes the open container
	 * and then, as FML's packet has the client do, its client element for the same player and
	 * position the client's screen. On a client world only the client element opens, there.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (handler == null)
		{
			return;
		}
		if (!world.field_72995_K)
		{
			Container container = (Container)handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (container == null)
			{
				return;
			}
			field_71070_bA = container;
		}
		Minecraft.func_71410_x().func_147108_a((GuiScreen)handler.getClientGuiElement(modGuiId, this, world, x, y, z));
	}

	/** closeScreen: the open container is closed and the player has none open. */
	public void func_71053_j()
	{
		if (field_71070_bA != null)
		{
			field_71070_bA.func_75134_a(this);
		}
		// The game resets it to the player's own inventory container, not null.
		field_71070_bA = null;
	}
}
