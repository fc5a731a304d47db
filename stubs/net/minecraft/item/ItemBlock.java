// Stand-in for Minecraft 1.7.10's ItemBlock: only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The item form of a block, registered at the block's id. */
public class ItemBlock extends Item
{
	public final Block field_150939_a; // the block

	public ItemBlock(Block block)
	{
		field_150939_a = block;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	/**
	 * Places the block beside the clicked side with the metadata func_77647_b gives for the stack's
	 * damage (passed through the block's func_149660_a) and uses up one item.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (stack.field_77994_a == 0)
		{
			return false;
		}
		// The game also checks edit rights, height and the target block first; this stub does not.
		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
		{
			--stack.field_77994_a;
		}
		return true;
	}

	/** Forge: sets the block, then tells it who placed it. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3))
		{
			return false;
		}
		if (world.func_147439_a(x, y, z) == field_150939_a)
		{
			field_150939_a.func_149689_a(world, x, y, z, player, stack);
		}
		return true;
	}
}
