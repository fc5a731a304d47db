package jds.bibliocraft.tileentities;

import java.util.ArrayList;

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
 * A map frame: facing (angle) and wall, floor or ceiling placement (vertAngle 1, 0, 2), the map's
 * quarter turns, which of the four frame sides show, slot 0 for the map, named pins (x and y
 * within the block, colour) and a custom texture.
 */
public class TileEntityMapFrame extends TileEntity implements IInventory
{
	private ItemStack[] inventory = new ItemStack[1];
	private int angle = 0;
	private int vertAngle = 0;
	private int rotation = 0;
	private boolean topFrame = true;
	private boolean rightFrame = true;
	private boolean bottomFrame = true;
	private boolean leftFrame = true;
	private ArrayList<Float> pinX = new ArrayList<Float>();
	private ArrayList<Float> pinY = new ArrayList<Float>();
	private ArrayList<Float> pinColors = new ArrayList<Float>();
	private ArrayList<String> pinNames = new ArrayList<String>();
	/** The pin whose name is shown, -1 for none. */
	private int showPin = -1;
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

	public int getVertAngle()
	{
		return vertAngle;
	}

	public int getRotation()
	{
		return rotation;
	}

	public boolean getTopFrame()
	{
		return topFrame;
	}

	public boolean getRightFrame()
	{
		return rightFrame;
	}

	public boolean getBottomFrame()
	{
		return bottomFrame;
	}

	public boolean getLeftFrame()
	{
		return leftFrame;
	}

	public boolean getHasMap()
	{
		return inventory[0] != null && inventory[0].func_77973_b() == Items.field_151098_aY;
	}

	public ArrayList<Float> getPinXCoords()
	{
		return pinX;
	}

	public ArrayList<Float> getPinYCoords()
	{
		return pinY;
	}

	public ArrayList<Float> getPinColors()
	{
		return pinColors;
	}

	public boolean getShowText()
	{
		return showPin >= 0 && showPin < pinNames.size();
	}

	public String getShowTextString()
	{
		return getShowText() ? pinNames.get(showPin) : "";
	}

	/**
	 * With show, the name of the pin nearest (x, y) is shown over the map until the renderer turns
	 * it off with (false, -1, -1) after a number of frames; without pins nothing is shown. The
	 * request is the client's own: it is not saved, not sent and marks nothing.
	 */
	public void setShowText(boolean show, float x, float y)
	{
		showPin = -1;
		float best = Float.MAX_VALUE;
		for (int i = 0; show && i < pinX.size(); i++)
		{
			float dx = pinX.get(i) - x;
			float dy = pinY.get(i) - y;
			if (dx * dx + dy * dy < best)
			{
				best = dx * dx + dy * dy;
				showPin = i;
			}
		}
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
		return "jds.tileentitymapframe";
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
		nbt.func_74768_a("vertAngle", vertAngle);
		nbt.func_74768_a("rotation", rotation);
		nbt.func_74757_a("topFrame", topFrame);
		nbt.func_74757_a("rightFrame", rightFrame);
		nbt.func_74757_a("bottomFrame", bottomFrame);
		nbt.func_74757_a("leftFrame", leftFrame);
		NBTTagList pins = new NBTTagList();
		for (int i = 0; i < pinX.size(); i++)
		{
			NBTTagCompound pin = new NBTTagCompound();
			pin.func_74776_a("x", pinX.get(i));
			pin.func_74776_a("y", pinY.get(i));
			pin.func_74776_a("color", pinColors.get(i));
			pin.func_74778_a("name", pinNames.get(i));
			pins.func_74742_a(pin);
		}
		nbt.func_74782_a("pins", pins);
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
		vertAngle = nbt.func_74762_e("vertAngle");
		rotation = nbt.func_74762_e("rotation");
		topFrame = nbt.func_74767_n("topFrame");
		rightFrame = nbt.func_74767_n("rightFrame");
		bottomFrame = nbt.func_74767_n("bottomFrame");
		leftFrame = nbt.func_74767_n("leftFrame");
		NBTTagList pins = nbt.func_150295_c("pins", 10);
		pinX.clear();
		pinY.clear();
		pinColors.clear();
		pinNames.clear();
		for (int i = 0; i < pins.func_74745_c(); i++)
		{
			NBTTagCompound pin = pins.func_150305_b(i);
			pinX.add(pin.func_74760_g("x"));
			pinY.add(pin.func_74760_g("y"));
			pinColors.add(pin.func_74760_g("color"));
			pinNames.add(pin.func_74779_i("name"));
		}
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
