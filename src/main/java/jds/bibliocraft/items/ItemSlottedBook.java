/*
 * Defines a book item that opens BiblioCraft GUI 101 at the player's position when func_77659_a
 * runs while world.field_72995_K is false, returning the same stack. Its tooltip builds an author
 * line from a translated prefix and the player's display name. A tag compound already on the stack
 * replaces that line with its stored authorName. A stack with no tag gets a new compound holding
 * the built line, so the first player to view the tooltip becomes the stored author.
 */
package jds.bibliocraft.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jds.bibliocraft.BiblioCraft;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemSlottedBook extends Item
{
	public String playername;
	
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {

        if (!world.field_72995_K)
        {
            // Coordinates are cast to int, which truncates toward zero, so a position of -1.7
            // becomes -1 rather than -2.
            entityplayer.openGui(BiblioCraft.instance, 101, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
        }
        
        return itemstack;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
    	this.field_77791_bV = iconRegister.func_94245_a("book_written");
    }

    public boolean func_77636_d(ItemStack itemstack)
    {
        return true;
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		if (player !=null)
		{
			playername = StatCollector.func_74838_a("redbook.by") + " " + player.getDisplayName();
		}
		else
		{
			// This fallback text is used when no player is given, and it is not translated.
			playername = "by Sir Hidington";
		}

		// A stored author wins; otherwise the current author line is saved to the stack
		NBTTagCompound nbttagcompound = stack.func_77978_p();
		if (nbttagcompound != null)
        {
            playername = nbttagcompound.func_74779_i("authorName");
        }
		else
		{
			   nbttagcompound = new NBTTagCompound();	            
			   nbttagcompound.func_74778_a("authorName", playername);
	           stack.func_77982_d(nbttagcompound);
		}
		tooltip.add(playername);
	}
}
