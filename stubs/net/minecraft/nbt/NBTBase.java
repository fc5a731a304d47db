// Stand-in for Minecraft 1.7.10's NBTBase: only what this mod calls.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** getId: 1 byte, 2 short, 3 int, 5 float, 8 string, 9 list, 10 compound. */
	public abstract byte func_74732_a();

	/** copy: a deep copy. */
	public abstract NBTBase func_74737_b();

	/** A numeric tag: any number type reads as any other, as in the host. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		abstract Number number();

		public int func_150287_d() // getInt
		{
			return number().intValue();
		}

		public short func_150289_e() // getShort
		{
			return number().shortValue();
		}

		public byte func_150290_f() // getByte
		{
			return number().byteValue();
		}

		public float func_150288_h() // getFloat
		{
			return number().floatValue();
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof NBTPrimitive && ((NBTPrimitive)o).func_74732_a() == func_74732_a() && ((NBTPrimitive)o).number().equals(number());
		}

		@Override
		public int hashCode()
		{
			return number().hashCode() ^ func_74732_a();
		}
	}
}
