/*
 * Builds every block and item of the mod in one pass of load, called once from preInit, and keeps
 * them in static fields that ClientProxy reads later. Each block goes through block, which names
 * it, gives it "bibliocraft:<name>" and registers it with the item class FML will build for it;
 * each item goes through item. Most blocks are PlainBlock, whose only behaviour is the tile entity
 * it makes by metadata. The tile entity classes are registered last, under fixed ids.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import jds.bibliocraft.BiblioCraft;
import jds.bibliocraft.items.ItemSlottedBook;
import jds.bibliocraft.items.ItemTape;
import jds.bibliocraft.items.ItemWaypointCompass;
import jds.bibliocraft.tileentities.TileEntityArmorStand;
import jds.bibliocraft.tileentities.TileEntityBell;
import jds.bibliocraft.tileentities.TileEntityBookcase;
import jds.bibliocraft.tileentities.TileEntityCookieJar;
import jds.bibliocraft.tileentities.TileEntityDinnerPlate;
import jds.bibliocraft.tileentities.TileEntityDiscRack;
import jds.bibliocraft.tileentities.TileEntityFancyWorkbench;
import jds.bibliocraft.tileentities.TileEntityFramedChest;
import jds.bibliocraft.tileentities.TileEntityLamp;
import jds.bibliocraft.tileentities.TileEntityMapFrame;
import jds.bibliocraft.tileentities.TileEntityWritingDesk;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Creates and registers the mod's blocks, items and tile entities in preInit. The registry name
 * of each block or item is also its block or item name.
 */
public class BlockLoader
{
	/**
	 * Created in load before any lamp, because BlockLamp's constructor and the lantern calls read
	 * it.
	 */
	public static CreativeTabs biblioLightsTab;

	/**
	 * All null until load runs in preInit; ClientProxy reads them during init.
	 */
	public static Block lampGold;
	public static Block lampIron;
	public static Block lanternGold;
	public static Block lanternIron;
	public static Block bell;
	public static Block bookcase;
	public static Block bookcaseCreative;
	public static Block label;
	public static Block genericShelf;
	public static Block potionShelf;
	public static Block weaponRack;
	public static Block weaponCase;
	public static Block fancyWorkbench;
	public static Block writingDesk;
	public static Block table;
	public static Block seat;
	public static Block mapFrame;
	public static Block clock;
	public static Block fancySign;
	public static Block painting;
	public static Block paintingFrameBorderless;
	public static Block paintingFrameFlat;
	public static Block paintingFrameSimple;
	public static Block paintingFrameMiddle;
	public static Block paintingFrameFancy;
	public static Block framedChest;
	public static Block stuffs;

	/**
	 * Items, null until load sets them, after every block.
	 */
	public static Item slottedBook;
	public static Item tape;
	public static Item waypointCompass;
	public static Item paintingCanvas;
	public static Item atlas;

