// Stand-in for Forge 1.7.10's Configuration: only what this mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A config file in Forge's layout: categories "name {" ... "}", one "T:key=value" line per
 * property (T: B boolean, I integer), "#" comment lines.
 */
public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	/** category -> key -> property, in the order first read or asked for */
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	/** Reads the file when it exists; its values win over the defaults asked for later. */
	public void load()
	{
		if (!file.isFile())
		{
			return;
		}
		List<String> lines;
		try
		{
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot read config " + file, e);
		}
		String category = null;
		for (String raw : lines)
		{
			String line = raw.trim();
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			if (line.endsWith("{"))
			{
				category = line.substring(0, line.length() - 1).trim();
			}
			else if (line.equals("}"))
			{
				category = null;
			}
			else if (category != null && line.indexOf('=') > 2 && line.charAt(1) == ':')
			{
				int eq = line.indexOf('=');
				String key = line.substring(2, eq);
				category(category).put(key, new Property(key, line.substring(eq + 1), line.charAt(0), null));
			}
		}
	}

	/**
	 * Only boolean and integer getters exist; Forge also offers string, double and list ones.
	 */
	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return get(category, key, Boolean.toString(defaultValue), 'B', comment);
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, Integer.toString(defaultValue), 'I', comment);
	}

	private Property get(String category, String key, String defaultValue, char type, String comment)
	{
		Map<String, Property> props = category(category);
		Property prop = props.get(key);
		if (prop == null)
		{
			prop = new Property(key, defaultValue, type, comment);
			props.put(key, prop);
		}
		else
		{
			prop.type = type;
			prop.comment = comment;
		}
		return prop;
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> props = categories.get(name);
		if (props == null)
		{
			props = new LinkedHashMap<String, Property>();
			categories.put(name, props);
		}
		return props;
	}

	/** Writes every category and property, making the folder when needed. */
	public void save()
	{
		List<String> out = new ArrayList<String>();
		out.add("# Configuration file");
		for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet())
		{
			out.add("");
			out.add(cat.getKey() + " {");
			for (Property prop : cat.getValue().values())
			{
				if (prop.comment != null)
				{
					out.add("    # " + prop.comment);
				}
				out.add("    " + prop.type + ":" + prop.getName() + "=" + prop.getString());
			}
			out.add("}");
		}
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), out, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot write config " + file, e);
		}
	}
}
