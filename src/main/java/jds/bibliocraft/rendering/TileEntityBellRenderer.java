/*
 * Draws the bell model centred on its block at three-tenths scale, in three parts. Each part has
 * its own texture, and that texture is bound just before the part is drawn.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.models.ModelBell;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityBellRenderer extends TileEntitySpecialRenderer 
{
	private ModelBell modelBell = new ModelBell();
	
	public TileEntityBellRenderer()
	{
		
	}
	
	@Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) 
    {
        GL11.glPushMatrix();
        // The model is centred horizontally on the block and rests on its bottom face. The 0.3
        // scale shrinks it inside that space.
        GL11.glTranslated(x + 0.5, y, z + 0.5); 
        GL11.glScaled(0.3, 0.3, 0.3); 
        GL11.glEnable(GL11.GL_LIGHTING);
        this.func_147499_a(CommonProxy.BELL_DARK);
        modelBell.renderBottom();
        this.func_147499_a(CommonProxy.BELL_LIGHT);
        modelBell.renderBell();
        this.func_147499_a(CommonProxy.BELL);
        modelBell.renderButton();
        GL11.glPopMatrix();
    }
}
