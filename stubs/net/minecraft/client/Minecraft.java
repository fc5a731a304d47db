// Stand-in for Minecraft 1.7.10's Minecraft (the client): only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft theMinecraft = new Minecraft();

	/** renderEngine */
	public final TextureManager field_71446_o = new TextureManager();
	/** gameSettings */
	public final GameSettings field_71474_y = new GameSettings();
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** entityRenderer */
	public final EntityRenderer field_71460_t = new EntityRenderer();
	/** theWorld (a WorldClient in the game); null until a test puts one in */
	public World field_71441_e;
	/** thePlayer; null until a test puts one in */
	public EntityClientPlayerMP field_71439_g;
	/** currentScreen; null when none is open */
	public GuiScreen field_71462_r;

	/** getMinecraft */
	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	/** displayGuiScreen: the screen (null for none) gets this client and the 427 by 240 scaled size of an 854 by 480 window, and is current. */
	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if (screen != null)
		{
			// The size is fixed here, unlike the game, which scales the actual window.
			screen.func_146280_a(this, 427, 240);
		}
	}
}
