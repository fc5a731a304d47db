// Stand-in for FML's RenderingRegistry: only what this mod calls.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry
{
	/** The first render id FML hands out; the ids below are vanilla's. */
	public static final int FIRST_RENDER_ID = 42;
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();

	/** The next id to hand out; the launcher resets it before each start. */
	public static int nextRenderId = FIRST_RENDER_ID;

	private final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId()
	{
		int id = nextRenderId++;
		System.out.println("registered render id " + id);
		return id;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		INSTANCE.blockRenderers.put(renderId, handler);
		System.out.println("registered block renderer " + handler.getClass().getSimpleName() + " for render id " + renderId);
	}

	public static RenderingRegistry instance()
	{
		return INSTANCE;
	}

	/** What the game's block renderer calls for a block whose render type is not vanilla's: false when no handler draws it. */
	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId)
	{
		ISimpleBlockRenderingHandler handler = blockRenderers.get(modelId);
		return handler != null && handler.renderWorldBlock(world, x, y, z, block, modelId, renderer);
	}
}
