// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.util;

import com.google.common.base.Splitter;

import java.util.List;

public class Text
{
	private static final Splitter COMMA_SPLITTER = Splitter.on(',').trimResults().omitEmptyStrings();

	public static List<String> fromCSV(String csv)
	{
		return COMMA_SPLITTER.splitToList(csv);
	}
}
