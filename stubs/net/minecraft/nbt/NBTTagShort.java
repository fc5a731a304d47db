// Stand-in for Minecraft 1.7.10's NBTTagShort: only what this mod calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	private final short data;

	public NBTTagShort(short data)
	{
		this.data = data;
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagShort(data);
	}
}
