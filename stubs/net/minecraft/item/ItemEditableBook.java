// Stand-in for Minecraft 1.7.10's ItemEditableBook (the written book): only what this mod calls.
package net.minecraft.item;

public class ItemEditableBook extends Item
{
	public ItemEditableBook()
	{
		func_77625_d(1);
	}

	/** A written book is named by the "title" in its tag. */
	@Override
	public String func_77653_i(ItemStack stack)
	{
		String title = stack.func_77978_p() != null ? stack.func_77978_p().func_74779_i("title") : "";
		return title.length() > 0 ? title : super.func_77653_i(stack);
	}
}
