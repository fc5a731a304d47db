/*
 * Serves a subclass-sized array of stacks through the standard inventory interface, and marks the
 * block for update whenever a slot or the texture changes. One writeState/readState pair serves
 * both the disk save and the network packet, so both carry the same keys. Tiles never tick.
 */
package jds.bibliocraft.tileentities;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * What the inventory tiles share: a fixed number of slots saved and sent under "Inventory", the
 * subclass's own state after them and, for textured tiles, a custom texture under "customTexture".
 */
public abstract class TileEntityBiblioInventory extends TileEntity implements IInventory
{
	/**
	 * Sized once by the constructor; readState rebuilds it at the same length, so the slot count
	 * never changes.
	 */
	protected ItemStack[] inventory;
	private final String name;
	/** False for a tile that neither saves nor loads a custom texture (its trio then goes unused). */
	private final boolean textured;
	/**
	 * Kept in step with customTexture: the name is saved and sent, and the resource is what
	 * rendering uses.
	 */
	private String customTex = "none";
	private ResourceLocation customTexture = null;

	protected TileEntityBiblioInventory(int slots, String name, boolean textured)
	{
		inventory = new ItemStack[slots];
		this.name = name;
		this.textured = textured;
	}

	public boolean canUpdate()
	{
		return false;
	}

	/**
	 * As TileEntityFramedChest: "none" means no custom texture and getCustomTex falls back to oak
	 * planks; any other name is resolved through BiblioRenderHelper.
	 */
	public void setCustomTex(String tex)
	{
		customTex = tex;
		customTexture = tex.contentEquals("none") ? null : BiblioRenderHelper.getBlockResource(tex);
		// Marking the block for update sends the new state to clients and redraws it.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public ResourceLocation getCustomTex()
	{
		return customTexture != null ? customTexture : CommonProxy.PLANKSOAK;
	}

	public String getCustomTexString()
	{
		return customTex;
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return inventory[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory[slot] = stack;
		// An oversized stack is cut down in place, so a caller's stack of 70 is stored, and left
		// in the caller's hands, as 64.
		if (stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
		{
			// A request that covers the whole stack empties the slot and returns the stored stack
			// itself: asking 10 of a stack of 6 returns those 6.
			if (stack.field_77994_a <= amount)
			{
				func_70299_a(slot, null);
			}
			else
			{
				// splitStack takes amount off the stored stack and returns the part taken: asking
				// 10 of 32 leaves 22 in the slot and returns 10.
				stack = stack.func_77979_a(amount);
				if (stack.field_77994_a == 0)
				{
					func_70299_a(slot, null);
				}
			}
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
		{
			func_70299_a(slot, null);
		}
		return stack;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// 64 is a squared distance, so a player 7 blocks from the centre (49) passes and one 9
		// blocks away (81) fails; a replaced or removed tile fails as well.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public String func_145825_b()
	{
		return name;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	/** The subclass's own state, written after the slots and before the texture. */
	protected void writeExtra(NBTTagCompound nbt)
	{
	}

	/** Reads back what writeExtra wrote. */
	protected void readExtra(NBTTagCompound nbt)
	{
	}

	/**
	 * Only filled slots are written, each carrying its index as a byte, so an empty inventory
	 * writes an empty list.
	 */
	private void writeState(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++)
		{
			if (inventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Inventory", list);
		writeExtra(nbt);
		if (textured)
		{
			nbt.func_74778_a("customTexture", customTex);
		}
	}

	private void readState(NBTTagCompound nbt)
	{
		// Type 10 asks for a list of compound tags; a missing key gives an empty list, which
		// leaves every slot empty.
		NBTTagList list = nbt.func_150295_c("Inventory", 10);
		// A fresh array is needed because empty slots are never written, so any stack that was
		// left in place would survive a load that should clear it.
		inventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			if (slot >= 0 && slot < inventory.length)
			{
				inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		readExtra(nbt);
		if (textured)
		{
			// The resource is rebuilt with the same "none" rule setCustomTex uses, but without
			// marking the block.
			customTex = nbt.func_74779_i("customTexture");
			customTexture = customTex.contentEquals("none") ? null : BiblioRenderHelper.getBlockResource(customTex);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readState(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		writeState(nbt);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeState(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		// The client replaces its slots, subclass state and texture from the packet through the
		// same path as a load from disk.
		readState(pkt.func_148857_g());
	}
}
