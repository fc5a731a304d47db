// Stand-in for Minecraft 1.7.10's NBTTagInt: only what this mod calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	private final int data;

	public NBTTagInt(int data)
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
		return 3;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagInt(data);
	}
}
