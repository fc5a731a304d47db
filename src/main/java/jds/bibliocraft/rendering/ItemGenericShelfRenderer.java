/*
 * Draws the generic shelf item in each item render context. renderItem reads the stack's metadata
 * and an optional "renderTexture" string from its NBT tag, then picks offsets for the render type
 * and passes everything to renderGenericShelf. That method picks one of two models. With the
 * static useTextureSheet flag set, which is copied from Config when an instance is built, it draws
 * the ModelGenericShelf with a per-metadata sheet; otherwise it draws the OBJShelf with a plank
 * texture or the NBT-named block texture. All GL transforms sit between one push and its matching
 * pop.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelGenericShelf;
import jds.bibliocraft.models.OBJShelf;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemGenericShelfRenderer implements IItemRenderer
{
    private ModelGenericShelf shelfModel;
    private OBJShelf objModel = new OBJShelf();
    
    /**
     * Static, so it is shared by every instance, and each constructor call overwrites it with the
     * current Config value; later config changes are not seen until another instance is built.
     */
    private static boolean useTextureSheet;
    
    public ItemGenericShelfRenderer()
    {
        shelfModel = new ModelGenericShelf();
        useTextureSheet = usesTextureSheet();
    }
    
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Accepting every render type means renderItem is called for all of them, and any type not
        // listed in its switch falls to the default case and draws nothing.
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
        // "none" marks that no NBT texture was given. It stays when the tag is null or lacks the
        // key, and then the OBJ branch falls back to the metadata's plank texture.
        String textureLoc = "none";
        NBTTagCompound tags = item.func_77978_p();
        if(tags != null)
        {
            if(tags.func_74764_b("renderTexture"))
            {
                textureLoc = tags.func_74779_i("renderTexture");
            }
        }
    	
        switch (type) 
        {
        case ENTITY: 
        		// Only ENTITY passes entity=true, which adds an extra 90-degree turn about Y
        		// before the shared flips.
        		renderGenericShelf(-0.25f, 0.47f, 0.0f, metaTest, true, textureLoc);
            break;
        case EQUIPPED:
                renderGenericShelf(0.6f, 1.0f, 0.8f, metaTest, false, textureLoc);
            break;
        case EQUIPPED_FIRST_PERSON:
                renderGenericShelf(0.6f, 1.0f, 0.8f,  metaTest, false, textureLoc);
            break;
        case INVENTORY:
                  renderGenericShelf(1.25f, 1.6f, 1.0f , metaTest, false, textureLoc);
              break;
        default:
        	break;
            }
    }

    private void renderGenericShelf(float offsetX, float offsetY, float offsetZ, int metaData, boolean entity, String texLoc) 
    {
        float scale = (1.0F/16f);
        // Both branches below bind a texture again before drawing, so the model is drawn with that
        // later binding.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getModelTexture(metaData));
        GL11.glPushMatrix();

        GL11.glTranslatef(offsetX, offsetY, offsetZ);
        
        

        if(entity)
        {
        	GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);	
        }
        // This flip and the next one together equal a 180-degree turn about Z: X and Y are negated
        // and Z is unchanged.
        GL11.glRotatef(180f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180f, 0.0f, 1.0f, 0.0f);
        
        // Metadata 6 always takes the OBJ branch, even with the sheet enabled. For example, meta 6
        // with no NBT texture binds FRAME_BLOCK, while meta 2 with the sheet on binds
        // GENERICSHELF2_PNG.
        if(useTextureSheet  && metaData != 6)
        {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getModelTexture(metaData));
            shelfModel.renderShelf(scale);
            shelfModel.renderTop(scale);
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
            // Stands the OBJ model up for this view; the -90 after drawing undoes it, and the pop
            // below restores the matrix anyway.
            GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
            objModel.render();
            objModel.renderTop();
            GL11.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);
        }

        GL11.glPopMatrix();
    }

    /**
     * Maps metadata 0 to 5 to their own sheet. Any other value, including 6 or a negative one,
     * falls back to sheet 0.
     */
    public ResourceLocation getModelTexture(int metadata) {
    	switch(metadata)
    	{
    	case 0:
    		return CommonProxy.GENERICSHELF0_PNG;
    	case 1:
    		return CommonProxy.GENERICSHELF1_PNG;
    	case 2:
    		return CommonProxy.GENERICSHELF2_PNG;
    	case 3:
    		return CommonProxy.GENERICSHELF3_PNG;
    	case 4:
    		return CommonProxy.GENERICSHELF4_PNG;
    	case 5:
    		return CommonProxy.GENERICSHELF5_PNG;
    	default:
    		return CommonProxy.GENERICSHELF0_PNG;
    	}
    }
    /**
     * Covers metadata 0 to 6; any other value skips the switch and reaches the oak return at the
     * end.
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
