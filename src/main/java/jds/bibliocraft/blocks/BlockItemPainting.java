/*
 * Item form of a block with seven variants: the stack's number from func_77960_j, which must be 0
 * to 6, indexes subName for the name. Unlike the other items here, it adds no tooltip lines.
 */
package jds.bibliocraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class BlockItemPainting extends ItemBlock
	{
	
	private static final String[] subName = new String[] {"OakPainting", "SprucePainting", "BirchPainting", "JunglePainting", "AcaciaPainting", "OldOakPainting", "FramedPainting"};
	
	public BlockItemPainting(Block block)
		{
		super(block);
		this.func_77627_a(true);
		}

	public int func_77647_b(int damageValue)
		{
        return damageValue;
		}
	
	@Override
    public String func_77667_c(ItemStack itemStack)
        {
        int meta = itemStack.func_77960_j();
        // For example, 2 gives "BirchPainting".
        return subName[meta];
        }
	
	}
