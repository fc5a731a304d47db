/*
 * Item form of a block with seven variants, each chosen by the stack's func_77960_j value as an
 * index into subName, which func_77667_c returns. func_77624_a always adds the translated
 * paintingFrame.2tier line. For variant 6, and only when the stack has an NBT tag, it adds a
 * second line: the translated item.paneler.panels text, the italic §o code and the tag's
 * renderTexture string.
 */
package jds.bibliocraft.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public class BlockItemPaintingFrameSimple extends ItemBlock{
	/**
	 * Indexed directly by func_77960_j, so 6 is the Framed entry and any value outside 0 to 6
	 * throws ArrayIndexOutOfBoundsException in func_77667_c.
	 */
	private static final String[] subName = {"OakPaintingFrame", "SprucePaintingFrame", "BirchPaintingFrame", "JunglePaintingFrame",
											 "AcaciaPaintingFrame", "OldOakPaintingFrame", "FramedPaintingFrame"};
	/**
	 * The style line's translation key, translated for each tooltip so the line follows the
	 * current language.
	 */
	private static String framestyle =  "paintingFrame.2tier";
	
	@SuppressWarnings("deprecation")
	public BlockItemPaintingFrameSimple(Block block) {
		super(block);
        func_77627_a(true);
	}
	
	public int func_77647_b(int damageValue) {
		return damageValue;
	}
	
	public String func_77667_c(ItemStack itemstack)
	{
		return subName[itemstack.func_77960_j()];	
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        tooltip.add(StatCollector.func_74838_a(framestyle));
        
        if (stack.func_77960_j() == 6) 
        {
        	NBTTagCompound nbt = stack.func_77978_p();
        	if (nbt != null)
        	{
        		tooltip.add(StatCollector.func_74838_a("item.paneler.panels") + " §o" + nbt.func_74779_i("renderTexture"));
        	}
        }	
    }

}
