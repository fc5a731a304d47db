package jds.bibliocraft.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The container of a player holding a slotted book open: the book's one slot, then the player's
 * inventory and hotbar. The book keeps the slot's stack in its tag, beside its author.
 */
public class ContainerSlottedBook extends Container
{
	private static final String SLOT_KEY = "slotItem";

	private final ItemStack book;
	/**
	 * One-slot scratch inventory; nothing from it reaches the book's tag until func_75134_a runs.
	 */
	private final InventoryBasic bookSlot = new InventoryBasic("SlottedBook", false, 1);

	public ContainerSlottedBook(EntityPlayer player)
	{
		// The book is whatever the player holds when this is built; it is dereferenced on the next
		// line, so a stack must be held.
		this.book = player.func_71045_bC();
		NBTTagCompound tag = book.func_77978_p();
		if (tag != null && tag.func_74764_b(SLOT_KEY))
		{
			bookSlot.func_70299_a(0, ItemStack.func_77949_a(tag.func_74775_l(SLOT_KEY)));
		}
		func_75146_a(new Slot(bookSlot, 0, 80, 35));
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				// Indices 9 to 35 are the main grid. For example, row 1, col 2 is index 20, drawn
				// at (44, 102).
				func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			// Indices 0 to 8 in one row at y 142, below the main grid.
			func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, 142));
		}
	}

	public ItemStack getBook()
	{
		return book;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Compares references: any other stack object gives false, even an equal copy.
		return player.func_71045_bC() == book;
	}

	/** Writes the slot's stack into the book's tag, or removes it from there when the slot is empty. */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		ItemStack kept = bookSlot.func_70301_a(0);
		NBTTagCompound tag = book.func_77978_p();
		if (kept != null)
		{
			if (tag == null)
			{
				tag = new NBTTagCompound();
				book.func_77982_d(tag);
			}
			// Replaces any stack saved earlier, so the tag holds at most one.
			tag.func_74782_a(SLOT_KEY, kept.func_77955_b(new NBTTagCompound()));
		}
		else if (tag != null)
		{
			tag.func_82580_o(SLOT_KEY);
		}
	}
}
