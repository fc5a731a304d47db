package jds.bibliocraft.tileentities;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
 * A writing desk. Slot 0 holds the open book or map, slots 1 to 4 the books stored on the left,
 * 5 to 8 those on the right. It also keeps its facing, a carpet with its colour and a custom
 * texture.
 */
public class TileEntityWritingDesk extends TileEntity implements IInventory
{
	private ItemStack[] inventory = new ItemStack[9];
	private int angle = 0;
	private boolean hasCarpet = false;
	private int carpetColor = -1;
	/** With metadata 6 (the framed desk) picks the desk model that joins neighbouring desks. */
	public boolean isVanilla = true;
	/** The open book whose name was asked for; the request holds only while that stack lies open. */
	private ItemStack nameShownFor = null;
	private String customTex = "none";
	private ResourceLocation customTexture = null;

	public boolean canUpdate()
	{
		return false;
	}

	public int getAngle()
	{
		return angle;
	}

	public ItemStack getOpenBook()
	{
		return inventory[0];
	}

	/**
	 * True when anything lies open in slot 0 (a map too: the renderer draws the map instead).
	 */
	public boolean hasWrittenBook()
	{
		return inventory[0] != null;
	}

	public boolean getHasMap()
	{
		return inventory[0] != null && inventory[0].func_77973_b() == Items.field_151098_aY;
	}

	public int getLeftBookStack()
	{
		return countBooks(1, 5);
	}

	public int getRightBookStack()
	{
		return countBooks(5, 9);
	}

	private int countBooks(int from, int to)
	{
		int count = 0;
		for (int i = from; i < to; i++)
		{
			if (inventory[i] != null) count++;
		}
		return count;
	}

	public boolean getHasCarpet()
	{
		return hasCarpet;
	}

	public int getCarpetColor()
	{
		return carpetColor;
	}

	/**
	 * 0 single, 1 left, 2 right, 3 centre piece of a row of desks facing the same way. The model's
	 * front is its +z and the renderer turns it by 270, 180, 90, 0 degrees for angles 0 to 3, so
	 * for someone sitting at the desk (facing it) the left neighbour lies at -z, +x, +z, -x. A
	 * desk with a neighbour only on its right is the left piece.
	 */
	public int getSingleLeftRightCenter()
	{
		int dx = angle == 1 ? 1 : angle == 3 ? -1 : 0;
		int dz = angle == 0 ? -1 : angle == 2 ? 1 : 0;
		boolean left = sameFacingDeskAt(field_145851_c + dx, field_145849_e + dz);
		boolean right = sameFacingDeskAt(field_145851_c - dx, field_145849_e - dz);
		return left ? (right ? 3 : 2) : (right ? 1 : 0);
	}

	private boolean sameFacingDeskAt(int x, int z)
	{
		TileEntity tile = field_145850_b.func_147438_o(x, field_145848_d, z);
		return tile instanceof TileEntityWritingDesk && ((TileEntityWritingDesk) tile).getAngle() == angle;
	}

	public boolean showBookName()
	{
		return nameShownFor != null && nameShownFor == inventory[0];
	}

	/**
	 * Asks the renderer to show the open book's name; it draws it for one frame and clears the
	 * request. The request is the client's own: it is not saved, not sent and marks nothing. It
	 * only holds for the stack lying open when it was made, so with no book it shows nothing and
	 * never lingers until the next book.
	 */
	public void setShowBookName(boolean show)
	{
		nameShownFor = show ? inventory[0] : null;
	}

	/**
	 * As TileEntityFramedChest: "none" means no custom texture and getCustomTex falls back to oak
	 * planks; any other name is resolved through BiblioRenderHelper.
	 */
	public void setCustomTex(String tex)
	{
		customTex = tex;
		customTexture = tex.contentEquals("none") ? null : BiblioRenderHelper.getBlockResource(tex);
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
			if (stack.field_77994_a <= amount)
			{
				func_70299_a(slot, null);
			}
			else
			{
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
		return "jds.tileentitywritingdesk";
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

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
		nbt.func_74768_a("angle", angle);
		nbt.func_74757_a("hasCarpet", hasCarpet);
		nbt.func_74768_a("carpetColor", carpetColor);
		nbt.func_74757_a("isVanilla", isVanilla);
		nbt.func_74778_a("customTexture", customTex);
	}

	private void readState(NBTTagCompound nbt)
	{
		NBTTagList list = nbt.func_150295_c("Inventory", 10);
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
		angle = nbt.func_74762_e("angle");
		hasCarpet = nbt.func_74767_n("hasCarpet");
		carpetColor = nbt.func_74762_e("carpetColor");
		isVanilla = nbt.func_74767_n("isVanilla");
		customTex = nbt.func_74779_i("customTexture");
		customTexture = customTex.contentEquals("none") ? null : BiblioRenderHelper.getBlockResource(customTex);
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
		readState(pkt.func_148857_g());
	}
}
