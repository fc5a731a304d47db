/*
 * Gives a block's item form seven variants listed in frameNames, chosen by the number func_77960_j
 * reads from the stack. The constructor passes "BiblioMapFrames" to func_77655_b. On the client,
 * variant 6 also shows its stored texture string in the tooltip. Only the fixed name array is
 * shared.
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

public class BlockItemMapFrame extends ItemBlock
	{
	
	private static final String[] frameNames = new String[] {"OakMapFrame", "SpruceMapFrame", "BirchMapFrame", "JungleMapFrame", "AcaciaMapFrame", "OldOakMapFrame", "FramedMapFrame"};
	
	public BlockItemMapFrame(Block block)
		{
		super(block);
		this.func_77627_a(true);
		this.func_77655_b("BiblioMapFrames");
		}

	public int func_77647_b(int damageValue)
		{
	    return damageValue;
		}
	
	@Override
	public String func_77667_c(ItemStack itemStack)
		{
		int meta = itemStack.func_77960_j();
		// The index must be 0 to 6, so 6 gives "FramedMapFrame"; other values throw
		// ArrayIndexOutOfBoundsException.
		return frameNames[meta];
		}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		{
		// The other six variants add nothing to the tooltip.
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
