// Stand-in for Minecraft 1.7.10's Item: only what this mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	/** itemRegistry: items by numeric id and name. */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	static
	{
		// The item form of each vanilla block, at the block's id, then the vanilla items this
		// mod's code and tests use, at their vanilla ids (see Items).
		for (Object block : Block.field_149771_c)
		{
			if (Block.func_149682_b((Block)block) != 0)
			{
				// Every block gets a plain ItemBlock here, while the game gives some blocks their
				// own subclasses, such as wool and slabs.
				field_150901_e.func_148756_a(Block.func_149682_b((Block)block), Block.field_149771_c.func_148750_c(block), new ItemBlock((Block)block));
			}
		}
		register(260, "apple", new ItemFood(4, 0.3F, false), "apple", "apple");
		register(281, "bowl", new Item(), "bowl", "bowl");
		register(282, "mushroom_stew", new ItemSoup(6), "mushroomStew", "mushroom_stew");
		register(297, "bread", new ItemFood(5, 0.6F, false), "bread", "bread");
		register(306, "iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 0), "helmetIron", "iron_helmet");
		register(308, "iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 2), "leggingsIron", "iron_leggings");
		register(309, "iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 3), "bootsIron", "iron_boots");
		register(340, "book", new Item(), "book", "book_normal");
		register(345, "compass", new Item(), "compass", "compass");
		register(351, "dye", new ItemDye(), "dyePowder", "dye_powder");
		register(357, "cookie", new ItemFood(2, 0.1F, false), "cookie", "cookie");
		register(358, "filled_map", new ItemMap(), "map", "map_filled");
		register(386, "writable_book", new Item().func_77625_d(1), "writingBook", "book_writable");
		register(387, "written_book", new ItemEditableBook(), "writtenBook", "book_written");
		register(403, "enchanted_book", new ItemEnchantedBook(), "enchantedBook", "book_enchanted");
		register(2256, "record_13", new ItemRecord("13"), "record", "record_13");
	}

	private static void register(int id, String name, Item item, String unlocalizedName, String textureName)
	{
		field_150901_e.func_148756_a(id, name, item.func_77655_b(unlocalizedName).func_111206_d(textureName));
	}

	protected int field_77777_bU = 64; // maxStackSize
	private String field_77774_bZ; // unlocalizedName
	protected String field_111218_cA; // iconString
	protected IIcon field_77791_bV; // itemIcon

	public static int func_150891_b(Item item) // getIdFromItem: -1 when not registered
	{
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	public static Item func_150899_d(int id) // getItemById: null when free
	{
		return (Item)field_150901_e.func_148754_a(id);
	}

	/** getItemFromBlock: the item registered at the block's id. */
	public static Item func_150898_a(Block block)
	{
		return func_150899_d(Block.func_149682_b(block));
	}

	public Item func_77625_d(int size) // setMaxStackSize
	{
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() // getItemStackLimit
	{
		return field_77777_bU;
	}

	/** setHasSubtypes: damage is always kept and shown apart here, so nothing to store. */
	public Item func_77627_a(boolean hasSubtypes)
	{
		return this;
	}

	/** getMetadata: the block metadata an item form places for a damage value. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	public Item func_77655_b(String name) // setUnlocalizedName
	{
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() // getUnlocalizedName
	{
		return "item." + field_77774_bZ;
	}

	public String func_77667_c(ItemStack stack) // getUnlocalizedName(ItemStack)
	{
		return "item." + field_77774_bZ;
	}

	/** getItemStackDisplayName: the translation of the stack's unlocalized name plus ".name". */
	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_111206_d(String iconString) // setTextureName
	{
		field_111218_cA = iconString;
		return this;
	}

	protected String func_111208_A() // getIconString
	{
		return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + field_77774_bZ : field_111218_cA;
	}

	public void func_94581_a(IIconRegister register) // registerIcons
	{
		field_77791_bV = register.func_94245_a(func_111208_A());
	}

	public IIcon func_77650_f(ItemStack stack) // getIconIndex
	{
		return field_77791_bV;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) // onItemRightClick
	{
		return stack;
	}

	/** onItemUse: used on a block's side; true when it did something. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) // onEaten
	{
		return stack;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) // addInformation
	{
	}
}
