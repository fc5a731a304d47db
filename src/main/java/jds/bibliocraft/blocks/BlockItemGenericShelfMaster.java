/*
 * Gives a block's item form seven variants listed in shelfNames, chosen by the number func_77960_j
 * reads from a stack. The constructor also passes "GenericShelf" to func_77655_b. On the client,
 * variant 6 adds a tooltip line with its stored texture string. The methods share only the fixed
 * array.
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

public class BlockItemGenericShelfMaster extends ItemBlock
	{

	private static final String[] shelfNames = new String[] {"OakShelf", "SpruceShelf", "BirchShelf", "JungleShelf", "AcaciaShelf", "OldOakShelf", "FramedShelf"};

	public BlockItemGenericShelfMaster(Block block)
		{
		super(block);
		this.func_77627_a(true);
		this.func_77655_b("GenericShelf");
		}

    public int func_77647_b(int damageValue)
    	{
        return damageValue;
    	}
    
    @Override
	public String func_77667_c(ItemStack itemStack)
    	{
    	int meta = itemStack.func_77960_j();
        // Indexes run 0 to 6, so 5 gives "OldOakShelf"; any other number throws
        // ArrayIndexOutOfBoundsException.
        return shelfNames[meta];
    	}
    
    @Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    	{
		// Only 6, "FramedShelf", can carry a texture line, and only when the stack has a compound.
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
