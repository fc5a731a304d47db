// Stand-in for Minecraft 1.7.10's RenderItem (with Forge's hooks): draws nothing, keeps the stacks drawn.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class RenderItem extends Render
{
	/** renderInFrame */
	public static boolean field_82407_g;

	/** Stacks drawn since the last clear(), once per copy drawn (a pile shows up to five copies). */
	public static final List<ItemStack> drawn = new ArrayList<ItemStack>();

	public static void clear()
	{
		drawn.clear();
	}

	/** doRender of an EntityItem: draws the entity's stack in as many copies as the pile shows */
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		ItemStack stack = ((EntityItem)entity).func_92059_d();
		int size = stack.field_77994_a;
		byte copies = (byte)(size > 40 ? 5 : size > 20 ? 4 : size > 5 ? 3 : size > 1 ? 2 : 1);
		copies = stack.func_77973_b() instanceof ItemBlock ? getMiniBlockCount(stack, copies) : getMiniItemCount(stack, copies);
		for (int i = 0; i < copies; i++)
		{
			drawn.add(stack);
		}
	}

	/** Forge: how many copies of a block stack to draw */
	public byte getMiniBlockCount(ItemStack stack, byte original)
	{
		return original;
	}

	/** Forge: how many copies of an item stack to draw */
	public byte getMiniItemCount(ItemStack stack, byte original)
	{
		return original;
	}
}
