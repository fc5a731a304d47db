package jds.bibliocraft.items;

import jds.bibliocraft.CommonProxy;

import net.minecraft.client.gui.inventory.GuiContainer;

/** The screen of a slotted book held open: its background and, on top, the book's name. */
public class GuiSlottedBook extends GuiContainer
{
	private final ContainerSlottedBook container;

	public GuiSlottedBook(ContainerSlottedBook container)
	{
		super(container);
		// Kept with its own type so the foreground can reach getBook without a cast.
		this.container = container;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.field_71446_o.func_110577_a(CommonProxy.SLOTTEDBOOK_GUI);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Asks the container for the book on every draw rather than keeping a copy of its name.
		field_146289_q.func_78276_b(container.getBook().func_82833_r(), 8, 6, 4210752);
	}
}
