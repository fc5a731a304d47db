// Stand-in for Minecraft 1.7.10's Block (with Forge's additions): only what this mod calls.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
	/** blockRegistry: blocks by numeric id and name. */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F); // soundTypeWood

	/**
	 * The game registers every vanilla block, but this stub registers only these four.
	 */
	static
	{
		// The vanilla blocks the stand-in and the tests use, at their vanilla ids (see Blocks).
		register(0, "air", new Block(Material.field_151579_a).func_149663_c("air"));
		register(1, "stone", new Block(Material.field_151576_e).func_149663_c("stone").func_149658_d("stone"));
		register(3, "dirt", new Block(Material.field_151578_c).func_149663_c("dirt").func_149658_d("dirt"));
		register(58, "crafting_table", new Block(Material.field_151575_d).func_149663_c("workbench").func_149658_d("crafting_table_side"));
	}

	private static void register(int id, String name, Block block)
	{
		field_149771_c.func_148756_a(id, name, block);
	}

	protected boolean field_149758_A; // isBlockContainer
	protected IIcon field_149761_L; // blockIcon
	protected String field_149768_d; // textureName
	private String field_149770_b; // unlocalizedName
	private CreativeTabs field_149772_a; // displayOnCreativeTab
	protected int field_149784_t; // lightValue
	// Bounds within the block (minX .. maxZ), shared by every position of this block.
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;

	/**
	 * The material is not kept, unlike the game's Block, which stores it.
	 */
	protected Block(Material material)
	{
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	public static int func_149682_b(Block block) // getIdFromBlock
	{
		return field_149771_c.func_148757_b(block);
	}

	/** getBlockFromItem: the block of an item form, else null. */
	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock)item).field_150939_a : null;
	}

	public Block func_149663_c(String name) // setBlockName
	{
		field_149770_b = name;
		return this;
	}

	public String func_149739_a() // getUnlocalizedName
	{
		return "tile." + field_149770_b;
	}

	public Block func_149658_d(String textureName) // setBlockTextureName
	{
		field_149768_d = textureName;
		return this;
	}

	protected String func_149641_N() // getTextureName
	{
		return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b : field_149768_d;
	}

	public void func_149651_a(IIconRegister register) // registerBlockIcons
	{
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta) // getIcon
	{
		return field_149761_L;
	}

	// Hardness and step sound are not modelled.
	public Block func_149711_c(float hardness) // setHardness
	{
		return this;
	}

	public Block func_149672_a(Block.SoundType sound) // setStepSound
	{
		return this;
	}

	public Block func_149715_a(float light) // setLightLevel: 0 to 1, kept as 0 to 15
	{
		field_149784_t = (int)(15.0F * light);
		return this;
	}

	/** Forge: the light this block gives at a position, the level setLightLevel gave it. */
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return field_149784_t;
	}

	public Block func_149647_a(CreativeTabs tab) // setCreativeTab
	{
		field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J() // getCreativeTabToDisplayOn (the tab setCreativeTab chose)
	{
		return field_149772_a;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) // setBlockBounds
	{
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public final double func_149704_x() // getBlockBoundsMinX
	{
		return field_149759_B;
	}

	public final double func_149665_z() // getBlockBoundsMinY
	{
		return field_149760_C;
	}

	public final double func_149706_B() // getBlockBoundsMinZ
	{
		return field_149754_D;
	}

	public final double func_149753_y() // getBlockBoundsMaxX
	{
		return field_149755_E;
	}

	public final double func_149669_A() // getBlockBoundsMaxY
	{
		return field_149756_F;
	}

	public final double func_149693_C() // getBlockBoundsMaxZ
	{
		return field_149757_G;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) // setBlockBoundsBasedOnState
	{
	}

	/** addCollisionBoxesToList: the block's bounds at the position, when they meet the mask. */
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
		if (mask.func_72326_a(box))
		{
			list.add(box);
		}
	}

	public boolean func_149686_d() // renderAsNormalBlock
	{
		return true;
	}

	public boolean func_149662_c() // isOpaqueCube
	{
		return true;
	}

	public int func_149645_b() // getRenderType
	{
		return 0;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list) // getSubBlocks
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/** onBlockPlaced: the metadata to place, before the block is set. */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) // onBlockPlacedBy
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) // onBlockActivated
	{
		return false;
	}

	/** breakBlock: called by World when another block replaces this one; drops the tile entity. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		if (hasTileEntity(meta))
		{
			world.func_147475_p(x, y, z);
		}
	}

	public boolean hasTileEntity(int meta) // Forge
	{
		return field_149758_A;
	}

	public TileEntity createTileEntity(World world, int meta) // Forge
	{
		return field_149758_A ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null;
	}

	/** Forge: vanilla rotation rules are not modelled, so a block of its own must override. */
	public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis)
	{
		return false;
	}

	/**
	 * This returns empty here, whereas Forge's default gives the block's vanilla rotations.
	 */
	public ForgeDirection[] getValidRotations(World world, int x, int y, int z) // Forge
	{
		return new ForgeDirection[0];
	}

	public static class SoundType
	{
		/**
		 * The arguments are not kept, unlike the game's SoundType, which stores name, volume and
		 * pitch.
		 */
		public SoundType(String name, float volume, float frequency)
		{
		}
	}
}
