package jds.bibliocraft.rendering;

import cpw.mods.fml.common.StandInLauncher;

import java.io.File;
import java.util.Arrays;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.tileentities.TileEntityBell;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import static net.minecraftforge.client.IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.INVENTORY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bell tile and item drawn through the dispatcher and Forge's item renderers. */
public class BellRenderTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	/** Asserts the three parts were drawn, each after its own texture, and the matrix left as found. */
	private static void assertThreePartsDrawn()
	{
		assertEquals(Arrays.asList(CommonProxy.BELL_DARK, CommonProxy.BELL_LIGHT, CommonProxy.BELL), TextureManager.bound);
		assertEquals(Arrays.asList("bottom", "bell", "button"), ModelRenderer.rendered);
		assertEquals(0, GL11.matrixDepth);
	}

	private static void renderItem(ItemStack stack, ItemRenderType type)
	{
		StandInLauncher.clearDrawn();
		MinecraftForgeClient.getItemRenderer(stack, type).renderItem(type, stack);
	}

	@Test
	public void tileDrawsThreeParts()
	{
		TileEntityBell bell = new TileEntityBell();
		StandInLauncher.clearDrawn();
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(bell, 0, 0, 0, 0f);
		assertThreePartsDrawn();
	}

	@Test
	public void itemDrawsThreePartsExceptAsAMap()
	{
		ItemStack bell = new ItemStack(BlockLoader.bell);
		renderItem(bell, INVENTORY);
		assertThreePartsDrawn();
		renderItem(bell, FIRST_PERSON_MAP);
		assertTrue(TextureManager.bound.isEmpty());
		assertTrue(ModelRenderer.rendered.isEmpty());
	}
}
