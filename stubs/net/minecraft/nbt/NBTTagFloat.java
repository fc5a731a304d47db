// Stand-in for Minecraft 1.7.10's NBTTagFloat: only what this mod calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	private final float data;

	public NBTTagFloat(float data)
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
		return 5;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(data);
	}
}
