/*
 * Item form of a block with seven variants, named by indexing subName with the stack's number from
 * func_77960_j. On the client, variant 6 with a compound also gets a tooltip line naming its
 * stored texture. No state is shared beyond the fixed name array.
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

public class BlockItemFancyWorkbench extends ItemBlock
	{

	private static final String[] subName = new String[] {"OakWorkbench", "SpruceWorkbench", "BirchWorkbench", "JungleWorkbench", "AcaciaWorkbench", "OldOakWorkbench", "FramedWorkbench"};
	
	public BlockItemFancyWorkbench(Block block)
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
        // For example, 3 gives "JungleWorkbench"; numbers outside 0 to 6 throw
        // ArrayIndexOutOfBoundsException.
        return subName[meta];
        }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		{
		if (stack.func_77960_j() == 6)
			{
			NBTTagCompound compound = stack.func_77978_p();
			if (compound != null)
				{
				// The line joins the translated "item.paneler.panels" text, a space, the italic
				// code §o and the string stored under "renderTexture".
				tooltip.add(StatCollector.func_74838_a("item.paneler.panels")+" §o"+compound.func_74779_i("renderTexture"));
				}
			}
		}
	
	}
