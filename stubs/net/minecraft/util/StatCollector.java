// Stand-in for Minecraft 1.7.10's StatCollector: only what this mod calls.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** Translations from every assets/<domain>/lang/en_US.lang in the class path's folders, read once. */
public class StatCollector
{
	private static Map<String, String> translations;

	/** translateToLocal: a key without a translation comes back unchanged. */
	public static String func_74838_a(String key)
	{
		String value = translations().get(key);
		return value != null ? value : key;
	}

	private static synchronized Map<String, String> translations()
	{
		if (translations == null)
		{
			translations = new HashMap<String, String>();
			try
			{
				ClassLoader loader = StatCollector.class.getClassLoader();
				// The game and the tests run from class folders (target/classes), not from a jar.
				for (Enumeration<URL> roots = loader.getResources("assets"); roots.hasMoreElements();)
				{
					// A resource root inside a jar makes new File throw here, so, unlike the game,
					// translations packed in jars are never read.
					File[] domains = new File(roots.nextElement().toURI()).listFiles();
					for (File domain : domains != null ? domains : new File[0])
					{
						File lang = new File(domain, "lang/en_US.lang");
						if (lang.isFile())
						{
							read(lang.toURI().toURL().openStream());
						}
					}
				}
			}
			catch (Exception e)
			{
				throw new RuntimeException("Could not read the lang files", e);
			}
		}
		return translations;
	}

	/** One "key=value" a line; blank lines and lines starting with '#' are skipped. */
	private static void read(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try
		{
			for (String line; (line = reader.readLine()) != null;)
			{
				int i = line.indexOf('=');
				if (!line.startsWith("#") && i > 0)
				{
					translations.put(line.substring(0, i), line.substring(i + 1));
				}
			}
		}
		finally
		{
			reader.close();
		}
	}
}
