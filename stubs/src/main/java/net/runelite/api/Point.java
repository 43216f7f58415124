// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

import lombok.Value;

@Value
public class Point
{
	int x;
	int y;
}
