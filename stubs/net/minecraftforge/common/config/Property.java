// Stand-in for Forge 1.7.10's config Property: only what this mod calls.
package net.minecraftforge.common.config;

/** One key of a config file, its value kept as the text written in the file. */
public class Property
{
	private final String name;
	private String value;
	/** B boolean, I integer: the letter before the key in the file */
	char type;
	String comment;

	Property(String name, String value, char type, String comment)
	{
		this.name = name;
		this.value = value;
		this.type = type;
		this.comment = comment;
	}

	public String getName()
	{
		return name;
	}

	public String getString()
	{
		return value;
	}

	/** The value as a boolean, or the default when it is neither true nor false. */
	public boolean getBoolean(boolean _default)
	{
		if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
		{
			return Boolean.parseBoolean(value);
		}
		return _default;
	}

	/** The value as an integer, or the default when it is not one. */
	public int getInt(int _default)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return _default;
		}
	}
}
