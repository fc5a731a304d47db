package jds.bibliocraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item form of the creative bookcase. The bookcase item renderer knows it by this class and
 * draws its fixed books in the inventory.
 */
public class BlockItemBookcaseCreative extends ItemBlock
	{

	public BlockItemBookcaseCreative(Block block)
		{
		super(block);
		}

	/**
	 * The same fixed string for every stack, whatever its damage.
	 */
	@Override
	public String func_77667_c(ItemStack itemStack)
		{
		return "BookcaseCreative";
		}

	}
