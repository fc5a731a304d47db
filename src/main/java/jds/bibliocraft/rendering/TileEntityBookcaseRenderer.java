/*
 * Draws a bookcase block from its tile's state: facing, shift flag, custom texture and which shelf
 * slots hold books. The frame is rotated by facing and moved half a block when shifted. Then
 * either the texture-sheet shelf model or an OBJ model is drawn, chosen by Config.useTextureSheet,
 * followed by a book model for each slot marked 1. When the tile asks for a slot's name, that name
 * is drawn once as floating text and the request is cleared. The renderer's fields are overwritten
 * on every call and only carry values within one draw.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelBookcaseBooks;
import jds.bibliocraft.models.ModelBookcaseEmpty;
import jds.bibliocraft.models.OBJBookcase;
import jds.bibliocraft.tileentities.TileEntityBookcase;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityBookcaseRenderer extends TileEntitySpecialRenderer 
{
    private ModelBookcaseEmpty modelEmpty = new ModelBookcaseEmpty();
    private ModelBookcaseBooks modelBooks = new ModelBookcaseBooks();
    private OBJBookcase objModel = new OBJBookcase();
    private int bookcaseAngle;
    private int degreeAngle;
    /**
     * Holds one entry per shelf slot, and a value of 1 means that slot's books are drawn.
     */
    private int[] bookcheck;
    private boolean shifted;
    /**
     * These are half-block offsets along x and z used when the case is shifted. They are reset to
     * zero on every call so an unshifted case is not moved.
     */
    private float ishift = 0.0F;
    private float kshift = 0.0F;
    private static boolean useTextureSheet;
    private String customTex = "none";
    private ResourceLocation customTexture = null;
    
    
    public TileEntityBookcaseRenderer()
    {
    	
    }
    
    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) 
    {
    	tileEntity.func_145838_q();    	
    	TileEntityBookcase bookTile = (TileEntityBookcase)tileEntity;
    	bookcaseAngle = bookTile.getAngle();
    	customTex = bookTile.getCustomTexString();
    	customTexture = bookTile.getCustomTex();
    	bookcheck = bookTile.getCheckedBooks();
    	shifted = bookTile.getShift();
    	useTextureSheet = this.usesTextureSheet();
    	ishift = 0.0F;
    	kshift = 0.0F;
    	
    	// Facing picks the rotation and the shift direction. For example, angle 2 with shifted set
    	// rotates 90 degrees and moves the case +0.5 along x.
    	switch (bookcaseAngle)
    	{
    		case 0 : {degreeAngle = 270; if (shifted){ishift = -0.5F;kshift = 0.0F;}break;}
    		case 1 : {degreeAngle = 180; if (shifted){ishift = 0.0F;kshift = -0.5F;}break;}
    		case 2 : {degreeAngle = 90; if (shifted){ishift = 0.5F;kshift = 0.0F;}break;}
    		case 3 : {degreeAngle = 0; if (shifted){ishift = 0.0F;kshift = 0.5F;}break;}
    	}
    	
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5 + ishift, y + 0.5, z + 0.5 + kshift); 
        // OpenGL normalises the rotation axis, so (0, 2, 0) turns about the y axis.
        GL11.glRotatef(degreeAngle,0.0F, 2F, 0.0F);
        
        int texNum = tileEntity.func_145832_p();
        if (useTextureSheet)
        {
        	this.func_147499_a(getModelTexture(texNum));
        	modelEmpty.renderShelf(); // render bookcase stand
        }
        else
        {
        	// The custom texture is used only when the string is neither "none" nor empty and a
        	// resource is present. Otherwise the plank texture for the metadata is used.
        	if (!customTex.contentEquals("none") && customTexture != null && !customTex.contentEquals(""))
        	{
        		this.func_147499_a(customTexture); // bind custom texture
        	}
        	else // bind vanilla texture for type 
        	{
        		this.func_147499_a(getVanillaWoodTexture(texNum));
        	}
        	GL11.glRotatef(-90.0F,1.0F, 0.0F, 0.0F);
        	GL11.glRotatef(-90.0F,0.0F, 0.0F, 1.0F);
        	objModel.render(); //render obj bookcase if not using texture sheet
        	// Together with the two rotations before the render, these cancel out. That leaves
        	// books and text in the same frame as the texture-sheet branch.
        	GL11.glRotatef(90.0F,1.0F, 0.0F, 0.0F);
        	GL11.glRotatef(90.0F,0.0F, 1.0F, 0.0F);
        }
        
        // The book texture is bound once for all slots. renderBook takes a 1-based shelf number,
        // so slot 0 draws book 1.
        this.func_147499_a(CommonProxy.BOOKCASE_BOOKS_PNG); // bind book texture for books
        for (int r = 0; r < bookcheck.length; r ++) // go though shelf array
        {
        	if (bookcheck[r] == 1) // if shelf is checked render books
        	{
        		modelBooks.renderBook(r + 1);
        	}
        }
        
        GL11.glEnable(GL11.GL_LIGHTING); // re-enable lighting
        int booknum = bookTile.getShowText();
        // Only slots 0 to 15 show text. Resetting to -1 inside this block means each request is
        // drawn for a single frame.
        if (booknum >= 0 && booknum < 16)
        {
 	       	 ItemStack bookstack = bookTile.getBook(booknum);
 	        if (bookstack != null)
 	        {
 	        	String bookname = "";
 	        	
 	        	// A stack of 3 gives "3 " plus the display name, while a single item shows just
 	        	// its name.
 	        	if (bookstack.field_77994_a > 1)
 	        	{
 	        		bookname = bookstack.field_77994_a + " " + bookstack.func_82833_r();
 	        	} else
 	        	{
 	        		bookname = bookstack.func_82833_r();
 	        	}
 	        	
 				if (bookstack.func_77973_b() instanceof ItemEnchantedBook) // if book is an enchanted book
 				{
 					// TODO multiple enchantments
 					NBTTagList enchantList = this.func_92056_g(bookstack);
 					if (enchantList.func_74745_c() > 0)
 					{
 						// Only the first stored enchantment is read; a book without one keeps its
 						// own name, as func_92056_g returns an empty list rather than null.
 						short enchantId = enchantList.func_150305_b(0).func_74765_d("id"); //enchants compound, enchants number in array, enchant id in compound
 				        short enchantLevel = enchantList.func_150305_b(0).func_74765_d("lvl");  //enchants compound, enchants number in array, enchant level in compound
 						// The stored id is used directly as an index into the enchantment array,
 						// and unregistered ids leave the item name in place.
 						if (Enchantment.field_77331_b[enchantId] != null) // check to make sure the enchant exists
 						{
 							// The enchantment's level-formatted name replaces the item name, count
 							// prefix included.
 							bookname = Enchantment.field_77331_b[enchantId].func_77316_c(enchantLevel);
 						}
 					}
 				}
 	           this.renderText(bookname,0.0D,0.0D,0.0D); // render floating text of book name
 	        }
 	        bookTile.setShowText(-1);
        }
        
        GL11.glPopMatrix();
    
    }
    
    /**
     * Scales, flips and offsets the current matrix without restoring it, so the caller must have
     * pushed a matrix first. The text is centred by moving it left by half its width: a width of
     * 40 draws it from -20. Depth writes are switched off while it draws and switched back on
     * afterwards.
     */
    public void renderText(String text, double xadjust, double yadjust, double zadjust)
    {
		FontRenderer fontRender = this.func_147498_b();
	    GL11.glDepthMask(false);
		float renderscale = 0.006F;
		GL11.glScalef(renderscale, renderscale, renderscale);
		GL11.glRotatef(180F,0.0F, 1F, 0.0F);
    	GL11.glRotatef(180F,0.0F, 0F, 1F);
		GL11.glTranslated(0.0D + xadjust,-8.0D + yadjust, -1.0D + zadjust);
		int adjust = fontRender.func_78256_a(text) / 2; // get text length and center it
		fontRender.func_85187_a(text, -adjust, 0, Config.color, Config.textshadow);
		GL11.glDepthMask(true);	
    }
    
    /**
     * Returns the stored-enchantment list, or a new empty list when there is no tag or key. The
     * result is never null, so the caller can check its count.
     */
    public NBTTagList func_92056_g(ItemStack stack)
    {
        return stack.field_77990_d != null && stack.field_77990_d.func_74764_b("StoredEnchantments") ? (NBTTagList)stack.field_77990_d.func_74781_a("StoredEnchantments") : new NBTTagList();
    }
    
    public ResourceLocation getModelTexture(int metadata)
    {   
        // Metadata 0 to 5 each select a shelf sheet, and any other value falls back to sheet 0.
        switch (metadata)
        {
        	case 0: {return CommonProxy.BOOKCASE_EMPTY0_PNG;}
        	case 1: {return CommonProxy.BOOKCASE_EMPTY1_PNG;}
        	case 2: {return CommonProxy.BOOKCASE_EMPTY2_PNG;}
        	case 3: {return CommonProxy.BOOKCASE_EMPTY3_PNG;}
        	case 4: {return CommonProxy.BOOKCASE_EMPTY4_PNG;}
        	case 5: {return CommonProxy.BOOKCASE_EMPTY5_PNG;}
        }
        return CommonProxy.BOOKCASE_EMPTY0_PNG;
    }
    
    // get matching vanilla texture for the bookcase types
    public ResourceLocation getVanillaWoodTexture(int meta)
    {
    	// Metadata 0 to 6 map to a texture, with 6 using the frame block, and any other value uses
    	// oak planks.
    	switch (meta)
    	{
    		case 0: {return CommonProxy.PLANKSOAK;}
    		case 1: {return CommonProxy.PLANKSSPRUCE;}
    		case 2: {return CommonProxy.PLANKSBIRCH;}
    		case 3: {return CommonProxy.PLANKSJUNGLE;}
    		case 4: {return CommonProxy.PLANKSACACIA;}
    		case 5: {return CommonProxy.PLANKSOLDOAK;}
    		case 6: {return CommonProxy.FRAME_BLOCK;}
    	}
    	return CommonProxy.PLANKSOAK;
    }
    
    public boolean usesTextureSheet()
    {
    	// This is read from Config on every call, so a change to the setting takes effect on the
    	// next frame.
    	return Config.useTextureSheet;
    }
}
