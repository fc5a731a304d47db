// Stand-in for Minecraft 1.7.10's GuiScreen (with Gui's drawTexturedModalRect): only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public class GuiScreen
{
	protected Minecraft field_146297_k; // mc
	public int field_146294_l; // width
	public int field_146295_m; // height
	protected FontRenderer field_146289_q; // fontRendererObj

	/** setWorldAndResolution: the client, its font and the screen's size, then initGui. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() // initGui
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) // drawScreen
	{
	}

	/** drawTexturedModalRect (Gui's): a quad of the bound texture, through the Tessellator. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		float scale = 1.0F / 256.0F;
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Depth is 0 here; the game uses the screen's zLevel.
		tessellator.func_78374_a(x, y + height, 0.0D, u * scale, (v + height) * scale);
		tessellator.func_78374_a(x + width, y + height, 0.0D, (u + width) * scale, (v + height) * scale);
		tessellator.func_78374_a(x + width, y, 0.0D, (u + width) * scale, v * scale);
		tessellator.func_78374_a(x, y, 0.0D, u * scale, v * scale);
		tessellator.func_78381_a();
	}
}
