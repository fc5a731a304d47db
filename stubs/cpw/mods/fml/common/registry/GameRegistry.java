// Stand-in for FML's GameRegistry: picks ids and registers into the game's registries; only what this mod calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/** "modid:name" to the id it got, so a name registered again (the mod started again) keeps its id. */
	private static final Map<String, Integer> ids = new HashMap<String, Integer>();

	/** Registers the block and, at the same id, a new itemclass(block) as its item form. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		ItemBlock item;
		try
		{
			// A null itemclass throws here, whereas FML then registers the block with no item
			// form.
			item = itemclass.getConstructor(Block.class).newInstance(block);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot make item form " + itemclass.getName() + " of block " + name, e);
		}
		String fullName = Loader.activeModId + ":" + name;
		int id = idFor(fullName, 1, true);
		Block.field_149771_c.func_148756_a(id, fullName, block);
		Item.field_150901_e.func_148756_a(id, fullName, item);
		System.out.println("registered block " + fullName + " id " + id + " item " + itemclass.getSimpleName());
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		String fullName = Loader.activeModId + ":" + name;
		int id = idFor(fullName, 256, false);
		Item.field_150901_e.func_148756_a(id, fullName, item);
		System.out.println("registered item " + fullName + " id " + id + " " + item.getClass().getSimpleName());
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
		System.out.println("registered tile entity " + id + " " + tileEntityClass.getSimpleName());
	}

	/** The id the name had before, or the first from start on free in the item registry (and in the block registry for a block). */
	private static int idFor(String fullName, int start, boolean block)
	{
		Integer known = ids.get(fullName);
		if (known != null)
		{
			return known;
		}
		int id = start;
		while (Item.field_150901_e.func_148754_a(id) != null || block && Block.field_149771_c.func_148754_a(id) != null)
		{
			id++;
		}
		ids.put(fullName, id);
		return id;
	}
}