	public static void load()
	{
		// Made first: BlockLamp's constructor puts the lamp in this tab.
		biblioLightsTab = new CreativeTabs("biblioLights")
		{
			@Override
			public Item func_78016_d()
			{
				// Runs only when the tab's icon is asked for, not when the tab is built. lampGold
				// is still null at that moment but is set by the time the icon is needed.
				return Item.func_150898_a(lampGold);
			}
		};

		lampGold = block(new BlockLamp(), ItemBlockColored.class, "LampGold");
		lampIron = block(new BlockLamp(), ItemBlockColored.class, "LampIron");
		// The lanterns get the lights tab through func_149647_a, which returns the block, so the
		// call chains straight into block.
		lanternGold = block(new PlainBlock().func_149647_a(biblioLightsTab), ItemBlockColored.class, "LanternGold");
		lanternIron = block(new PlainBlock().func_149647_a(biblioLightsTab), ItemBlockColored.class, "LanternIron");
		bell = block(new PlainBlock(TileEntityBell.class), ItemBlock.class, "Bell");
		// Both bookcases make TileEntityBookcase and differ only in their item class, which is how
		// the bookcase item renderer tells them apart.
		bookcase = block(new PlainBlock(TileEntityBookcase.class), BlockItemBookcaseMaster.class, "Bookcase");
		bookcaseCreative = block(new PlainBlock(TileEntityBookcase.class), BlockItemBookcaseCreative.class, "BookcaseCreative");
		label = block(new PlainBlock(), BlockItemLabelMaster.class, "WoodLabel");
		genericShelf = block(new PlainBlock(), BlockItemGenericShelfMaster.class, "GenericShelf");
		potionShelf = block(new PlainBlock(), BlockItemPotionShelfMaster.class, "PotionShelf");
		weaponRack = block(new PlainBlock(), BlockItemWeaponRackMaster.class, "WeaponRack");
		weaponCase = block(new PlainBlock(), BlockItemWeaponCaseMaster.class, "GlassCase");
		fancyWorkbench = block(new PlainBlock(TileEntityFancyWorkbench.class), BlockItemFancyWorkbench.class, "FancyWorkbench");
		writingDesk = block(new PlainBlock(TileEntityWritingDesk.class), BlockItemWritingDesk.class, "WritingDesk");
		table = block(new PlainBlock(), BlockItemTable.class, "Table");
		seat = block(new PlainBlock(), BlockItemSeat.class, "BiblioSeats");
		mapFrame = block(new PlainBlock(TileEntityMapFrame.class), BlockItemMapFrame.class, "BiblioMapFrames");
		clock = block(new PlainBlock(), BlockItemClock.class, "BiblioClock");
		fancySign = block(new PlainBlock(), BlockItemFancySign.class, "FancySign");
		painting = block(new PlainBlock(), BlockItemPainting.class, "BiblioPainting");
		paintingFrameBorderless = block(new PlainBlock(), BlockItemPaintingFrameBorderless.class, "PaintingFrameBorderless");
		paintingFrameFlat = block(new PlainBlock(), BlockItemPaintingFrameFlat.class, "PaintingFrameFlat");
		paintingFrameSimple = block(new PlainBlock(), BlockItemPaintingFrameSimple.class, "PaintingFrameSimple");
		paintingFrameMiddle = block(new PlainBlock(), BlockItemPaintingFrameMiddle.class, "PaintingFrameMiddle");
		paintingFrameFancy = block(new PlainBlock(), BlockItemPaintingFrameFancy.class, "PaintingFrameFancy");
		framedChest = block(new PlainBlock(TileEntityFramedChest.class), BlockItemFramedChest.class, "FramedChest");
		// By metadata, as BlockItemStuffsMaster names the variants: the marker pole and the seat have no tile.
		stuffs = block(new PlainBlock(TileEntityCookieJar.class, null, TileEntityDinnerPlate.class, TileEntityDiscRack.class, TileEntityMapFrame.class, null), BlockItemStuffsMaster.class, "BiblioStuff");

		slottedBook = item(new ItemSlottedBook(), "SlottedBook");
		tape = item(new ItemTape(), "Tape");
		// These three items get their "bibliocraft:<name>" string here through func_111206_d,
		// since item only sets the name; ItemSlottedBook and ItemTape get no such call here.
		waypointCompass = item(new ItemWaypointCompass().func_111206_d(BiblioCraft.MODID + ":WaypointCompass"), "WaypointCompass");
		paintingCanvas = item(new Item().func_111206_d(BiblioCraft.MODID + ":PaintingCanvas"), "PaintingCanvas");
		atlas = item(new Item().func_111206_d(BiblioCraft.MODID + ":Atlas"), "Atlas");

		// Each id string is saved with its tile entity in world data, so renaming one means tiles
		// saved under the old id are not restored. TileEntityMapFrame is registered once, though
		// two blocks make it.
		GameRegistry.registerTileEntity(TileEntityBell.class, "Bell");
		GameRegistry.registerTileEntity(TileEntityDiscRack.class, "DiscRack");
		GameRegistry.registerTileEntity(TileEntityArmorStand.class, "ArmorStand");
		GameRegistry.registerTileEntity(TileEntityDinnerPlate.class, "DinnerPlate");
		GameRegistry.registerTileEntity(TileEntityFramedChest.class, "FramedChest");
		GameRegistry.registerTileEntity(TileEntityLamp.class, "Lamp");
		GameRegistry.registerTileEntity(TileEntityCookieJar.class, "CookieJar");
		GameRegistry.registerTileEntity(TileEntityFancyWorkbench.class, "FancyWorkbench");
		GameRegistry.registerTileEntity(TileEntityBookcase.class, "Bookcase");
		GameRegistry.registerTileEntity(TileEntityWritingDesk.class, "WritingDesk");
		GameRegistry.registerTileEntity(TileEntityMapFrame.class, "MapFrame");
	}

