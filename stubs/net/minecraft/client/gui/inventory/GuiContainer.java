// Stand-in for Minecraft 1.7.10's GuiContainer: only what this mod calls. Its slots and their stacks are not drawn.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** The screen over a container: its background centred in the screen, with the foreground layer on top. */
public abstract class GuiContainer extends GuiScreen
{
	protected int field_146999_f = 176; // xSize
	protected int field_147000_g = 166; // ySize
	protected int field_147003_i; // guiLeft
	protected int field_147009_r; // guiTop

	/** The container is not kept: nothing here draws its slots. */
	public GuiContainer(Container container)
	{
	}

	@Override
	public void func_73866_w_() // initGui
	{
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/** drawScreen: the background layer, then the foreground layer. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
		// The game first translates to guiLeft, guiTop and draws slots between layers.
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY); // drawGuiContainerBackgroundLayer

	protected void func_146979_b(int mouseX, int mouseY) // drawGuiContainerForegroundLayer
	{
	}
}
