/*
 * Holds up to nine disc stacks on a rack block, along with a facing angle, a vertical angle and a
 * wall rotation flag, and keeps them in step between save data, server and client. Discs enter one
 * per slot through addDisc, and every slot write passes through func_70299_a, which caps counts at
 * 64 and asks the world to resend the block. func_145841_b and func_145839_a save and restore the
 * slots and all three placement values. func_145844_m and onDataPacket carry the same set in an
 * update packet, so the keys used in these four methods must match.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityDiscRack  extends TileEntity implements IInventory
{
	
	/**
	 * Each index is a fixed position on the rack, and addDisc fills a position only while it is
	 * null.
	 */
	private ItemStack[] discRackInventory;
	public int angle;
	public int vertAngle;
	/**
	 * Toggled by setWallRotation, and saved and sent under the key wallRotated.
	 */
	public boolean wallRotated = false;
	
	public TileEntityDiscRack()
	{
		discRackInventory = new ItemStack[9]; //inventory size will always stay the same for the disc rack
	}
	
	public boolean canUpdate()
	{
		return false;
	}
	
	/**
	 * Puts newDisc in the given slot only when that slot is empty, then returns true. An occupied
	 * slot is left alone and false is returned, with no merging and no search for another slot.
	 * The stored stack is the newDisc object itself.
	 */
	public boolean addDisc( int slot, ItemStack newDisc)
	{
		if(func_70301_a(slot) == null) //inventory slot is open
		{
			func_70299_a(slot, newDisc);
			return true;
		}	
		return false;
	}
	
	public void setWallRotation()
	{
		// Flips the flag on each call, so two calls restore the previous value, and the resend
		// below runs either way.
		if(wallRotated)
		{
			wallRotated = false;
		}
		else
		{
			wallRotated = true;
		}
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e); //sync client and server
	}
	
	public boolean getWallRotation()
	{
		return wallRotated;
	}
	
	
	/**
	 * Unlike setAngle and setWallRotation, this only sets the field and asks for no resend. The
	 * value goes out in whatever save data or update packet is built after it.
	 */
	public void setVertAngle(int setAng)
	{
		vertAngle = setAng;
	}
	
	public int getVertAngle()
	{
		return vertAngle;
	}
	
	public void setAngle(int setAng)
	{
		angle = setAng;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e); //sync client and server
	}
	
	public int getAngle()
	{
		return angle;
	}
	
	
	@Override
	public int func_70302_i_()
	{
		return discRackInventory.length;
	}
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return discRackInventory[slot];
	}
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		// The reference is stored before its count is capped at 64, and then a resend is
		// requested, so addDisc and the removal methods all sync through here.
		discRackInventory[slot] = stack;
		      if (stack != null && stack.field_77994_a > func_70297_j_()) 
		      {
		          stack.field_77994_a = func_70297_j_();
		      }
		      field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e); //sync client and server
	}
	@Override
	public ItemStack func_70298_a(int slot, int amount) 
	{
		// A count at or below amount empties the slot and returns the whole stack. A larger count
		// returns the part from func_77979_a and clears the slot only when that part has a count
		// of 0.
		ItemStack stack = func_70301_a(slot);
	    if (stack != null)
	    {
	    	if (stack.field_77994_a <= amount) 
	    	{
	    		func_70299_a(slot,null);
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
		// Empties the slot and returns what it held, or null when it was already empty.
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
		// The rack is usable only while this object is still the tile at its position and
		// func_70092_e to the block centre is under 64.
		return (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this) && (player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) < 64.0D);
	}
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
		return "jds.tileentitydiscrack";
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack check)
	{
		// The slot index is ignored. Besides ItemRecord, any item whose func_77977_a string
		// contains disc or disk in lowercase passes. contains is case-sensitive, so a string
		// holding only Disc would not match.
		if(check != null && (check.func_77973_b() instanceof ItemRecord || check.func_77977_a().contains("disc") || check.func_77977_a().contains("disk"))) //allow compatibility for the two different naming schemes
		{
			return true;
		}
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
      // The infinite box is replaced at once, so the result is the one-block cube at the tile's
      // coordinates.
      AxisAlignedBB bb = INFINITE_EXTENT_AABB;
      bb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
      return bb;
    }
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		 super.func_145839_a(nbt);
		 NBTTagList tagList = nbt.func_150295_c("discRackInventory", 10);
		 // A fresh array means slots absent from the list load as null, and Slot bytes outside 0
		 // to 8 are skipped.
		 discRackInventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
		 NBTTagCompound tag = tagList.func_150305_b(i);
		 byte slot = tag.func_74771_c("Slot");
		 if (slot >= 0 && slot < discRackInventory.length)
		 {
			 discRackInventory[slot] = ItemStack.func_77949_a(tag);
		 }
	  }
	  angle = nbt.func_74762_e("Angle");
	  vertAngle = nbt.func_74762_e("vertAngle");
	  wallRotated = nbt.func_74767_n("wallRotated");
	  
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
	 super.func_145841_b(nbt);
	 NBTTagList itemList = new NBTTagList();
	 // Only filled slots are written, each with its index stored as a byte Slot tag.
	 for (int i = 0; i < discRackInventory.length; i++) 
	 {
		 ItemStack stack = discRackInventory[i];
	  if (stack != null)
	  {
	  NBTTagCompound tag = new NBTTagCompound();
	  tag.func_74774_a("Slot", (byte) i);
	  stack.func_77955_b(tag);
	  itemList.func_74742_a(tag);
	  }
	 }
	  nbt.func_74782_a("discRackInventory", itemList);
	  nbt.func_74768_a("Angle", angle);
	  nbt.func_74768_a("vertAngle", vertAngle);
	  nbt.func_74757_a("wallRotated", wallRotated);
	}
	
	@Override
	 public Packet func_145844_m()
	 {
	  // Uses the same keys as func_145841_b, so onDataPacket can read the packet the way saved
	  // data is read.
	  NBTTagCompound dataTag = new NBTTagCompound();
	  dataTag.func_74768_a("Angle", angle);
	  dataTag.func_74768_a("vertAngle", vertAngle);
	  dataTag.func_74757_a("wallRotated", wallRotated);
	  NBTTagList itemList = new NBTTagList();
	  
		 for (int i = 0; i < discRackInventory.length; i++) 
		 {
			 ItemStack stack = discRackInventory[i];
			 if (stack != null)
			 {
				 NBTTagCompound tag = new NBTTagCompound();
				 tag.func_74774_a("Slot", (byte) i);
				 stack.func_77955_b(tag);
				 itemList.func_74742_a(tag);
			 }
		 }
		 dataTag.func_74782_a("discRackInventory", itemList);

	  return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, dataTag);
	 }
	
	@Override
	public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity packet)
	{
	  // Replaces all three placement values and the whole inventory from the packet, using the
	  // same steps as func_145839_a but without the superclass load.
	  NBTTagCompound nbtData = packet.func_148857_g();
	  angle = nbtData.func_74762_e("Angle");
	  vertAngle = nbtData.func_74762_e("vertAngle");
	  wallRotated = nbtData.func_74767_n("wallRotated");
	  NBTTagList tagList = nbtData.func_150295_c("discRackInventory", 10);
	  discRackInventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
		 NBTTagCompound tag = tagList.func_150305_b(i);
		 byte slot = tag.func_74771_c("Slot");
		 if (slot >= 0 && slot < discRackInventory.length)
		 {
			 discRackInventory[slot] = ItemStack.func_77949_a(tag);
		 	}
		}
	}	
}
