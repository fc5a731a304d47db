/*
 * Draws the bookcase as an item in one of two styles, chosen by Config.useTextureSheet. One is a
 * shelf model with its own texture for each metadata value. The other is an OBJ model textured by
 * wood type or by the block texture named in the stack's "renderTexture" tag. Books are then drawn
 * from one shared texture: a fixed set for the creative bookcase in the inventory, and the regular
 * item books otherwise. renderItem reads the stack and picks offsets for each view, and
 * renderBookcase does all the drawing inside one matrix push and pop.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.BiblioRenderHelper;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.blocks.BlockItemBookcaseCreative;
import jds.bibliocraft.models.ModelBookcaseBooks;
import jds.bibliocraft.models.ModelBookcaseEmpty;
import jds.bibliocraft.models.OBJBookcase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemBookcaseRenderer implements IItemRenderer
{
	private ModelBookcaseEmpty emptyModel;
	private ModelBookcaseBooks booksModel;
	private OBJBookcase objModel;
	/**
	 * This is static and is set from the config by each constructor call, so all instances share
	 * the value read last.
	 */
	private static boolean useTextureSheet;
	private boolean isCreativeBookcase;
	
	public ItemBookcaseRenderer()
	{
		this.emptyModel = new ModelBookcaseEmpty();
		this.booksModel = new ModelBookcaseBooks();
		this.objModel = new OBJBookcase();
		
		useTextureSheet = this.usesTextureSheet();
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
		int metaTest = item.func_77960_j();
		// "none" also serves as the marker for a missing tag, so a stack whose "renderTexture" is
		// literally "none" gets the plain wood texture.
		String textureLoc = "none";
		
		NBTTagCompound tags = item.func_77978_p();
		if(tags != null)
		{
			if(tags.func_74764_b("renderTexture"))
			{
				textureLoc = tags.func_74779_i("renderTexture");
			}
		}
		
		this.isCreativeBookcase = false;
		if(item.func_77973_b() instanceof BlockItemBookcaseCreative)
		{
			this.isCreativeBookcase = true;
		}
		
		switch(type)
		{
			case EQUIPPED_FIRST_PERSON:
			{
				this.renderBookcase(0.6F, 0.8F, 0.8F, metaTest, false, textureLoc, false);
				break;
			}
			case ENTITY:
			{
				this.renderBookcase(0.3F, -0.02F, 0.0F, metaTest, true, textureLoc, false);
				break;
			}
			case EQUIPPED:
			{
				this.renderBookcase(0.6F, 0.8F, 0.8F, metaTest, false, textureLoc, false);
				break;
			}
			case INVENTORY:
			{
				// Only the inventory view passes the creative flag, so held and dropped creative
				// bookcases show the regular books.
				this.renderBookcase(0.8F, 0.65F, 1.0F, metaTest, false, textureLoc, this.isCreativeBookcase);
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	private void renderBookcase(float offsetX, float offsetY, float offsetZ, int metaData, boolean entity, String texLoc, boolean isCreative)
	{
		// This is 1/32, passed to the books model only for the regular item books.
		float scale = 0.03125F;
		
		GL11.glPushMatrix();
		GL11.glTranslatef( offsetX, offsetY, offsetZ );
		if(entity)
		{
			GL11.glRotatef( 90.0F, 0.0F, 1.0F, 0.0F );
		}
		if(useTextureSheet)
		{
	        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.getModelTexture(metaData));
	        emptyModel.renderShelf();
		}
		else
		{
			if(texLoc.contentEquals("none"))
			{
				FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(getVanillaWoodTexture(metaData));
			}
			else
			{

		        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(BiblioRenderHelper.getBlockResource(texLoc));
			}
	        // The OBJ model is drawn after turning -90 about X and -90 about Z. The two turns
	        // after it, about X and then Y, set the orientation the books are drawn in.
	        GL11.glRotatef( -90.0F, 1.0F, 0.0F, 0.0F );
	        GL11.glRotatef( -90.0F, 0.0F, 0.0F, 1.0F );
	        objModel.render();
	        GL11.glRotatef( 90.0F, 1.0F, 0.0F, 0.0F );
	        GL11.glRotatef( 90.0F, 0.0F, 1.0F, 0.0F );
		}
        
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.BOOKCASE_BOOKS_PNG);
		if(isCreative)
		{
			this.booksModel.renderBook(1);
			this.booksModel.renderBook(12);
			this.booksModel.renderBook(4);
			this.booksModel.renderBook(5);
			this.booksModel.renderBook(6);
			this.booksModel.renderBook(10);
			this.booksModel.renderBook(11);
			this.booksModel.renderBook(15);
			this.booksModel.renderBook(16);
		}
		else
		{
			this.booksModel.renderBooksItem(scale);
		}
		GL11.glPopMatrix();
	}
	
	/**
	 * Metadata 0 to 5 each have a shelf texture, and any other value falls back to the texture for
	 * 0.
	 */
	public ResourceLocation getModelTexture(int metadata)
	{
		switch(metadata)
		{
			case 0:
			{
				return CommonProxy.BOOKCASE_EMPTY0_PNG;
			}
			case 1:
			{
				return CommonProxy.BOOKCASE_EMPTY1_PNG;
			}
			case 2:
			{
				return CommonProxy.BOOKCASE_EMPTY2_PNG;
			}
			case 3:
			{
				return CommonProxy.BOOKCASE_EMPTY3_PNG;
			}
			case 4:
			{
				return CommonProxy.BOOKCASE_EMPTY4_PNG;
			}
			case 5:
			{
				return CommonProxy.BOOKCASE_EMPTY5_PNG;
			}
			default:
			{
				return CommonProxy.BOOKCASE_EMPTY0_PNG;
			}
		}
	}
	/**
	 * Metadata 0 to 6 pick a wood or frame texture, and other values, for example 7, fall back to
	 * the planks for 0.
	 */
	public ResourceLocation getVanillaWoodTexture(int meta)
	{
		switch(meta)
		{
			case 0:
			{
				return CommonProxy.PLANKSOAK;
			}
			case 1:
			{
				return CommonProxy.PLANKSSPRUCE;
			}
			case 2:
			{
				return CommonProxy.PLANKSBIRCH;
			}
			case 3:
			{
				return CommonProxy.PLANKSJUNGLE;
			}
			case 4:
			{
				return CommonProxy.PLANKSACACIA;
			}
			case 5:
			{
				return CommonProxy.PLANKSOLDOAK;
			}
			case 6:
			{
				return CommonProxy.FRAME_BLOCK;
			}
			default:
			{
				return CommonProxy.PLANKSOAK;
			}
		}
	}
	public boolean usesTextureSheet()
	{
		return Config.useTextureSheet;
	}
}
