/*
 * Draws the painting canvas item as a birch-textured frame plus a surface whose texture comes from
 * the stack's "paintingTitle" and "paintingType" tags. Type 0 looks the title up in the mod's own
 * paintings. Type 1 looks it up in the vanilla painting list and draws a quad cut from the vanilla
 * sheet. Type 2 looks it up in the custom names from PaintingUtil. artName is shared state: the
 * private renderItem sets it before renderVanillaPainting reads it.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.BiblioEnums;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.PaintingUtil;
import jds.bibliocraft.models.ModelPaintingCanvas;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemCanvasRenderer implements IItemRenderer
{
	private ModelPaintingCanvas model;
	private EntityPainting.EnumArt[] vanillaArtList = EntityPainting.EnumArt.values();
	private BiblioEnums.EnumBiblioPaintings[] biblioArtList = BiblioEnums.EnumBiblioPaintings.values();
	private String artName = "blank";
	private Tessellator tess = Tessellator.field_78398_a;
	
	public ItemCanvasRenderer()
	{
		super();
		this.model = new ModelPaintingCanvas();
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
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
		NBTTagCompound tags = item.func_77978_p();
				
		switch(type)
		{
			case EQUIPPED_FIRST_PERSON:
			{
				// This turn happens before the helper's push, so the helper's pop does not undo
				// it.
				GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
				this.renderItem(-0.4F, 0.5F, -0.35F, false, tags);
				break;
			}
			case ENTITY:
			{
				this.renderItem(0.0F, 0.01F, -0.0F, true, tags);
				break;
			}
			case EQUIPPED:
			{
				this.renderItem(0.35F, 0.5F, 0.7F, false, tags);
				break;
			}
			case INVENTORY:
			{
				this.renderItem(-0.5F, -0.4F, -0.5F, false, tags);
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	private void renderItem(float offsetX, float offsetY, float offsetZ, boolean entity, NBTTagCompound canvas)
    {
		GL11.glPushMatrix();
		
		// The scale comes before the translate, so the offsets are scaled too: the inventory X
		// offset of -0.5 becomes -0.625 in the caller's space.
		if(entity)
		{
			GL11.glScalef(0.64F, 0.64F, 0.64F);
		}
		else
		{
			GL11.glScalef(1.25F, 1.25F, 1.25F);
		}
		
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.PLANKSBIRCH);
        GL11.glTranslatef(offsetX, offsetY, offsetZ);
        this.model.renderCanvas();
        
        // The blank canvas texture is bound first, so missing tags, an unknown type or an
        // unmatched title leave the surface blank.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.PAINTINGCANVAS);
        if(canvas != null)
        {
        	this.artName = canvas.func_74779_i("paintingTitle");
			int type = canvas.func_74762_e("paintingType");
			switch(type)
			{
				case 0:
				{
					// The loop does not stop at a match, so with two matching titles the later
					// texture stays bound.
					for(int x = 0; x < this.biblioArtList.length; x++)
					{
						if(this.artName.contentEquals(this.biblioArtList[x].title))
						{
				        	FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.biblioArtList[x].paintingTextures[0][0]);
						}
					}
					break;
				}
				case 1:
				{
					// The canvas texture is bound again after the quad, so renderPainting below
					// draws with the blank canvas in this case.
					GL11.glDisable(GL11.GL_LIGHTING);
					FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.PAINTINGSHEET);
					this.renderVanillaPainting(offsetX, offsetY, offsetZ);
					GL11.glEnable(GL11.GL_LIGHTING);
					FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.PAINTINGCANVAS);
					break;
				}
				case 2:
				{
					if(PaintingUtil.customArtNames != null && PaintingUtil.customArtNames.length > 0 && PaintingUtil.customArtResources != null)
					{
						for(int x = 0; x < PaintingUtil.customArtNames.length; x++)
						{
							if(this.artName.contentEquals(PaintingUtil.customArtNames[x]))
							{
					        	FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(PaintingUtil.customArtResources[x]);
							}
						}
					}
					break;
				}
			}
        }
        
        this.model.renderPainting();
        GL11.glPopMatrix();
    }
	
	private void renderVanillaPainting(float x, float y, float z)
    {
		// Each vanilla painting whose name matches artName adds one quad, and with no match
		// nothing is drawn.
		for(int q = 0; q < this.vanillaArtList.length; q++)
		{
			if(this.artName.contentEquals(this.vanillaArtList[q].field_75702_A))
			{
				// Dividing by 256 turns the sheet offsets and sizes into texture coordinates:
				// field_75699_D 32 with field_75703_B 16 gives u from 0.125 to 0.1875.
				float x1 = this.vanillaArtList[q].field_75699_D / 256.0F;
	            float x2 = (this.vanillaArtList[q].field_75699_D + this.vanillaArtList[q].field_75703_B) / 256.0F;
	            float y1 = this.vanillaArtList[q].field_75700_E / 256.0F;
	            float y2 = (this.vanillaArtList[q].field_75700_E + this.vanillaArtList[q].field_75704_C) / 256.0F;
	            
	            // The quad lies in the plane X = 0.035 and spans -0.4 to 0.4 on Y and Z. The
	            // corners at Y 0.4 take v y1, and the edge at Z -0.4 takes u x2.
	            tess.func_78382_b();
				
				// vertex arguments: x, y, z, u, v
	            tess.func_78374_a(0.035D, -0.4D, -0.4D, x2, y2);
	            tess.func_78374_a(0.035D, 0.4D, -0.4D, x2, y1);
	            tess.func_78374_a(0.035D, 0.4D, 0.4D, x1, y1);
	            tess.func_78374_a(0.035D, -0.4D, 0.4D, x1, y2);
				
				tess.func_78381_a();
			}
		}
    }
}
