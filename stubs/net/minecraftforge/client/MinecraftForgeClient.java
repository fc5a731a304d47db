// Stand-in for Forge's MinecraftForgeClient: the item renderer registry.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient
{
	/** Item to its renderer; the launcher empties it before each start. */
	public static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer)
	{
		customItemRenderers.put(item, renderer);
		// Unlike Forge, this stub prints each registration to standard out.
		System.out.println("registered item renderer " + renderer.getClass().getSimpleName() + " for item " + Item.func_150891_b(item) + " " + item.func_77658_a());
	}

	/** The item's renderer when it handles the render type, else null (the game then draws the item itself). */
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type)
	{
		IItemRenderer renderer = customItemRenderers.get(item.func_77973_b());
		return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
	}
}
