/*
 * Draws the wooden label item in each item render context, in the same way as the shelf item.
 * renderItem takes the stack's metadata and an optional "renderTexture" NBT string, picks offsets
 * per render type, and calls renderWoodLabel. That method draws ModelLabel with a metadata sheet
 * when the static useTextureSheet flag copied from Config is set and the metadata is not 6.
 * Otherwise it draws OBJLabel, scaled up, with a plank texture or the NBT-named block texture. The
 * transforms are enclosed by a single push and pop.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelLabel;
import jds.bibliocraft.models.OBJLabel;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemLabelRenderer implements IItemRenderer 
{
    private ModelLabel labelModel;
    private OBJLabel objModel = new OBJLabel();
    
    /**
     * Shared by all instances and reset from Config by each constructor, so the last instance
     * built decides which model every label uses.
     */
    private static boolean useTextureSheet;

    public ItemLabelRenderer()
    {
        
        labelModel = new ModelLabel();
        useTextureSheet = usesTextureSheet();
    }
        
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {     
        // Every render type is accepted; types without a case in renderItem's switch reach the
        // default and draw nothing.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) 
    {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) 
    {
        int metaTest = item.func_77960_j();
        // The "none" sentinel survives when there is no tag or no renderTexture key, and the OBJ
        // path then uses getVanillaWoodTexture instead.
        String textureLoc = "none";
        NBTTagCompound tags = item.func_77978_p();
        if(tags != null)
        {
            if(tags.func_74764_b("renderTexture"))
            {
                textureLoc = tags.func_74779_i("renderTexture");
            }
        }
        switch (type) {
        case ENTITY: 
        		renderWoodLabel(0.0f, -0.1f, 0.0f, metaTest, true, textureLoc);
        	break;
        case EQUIPPED:
        		renderWoodLabel(0.6f, 1.0f, 0.8f, metaTest, false, textureLoc);
            break;
        case EQUIPPED_FIRST_PERSON:
        		renderWoodLabel(0.6f, 1.0f, 0.8f, metaTest, false, textureLoc);
        	break;
        case INVENTORY:
              // Unlike the shelf, the inventory offsets here differ on all three axes; they are
              // used as given to glTranslatef before any rotation.
              renderWoodLabel(0.8f, 0.66f, 0.76f ,metaTest, false, textureLoc);
              break;
        default:
        	break;
            }
    }

    private void renderWoodLabel(float offsetX, float offsetY, float offsetZ, int metaData, boolean entity, String texLoc) 
    {
        
        // The sheet model gets 1/12 (about 0.083) per model unit, larger than the shelf's 1/16
        // (0.0625).
        float scale = (1.0F/12f);

        // Bound before the matrix push; each branch below binds again, and that later binding is
        // what the model is drawn with.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getModelTexture(metaData));


        GL11.glPushMatrix();

        GL11.glTranslatef(offsetX, offsetY, offsetZ);  
        
        

        if(entity)
        {
            GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);    
        }
        // Only an X flip is applied here, unlike the shelf renderer's X and Y pair, so the label
        // keeps its Z facing.
        GL11.glRotatef(180f, 1.0f, 0.0f, 0.0f);
        
        
        // Metadata 6 is sent to the OBJ path whatever the config says. There, with no NBT texture,
        // it gets FRAME_BLOCK.
        if(useTextureSheet  && metaData != 6)
        {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getModelTexture(metaData));
            labelModel.renderLabel(scale);
        }
        else
        {
            if(texLoc.contentEquals("none"))
            {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getVanillaWoodTexture(metaData));
            }
            else
            {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(BiblioRenderHelper.getBlockResource(texLoc));
            }
            
            GL11.glRotatef(-90f, 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(-90f, 0.0f, 0.0f, 1.0f);
            // Enlarges the OBJ label 2.6 times on every axis. The scale and the rotations around
            // it stay in effect until the glPopMatrix below restores the matrix saved by the push.
            GL11.glScaled(2.6f, 2.6f, 2.6f);
            objModel.render();
            GL11.glRotatef(90f, 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(90f, 0.0f, 1.0f, 0.0f);
        }   

        GL11.glPopMatrix();
        
    }

    /**
     * Metadata 0 to 5 select their own label sheet, and every other value uses sheet 0.
     */
    public ResourceLocation getModelTexture(int metadata) {
        switch(metadata)
        {
        case 0:
            return CommonProxy.WOODLABEL0_PNG;
        case 1:
            return CommonProxy.WOODLABEL1_PNG;
        case 2:
            return CommonProxy.WOODLABEL2_PNG;
        case 3:
            return CommonProxy.WOODLABEL3_PNG;
        case 4:
            return CommonProxy.WOODLABEL4_PNG;
        case 5:
            return CommonProxy.WOODLABEL5_PNG;
        default:
            return CommonProxy.WOODLABEL0_PNG;
        }
    }
    /**
     * Values 0 to 6 return their own texture; anything else ends at the oak planks return.
     */
    public ResourceLocation getVanillaWoodTexture(int meta)
    {
        switch(meta)
        {
        case 0: //oak
            return CommonProxy.PLANKSOAK;
        case 1: //spruce
            return CommonProxy.PLANKSSPRUCE;
        case 2: //birch
            return CommonProxy.PLANKSBIRCH;
        case 3: // jungle
            return CommonProxy.PLANKSJUNGLE;
        case 4: //acacia
            return CommonProxy.PLANKSACACIA;
        case 5: //dark wood
            return CommonProxy.PLANKSOLDOAK;
        case 6: //frame
            return CommonProxy.FRAME_BLOCK;
        }
        
        return CommonProxy.PLANKSOAK;
    }
    public boolean usesTextureSheet()
    {
        return Config.useTextureSheet;
    }

}
