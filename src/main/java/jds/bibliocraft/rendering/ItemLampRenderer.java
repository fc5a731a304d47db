/*
 * Draws the lamp item in two textured passes. renderItem gets the metadata and a metal type, then
 * calls renderLamp with offsets for the render type. renderLamp binds the metal texture and draws
 * the base, then binds one of sixteen light textures chosen by metadata and draws the lamp part.
 * The metal type is 1 only when the stack's item is the one for BlockLoader.lampIron. Transforms
 * are enclosed by one push/pop pair.
 */
package jds.bibliocraft.rendering;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.models.ModelLamp;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemLampRenderer implements IItemRenderer {
	private ModelLamp lamp;

	public ItemLampRenderer() {
		lamp = new ModelLamp();
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Every render type is claimed; only the four listed in renderItem produce a drawing, the
		// rest hit the empty default.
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
			renderLamp(-0.65f, -0.5f, 0.65f, metaTest, metalType);
			break;
		case EQUIPPED:
			renderLamp(0.0f, 0.0f, 1.0f, metaTest, metalType);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderLamp(0.0f, 0.1f, 1.1f, metaTest, metalType);
			break;
		case INVENTORY:
			renderLamp(0.0f, 0.0f, 1.3f, metaTest, metalType);
			break;
		default:
		}
	}

	/**
	 * Compares the stack's item with the item of the iron lamp block. A match gives 1 (iron), any
	 * other item gives 0, and a null stack also returns the initial 0.
	 */
	public int getMetalType(ItemStack item) {
		int metalType = 0;
		if(item != null) {
			if (item.func_77973_b() == Item.func_150898_a(BlockLoader.lampIron))
				metalType = 1;
			else
				metalType = 0; // regular
		}
		return metalType;
	}

	private void renderLamp(float offsetX, float offsetY, float offsetZ, int meta,
			int metal)
	{
		GL11.glPushMatrix();

		GL11.glTranslatef(offsetX, offsetY, offsetZ);

		// Applied after the translation, so the offsets passed in are in unscaled units, while the
		// model is drawn 1.2 times larger.
		GL11.glScalef(1.2f, 1.2f, 1.2f);

		FMLClientHandler.instance().getClient().field_71446_o
				.func_110577_a(getTexture(metal));

		// The base must be drawn before the switch rebinds the texture; otherwise it would be
		// drawn with the light texture.
		lamp.renderBase(0);

		// Metadata 0 to 15 each bind their own light texture. For any other value no case matches,
		// so the lamp part is drawn with the metal texture still bound.
		switch (meta) {
		case 0:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT0);
			break;
		case 1:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT1);
			break;
		case 2:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT2);
			break;
		case 3:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT3);
			break;
		case 4:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT4);
			break;
		case 5:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT5);
			break;
		case 6:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT6);
			break;
		case 7:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT7);
			break;
		case 8:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT8);
			break;
		case 9:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT9);
			break;
		case 10:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT10);
			break;
		case 11:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT11);
			break;
		case 12:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT12);
			break;
		case 13:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT13);
			break;
		case 14:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT14);
			break;
		case 15:
			FMLClientHandler.instance().getClient().field_71446_o
					.func_110577_a(CommonProxy.LAMPLIGHT15);
			break;
		}

		lamp.renderLamp(0);

		GL11.glPopMatrix(); // corresponds to glPushMatrix

	}

	/**
	 * 1 gives the iron lamp texture; 0 and any other value give the regular one.
	 */
	public ResourceLocation getTexture(int metal) {
		switch (metal) {
		case 0:
			return CommonProxy.LAMP;
		case 1:
			return CommonProxy.LAMP_IRON;
		default:
			return CommonProxy.LAMP;
		}
	}

}
