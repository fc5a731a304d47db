/*
 * Draws a crafting-bench tile: it copies the tile's facing, wood metadata, book slots, caption
 * slot and custom texture into fields, turns the model to face the tile's angle, then draws the
 * sides, top, body and each present book. The body uses the custom texture when one is set, else a
 * plank texture picked by getModelTexture. When the tile asks for a caption, renderText writes the
 * stack's display name above the bench for one frame and then clears the request.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.Config;
import jds.bibliocraft.models.ModelWorkbench;
import jds.bibliocraft.tileentities.TileEntityFancyWorkbench;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityFancyWorkbenchRenderer extends TileEntitySpecialRenderer{
    private ModelWorkbench modelBench = new ModelWorkbench();
    private int angle = 0;
    private int meta = 0;
    private TileEntityFancyWorkbench tile;
    /**
     * Each entry stands for one book slot, and a value of 1 means a book is drawn there.
     */
    private int[]bookArray = new int[8];
    private int textNum = -1;
    ItemStack bookInView = null;
    public String customTex = "none";
    public ResourceLocation customTexture = null;
    
    @Override
    public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float tick){
        this.tile = (TileEntityFancyWorkbench)tileEntity;
        // If tile is null, the fields keep the values copied on the last frame.
        if(tile != null){
            this.angle = tile.getAngle();
            this.meta = tile.func_145832_p();
            this.bookArray = tile.getBookArray();
            this.textNum = tile.getShowText();
            this.customTex = tile.getCustomTexString();
            this.customTexture = tile.getCustomTex();
        }
        GL11.glPushMatrix();
        GL11.glTranslated(posX+.5D,posY,posZ+.5D);
        // Angle 0 turns 180 degrees, 1 turns 90 and 3 turns -90; 2 and any other value keep the
        // model unturned.
        switch (this.angle){
            case 0:{
                GL11.glRotatef(180F, 0F, 1F, 0F);
                break;
            }
        
            case 1:{
                GL11.glRotatef(90F, 0F, 1F, 0F);
                break;
            }
        
            case 3:{
                GL11.glRotatef(-90F, 0F, 1F, 0F);
                break;
            }
        }
        this.func_147499_a(CommonProxy.WORKBENCHSIDESPNG);
        this.modelBench.renderSides();
        this.func_147499_a(CommonProxy.CRAFTINGTOP);
        this.modelBench.renderTop();
        if(customTex.contentEquals("none") || customTexture == null || customTex.contentEquals("")){	// no custom texture set, use the wood type from the metadata
            this.func_147499_a(this.getModelTexture(this.meta));
        }else{
            this.func_147499_a(this.customTexture);
        }
        this.modelBench.renderBench();
        this.func_147499_a(CommonProxy.BOOKCASE_BOOKS_PNG);
        // Books are drawn only when the tile gives exactly eight entries, which matches the slot
        // indexes 0 to 7 passed to renderBook.
        if(bookArray.length == 8){
            for(int x = 0; x < 8; x++){
                if(this.bookArray[x] == 1){
                    modelBench.renderBook(x);
                }
            }
        }
            
        if(textNum != -1){
            bookInView = this.tile.func_70301_a(textNum);
            if(bookInView != null){
                renderText(bookInView.func_82833_r());
            }
            // Resetting to -1 makes each caption request last a single frame, so the tile must ask
            // again to keep the name on show.
            this.tile.setShowText(-1);
        }	
        GL11.glPopMatrix();
    }
    
    public void renderText(String text){
        FontRenderer fontRender = this.func_147498_b();
        
        // Depth writes stay off while the text is drawn and are turned back on at the end.
        GL11.glDepthMask(false);
        // The extra .001 keeps the text just off the bench face so the two don't flicker into each
        // other.
        GL11.glTranslated(.5D+.001D,.8D,0);
        GL11.glRotatef(90F, 0F, 1F, 0F);
        GL11.glScalef(.006F, .006F, .006F);
        // Two half-turns, about y and then about z, make the font's text read upright on the face.
        GL11.glRotatef(180F, 0F, 1F, 0F);
        GL11.glRotatef(180F, 0F, 0F, 1F);
        // Half the text width sets the start point so the text is centred: a 40-wide name starts
        // at -20.
        int adjust = fontRender.func_78256_a(text) / 2;
        fontRender.func_85187_a(text, -adjust,0, Config.color, Config.textshadow);
        GL11.glDepthMask(true);
    }
    
    /**
     * Metadata 0 to 6 picks a plank or frame texture, and any other value falls back to oak.
     */
    public ResourceLocation getModelTexture(int metadata){
        switch(metadata){
            case 0: return CommonProxy.PLANKSOAK;
            case 1: return CommonProxy.PLANKSSPRUCE;
            case 2: return CommonProxy.PLANKSBIRCH;
            case 3: return CommonProxy.PLANKSJUNGLE;
            case 4: return CommonProxy.PLANKSACACIA;
            case 5: return CommonProxy.PLANKSOLDOAK;
            case 6: return CommonProxy.FRAME_BLOCK;
            default:{
                return CommonProxy.PLANKSOAK;
            }
        }
    }
}
