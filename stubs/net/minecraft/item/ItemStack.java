// Stand-in for Minecraft 1.7.10's ItemStack: only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** An item with a size, a damage value and an optional tag. */
public final class ItemStack
{
	public int field_77994_a; // stackSize
	public NBTTagCompound field_77990_d; // stackTagCompound
	private Item field_151002_e; // item
	private int field_77991_e; // itemDamage

	private ItemStack()
	{
	}

	public ItemStack(Item item, int size, int damage)
	{
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage < 0 ? 0 : damage;
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block, int size, int meta)
	{
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public Item func_77973_b() // getItem
	{
		return field_151002_e;
	}

	public int func_77960_j() // getItemDamage
	{
		return field_77991_e;
	}

	public void func_77964_b(int damage) // setItemDamage
	{
		field_77991_e = damage < 0 ? 0 : damage;
	}

	public int func_77976_d() // getMaxStackSize
	{
		return field_151002_e.func_77639_j();
	}

	public NBTTagCompound func_77978_p() // getTagCompound
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) // setTagCompound
	{
		field_77990_d = tag;
	}

	/** splitStack: takes n off this stack into a new one with the same item, damage and a copy of the tag. */
	public ItemStack func_77979_a(int n)
	{
		ItemStack split = new ItemStack(field_151002_e, n, field_77991_e);
		if (field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		}
		field_77994_a -= n;
		return split;
	}

	/** copy: same item, size and damage, with a copy of the tag. */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** areItemStacksEqual: both null, or same item, size, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77994_a == b.field_77994_a && a.field_151002_e == b.field_151002_e && a.field_77991_e == b.field_77991_e
			&& (a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d));
	}

	/** writeToNBT: "id" (short, the item's numeric id), "Count" (byte), "Damage" (short) and "tag". */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
		nbt.func_74774_a("Count", (byte)field_77994_a);
		nbt.func_74777_a("Damage", (short)field_77991_e);
		if (field_77990_d != null)
		{
			nbt.func_74782_a("tag", field_77990_d);
		}
		return nbt;
	}

	/** loadItemStackFromNBT: null when the id names no registered item (or is absent). */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack();
		stack.field_151002_e = Item.func_150899_d(nbt.func_74765_d("id"));
		stack.field_77994_a = nbt.func_74771_c("Count");
		stack.func_77964_b(nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10))
		{
			stack.field_77990_d = nbt.func_74775_l("tag");
		}
		return stack.field_151002_e != null ? stack : null;
	}

	public String func_77977_a() // getUnlocalizedName
	{
		return field_151002_e.func_77667_c(this);
	}

	/** getDisplayName: the name set in the tag's "display" compound, else the item's name for the stack. */
	public String func_82833_r()
	{
		NBTTagCompound display = field_77990_d != null ? field_77990_d.func_74775_l("display") : null;
		return display != null && display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : field_151002_e.func_77653_i(this);
	}

	public IIcon func_77954_c() // getIconIndex
	{
		return field_151002_e.func_77650_f(this);
	}

	public ItemStack func_77950_b(World world, EntityPlayer player) // onFoodEaten
	{
		return field_151002_e.func_77654_b(this, world, player);
	}
}
