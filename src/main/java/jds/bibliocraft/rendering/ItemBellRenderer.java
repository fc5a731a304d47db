/*
 * Draws the bell item from one model in three parts, each with its own texture, at a fixed 1.2
 * scale. renderItem only picks an offset for each view and passes it to render, which puts all
 * drawing inside one matrix push and pop.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.models.ModelBell;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemBellRenderer implements IItemRenderer
{
	private ModelBell bell = new ModelBell();
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Claims every view, but renderItem draws nothing for types other than the four it lists,
		// such as FIRST_PERSON_MAP.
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
		switch(type)
		{
			case EQUIPPED_FIRST_PERSON:
			{
				this.render(0.5F, 0.2F, 0.5F);
				break;
			}
			case ENTITY:
			{
				this.render(0.0F, -0.5F, 0.0F);
				break;
			}
			case EQUIPPED:
			{
				this.render(0.5F, 0.0F, 0.5F);
				break;
			}
			case INVENTORY:
			{
				this.render(0.5F, 0.2F, 0.5F);
				break;
			}
			default:
			{
				break;
			}
		}
	}
	
	private void render(float offsetX, float offsetY, float offsetZ)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef( offsetX, offsetY, offsetZ );
		GL11.glScalef( 1.2F, 1.2F, 1.2F);
		
		// Each texture is bound just before its own part, because each part draws with whatever
		// texture was bound last.
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.BELL_DARK);
		this.bell.renderBottom();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.BELL_LIGHT);
		this.bell.renderBell();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(CommonProxy.BELL);
		this.bell.renderButton();
		
		GL11.glPopMatrix();
	}
}
