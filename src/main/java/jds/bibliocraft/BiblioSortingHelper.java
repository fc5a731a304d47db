package jds.bibliocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Finds what an inventory holds most of, for the framed chest's built-in label.
 */
public class BiblioSortingHelper
{
	/**
	 * One copy per distinct item and damage in the inventory, its size the sum of all such
	 * stacks, in order of first appearance. The inventory's own stacks are never returned.
	 */
	public static List<ItemStack> getStackForBuiltinLabel(IInventory inventory)
	{
		List<ItemStack> totals = new ArrayList<ItemStack>();
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
		{
			ItemStack stack = inventory.func_70301_a(slot);
			if (stack == null)
			{
				continue;
			}
			ItemStack total = null;
			for (ItemStack candidate : totals)
			{
				// Only the item and the damage are compared, so stacks that differ only in their
				// tags are summed into one total.
				if (candidate.func_77973_b() == stack.func_77973_b() && candidate.func_77960_j() == stack.func_77960_j())
				{
					total = candidate;
					break;
				}
			}
			if (total == null)
			{
				// A copy, so adding to its size below never changes a stack in the inventory.
				totals.add(stack.func_77946_l());
			}
			else
			{
				// The total is not capped; a chest full of one item can give a size far above a
				// single stack.
				total.field_77994_a += stack.field_77994_a;
			}
		}
		return totals;
	}

	/** The stack with the largest size, the first one on a tie; null for an empty list. */
	public static ItemStack getLargestStackInList(List<ItemStack> stacks)
	{
		ItemStack largest = null;
		for (ItemStack stack : stacks)
		{
			// Strict greater-than keeps the earlier stack on a tie.
			if (largest == null || stack.field_77994_a > largest.field_77994_a)
			{
				largest = stack;
			}
		}
		return largest;
	}
}
