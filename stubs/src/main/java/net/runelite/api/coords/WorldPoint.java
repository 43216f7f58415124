// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

@Value
public class WorldPoint
{
	int x;
	int y;
	int plane;

	public static WorldPoint fromLocal(Client client, LocalPoint local)
	{
		return new WorldPoint(local.getX() / LocalPoint.TILE_SIZE, local.getY() / LocalPoint.TILE_SIZE, client.getPlane());
	}

	// tiles apart along the longer axis; on another plane, out of reach
	public int distanceTo(WorldPoint other)
	{
		if (other.plane != plane)
		{
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
	}
}