	/**
	 * Example: block(b, ItemBlock.class, "Bell") gives the name "Bell", the string
	 * "bibliocraft:Bell" and the registry name "Bell". FML builds the item form through the given
	 * class's constructor that takes a Block, so each item class passed here needs one.
	 */
	private static Block block(Block block, Class<? extends ItemBlock> itemForm, String name)
	{
		block.func_149663_c(name);
		block.func_149658_d(BiblioCraft.MODID + ":" + name);
		GameRegistry.registerBlock(block, itemForm, name);
		return block;
	}

	private static Item item(Item item, String name)
	{
		// Only the name is set; unlike block, no "bibliocraft:" string is added here.
		item.func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}

	/**
	 * A block with no behaviour of its own, for the item forms whose blocks are not part of this
	 * project (and the lanterns and bell). Given tile entity classes, it makes the tile its
	 * renderer draws: one class serves every metadata, several are taken by metadata (null for
	 * none). A block with tiles draws no cube of its own.
	 */
	public static class PlainBlock extends Block
	{
		/**
		 * Empty for a block with no tiles. A single entry serves every metadata, and more entries
		 * are indexed by metadata.
		 */
		private final Class<?>[] tiles;

		public PlainBlock(Class<?>... tiles)
		{
			super(Material.field_151575_d);
			this.tiles = tiles;
		}

		/**
		 * Example with stuffs' six classes: metadata 0 gives TileEntityCookieJar, 1 gives null, 4
		 * gives TileEntityMapFrame, and 6 or more gives null. With no classes, every metadata
		 * gives null.
		 */
		private Class<?> tileFor(int metadata)
		{
			return tiles.length == 1 ? tiles[0] : metadata < tiles.length ? tiles[metadata] : null;
		}

		@Override
		public boolean hasTileEntity(int metadata)
		{
			return tileFor(metadata) != null;
		}

		@Override
		public TileEntity createTileEntity(World world, int metadata)
		{
			try
			{
				// Checked first so a null class is never instantiated. newInstance needs a public
				// no-argument constructor, and any failure is rethrown unchecked.
				return hasTileEntity(metadata) ? (TileEntity)tileFor(metadata).newInstance() : null;
			}
			catch (Exception ex)
			{
				throw new RuntimeException(ex);
			}
		}

		@Override
		public int func_149645_b()
		{
			// -1 when the block has tiles, so the block renderer draws nothing and only the tile
			// entity renderer shows the block.
			return tiles.length > 0 ? -1 : super.func_149645_b();
		}

		@Override
		public boolean func_149662_c()
		{
			// False for a block with tiles, so it is not treated as a full opaque cube. The next
			// override follows the same rule.
			return tiles.length == 0;
		}

		@Override
		public boolean func_149686_d()
		{
			return tiles.length == 0;
		}
	}

	/**
	 * Item form of the lamps and lanterns: the stack's damage is the colour, placed as the
	 * block's metadata.
	 */
	public static class ItemBlockColored extends ItemBlock
	{
		public ItemBlockColored(Block block)
		{
			super(block);
			this.func_77627_a(true);
		}

		@Override
		public int func_77647_b(int damageValue)
		{
			// The damage is passed through unchanged: a stack of damage 5 places metadata 5, the
			// index of LAMPLIGHT5 among CommonProxy's lamp colours.
			return damageValue;
		}
	}
}
