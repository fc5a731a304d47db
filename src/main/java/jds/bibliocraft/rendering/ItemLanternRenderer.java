/*
 * Draws the lantern item in two textured passes. renderItem reads the metadata, sets a metal type
 * of 1 only when the stack's item is the iron lantern block's item, and calls renderLantern with
 * offsets for each render type. renderLantern binds the metal texture and draws the lantern body,
 * then binds a candle texture chosen by metadata 0 to 15 and draws the candle. The enclosing
 * push/pop keeps its translate and scale from leaking out.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.models.ModelLantern;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemLanternRenderer implements IItemRenderer {
	private ModelLantern lantern;

	public ItemLanternRenderer() {
		lantern = new ModelLantern();
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// All render types are accepted; types other than the four cases in renderItem fall
		// through the default and draw nothing.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		int metaTest = item.func_77960_j();

		int metalType = getMetalType(item);

		switch (type) {
		case ENTITY:
			// ENTITY shifts the lantern by -0.85 on X and +0.85 on Z, further than the lamp's
			// 0.65, before the 1.7 scale is applied.
			renderLantern(-0.85f, -0.5f, 0.85f, metaTest, metalType);
			break;
		case EQUIPPED:
			renderLantern(-0.4f, 0.0f, 1.8f, metaTest, metalType);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderLantern(0.0f, 0.1f, 1.4f, metaTest, metalType);
			break;
		case INVENTORY:
			renderLantern(0.0f, 0.2f, 1.7f, metaTest, metalType);
			break;
		default:
		}
	}

	/**
	 * Returns 1 when the stack's item equals the item of BlockLoader.lanternIron and 0 for any
	 * other item; a null stack keeps the starting value 0.
	 */
	public int getMetalType(ItemStack item) {
		int metalType = 0;
		if (item != null) {
			if (item.func_77973_b() == Item.func_150898_a(BlockLoader.lanternIron))
				metalType = 1;
			else
				metalType = 0; // regular
		}
		return metalType;
	}

	private void renderLantern(float offsetX, float offsetY, float offsetZ, int meta, int metal) {
		GL11.glPushMatrix();

		GL11.glTranslatef(offsetX, offsetY, offsetZ);

		// Comes after the translation, so the offsets are not enlarged; only the model is drawn
		// 1.7 times bigger.
		GL11.glScalef(1.7f, 1.7f, 1.7f);

		FMLClientHandler.instance().getClient().field_71446_o
				.func_110577_a(getTexture(metal));

		// The body is drawn with the metal texture before the switch below rebinds, so the order
		// of these two steps matters.
		lantern.renderLantern(0);

		// Metadata 0 to 15 each pick their own candle texture. For any other value nothing is
		// rebound, and the candle is drawn with the lantern's metal texture.
		switch (meta) {
		case 0:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE0);
			break;
		case 1:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE1);
			break;
		case 2:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE2);
			break;
		case 3:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE3);
			break;
		case 4:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE4);
			break;
		case 5:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE5);
			break;
		case 6:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE6);
			break;
		case 7:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE7);
			break;
		case 8:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE8);
			break;
		case 9:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE9);
			break;
		case 10:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE10);
			break;
		case 11:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE11);
			break;
		case 12:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE12);
			break;
		case 13:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE13);
			break;
		case 14:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE14);
			break;
		case 15:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LANTERNCANDLE15);
			break;
		}

		lantern.renderCandle();

		GL11.glPopMatrix();

	}

	/**
	 * Metal type 1 returns the iron lantern texture; 0 and every other value return the regular
	 * lantern texture.
	 */
	public ResourceLocation getTexture(int metal) {
		switch (metal) {
		case 0:
			return CommonProxy.LANTERN;
		case 1:
			return CommonProxy.LANTERN_IRON;
		default:
			return CommonProxy.LANTERN;
		}
	}
}
