/*
 * Item form of a painting-frame block in seven variants that share their names with the borderless
 * and fancy frame items; the style key "paintingFrame.1tier" is the only difference. The stack's
 * number from func_77960_j selects the name. On the client, each tooltip begins with the
 * translated style line, and variant 6 with a compound also names its stored texture.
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

public class BlockItemPaintingFrameFlat extends ItemBlock
	{
	
	private static final String[] subName = new String[] {"OakPaintingFrame", "SprucePaintingFrame", "BirchPaintingFrame", "JunglePaintingFrame", "AcaciaPaintingFrame", "OldOakPaintingFrame", "FramedPaintingFrame"};
	/**
	 * The style line's translation key, translated for each tooltip so the line follows the
	 * current language.
	 */
	private static String framestyle = "paintingFrame.1tier";
	
	public BlockItemPaintingFrameFlat(Block block)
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
        // Valid indexes are 0 to 6, so 6 gives "FramedPaintingFrame"; any other number throws
        // ArrayIndexOutOfBoundsException.
        return subName[meta];
        }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		{
		// Always added first, so even a stack with no compound shows the frame style.
		tooltip.add(StatCollector.func_74838_a(framestyle));
		if (stack.func_77960_j() == 6)
			{
			NBTTagCompound compound = stack.func_77978_p();
			if (compound != null)
				{
				tooltip.add(StatCollector.func_74838_a("item.paneler.panels")+" §o"+compound.func_74779_i("renderTexture"));
				}
			}
		}
	
	}
