// Stand-in for Minecraft 1.7.10's EntityItem: only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item stack lying in the world (the renderers build one to draw a stack). */
public class EntityItem extends Entity
{
	public float field_70290_d = (float)(Math.random() * Math.PI * 2.0D); // hoverStart
	private ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		field_70130_N = 0.25F;
		field_70131_O = 0.25F;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.stack = stack;
	}

	public ItemStack func_92059_d() // getEntityItem
	{
		return stack;
	}
}
