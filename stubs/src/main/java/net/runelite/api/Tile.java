// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface Tile
{
	WorldPoint getWorldLocation();

	int getPlane();
}
