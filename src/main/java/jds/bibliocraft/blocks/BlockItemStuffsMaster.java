/*
 * Item form of a block with six variants and no tooltip: func_77667_c returns the stuffNames entry
 * at the stack's func_77960_j value, so only 0 to 5 are valid.
 */
package jds.bibliocraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class BlockItemStuffsMaster extends ItemBlock{
	private static final String[] stuffNames = {"CookieJar", "MarkerPole", "DinnerPlate", "DiscRack", "MapFrame", "Seat"};

	public BlockItemStuffsMaster(Block block) {
		super(block);
        func_77627_a(true);
        func_77655_b("BiblioStuff");
	}
	
	public int func_77647_b(int damageValue) {
		return damageValue;
	}
	
	public String func_77667_c(ItemStack itemstack)
	{
		return stuffNames[itemstack.func_77960_j()];	
	}

}
