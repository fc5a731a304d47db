/*
 * A 27-slot chest tile that holds items, a lock flag with a lockee string, a texture name, a
 * facing angle and a double-chest pairing, and animates its own lid. Every setter that changes
 * visible state calls field_145850_b.func_147471_g at the tile's own position. All slot writes go
 * through func_70299_a, which also rebuilds labelStack from BiblioSortingHelper. func_145841_b
 * writes the state to NBT and func_145839_a reads it back; func_145844_m packs the same keys,
 * items included, into an S35PacketUpdateTileEntity that onDataPacket unpacks. On each tick
 * func_145845_h may recount users when field_72995_K is false, then steps lidAngle by 0.1 toward
 * open or closed and plays sounds at set points.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.BiblioSortingHelper;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.ContainerFramedChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;

public class TileEntityFramedChest extends TileEntity implements IInventory{
	
	/**
	 * Fixed at 27 slots by the constructor; func_145839_a and onDataPacket rebuild it at the same
	 * length through func_70302_i_.
	 */
	private ItemStack[] inventory;
	private int angle;
	/**
	 * The string "none" means no custom texture; setCustomTex, func_145839_a and onDataPacket each
	 * keep customTexture in step with this name.
	 */
	public String customTex = "none";
	public ResourceLocation customTexture = null;
	private boolean openChest=false;
	public boolean islocked = false;
	public String lockee="";
	private ItemStack labelStack = null;
	public ItemStack labelStackPrev = null;
	private boolean isDouble = false;
	private boolean isLeft = true;// for if it is part of a double chest, determines which side the "main" chest is			
	/**
	 * Tick counter used only to stagger the periodic user recount in func_145845_h.
	 */
	private int ticksSinceSync=0;
	/**
	 * Drives the lid: any value above zero opens it. addUsingPlayer never lets it drop below zero,
	 * and func_145845_h can rebuild it from nearby players.
	 */
	private int numPlayersUsing = 0;
	//for animating the lid
	private float prevLidAngle = 0F;
	/**
	 * Lid openness from 0 (closed) to 1 (open), moved 0.1 per tick; prevLidAngle keeps the
	 * previous tick's value.
	 */
	private float lidAngle = 0F;
	/**
	 * The other half of a double chest, or null; set by setIsDouble or setAdjacentChest.
	 */
	public TileEntityFramedChest adjacentDoubleChest = null;
	public ResourceLocation customChestFillerTexture = null;

	public TileEntityFramedChest()
	{

		inventory = new ItemStack[27];
	
	}
	public ResourceLocation getCustomChestFillerTexture()
	{
		return customChestFillerTexture;
	}
	
	public float getPrevLidAngle()
	{
		return prevLidAngle;
	}
	
    /**
     * A decrement at zero leaves the count at zero rather than -1; both branches end with the
     * func_147471_g call.
     */
    public void addUsingPlayer(boolean add)
    {
    	if (add)
    	{
    		numPlayersUsing++;
    	}
    	else
    	{
    		numPlayersUsing--;
    		if (numPlayersUsing < 0)
    		{
    			numPlayersUsing = 0;
    		}
    	}
    	this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }
	
	public ItemStack getLabelStack()
	{
		return labelStack;
	}
	
	private void setLabelStack(ItemStack stack)
	{
		labelStack = stack;
	}
	
	public boolean getIsDouble()
	{
		return isDouble;
	}
	
	public boolean getIsLeft()
	{
		return isLeft;
	}
	
	/**
	 * Sets the double flag, side and partner together; setAdjacentChest changes only the partner
	 * and makes no func_147471_g call.
	 */
	public void setIsDouble(boolean dub, boolean left, TileEntityFramedChest secondChest)
	{
		isDouble = dub;
		isLeft = left;		
		adjacentDoubleChest = secondChest;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);	
	}
	
    public void setAdjacentChest(TileEntityFramedChest secondChest)
    {
    	adjacentDoubleChest = secondChest;
    }

    @Override
    public boolean canUpdate()
    {
    	return true;
    }
 
	public void setCustomTex(String tex)
	{
		this.customTex=tex;
		// "none" clears the resource so getCustomTex falls back to CommonProxy.PLANKSOAK; any
		// other name is resolved through BiblioRenderHelper.
		if (customTex.contentEquals("none")){customTexture = null;}
		else
		{
			this.customTexture = BiblioRenderHelper.getBlockResource(this.customTex);
		}		
		
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);	
	}
	
	public ResourceLocation getCustomTex()
	{
		// Never returns null: with no custom texture the default CommonProxy.PLANKSOAK is given.
		if(customTexture!=null){return customTexture;}
		else{return CommonProxy.PLANKSOAK;}
	}
	
	public String getCustomTexString()
	{
		return this.customTex;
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
 
	/**
	 * When some containers are closed they call this on each slot, then drop
	 * whatever it returns as an EntityItem - like when you close a workbench
	 * GUI.
	 */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		// Clears the slot through func_70299_a, so the label is rebuilt as well, and returns what
		// was there, or null for an empty slot.
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
		{
			func_70299_a(slot, null);
		}
		return stack;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		// Stores the given reference, then trims its count to func_70297_j_; for example a stack
		// of 70 is cut to 64.
		inventory[slot] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
		{
			itemstack.field_77994_a = func_70297_j_();
		}
		// After every slot change the label becomes the largest stack from the helper's list with
		// its count set to 1, or null when the helper finds none.
		ItemStack bestStack = BiblioSortingHelper.getLargestStackInList(BiblioSortingHelper.getStackForBuiltinLabel(this));
		if (bestStack != null) bestStack.field_77994_a=1;
		labelStack = bestStack;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
 
	@Override
	public ItemStack func_70298_a(int slot, int amt)
	{
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
		{
			// If amt covers the whole stack, the slot is cleared and the whole stack returned;
			// e.g. 10 items with amt 10 empties the slot. Otherwise the stack from
			// func_77979_a(amt) is returned, and the slot is cleared only if that stack's count is
			// 0.
			if (stack.field_77994_a <= amt)
			{
				func_70299_a(slot, null);
			}
			else
			{
				stack = stack.func_77979_a(amt);
				if (stack.field_77994_a == 0)
				{
					func_70299_a(slot, null);
				}
			}
		}
		return stack;
	}
 
	@Override
	public int func_70297_j_()
	{
		return 64;
	}
 
	@Override
	public boolean func_70300_a(EntityPlayer entityplayer)
	{
		// Usable only while the world still returns this tile at its position and func_70092_e to
		// the block's centre is under 64, that is 8 squared.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && entityplayer.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 8.0D*8.0D;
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
	public void func_145839_a(NBTTagCompound nbttagcompound)
	{
		super.func_145839_a(nbttagcompound);
		// Read the list of items from NBT.
		NBTTagList nbttaglist = nbttagcompound.func_150295_c("Inventory", 10);
		// The fresh array drops any item missing from the list, and entries whose Slot byte falls
		// outside 0 to 26 are skipped.
		inventory = new ItemStack[func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound data = nbttaglist.func_150305_b(i);
			byte slot = data.func_74771_c("Slot");
			if (slot >= 0 && slot < inventory.length)
			{
				inventory[slot] = ItemStack.func_77949_a(data);
			}
		}
		angle = nbttagcompound.func_74762_e("angle");
		openChest = nbttagcompound.func_74767_n("openChest");
		isDouble = nbttagcompound.func_74767_n("isDouble");
		isLeft = nbttagcompound.func_74767_n("isLeft");
		islocked = nbttagcompound.func_74767_n("locked");
		lockee = nbttagcompound.func_74779_i("lockee");
		customTex = nbttagcompound.func_74779_i("customTexture");
		numPlayersUsing = nbttagcompound.func_74762_e("numPlayersUsing");
		// Rebuilds customTexture from the stored name by the same rule as setCustomTex.
		if (customTex.contentEquals("none")){customTexture = null;}
		else
		{
			customTexture = BiblioRenderHelper.getBlockResource(customTex);
		}
		// When there is no label an empty compound is stored, and that is what gets read back
		// here.
		labelStack = ItemStack.func_77949_a(nbttagcompound.func_74775_l("labelStack"));
	}
 
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound)
	{
		super.func_145841_b(nbttagcompound);
		// Write the ItemStacks in the inventory to NBT
		NBTTagList nbttaglist = new NBTTagList();
		for (int currentIndex = 0; currentIndex < inventory.length; ++currentIndex)
		{
			ItemStack stack = inventory[currentIndex];
			if (stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// The index always fits in a byte, since there are only 27 slots.
				tag.func_74774_a("Slot", (byte) currentIndex);
				stack.func_77955_b(tag);
				nbttaglist.func_74742_a(tag);
			}
		}
		// Add the TagList to the tile's tag
		nbttagcompound.func_74782_a("Inventory", nbttaglist);
		nbttagcompound.func_74768_a("angle", angle);
		nbttagcompound.func_74757_a("openChest", openChest);
		nbttagcompound.func_74757_a("isDouble", isDouble);
		nbttagcompound.func_74757_a("isLeft", isLeft);
		nbttagcompound.func_74757_a("locked", islocked);
		nbttagcompound.func_74778_a("lockee", lockee);
		nbttagcompound.func_74778_a("customTexture", customTex);
		nbttagcompound.func_74768_a("numPlayersUsing", numPlayersUsing);
		// A labelStack tag is written in both cases, empty when there is no label, so readers
		// always find the key.
		if (labelStack != null)
		{
			nbttagcompound.func_74782_a("labelStack", labelStack.func_77955_b(new NBTTagCompound()));		
		}
		else
		{
			nbttagcompound.func_74782_a("labelStack", new NBTTagCompound());
		}
	}
	
	@Override
	public Packet func_145844_m()
	{
		// Carries the same keys as func_145841_b, the items among them, so the receiving side gets
		// the whole inventory; 1 is passed as the packet's action value.
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		nbttagcompound.func_74768_a("angle", angle);
		nbttagcompound.func_74757_a("openChest", openChest);
		nbttagcompound.func_74757_a("isDouble", isDouble);
		nbttagcompound.func_74757_a("isLeft", isLeft);
		nbttagcompound.func_74757_a("locked", islocked);
		nbttagcompound.func_74778_a("lockee", lockee);
		nbttagcompound.func_74778_a("customTexture", customTex);
		nbttagcompound.func_74768_a("numPlayersUsing", numPlayersUsing);
		if (labelStack != null)
		{
			nbttagcompound.func_74782_a("labelStack", labelStack.func_77955_b(new NBTTagCompound()));
		}
		else
		{
			nbttagcompound.func_74782_a("labelStack", new NBTTagCompound());
		}
		NBTTagList nbttaglist = new NBTTagList();		
		for (int currentIndex = 0; currentIndex < inventory.length; ++currentIndex)
		{
			ItemStack stack = inventory[currentIndex];
			if (stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) currentIndex);
				stack.func_77955_b(tag);
				nbttaglist.func_74742_a(tag);
			}
		}
		// Add the TagList to the packet's tag
		nbttagcompound.func_74782_a("Inventory", nbttaglist);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbttagcompound);
	}

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Works like func_145839_a without the super call, reading from the packet's compound; the
        // inventory array is replaced as a whole.
        NBTTagCompound tag = pkt.func_148857_g();
        angle = tag.func_74762_e("angle");
		openChest = tag.func_74767_n("openChest");
		isDouble = tag.func_74767_n("isDouble");
		isLeft = tag.func_74767_n("isLeft");
		islocked = tag.func_74767_n("locked");
		lockee = tag.func_74779_i("lockee");
		customTex = tag.func_74779_i("customTexture");
		numPlayersUsing = tag.func_74762_e("numPlayersUsing");
		if (customTex.contentEquals("none")){customTexture = null;}
		else
		{
			customTexture = BiblioRenderHelper.getBlockResource(customTex);
		}
		labelStack = ItemStack.func_77949_a(tag.func_74775_l("labelStack"));
        NBTTagList tagList = tag.func_150295_c("Inventory", 10);
        inventory = new ItemStack[func_70302_i_()];
        for (int i = 0; i < tagList.func_74745_c(); ++i)
        {
            NBTTagCompound tag2 = tagList.func_150305_b(i);
            byte slot = tag2.func_74771_c("Slot");
            if (slot >= 0 && slot < inventory.length)
            {
                inventory[slot] = ItemStack.func_77949_a(tag2);
            }
        }
    }
 
	@Override
	public String func_145825_b()
	{
		return "jds.tileentitychest";
	}

	public void setOpenChest(boolean open)
	{
		this.openChest=open;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public boolean getOpenChest()
	{
		return this.openChest;
	}
	
	public void setAngle(int newAngle)
	{
		this.angle=newAngle;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public int getAngle()
	{
		return angle;
	}
	
	public boolean isLocked()
	{
		return islocked;
	}
	
	public void setLocked(boolean locked)
	{
		this.islocked = locked;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public String getLockee()
	{
		return lockee;
	}

	public void setLockee(String lockeeperson)
	{
		this.lockee = lockeeperson;
	}
	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack) {
		return true;
	}
	
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // The infinite default is overwritten at once by a one-block box at the tile's position.
        AxisAlignedBB bb = INFINITE_EXTENT_AABB;


        bb = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);


        return bb;
    }
	
    @Override
    public void func_145845_h()
    {
		super.func_145845_h();
		// Grows every tick and is never reset; only its sum with the coordinates, taken modulo
		// 200, matters below.
		++this.ticksSinceSync;
		
        // every so often, recount the players that have this chest (or its double-chest partner) open
        if (!this.field_145850_b.field_72995_K && this.numPlayersUsing != 0 && (this.ticksSinceSync + this.field_145851_c + this.field_145848_d + this.field_145849_e) % 200 == 0)
        {
            // Runs only when field_72995_K is false and the count is nonzero. Adding the
            // coordinates staggers chests, e.g. a coordinate sum of 10 fires at tick 190. The
            // count is then rebuilt from players within 5 blocks whose open container is a
            // ContainerFramedChest on this chest or its pair.
            this.numPlayersUsing = 0;
            float n = 5.0F;
            List players = this.field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(this.field_145851_c - n, this.field_145848_d - n, this.field_145849_e - n, this.field_145851_c + 1 + n, this.field_145848_d + 1 + n, this.field_145849_e + 1 + n));
            Iterator iterator = players.iterator();
            while (iterator.hasNext())
            {
                EntityPlayer player = (EntityPlayer)iterator.next();
                if (player.field_71070_bA instanceof ContainerFramedChest)
                {
                	IInventory chest = ((ContainerFramedChest)player.field_71070_bA).getMainTile();
                	// checkIfIsAdjacentDoubleChest matches only when this chest is the left half,
                	// so a right half counts only players whose main tile is itself.
                	if (chest == this || (chest instanceof TileEntityFramedChest && checkIfIsAdjacentDoubleChest((TileEntityFramedChest)chest)) )
                	{
                		this.numPlayersUsing++;
                	}
                }
            }
        }
        
        this.prevLidAngle = this.lidAngle;
        float incr = 0.1F;
        // The open sound plays once, on the tick the lid starts moving from fully closed while
        // users are counted.
        if (this.numPlayersUsing > 0 && this.lidAngle == 0.0F && !this.field_145850_b.field_72995_K)
        {
            double soundX = this.field_145851_c + 0.5D;
            double soundZ = this.field_145849_e + 0.5D;

            // Shifts the sound half a block toward a partner found at +1 in z or x, placing it
            // between the two halves.
            if(getIsDouble() &&  this.adjacentDoubleChest!=null)
            {
            	if (this.adjacentDoubleChest.field_145849_e == this.field_145849_e +1)
            	{
            		soundZ = soundZ + .5D;
            	}
            	if (this.adjacentDoubleChest.field_145851_c == this.field_145851_c +1)
            	{
            		soundX = soundX + .5D;
            	}
            }
            // Only a single chest or the left half plays it, so the two halves of a pair don't
            // both play.
            if(getIsDouble() && getIsLeft() ||!getIsDouble())
            {
                this.field_145850_b.func_72908_a(soundX, this.field_145848_d + 0.5D, soundZ, "random.chestopen", 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);            	
            }
        }
        // The lid moves only when it disagrees with the count: closing while nobody uses it and it
        // is above 0, opening while in use and below 1.
        if (this.numPlayersUsing == 0 && this.lidAngle > 0.0F || this.numPlayersUsing > 0 && this.lidAngle < 1.0F)
        {
            float  prevAngle = this.lidAngle;

            if (this.numPlayersUsing > 0)
            {
                this.lidAngle += incr;
            }
            else
            {
                this.lidAngle -= incr;
            }

            // Caps the opening step; e.g. 0.95 plus 0.1 is held at 1.0.
            if (this.lidAngle > 1.0F)
            {
                this.lidAngle = 1.0F;
            }

            float halfAngle = 0.5F;

            // The close sound fires on the tick the lid drops below 0.5, e.g. from 0.5 down to
            // 0.4.
            if (this.lidAngle < halfAngle && prevAngle >= halfAngle && !this.field_145850_b.field_72995_K)
            {
                double soundX = this.field_145851_c + 0.5D;
                double soundZ = this.field_145849_e + 0.5D;

                if (getIsDouble() &&  this.adjacentDoubleChest!=null)
                {
                	if (this.adjacentDoubleChest.field_145849_e == this.field_145849_e +1)
                	{
                		soundZ = soundZ + .5D;
                	}
                	if (this.adjacentDoubleChest.field_145851_c == this.field_145851_c +1)
                	{
                		soundX = soundX + .5D;
                	}
                }
                if(getIsDouble() && getIsLeft() ||!getIsDouble())
                {
                    this.field_145850_b.func_72908_a(soundX, this.field_145848_d + 0.5D, soundZ, "random.chestclosed", 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);                	
                }
            }

            // The floor of 0 is applied after the sound check, so the step that drops below zero
            // is still compared against 0.5.
            if (this.lidAngle < 0.0F)
            {
                this.lidAngle = 0.0F;
            }
        }
    }
    	
	/**
	 * Sets the lid directly; the next tick still moves it toward the state implied by
	 * numPlayersUsing.
	 */
	public void setLidAngle(float newLidAngle)
	{
		this.lidAngle=newLidAngle;
		this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
    
    public float getLidAngle()
    {
    	return this.lidAngle;
    }

    private boolean checkIfIsAdjacentDoubleChest(TileEntityFramedChest secondcandidate)
    {
    	// True only when this chest is the left half of a double, the candidate and the partner
    	// are both marked double, and the candidate sits at the partner's exact coordinates.
    	if (secondcandidate!=null && adjacentDoubleChest!=null && secondcandidate.getIsDouble() && adjacentDoubleChest.getIsDouble() && this.getIsDouble()&&this.getIsLeft()  && secondcandidate.field_145851_c==adjacentDoubleChest.field_145851_c && secondcandidate.field_145848_d==adjacentDoubleChest.field_145848_d && secondcandidate.field_145849_e==adjacentDoubleChest.field_145849_e)
    	{
    		return true;
    	}
    	return false;
    }
}
