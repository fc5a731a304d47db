/*
 * Lamp block whose per-position state lives in a TileEntityLamp (angle, metal, style and an on/off
 * flag), while the position's metadata holds a colour index. Placement takes two calls on the one
 * shared block object: func_149660_a picks styleType from the clicked face, then func_149689_a
 * writes angle, metal 0 and that style into the tile. The style selects the bounding box.
 * Right-clicks either recolour with a dye or toggle the light, which getLightValue turns into 0 or
 * 15, and wrench rotation steps the angle.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jds.bibliocraft.ClientProxy;
import jds.bibliocraft.tileentities.TileEntityLamp;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockLamp extends BlockContainer{
	
	/**
	 * Written by func_149660_a and read by func_149689_a in the same placement; being a field of
	 * the block object, it is shared by every lamp position.
	 */
	public int styleType = 0;
	
	public BlockLamp()
	{
		super(Material.field_151573_f);
		func_149711_c(2.0F);
		func_149672_a(Block.field_149766_f);
		func_149715_a(1.0F);
		func_149647_a(BlockLoader.biblioLightsTab);
	}
	
    /**
     * Sets this block's bounds from the lamp tile's style: style 0 and unknown styles give a 0.18
     * to 0.82 full-height column, style 1 a 0.10 to 0.90 box from 0.05 to 0.55 high, and style 2
     * that width at full height.
     */
    public void func_149719_a(IBlockAccess blockAccess, int x, int y, int z)
    {
    	TileEntity pretile = blockAccess.func_147438_o(x, y, z);
    	float boxfromX = 0.0F;
    	float boxfromY = 0.0F;
    	float boxfromZ = 0.0F;
    	float boxtoX = 1.0F;
    	float boxtoY = 1.0F;
    	float boxtoZ = 1.0F;
    	if (pretile != null && pretile instanceof TileEntityLamp)
    	{
    		TileEntityLamp tile = (TileEntityLamp) pretile;
    		int style = tile.getStyle();
    		switch (style)
    		{
    		case 0:
            	boxfromX = 0.18F;
            	boxfromY = 0.00F;
            	boxfromZ = 0.18F;
            	boxtoX = 0.82F;
            	boxtoY = 1.00F;
            	boxtoZ = 0.82F;
            	break;
    		case 1:
            	boxfromX = 0.10F;
            	boxfromY = 0.05F;
            	boxfromZ = 0.10F;
            	boxtoX = 0.90F;
            	boxtoY = 0.55F;
            	boxtoZ = 0.90F;
            	break;
    		case 2:
            	boxfromX = 0.10F;
            	boxfromY = 0.00F;
            	boxfromZ = 0.10F;
            	boxtoX = 0.90F;
            	boxtoY = 1.00F;
            	boxtoZ = 0.90F;
            	break;
    		default:
            	boxfromX = 0.18F;
            	boxfromY = 0.00F;
            	boxfromZ = 0.18F;
            	boxtoX = 0.82F;
            	boxtoY = 1.00F;
            	boxtoZ = 0.82F;
    		}
    	}
    	else 
    	{
	    	// No lamp tile here: a 0.20 to 0.80 full-height column.
	    	boxfromX = 0.20F;
	    	boxfromY = 0.00F;
	    	boxfromZ = 0.20F;
	    	boxtoX = 0.80F;
	    	boxtoY = 1.00F;
	    	boxtoZ = 0.80F;
    	}
        func_149676_a(boxfromX, boxfromY, boxfromZ, boxtoX, boxtoY, boxtoZ);
    }
    
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Level 15 unless a lamp tile reports its light off; a position with no lamp tile also
		// gives 15.
		return tile instanceof TileEntityLamp && ((TileEntityLamp)tile).getIsLightOff() ? 0 : 15;
	}
	
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("gold_block");
	}
	
	public int func_149692_a(int metadata)
	{
		return metadata;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List subItems)
    {
        for (int x = 0 ; x <= 15; x++)
        {
        	subItems.add(new ItemStack(this, 1, x));
        }
    }
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemStack)
	{
		// Yaw in quarter turns, rounded, masked to 0 to 3, then shifted one step: yaw 90 gives
		// floor(1.5) = 1, then 2; yaw -90 gives floor(-0.5) = -1, which & 3 makes 3, then 0.
		int angle = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		angle ++;
		angle %= 4;
		int pitchAngle = MathHelper.func_76128_c(player.field_70125_A * 3.0F / 180.0F + 0.5D) & 3;
		pitchAngle++;
		pitchAngle %= 4;
		TileEntityLamp lampTile = (TileEntityLamp) world.func_147438_o(x, y, z);
		if (lampTile != null)
		{
			lampTile.setAngle(angle);
			lampTile.setMetal(0);
			if (pitchAngle == 0)
			{
				lampTile.setStyle(styleType);
			}
			else if (pitchAngle == 1)
			{
				lampTile.setStyle(styleType);
			}
			else
			{
				lampTile.setStyle(styleType);
			}	
		}
	}
	
	/**
	 * Only records styleType from the clicked face; meta is returned unchanged.
	 */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		if (side == 0)// on bottom
		{
			styleType = 2;
		}
		else if (side == 1)// on top
		{
			styleType = 0;
		}
		else // on a side
		{
			styleType = 1;
		}
		return meta;
	}
	
	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		// Bounds are stored on the shared block object, so they are reset for this position before
		// super builds the collision box.
		func_149719_a(world, x, y, z);
		super.func_149743_a(world, x, y, z, mask, list, entity);
	}
	
    @Override
    public boolean func_149686_d()
    {
        return false;
    }
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
	
	public int func_149645_b()
	{
		return ClientProxy.libLampRenderID;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int face, float hitx, float hity, float hitz)
	{
		// Nothing happens unless field_72995_K is false; in that case the method just returns
		// false.
		if (!world.field_72995_K)
		{
			ItemStack playerStack = player.func_71045_bC();
			if (playerStack != null && (playerStack.func_77973_b() instanceof ItemDye))
			{
				int dyeColor = getLampColorFromMeta(playerStack.func_77960_j());
				// Only a dye whose mapped colour differs from the current metadata recolours; a
				// matching one falls through to the toggle. Dye damage 15 maps to 0, so on
				// metadata 0 it toggles instead.
				if (dyeColor != world.func_72805_g(x, y, z))
				{
					TileEntity tile = world.func_147438_o(x, y, z);
					if (tile instanceof TileEntityLamp)
					{
						TileEntityLamp lamp = (TileEntityLamp)tile;
						// Angle, metal and style are read before func_72921_c changes the metadata
						// and are reapplied with setData afterwards, carrying them over the
						// recolour.
						int angle = lamp.getAngle();
						int metal = lamp.getMetal();
						int style = lamp.getStyle();
						world.func_72921_c(x, y, z, dyeColor, 3);
						lamp.setData(angle, style, metal);
						// Uses up one dye: the stack shrinks by one, or the held slot is emptied
						// when it was the last.
						if (playerStack.field_77994_a > 1)
						{
							playerStack.field_77994_a --;
						}
						else
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
						}
						return true;
					}
				}	
			}
			// Reached by non-dye clicks and by dyes that did not recolour; it flips the off flag,
			// and the method still returns false.
			TileEntityLamp tile = (TileEntityLamp)world.func_147438_o(x, y, z);
			if (tile != null)
			{
				tile.setIsLightOff(!tile.getIsLightOff());
			}
		}
		return false;
	}
	
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
		super.func_149749_a(world, x, y, z, block, meta);
    }
	
    @Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}
    
    @Override
	public TileEntity func_149915_a(World world, int meta) {
		try {
			return new TileEntityLamp();
		} 
		catch (Exception ex) 
		{
			throw new RuntimeException(ex);

		}
	}
    
    /**
     * Maps dye damage 0 to 15 onto distinct colour indices 0 to 15, for example 0 to 3 and 15 to
     * 0; any other value gives 0.
     */
    private int getLampColorFromMeta(int meta)
    {
        switch (meta)
        {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 8;
            case 3:
                return 15;
            case 4:
                return 11;
            case 5:
                return 12;
            case 6:
                return 9;
            case 7:
                return 1;
            case 8:
                return 2;
            case 9:
                return 14;
            case 10:
                return 7;
            case 11:
                return 6;
            case 12:
                return 10;
            case 13:
                return 13;
            case 14:
                return 5;
            case 15:
                return 0;
            default:
                return 0;
        }
    }
	
	//wrench block rotate
    @Override
    public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis) 
    {
    	TileEntity tile = world.func_147438_o(x, y, z);
    	if (tile != null && tile instanceof TileEntityLamp)
    	{
    		TileEntityLamp te = (TileEntityLamp)tile; 
    		int angle = te.getAngle();
    		switch (axis)
    		{
			// Compass axes set fixed angles: NORTH 1, EAST 2, SOUTH 3, WEST 0.
			case NORTH:
				te.setAngle(1);
				break;
			case EAST:
				te.setAngle(2);
				break;
			case SOUTH:
				te.setAngle(3);
				break;
			case WEST:
				te.setAngle(0);
				break;
				
			// Vertical axes step the angle by one, wrapping within 0 to 3: DOWN from 0 gives 3,
			// and UP from 3 gives 0.
			case DOWN:
				if (angle <= 0) te.setAngle(3);
				else te.setAngle(angle - 1);
				break;
				
			case UP:
		        if (angle >= 3) te.setAngle(0);
		        else te.setAngle(angle + 1);
				break;
				
			case UNKNOWN:
				return false;
			default:
				return false;
    		}
    		return true;
    	}
    	else return false;
    }

    @Override
    public ForgeDirection[] getValidRotations(World worldObj, int x, int y, int z)
    {
        // Only UP and DOWN are offered, so rotations through this list only step the angle.
        ForgeDirection axises[] = { ForgeDirection.UP, ForgeDirection.DOWN };
        return axises;
    }
    
    
}
