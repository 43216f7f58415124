// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

@Value
public class LocalPoint
{
	public static final int TILE_SIZE = 128;

	int x;
	int y;

	// the centre of the tile, or null where the tile is on another plane than the client's
	public static LocalPoint fromWorld(Client client, WorldPoint world)
	{
		if (world.getPlane() != client.getPlane())
		{
			return null;
		}
		return new LocalPoint(world.getX() * TILE_SIZE + TILE_SIZE / 2, world.getY() * TILE_SIZE + TILE_SIZE / 2);
	}
}
