// Stand-in for Minecraft 1.7.10's NBTTagString: only what this mod calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
	private final String data;

	public NBTTagString(String data)
	{
		// Null is kept; the game throws.
		this.data = data;
	}

	/** func_150285_a_: the string. */
	public String func_150285_a_()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 8;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagString(data);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagString && ((NBTTagString)o).data.equals(data);
	}

	@Override
	public int hashCode()
	{
		return data.hashCode();
	}
}
