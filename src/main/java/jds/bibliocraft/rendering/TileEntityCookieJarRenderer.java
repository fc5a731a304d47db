/*
 * Draws a cookie jar from its lid, its glass body, and one cookie model per stored cookie, each
 * placed by its index. A cookie's texture comes from the tile's name array when that array's
 * length matches the cookie count. Cookies named "item.manaCookie" use a texture from the
 * "botania" resource domain.
 */
package jds.bibliocraft.rendering;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.models.ModelCookieJar;
import jds.bibliocraft.tileentities.TileEntityCookieJar;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityCookieJarRenderer extends TileEntitySpecialRenderer 
{
	    private ModelCookieJar modelcookiejar = new ModelCookieJar();
	    private int cookiecount = 0;
	    private String[] cookieNames = new String[0];
	    /**
	     * The resource location is built once and reused on every draw.
	     */
	    private ResourceLocation manaCookie = new ResourceLocation("botania", "textures/items/manaCookie.png");
	    
	    public TileEntityCookieJarRenderer() 
	    {
	    	
	    }
	    
	    @Override
	    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) 
	    {
	    	TileEntityCookieJar cookiestile = (TileEntityCookieJar)tileEntity;
	    	cookiecount = cookiestile.getCookies();
	    	cookieNames = cookiestile.getCookieNames();
	        GL11.glPushMatrix();
	        GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5); 
	        this.func_147499_a(CommonProxy.IRON);
	        modelcookiejar.renderLid();
	        this.func_147499_a(CommonProxy.GLASS);
	        modelcookiejar.renderJar();
	        this.func_147499_a(CommonProxy.COOKIE);
	        for (int x2 = 0; x2 < cookiecount; x2++)
	        {
	        	// When the names are missing or their count differs, nothing is rebound, so every
	        	// cookie keeps the COOKIE texture bound above.
	        	if (cookieNames != null && cookieNames.length == cookiecount) 
	        		{
	        		  	if (cookieNames[x2].contentEquals("item.manaCookie")) //check for mana cookie to use different texture
	        		  	{
	        		  		this.func_147499_a(manaCookie); //use mana cookie texture from Botania
	        		  	} 
	        		  	else 
	        		  	{
	        		  		// A rebind is needed here because a mana cookie drawn just before
	        		  		// would otherwise leave its texture bound.
	        		  		this.func_147499_a(CommonProxy.COOKIE); // use regular texture
	        		  	}
	        		 } 
	        		  	    
	        	// The index selects the cookie's position inside the jar.
	        	modelcookiejar.renderCookies(x2);
	        }
	        GL11.glPopMatrix();
	    }
	}
