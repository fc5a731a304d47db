// Stand-in for Minecraft 1.7.10's EntityPlayer (with FML's openGui): only what this mod calls.
package net.minecraft.entity.player;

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

	/** The last openGui call, as asked: the mod, the GUI id, the world and the position (guiId -1 before any). */
	public Object guiMod;
	public int guiId = -1;
	public World guiWorld;
	public int guiX, guiY, guiZ;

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

	/** FML: opening a GUI is only recorded, in the gui fields above. */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		guiMod = mod;
		guiId = modGuiId;
		guiWorld = world;
		guiX = x;
		guiY = y;
		guiZ = z;
	}
}
