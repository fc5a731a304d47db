// Stand-in for Minecraft 1.7.10's NBTTagCompound: only what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named tags. A missing key, or a tag of another type, reads as 0, false, "" or an empty compound or list. */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase tag) // setTag
	{
		tagMap.put(key, tag);
	}

	public void func_74774_a(String key, byte value) // setByte
	{
		tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value) // setShort
	{
		tagMap.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value) // setInteger
	{
		tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74776_a(String key, float value) // setFloat
	{
		tagMap.put(key, new NBTTagFloat(value));
	}

	public void func_74778_a(String key, String value) // setString
	{
		tagMap.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value) // setBoolean: a byte 1 or 0
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public void func_82580_o(String key) // removeTag
	{
		tagMap.remove(key);
	}

	public NBTBase func_74781_a(String key) // getTag
	{
		return tagMap.get(key);
	}

	public boolean func_74764_b(String key) // hasKey
	{
		return tagMap.containsKey(key);
	}

	/** hasKey(key, type): present with that tag type. */
	public boolean func_150297_b(String key, int type)
	{
		// The game also takes type 99 as any numeric tag; this stub matches only the exact type.
		NBTBase tag = tagMap.get(key);
		return tag != null && tag.func_74732_a() == type;
	}

	public byte func_74771_c(String key) // getByte
	{
		NBTBase.NBTPrimitive tag = number(key);
		return tag != null ? tag.func_150290_f() : 0;
	}

	public short func_74765_d(String key) // getShort
	{
		NBTBase.NBTPrimitive tag = number(key);
		return tag != null ? tag.func_150289_e() : 0;
	}

	public int func_74762_e(String key) // getInteger
	{
		NBTBase.NBTPrimitive tag = number(key);
		return tag != null ? tag.func_150287_d() : 0;
	}

	public float func_74760_g(String key) // getFloat
	{
		NBTBase.NBTPrimitive tag = number(key);
		return tag != null ? tag.func_150288_h() : 0.0F;
	}

	public boolean func_74767_n(String key) // getBoolean
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) // getString
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString)tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) // getCompoundTag
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	/** getTagList: an empty list when missing, or when it holds another type than asked. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = tagMap.get(key);
		if (!(tag instanceof NBTTagList))
		{
			return new NBTTagList();
		}
		NBTTagList list = (NBTTagList)tag;
		return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
	}

	private NBTBase.NBTPrimitive number(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive)tag : null;
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
		{
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound)o).tagMap.equals(tagMap);
	}

	@Override
	public int hashCode()
	{
		return tagMap.hashCode();
	}
}
