/*
 * Draws the atlas item in two ways: in first person as an open cover with coloured waypoint pins,
 * and in the inventory as a book with a compass face and a turning needle. Everything it draws
 * comes from the stack's NBT: an "Inventory" list of slotted stacks, "mapSlot" naming the shown
 * map, "savedCompass" and "needleAngle" for the icon, and a "maps" list of pin coordinates and
 * colours for each map. handleRenderType decides which views reach renderItem. The current map is
 * found by rebuilding the atlas inventory from NBT each time it is looked up.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.items.ItemWaypointCompass;
import jds.bibliocraft.models.ModelAtlasCompass;
import jds.bibliocraft.models.ModelAtlasCover;
import jds.bibliocraft.models.ModelCompass;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.MapData;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemAtlasRenderer implements IItemRenderer
{
	private ModelAtlasCover modelAtlas = new ModelAtlasCover();
	private ModelAtlasCompass modelAtlasCompass = new ModelAtlasCompass();
	private ModelCompass modelCompass = new ModelCompass();
    
    /**
	 * Checks if this renderer handles this render type then if if should apply any extra rules
	 */
    @Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
        // Both first-person views always come here; in-hand third person and dropped items are not
        // handled, and the inventory icon is handled only when a waypoint compass sits in the
        // saved slot.
        switch (type)
        {
            case EQUIPPED: return false;
            case EQUIPPED_FIRST_PERSON: return true;
            case INVENTORY: 
            {
            	NBTTagCompound tags = item.func_77978_p();
            	if(tags != null)
            	{
            		// A value of -1 can never equal a slot that passes the 0..5 check, so a stack
            		// without "savedCompass" always gets false.
            		int savedComp = -1;
            		if(tags.func_74764_b("savedCompass"))
            		{
            			savedComp = tags.func_74762_e("savedCompass");
            		}
            		
            		NBTTagList tagList = tags.func_150295_c("Inventory", 10);
            		for (int i = 0; i < tagList.func_74745_c(); ++i)
        	        {
        	            NBTTagCompound tag = tagList.func_150305_b(i);
        	            // The slot byte is read signed here. For example, savedCompass 2 with a
        	            // waypoint compass under Slot 2 returns true, while the same compass under
        	            // Slot 6 does not.
        	            byte slot = tag.func_74771_c("Slot");
        	
        	            if (slot >= 0 && slot < 6)
        	            {
        	                ItemStack invStack = ItemStack.func_77949_a(tag);
        	                if(invStack != null && invStack.func_77973_b() instanceof ItemWaypointCompass && savedComp == slot)
                			{
                				return true;
                			}
        	            }
        	        }
            	}
                break;
            }
            case FIRST_PERSON_MAP: return true;
            case ENTITY: return false;
            default:
        }
        return false;
	}

	/**
	 * This is where you can do things like change the render scale
	 * 
	 * @param helper
	 * The setting that is calling this shouldUserRenderHelper
	 */
    @Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return true;
	}

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
    	// Neither first-person branch pushes or pops the matrix, so the rotation, translation and
    	// scale below are still in effect when renderPins draws.
    	if(type == ItemRenderType.FIRST_PERSON_MAP || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
    	{
	    	// getMapData and renderPins both call getAtlasCurrentMap, so the "Inventory" list is
	    	// parsed twice per frame.
	    	MapData mapdata = this.getMapData(item);
			
			if (mapdata != null)
	        {
	            Minecraft.func_71410_x().field_71460_t.func_147701_i().func_148250_a(mapdata, false);
	        }
	        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.ATLASCOVER);
	        
	            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
	            //zooming out
	            GL11.glTranslated(-5.2D, -0.0D, -0.0D);
	            // The 1.0 translation along Y comes after the 128 scale, so it moves the model 128
	            // units in the space before the scale.
	            float scale = 128.0F;
	            GL11.glScalef(scale, scale, scale);
	        GL11.glTranslated(0.012D, 1.0D, 0.0D);
	        this.modelAtlas.renderAtlas();
	        
	        //now draw the pins
	        this.renderPins(item);
    	}
    	else if(type == ItemRenderType.INVENTORY)
    	{
    		float angle = 0;
    		NBTTagCompound tags = item.func_77978_p();
    		if(tags != null)
    		{
    			if(tags.func_74764_b("needleAngle"))
    			{
    				angle = tags.func_74760_g("needleAngle");
    			}
    		}
    		
    		GL11.glPushMatrix();
    		GL11.glRotatef(90.0F, -1.0F, 0.0F, 0.0F);
    		GL11.glRotatef( 30.0F, 1.0F, 1.0F, 0.0F );
    		GL11.glScalef( 1.6F, 1.6F, 1.6F);
    		
    		GL11.glTranslatef( -0.03F, -0.0F, 0.0F );
    		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.ATLASITEM);
    		this.modelAtlasCompass.renderBook();
    		
    		GL11.glTranslatef( 0.1F, -0.1F, 0.0F );
    		GL11.glScalef( 1.1F, 1.1F, 1.1F );
    		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.WAYPOINTCOMPASS_PNG);
    		this.modelAtlasCompass.renderCompassFace();
    		// The needle turn comes after the face is drawn, so only the needle rotates, by the
    		// stored angle in degrees about Z.
    		GL11.glRotatef( angle , 0.0F, 0.0F, 1.0F );
    		this.modelAtlasCompass.renderNeedle();
    		
        	GL11.glPopMatrix();
    	}
    }
    
	/**
	 * Draws one pin per stored waypoint of the map in the current slot, and draws nothing when
	 * that slot is empty or the stack has no tags.
	 */
	private void renderPins(ItemStack stack)
	{
		ItemStack map = getAtlasCurrentMap(stack);
		NBTTagCompound tags = stack.func_77978_p();
		
		if(map != null && tags != null)
		{
			if(tags.func_74764_b("maps"))
			{
				NBTTagList mapList = tags.func_150295_c("maps", 10);
				for(int i = 0; i < mapList.func_74745_c(); i++)
				{
					NBTTagCompound mapTag = mapList.func_150305_b(i);
					// Entries are matched by the map stack's func_77960_j value, so 3 matches
					// "Map_3". Every matching entry is drawn, not only the first.
					if(mapTag.func_74764_b("mapName") && mapTag.func_74779_i("mapName").contentEquals("Map_" + map.func_77960_j()))
					{
						// The three lists are read at the same index, so the count of the x list
						// sets how many pins are drawn.
						if(mapTag.func_74764_b("xMapWaypoints") && mapTag.func_74764_b("yMapWaypoints") && mapTag.func_74764_b("MapWaypointColors"))
						{
							NBTTagList mapXPins = mapTag.func_150295_c("xMapWaypoints", 5);
							NBTTagList mapYPins = mapTag.func_150295_c("yMapWaypoints", 5);
							NBTTagList mapPinColors = mapTag.func_150295_c("MapWaypointColors", 5);
							float x = 0.0F;
							float y = 0.0F;
							float color = 0.0F;
							for(int n = 0; n < mapXPins.func_74745_c(); n++)
							{
								x = mapXPins.func_150308_e(n);
								y = mapYPins.func_150308_e(n);
								color = mapPinColors.func_150308_e(n);
								FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getColorTexture((int)color));
    							// Pin y and x go on the Y and Z axes. The opposite translate after
    							// the draw returns the matrix to the cover's origin for the next
    							// pin.
    							GL11.glTranslatef( 0.0F, y , x );
    							this.modelAtlas.renderPin();
    							GL11.glTranslatef( 0.0F, -y , -x );
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Fills a fresh 216-slot inventory from the "Inventory" NBT on every call and returns whatever
	 * sits at "mapSlot", which may be a non-map item. Returns null when there are no tags or
	 * mapSlot is negative.
	 */
	private ItemStack getAtlasCurrentMap(ItemStack stack)
	{
		NBTTagCompound tags = stack.func_77978_p();
		
		if(tags != null)
    	{
    		int mapSlot = tags.func_74762_e("mapSlot");
    		if(mapSlot >= 0)
    		{
    			InventoryBasic atlasInventory = new InventoryBasic("AtlasInventory", false, 216);
    			NBTTagList tagList = tags.func_150295_c("Inventory", 10);
    			for (int i = 0; i < tagList.func_74745_c(); ++i)
    	        {
    	            NBTTagCompound tag = tagList.func_150305_b(i);
    	            int slot = tag.func_74771_c("Slot") & 255;
    	
    	            // The slot byte is read unsigned; entries beyond the 216-slot inventory are
    	            // dropped instead of being stored.
    	            if (slot >= 0 && slot < atlasInventory.func_70302_i_())
    	            {
    	                ItemStack invStack = ItemStack.func_77949_a(tag);
    	                atlasInventory.func_70299_a(slot, invStack);
    	            }
    	        }
    			return atlasInventory.func_70301_a(mapSlot);
    		}
    	}
		return null;
	}
	
	private MapData getMapData(ItemStack stack)
	{
		NBTTagCompound tags = stack.func_77978_p();
		if(tags != null)
    	{
    		int mapSlot = tags.func_74762_e("mapSlot");
    		if(mapSlot >= 0)
    		{
    			ItemStack invStack = this.getAtlasCurrentMap(stack);
    			
    			// The instanceof check keeps a non-map item in the map slot from reaching the
    			// MapData lookup through Items.field_151098_aY and the client world.
    			if(invStack != null && invStack.func_77973_b() instanceof ItemMap)
    			{
    				MapData mapdata = Items.field_151098_aY.func_77873_a(invStack, Minecraft.func_71410_x().field_71441_e);

    				if(mapdata != null)
    				{
    					return mapdata;
    				}
    			}
    		}
    	}
        
        return null;
	}
    
	/**
	 * Truncates the colour id and maps 0 to 15 onto wool textures, so 2.7 gives green. Any other
	 * id, such as 16 or -3, gives the same red as 1.
	 */
	public ResourceLocation getColorTexture(float color)
	{
		int colorint = (int)color;
		switch(colorint)
		{
			case 0:
			{
				return CommonProxy.BLACKWOOL;
			}
			case 1:
			{
				return CommonProxy.REDWOOL;
			}
			case 2:
			{
				return CommonProxy.GREENWOOL;
			}
			case 3:
			{
				return CommonProxy.LIMEWOOL;
			}
			case 4:
			{
				return CommonProxy.BROWNWOOL;
			}
			case 5:
			{
				return CommonProxy.BLUEWOOL;
			}
			case 6:
			{
				return CommonProxy.CYANWOOL;
			}
			case 7:
			{
				return CommonProxy.LBLUEWOOL;
			}
			case 8:
			{
				return CommonProxy.PURPLEWOOL;
			}
			case 9:
			{
				return CommonProxy.MAGENTAWOOL;
			}
			case 10:
			{
				return CommonProxy.PINKWOOL;
			}
			case 11:
			{
				return CommonProxy.YELOOWWOOL;
			}
			case 12:
			{
				return CommonProxy.ORANGEWOOL;
			}
			case 13:
			{
				return CommonProxy.GRAYWOOL;
			}
			case 14:
			{
				return CommonProxy.LGRAYWOOL;
			}
			case 15:
			{
				return CommonProxy.WHITEWOOL;
			}
			default:
			{
				return CommonProxy.REDWOOL;
			}
		}
	}
}
