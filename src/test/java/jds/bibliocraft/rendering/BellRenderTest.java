package jds.bibliocraft.rendering;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import cpw.mods.fml.common.StandInLauncher;
import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.CommonProxy;
import jds.bibliocraft.blocks.BlockLoader;
import jds.bibliocraft.tileentities.TileEntityBell;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** The bell tile and item drawn through the dispatcher and Forge's item renderers. */
public class BellRenderTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StandInLauncher.launch(BiblioCraft.class, new File("target/run"));
	}

	@Before
	public void setUp()
	{
		reset();
	}

	private static void reset()
	{
		Minecraft.func_71410_x().field_71441_e = new World(true);
		StandInLauncher.clearDrawn();
	}

	/** Asserts the three parts were drawn with their textures, the matrix left as found, and clears. */
	private static void drawn(boolean any)
	{
		assertEquals(any ? Arrays.asList(CommonProxy.BELL_DARK, CommonProxy.BELL_LIGHT, CommonProxy.BELL) : Arrays.asList(), TextureManager.bound);
		assertEquals(any ? Arrays.asList("bottom", "bell", "button") : Arrays.asList(), ModelRenderer.rendered);
		assertEquals(0, GL11.matrixDepth);
		reset();
	}

	@Test
	public void tileNeverTicksAndDrawsThreeParts()
	{
		TileEntityBell t = new TileEntityBell();
		Minecraft.func_71410_x().field_71441_e.func_147455_a(0, 64, 0, t);
		assertFalse(t.canUpdate());
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(t, 0, 0, 0, 0f);
		drawn(true);
	}

	@Test
	public void itemDrawsThreePartsInHandGroundAndInventory()
	{
		ItemStack s = new ItemStack(BlockLoader.bell);
		for (ItemRenderType y : ItemRenderType.values())
		{
			IItemRenderer r = MinecraftForgeClient.getItemRenderer(s, y);
			r.renderItem(y, s);
			drawn(y != ItemRenderType.FIRST_PERSON_MAP);
		}
	}
}
