/*
 * Keeps up to three food stacks and a facing angle on a placed plate block, and keeps them in step
 * between save data, server and client. Food goes in through addFood, which tries the slots in
 * order, and comes out one item at a time through getFood. Both write through func_70299_a, which
 * caps counts at 64 and asks the world to resend the block. func_145841_b and func_145839_a store
 * and restore the slots and angle under the same keys, and func_145844_m and onDataPacket carry
 * that same layout in an update packet.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityDinnerPlate extends TileEntity implements IInventory
{
	
	/**
	 * Each slot holds null or one stack, and null is what isPlateEmpty and addFood treat as a free
	 * slot.
	 */
	private ItemStack[] plateInventory; //inventory size will always stay the same for the dinner plate
	/**
	 * Facing value set by setAngle and carried under the key Angle in both the save data and the
	 * update packet.
	 */
	public int angle;
	
	public TileEntityDinnerPlate()
	{
		plateInventory = new ItemStack[3]; 
	}
	
	public boolean canUpdate()
	{
		if(Loader.isModLoaded("terrafirmacraft") && Loader.isModLoaded("BiblioWoodsTFC"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The food argument must not be null. The result is true only when its item is an ItemFood and
	 * func_77950_b, called with the given world and player, returns a non-null stack of
	 * Items.field_151054_z. Any other item returns false without that call being made.
	 */
	public boolean isFoodHaveBowl(ItemStack food, World world, EntityPlayer player)
	{
		if(food.func_77973_b() instanceof ItemFood)
		{
			ItemStack bowlTest = food.func_77950_b(world, player);
			if(bowlTest != null && bowlTest.func_77973_b() == Items.field_151054_z)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Puts newFood in the first slot, checked as 0, 1, 2, that is empty or holds the same item and
	 * func_77960_j value with room left, and stops at that slot. It returns 0 when everything fit,
	 * the count that did not fit when a slot was filled to its limit, or -1 when no slot could
	 * take any. An empty slot receives the newFood object itself.
	 */
	public int addFood(ItemStack newFood)
	{
		int leftoverFood = -1;
		ItemStack slot1Stack = func_70301_a(0);
		ItemStack slot2Stack = func_70301_a(1);
		ItemStack slot3Stack = func_70301_a(2);
		
		
		if(slot1Stack == null) //inventory slot is open
		{
			func_70299_a(0, newFood);
			return 0;
		}
		else if(slot1Stack.func_77973_b() == newFood.func_77973_b() && slot1Stack.func_77960_j() == newFood.func_77960_j() && slot1Stack.field_77994_a < slot1Stack.func_77976_d())  //same kind of item and stack isnt full
		{
			// Strict less-than sends an exact fill to the else branch, which still returns 0: with
			// 60 held, a limit of 64 and 4 added, the leftover is 4-(64-60)=0.
			if((slot1Stack.field_77994_a + newFood.field_77994_a) < slot1Stack.func_77976_d()) //whole new stack can fit into existing stack
			{
				slot1Stack.field_77994_a+= newFood.field_77994_a;
				func_70299_a(0, slot1Stack);
				return 0;
			}
			else
			{
				// The leftover is what exceeds the free room. With 10 held, a limit of 64 and 60
				// added, 54 fit, the slot is left at 64 and 6 is returned. newFood's own count is
				// not reduced here, so the caller must apply the returned number.
				leftoverFood = (newFood.field_77994_a - (slot1Stack.func_77976_d()-slot1Stack.field_77994_a));
				slot1Stack.field_77994_a = slot1Stack.func_77976_d();
				return leftoverFood;
			}
		}
		else if(slot2Stack == null) //inventory slot is open
		{
			func_70299_a(1, newFood);
			return 0;
		}
		else if(slot2Stack.func_77973_b() == newFood.func_77973_b() && slot2Stack.func_77960_j() == newFood.func_77960_j() && slot2Stack.field_77994_a < slot2Stack.func_77976_d())  //same kind of item and stack isnt full
		{
			if((slot2Stack.field_77994_a + newFood.field_77994_a) < slot2Stack.func_77976_d()) //whole new stack can fit into existing stack
			{
				slot2Stack.field_77994_a+= newFood.field_77994_a;
				func_70299_a(1, slot2Stack);
				return 0;
			}
			else
			{
				leftoverFood = (newFood.field_77994_a - (slot2Stack.func_77976_d()-slot2Stack.field_77994_a));
				slot2Stack.field_77994_a = slot2Stack.func_77976_d();
				return leftoverFood;
			}
		}
		else if(slot3Stack == null) 
		{
			func_70299_a(2, newFood);
			return 0;
		}
		else if(slot3Stack.func_77973_b() == newFood.func_77973_b() && slot3Stack.func_77960_j() == newFood.func_77960_j() && slot3Stack.field_77994_a < slot3Stack.func_77976_d())  //same kind of item and stack isnt full
		{
			if((slot3Stack.field_77994_a + newFood.field_77994_a) < slot3Stack.func_77976_d()) //whole new stack can fit into existing stack
			{
				slot3Stack.field_77994_a+= newFood.field_77994_a;
				func_70299_a(2, slot3Stack);
				return 0;
			}
			else
			{
				leftoverFood = (newFood.field_77994_a - (slot3Stack.func_77976_d()-slot3Stack.field_77994_a));
				slot3Stack.field_77994_a = slot3Stack.func_77976_d();
				return leftoverFood;
			}
		}
		else
		{
			// Reached only when every slot holds either a different item or a same-item stack
			// already at its limit.
			return -1;
		}
	}
	
	public boolean isPlateEmpty()
	{
		if(func_70301_a(0) == null && func_70301_a(1) == null && func_70301_a(2) == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The slot must hold a stack. The copy is made before the count drops, so it keeps the stack's
	 * other data, and then its count is forced to 1. For example, a stack of 3 leaves 2 on the
	 * plate and returns 1.
	 */
	public ItemStack getFood(int slot)
	{
		ItemStack newFood = func_70301_a(slot).func_77946_l();
		ItemStack plateFood = func_70301_a(slot);
	
		if(plateFood.field_77994_a > 1) //reduce by one if stack has multiple
		{
			plateFood.field_77994_a--; 
			func_70299_a(slot, plateFood);
		}
		else //stacksize is 1 (or 0, not sure why that would be held) so null inventory slot and return food as is
		{
			func_70299_a(slot,null);
		}
		newFood.field_77994_a = 1;
		return newFood;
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
		return plateInventory.length;
	}
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return plateInventory[slot];
	}
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		// The reference is stored first and its count is capped afterwards, so the cap also
		// changes the caller's stack. A null clears the slot. Every write ends with the resend
		// request, so addFood, getFood and the removal methods all sync through here.
		plateInventory[slot] = stack;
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
		// The plate is usable only while this exact object is still the tile at its position and
		// func_70092_e from the player to the block centre is under 64.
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
		return "jds.tileentitydinnerplate";
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack check)
	{
		// Accepts any non-null ItemFood in every slot, because the slot index is not checked.
		if(check != null && check.func_77973_b() instanceof ItemFood)
		{
			return true;
		}
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
      // The infinite box is overwritten at once, so the returned box is the single block cube from
      // the tile's coordinates to one more on each axis.
      AxisAlignedBB bb = INFINITE_EXTENT_AABB;
      bb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
      return bb;
    }
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		 super.func_145839_a(nbt);
		 NBTTagList tagList = nbt.func_150295_c("plateInventory", 10);
		 // A fresh array drops any stacks held before loading, so slots missing from the list end
		 // up null. func_70302_i_ reads the old array's length, which is still 3.
		 plateInventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
		 NBTTagCompound tag = tagList.func_150305_b(i);
		 byte slot = tag.func_74771_c("Slot");
		 // Slot bytes outside 0 to 2 are skipped, so they cannot index past the array.
		 if (slot >= 0 && slot < plateInventory.length)
		 {
		  plateInventory[slot] = ItemStack.func_77949_a(tag);
		 }
	  }
	  angle = nbt.func_74762_e("Angle");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
	 super.func_145841_b(nbt);
	 NBTTagList itemList = new NBTTagList();
	 // Only non-null slots are written, each tagged with its index as a byte, so an empty plate
	 // saves an empty list.
	 for (int i = 0; i < plateInventory.length; i++) 
	 {
	  ItemStack stack = plateInventory[i];
	  if (stack != null)
	  {
	  NBTTagCompound tag = new NBTTagCompound();
	  tag.func_74774_a("Slot", (byte) i);
	  stack.func_77955_b(tag);
	  itemList.func_74742_a(tag);
	  }
	 }
	  nbt.func_74782_a("plateInventory", itemList);
	  nbt.func_74768_a("Angle", angle);
	}
	
	@Override
	 public Packet func_145844_m()
	 {
	  // Builds the same slot list as func_145841_b plus Angle. onDataPacket reads these keys back,
	  // so a key renamed here must be renamed there too.
	  NBTTagCompound dataTag = new NBTTagCompound();
	  dataTag.func_74768_a("Angle", angle);
	  NBTTagList itemList = new NBTTagList();
	  
		 for (int i = 0; i < plateInventory.length; i++) 
		 {
		  ItemStack stack = plateInventory[i];
		  if (stack != null)
		  {
		  NBTTagCompound tag = new NBTTagCompound();
		  tag.func_74774_a("Slot", (byte) i);
		  stack.func_77955_b(tag);
		  itemList.func_74742_a(tag);
		  }
		 }
		 dataTag.func_74782_a("plateInventory", itemList);

	  return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, dataTag);
	 }
	
	@Override
	public void onDataPacket(NetworkManager manager, S35PacketUpdateTileEntity packet)
	{
	  // Replaces the angle and the whole inventory from the packet, using the same steps as
	  // func_145839_a but without the superclass load.
	  NBTTagCompound nbtData = packet.func_148857_g();
	  angle = nbtData.func_74762_e("Angle");
 
	  NBTTagList tagList = nbtData.func_150295_c("plateInventory", 10);
	  plateInventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
		 NBTTagCompound tag = tagList.func_150305_b(i);
		 byte slot = tag.func_74771_c("Slot");
		 if (slot >= 0 && slot < plateInventory.length)
		 {
		  plateInventory[slot] = ItemStack.func_77949_a(tag);
		 }
	  }
	}
}
