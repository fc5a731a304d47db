/*
 * Item form of a block with a single name, "FramedChest", returned for any stack whatever its
 * number, so no index range applies. On the client the tooltip lists the texture string stored in
 * the stack's compound.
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

public class BlockItemFramedChest extends ItemBlock
	{

	private static final String subName = "FramedChest";
	
	public BlockItemFramedChest(Block block)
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
	    // The stack is never read here, so every stack of this item gets the same name.
	    return subName;
	    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		{
		// There is no check for 6 here: any stack with a compound gets the texture line, and a
		// stack without one gets none.
		NBTTagCompound compound = stack.func_77978_p();
		if (compound != null)
			{
			tooltip.add(StatCollector.func_74838_a("item.paneler.panels")+" §o"+compound.func_74779_i("renderTexture"));
			}
		}
	
	}
