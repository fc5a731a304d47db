// Stand-in for Minecraft 1.7.10's EntityItem: only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item stack lying in the world (the renderers build one to draw a stack). */
public class EntityItem extends Entity
{
	public float field_70290_d; // hoverStart
	private ItemStack stack;

	/** Where it lies is not kept: nothing here moves or finds it. */
	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		this.stack = stack;
	}

	public ItemStack func_92059_d() // getEntityItem
	{
		return stack;
	}
}
