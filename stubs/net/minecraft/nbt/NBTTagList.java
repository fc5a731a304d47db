// Stand-in for Minecraft 1.7.10's NBTTagList: only what this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; the first tag appended sets the type. */
public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	/** appendTag: a tag of another type than the list's is left out, as in the host. */
	public void func_74742_a(NBTBase tag)
	{
		if (tagType == 0)
		{
			tagType = tag.func_74732_a();
		}
		else if (tagType != tag.func_74732_a())
		{
			return;
		}
		tagList.add(tag);
	}

	public int func_74745_c() // tagCount
	{
		return tagList.size();
	}

	public int func_150303_d() // getTagType
	{
		return tagType;
	}

	/** getCompoundTagAt: an empty compound when out of range or not compounds. */
	public NBTTagCompound func_150305_b(int i)
	{
		NBTBase tag = get(i, 10);
		return tag != null ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	/** getFloatAt: 0 when out of range or not floats. */
	public float func_150308_e(int i)
	{
		NBTBase tag = get(i, 5);
		return tag != null ? ((NBTTagFloat)tag).func_150288_h() : 0.0F;
	}

	private NBTBase get(int i, int type)
	{
		return i >= 0 && i < tagList.size() && tagType == type ? tagList.get(i) : null;
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList)
		{
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList)o).tagType == tagType && ((NBTTagList)o).tagList.equals(tagList);
	}

	@Override
	public int hashCode()
	{
		return tagList.hashCode() ^ tagType;
	}
}
