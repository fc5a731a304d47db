// Stand-in for Minecraft 1.7.10's ItemFood: only what this mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food; hunger and saturation are not modelled. */
public class ItemFood extends Item
{
	public ItemFood(int healAmount, float saturation, boolean isWolfsFavoriteMeat)
	{
	}

	/** onEaten: one item is used up; the stack is what remains. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		--stack.field_77994_a;
		return stack;
	}
}
