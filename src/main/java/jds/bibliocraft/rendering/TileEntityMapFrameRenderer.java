/*
 * Draws a map frame block on the client using fixed-function OpenGL matrix calls. func_147500_a
 * copies the tile's orientation, border flags, pins, map and label state into fields, then draws
 * three things in separate matrix pushes: the frame model, one model pin per stored pin, and the
 * map with an optional label. setAngle orients the frame and pins from angle (0 to 3) and
 * vertAngle (0 to 2). setPinAngles shifts each pin into place before that rotation, and rotateMap
 * turns the map in its 128-unit square.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelMapFrame;
import jds.bibliocraft.tileentities.TileEntityMapFrame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.MapData;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileEntityMapFrameRenderer extends TileEntitySpecialRenderer
{
 private ModelMapFrame modelFrame = new ModelMapFrame();
 /**
  * These per-tile fields are overwritten at the start of each render call, so between calls they
  * hold the most recently drawn tile's values.
  */
 private int angle;
 private int vertAngle;
 private int mapRotation;
 private boolean topFrame;
 private boolean rightFrame;
 private boolean bottomFrame;
 private boolean leftFrame;
 private boolean hasMap;
 private int meta;
 private ItemStack mapStack;
 private RenderManager renderManager = RenderManager.field_78727_a;
 private ArrayList xPins;
 private ArrayList yPins;
 private ArrayList colors;
 private boolean showText;
 private String showTextString;
 
 private int dheight = 0;
 private int dwidth = 0;
 
 /**
  * Counts render calls while a label is showing. It lives on the renderer, not the tile, so every
  * frame drawn by this instance advances the same counter.
  */
 private int textDelay = 0;
 
 private Minecraft mc = Minecraft.func_71410_x();
 
 public String customTex = "none";
 public ResourceLocation customTexture = null;
 
 	@Override
 	public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTicks)
 	{		
        
        TileEntityMapFrame frameTile = (TileEntityMapFrame)tileEntity;
        angle = frameTile.getAngle();
        vertAngle = frameTile.getVertAngle();
        mapRotation = frameTile.getRotation();
        topFrame = frameTile.getTopFrame();
        rightFrame = frameTile.getRightFrame();
        bottomFrame = frameTile.getBottomFrame();
        leftFrame = frameTile.getLeftFrame();
        hasMap = frameTile.getHasMap();
        meta = frameTile.func_145832_p();
        xPins = frameTile.getPinXCoords();
        yPins = frameTile.getPinYCoords();
        colors = frameTile.getPinColors();
        showText = frameTile.getShowText();
        showTextString = frameTile.getShowTextString(); 
        customTex = frameTile.getCustomTexString();
        customTexture = frameTile.getCustomTex();
        
        GL11.glPushMatrix();
        GL11.glTranslated(posX,posY,posZ);
		setAngle(angle,vertAngle);
		// A custom texture is used only if its name is neither "none" nor empty and the resolved
		// location is non-null; otherwise the wood texture is chosen from the block metadata.
		if (!customTex.contentEquals("none") && customTexture != null && !customTex.contentEquals(""))
		{
			this.func_147499_a(customTexture);
		}
		else
		{
        this.func_147499_a(getWoodTexture(meta));
		}
        modelFrame.renderFrameBack();        
        modelFrame.renderFrame(topFrame,rightFrame,bottomFrame,leftFrame);        
        GL11.glPopMatrix();
         
        // xPins, yPins and colors are read as parallel lists by index, so yPins and colors must
        // have at least as many entries as xPins, each a Float.
        if (xPins.size()>0)
        {
        	for (int x=0;x<xPins.size();x++)
        	{
        		GL11.glPushMatrix();
        		float xLoc = (Float)xPins.get(x);
        		float yLoc = (Float)yPins.get(x);
        		
        		this.func_147499_a(getColorTexture((Float)colors.get(x)));
        		// The pin offset is issued before setAngle. OpenGL applies the later rotation to
        		// the pin model first, then the offset, so setPinAngles expresses each offset
        		// along the block's unrotated axes.
        		GL11.glTranslated(posX,posY,posZ);
        		setPinAngles(angle,vertAngle,xLoc,yLoc);     		
        		setAngle(angle,vertAngle);
        		modelFrame.renderPin();       		
        		GL11.glPopMatrix();
        	}
        }
        
        if (hasMap) // render the map item
        {
        	GL11.glPushMatrix();
        	mapStack = frameTile.func_70301_a(0);
        	EntityItem slot1Entity = new EntityItem(null,0,0,0,mapStack);
        	// Each vertAngle places the map 0.04 of a block in from its face: at y 0.04 for 0, at
        	// y 0.96 for 2, and for 1 at 0.04 in from the side chosen by angle.
        	if (vertAngle == 0)
        	{
        		GL11.glTranslated(posX+0, posY+0.04, posZ+0);
        		GL11.glRotatef(90.0f, 1.0F, 0.0F, 0.0F);
        	}
            if (vertAngle == 1)
            {
            	switch (angle)
            	{
            		case (0): GL11.glTranslated(posX+0.96, posY+1, posZ); GL11.glRotatef(180.0f, 0.0F, 0.0F, 1.0F); GL11.glRotatef(-90.0f, 0F, 1.0F, 0.0F); break;
            		case (1): GL11.glTranslated(posX+1, posY+1, posZ+0.96); GL11.glRotatef(180.0f, 0.0F, 0.0F, 1.0F); break ;
            		case (2): GL11.glTranslated(posX+0.04, posY+1, posZ+1); GL11.glRotatef(180.0f, 0.0F, 0.0F, 1.0F); GL11.glRotatef(90.0f, 0F, 1.0F, 0.0F); break;
            		case (3): GL11.glTranslated(posX+0, posY+1, posZ+0.04);GL11.glRotatef(180.0f, 0.0F, 0.0F, 1.0F); GL11.glRotatef(180.0f, 0F, 1.0F, 0.0F); break;
            	}            	
            }
            if (vertAngle == 2)
            {
            	GL11.glTranslated(posX+0, posY+0.96, posZ+1);
            	GL11.glRotatef(-90.0f, 1.0F, 0.0F, 0.0F);
            }
            // The map is drawn in a 128-unit square; 0.0078125 is 1/128, so the square shrinks to
            // exactly one block.
            float mapScale = 0.0078125F;
            GL11.glScalef(mapScale, mapScale, mapScale);            
            
            GL11.glNormal3f(0.0F, 0.0F, -1.0F);
            MapData mapdata = Items.field_151098_aY.func_77873_a(slot1Entity.func_92059_d(), frameTile.func_145831_w());
            this.rotateMap(mapRotation, vertAngle, angle);
            // If no map data is found, the map surface is skipped but a pending label is still
            // drawn.
            if (mapdata != null)
            {
                mc.field_71460_t.func_147701_i().func_148250_a(mapdata, true);
            }
            if (showText)
            {
            	FontRenderer fontRender = func_147498_b();
            	// The label moves one map unit along -z so it sits off the map surface.
            	GL11.glTranslatef(0,0,-1.0F);
            	// The x offset roughly centres the text at 57 units, at 2 units per character; a
            	// 10-character label starts at 57 - 40/2 = 37.
            	fontRender.func_78276_b(showTextString, 57 - (showTextString.length() * 4 )/2, 60, Config.color);
            	textDelay ++;
            	// After 81 drawn frames with the label showing, the tile's label is turned off and
            	// the counter resets for the next label.
            	if (textDelay > 80)
            	{
            		frameTile.setShowText(false, -1, -1);
            		textDelay = 0;
            	}
            }
            GL11.glPopMatrix();       
        }
 	}	

    public ResourceLocation getWoodTexture(int meta)
    {
    	// Metadata 0 to 6 selects a texture; any other value falls back to the same texture as 0.
    	switch (meta)
    	{
    		case 0:
    			return CommonProxy.PLANKSOAK;
    		case 1:
    			return CommonProxy.PLANKSSPRUCE;
    		case 2:
    			return CommonProxy.PLANKSBIRCH;
    		case 3:
    			return CommonProxy.PLANKSJUNGLE;
    		case 4:
    			return CommonProxy.PLANKSACACIA;
    		case 5:
    			return CommonProxy.PLANKSOLDOAK;
    		case 6:
    			return CommonProxy.FRAME_BLOCK;
    		default:
    			return CommonProxy.PLANKSOAK;
    	}
    }
    public ResourceLocation getColorTexture(float color)
    {
    	// The float pin color is truncated to an int, so 3.9 picks case 3; values outside 0 to 15
    	// fall back to the case 1 texture.
    	switch ((int)color)
    	{
    		case 0:
    			return CommonProxy.BLACKWOOL;
    		case 1:
    			return CommonProxy.REDWOOL;
    		case 2:
    			return CommonProxy.GREENWOOL;
    		case 3:
    			return CommonProxy.LIMEWOOL;
    		case 4:
    			return CommonProxy.BROWNWOOL;
    		case 5:
    			return CommonProxy.BLUEWOOL;
    		case 6:
    			return CommonProxy.CYANWOOL;
    		case 7:
    			return CommonProxy.LBLUEWOOL;
    		case 8:
    			return CommonProxy.PURPLEWOOL;
    		case 9:
    			return CommonProxy.MAGENTAWOOL;
    		case 10:
    			return CommonProxy.PINKWOOL;
    		case 11:
    			return CommonProxy.YELOOWWOOL;
    		case 12:
    			return CommonProxy.ORANGEWOOL;
    		case 13:
    			return CommonProxy.GRAYWOOL;
    		case 14:
    			return CommonProxy.LGRAYWOOL;
    		case 15:
    			return CommonProxy.WHITEWOOL;
    		default:
    			return CommonProxy.REDWOOL;
    	}
    }
    public void setPinAngles(int angle, int vertAngle, float xLoc, float yLoc)
    
    {
    	// xLoc and yLoc are pin positions on the map face. Each orientation maps them onto the two
    	// world axes of that face and subtracts 1 where the face runs in the negative direction.
    	// vertAngle values other than 0 to 2 leave the pin unshifted.
    	switch(vertAngle)
    	{
    		case 0:
    			switch (angle)
    			{
    				case 0: GL11.glTranslatef(xLoc, 0, yLoc - 1); break;
    				case 1: GL11.glTranslatef(xLoc, 0, yLoc); break;
    				case 2: GL11.glTranslatef(xLoc - 1, 0, yLoc); break;
    				case 3: GL11.glTranslatef(xLoc - 1, 0, yLoc - 1); break;
    			}
    			break;
    		case 1:
    			switch (angle)
    			{
    				case 0: GL11.glTranslatef(0, yLoc, xLoc - 1); break;
    				case 1: GL11.glTranslatef(xLoc, yLoc, 0); break;
    				case 2: GL11.glTranslatef(0, yLoc, xLoc); break;
    				case 3: GL11.glTranslatef(xLoc - 1, yLoc, 0); break;
    			}
    			break;
    		case 2:
    			switch (angle)
    			{
    				case 0: GL11.glTranslatef(xLoc - 1, 0, yLoc - 1); break;
    				case 1: GL11.glTranslatef(xLoc, 0, yLoc - 1); break;
    				case 2: GL11.glTranslatef(xLoc, 0, yLoc); break;
    				case 3: GL11.glTranslatef(xLoc - 1, 0, yLoc); break;
    			}
    			break;
    	}
    }
    public void setAngle(int angle, int vertAngle)
    {
    	// Each horizontal rotation is paired with a one-block translation so the rotated model
    	// stays in the 0 to 1 block cell; angle 2 is the model's unrotated facing.
    	switch (angle) //part 1 of angle rotation
    	{
    		case 0: GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F); GL11.glTranslated(-1, 0, -1); break;
    		case 1: GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F); GL11.glTranslated(-1, 0 , 0);  break;
    		case 2: break;
    		case 3: GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F); GL11.glTranslated(0, 0, -1); break;
    	}    		
    	// vertAngle 0 and 2 tip the frame a further 90 degrees about z, again shifted back into
    	// the cell; vertAngle 1 keeps the upright orientation.
    	if (vertAngle == 0) //part 2 of angle rotation
    	{
    		GL11.glRotatef(90.0f, 0.0F, 0.0F, 1.0F);
    		GL11.glTranslated(0, -1, 0);
    	}
        if (vertAngle == 2)
        {
        	GL11.glRotatef(-90.0f, 0.0F, 0.0F, 1.0F);
        	GL11.glTranslated(-1, 0, 0);
        }
    }
    public void rotateMap(int rotation, int vertAngle, int angle)
    {
        // Each translate is issued after its rotate, so it is applied first and keeps the square
        // on [0,128]. For rotation 1, corner (128,128) moves to (128,0), then the 90 degree turn
        // takes it to (0,128).
        switch (rotation) //rotate the map inside the frame in 90 degree steps
        {
        	case (0): break;
        	case (1): GL11.glRotatef(90, 0, 0, 1); GL11.glTranslatef(0, -128, 0); break;
        	case (2): GL11.glRotatef(180, 0, 0, 1); GL11.glTranslatef(-128, -128, 0); break;
        	case (3): GL11.glRotatef(270, 0, 0, 1); GL11.glTranslatef(-128, 0, 0); break;
        }
    }
}
