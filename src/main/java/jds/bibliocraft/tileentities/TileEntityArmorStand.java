/*
 * Stores at most one item in each of four armour slots, along with cached per-slot presence flags
 * and a lock owner name. Every slot write goes through func_70299_a, which caps the stack at one
 * item and asks the world to refresh the block. checkArmorSlots must run before the flags match
 * the slots; addArmor calls it before placing. The world save uses func_145841_b and
 * func_145839_a, and client sync uses func_145844_m and onDataPacket; each pair has its own key
 * names. The tile never ticks.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityArmorStand extends TileEntity implements IInventory
{

	/**
	 * Indexed by slot. The whole array is replaced each time NBT or a packet is loaded.
	 */
	private ItemStack[] standInventory;
	//slot contents 0 = helm, 1 = cuirass, 2 = greaves, 3 = boots
	public boolean helm = false;
	public boolean cuirass = false;
	public boolean greaves = false;
	public boolean boots = false;
	public boolean islocked = false;
	/**
	 * Owner name for the lock. Unlike setLocked, setLockee does not request a block refresh.
	 */
	public String lockee = "";
	/**
	 * Set by setArmorText and read by getArmorText. It is not saved to NBT or sent in packets.
	 */
	public int showArmorText = 0;

	public TileEntityArmorStand()
	{
		this.standInventory = new ItemStack[4];
	}

	public boolean canUpdate() 
	{return false;}

	public void setArmorText(int armortype)
	{showArmorText = armortype;}

	public int getArmorText()
	{return showArmorText;}

	public int func_70302_i_() 
	{return standInventory.length;}

	public ItemStack func_70301_a(int slot) 
	{return this.standInventory[slot];}

	/**
	 * Oversized stacks are trimmed in place: a stack of 5 becomes 1 in the caller's own stack
	 * object.
	 */
	public void func_70299_a(int slot, ItemStack stack) 
	{
		this.standInventory[slot] = stack;
		if(stack != null && stack.field_77994_a > this.func_70297_j_())
		{stack.field_77994_a = this.func_70297_j_();}
		field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public ItemStack getArmor(int slot)
	{
		ItemStack armors = this.standInventory[slot];
		if(armors != null)
		{return armors;}
		return null;
	}

	public void checkArmorSlots()
	{
		if(this.func_70301_a(0) != null)
		{helm = true;}
		else
		{helm = false;}
		if(this.func_70301_a(1) != null)
		{cuirass = true;}
		else
		{cuirass = false;}
		if(this.func_70301_a(2) != null)
		{greaves = true;}
		else
		{greaves = false;}
		if(this.func_70301_a(3) != null)
		{boots = true;}
		else
		{boots = false;}
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = func_70301_a(slot);
		if(stack != null)
		{
			// A request at or above the stack size empties the slot and returns the whole stack.
			// With the one-item limit, any amount of 1 or more takes the item.
			if(stack.field_77994_a <= amount)
			{func_70299_a(slot, null);}
			else
			{
				stack = stack.func_77979_a(amount);
				if(stack.field_77994_a == 0)
				{func_70299_a(slot, null);}
			}
		}
		return stack;
	}

	public ItemStack func_70304_b(int slot) 
	{
		ItemStack stack = this.func_70301_a(slot);
		if(stack != null)
		{this.func_70299_a(slot, null);}
		return stack;
	}

	public int func_70297_j_() 
	{return 1;}


	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this object is still the tile at its position and the player's squared
		// distance to the block centre is under 64. A player 7 blocks away (49) passes; one 8
		// blocks away (64) does not.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
	}

	public void func_70295_k_() 
	{}

	public void func_70305_f() 
	{}

	//reading nbt
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);

		// Type 10 selects compound entries. Because the array is rebuilt first, slots absent from
		// the list stay null, and slot bytes outside 0 to 3 are skipped.
		NBTTagList tagList = nbt.func_150295_c("StandInventory", 10);
		this.standInventory = new ItemStack[this.func_70302_i_()];
		for(int i = 0; i < tagList.func_74745_c(); i++)
		{
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");

			if(slot >= 0 && slot < this.standInventory.length)
			{
				this.standInventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		// The save keys carry an "is" prefix, unlike the packet keys in func_145844_m.
		this.helm = nbt.func_74767_n("isHelm");
		this.cuirass = nbt.func_74767_n("isCuirass");
		this.greaves = nbt.func_74767_n("isGreaves");
		this.boots = nbt.func_74767_n("isBoots");
		this.islocked = nbt.func_74767_n("locked");
		this.lockee = nbt.func_74779_i("lockee");
	}

	//writing nbt
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList itemList = new NBTTagList();

		for(int i = 0; i < this.standInventory.length; i++)
		{
			ItemStack stack = this.standInventory[i];

			// Empty slots are not written, which is why reading rebuilds the array before filling
			// it.
			if(stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("StandInventory", itemList);

		nbt.func_74757_a("isHelm", this.helm);
		nbt.func_74757_a("isCuirass", this.cuirass);
		nbt.func_74757_a("isGreaves", this.greaves);
		nbt.func_74757_a("isBoots", this.boots);
		nbt.func_74757_a("locked", this.islocked);
		nbt.func_74778_a("lockee", this.lockee);
	}

	public boolean getHelm()
	{return helm;}

	public boolean getCuirass()
	{return cuirass;}

	public boolean getGreaves()
	{return greaves;}

	public boolean getBoots()
	{return boots;}

	public boolean addArmor(ItemStack stack, int armorType)
	{
		// Refreshes the flags, then fills the slot for armorType only if that slot is empty. It
		// does not check the stack's own armour type. It returns false when the slot is taken or
		// armorType is outside 0 to 3; case 3 falls into default for that.
		checkArmorSlots();
		switch(armorType)
		{
		case 0: if(!helm)
		{
			this.func_70299_a(0, stack);
			return true;
		}
		break;
		case 1: if(!cuirass)
		{
			this.func_70299_a(1, stack);
			return true;
		}
		break;
		case 2: if(!greaves)
		{
			this.func_70299_a(2, stack);
			return true;
		}
		break;
		case 3: if(!boots)
		{
			this.func_70299_a(3, stack);
			return true;
		}
		default: return false;
		}
		return false;
	}

	public boolean isLocked()
	{return islocked;}

	public void setLocked(boolean locked)
	{
		this.islocked = locked;
		field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public String getLockee()
	{return lockee;}

	public void setLockee(String lockeeperson)
	{this.lockee = lockeeperson;}


	/**
	 * Sends the same contents as the world save under shorter keys, with action 1. onDataPacket
	 * reads the keys back, so both must change together.
	 */
	public Packet func_145844_m()
	{
		NBTTagCompound dataTag = new NBTTagCompound();

		NBTTagList itemList = new NBTTagList();

		for(int i = 0; i < this.standInventory.length; i++)
		{
			ItemStack stack = this.standInventory[i];

			if(stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		dataTag.func_74782_a("StandInventory", itemList);
		dataTag.func_74757_a("helm", this.helm);
		dataTag.func_74757_a("cuirass", this.cuirass);
		dataTag.func_74757_a("greaves", this.greaves);
		dataTag.func_74757_a("boots", this.boots);
		dataTag.func_74757_a("locked", this.islocked);
		dataTag.func_74778_a("lockee", this.lockee);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, dataTag);
	}

	public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity packet)
	{
		NBTTagCompound nbtData = packet.func_148857_g();
		NBTTagList tagList = nbtData.func_150295_c("StandInventory", 10);
		// The client's inventory and flags are replaced entirely by the packet contents.
		this.standInventory = new ItemStack[this.func_70302_i_()];
		for(int i = 0; i < tagList.func_74745_c(); i++)
		{
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			if(slot >= 0 && slot < this.standInventory.length)
			{
				this.standInventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.helm = nbtData.func_74767_n("helm");
		this.cuirass = nbtData.func_74767_n("cuirass");
		this.greaves = nbtData.func_74767_n("greaves");
		this.boots = nbtData.func_74767_n("boots");
		this.islocked = nbtData.func_74767_n("locked");
		this.lockee = nbtData.func_74779_i("lockee");
	}

	public boolean func_94041_b(int slot, ItemStack itemstack) 
	{
		Item stackItem = itemstack.func_77973_b();
		// Accepts only an ItemArmor whose armour type equals the slot index; type 1, for example,
		// fits only slot 1. Any other item returns false.
		if(stackItem instanceof ItemArmor)
		{
			ItemArmor armorItem = (ItemArmor)stackItem;
			if(armorItem != null)
			{
				int armorType = armorItem.field_77881_a;
				if(slot == 0 && armorType == 0)
				{return true;}
				else if(slot == 1 && armorType == 1)
				{return true;}
				else if(slot == 2 && armorType == 2)
				{return true;}
				else if(slot == 3 && armorType == 3)
				{return true;}
				else
				{return false;}
			}
		}
		return false;
	}


@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		AxisAlignedBB bb = INFINITE_EXTENT_AABB;
		// A box one block wide and two tall from the block position, so the renderer keeps drawing
		// the stand while only its upper half is in view.
		bb = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 2, this.field_145849_e + 1);
		return bb;
	}

	public String func_145825_b() 
	{return "jds.tileentityarmorstand" ;}

	public boolean func_145818_k_() 
	{return false;}
}
