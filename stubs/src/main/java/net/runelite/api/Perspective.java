// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

import java.awt.Graphics2D;
import java.awt.Polygon;

import net.runelite.api.coords.LocalPoint;

// The client's renderer is not rebuilt: a top-down view, one canvas pixel for every SCALE local units.
public class Perspective
{
	private static final int SCALE = 4;

	public static Polygon getCanvasTilePoly(Client client, LocalPoint localPoint)
	{
		return getCanvasTileAreaPoly(client, localPoint, 1);
	}

	public static Polygon getCanvasTileAreaPoly(Client client, LocalPoint localPoint, int size)
	{
		if (localPoint == null)
		{
			return null;
		}
		int half = size * LocalPoint.TILE_SIZE / 2;
		int left = (localPoint.getX() - half) / SCALE;
		int top = (localPoint.getY() - half) / SCALE;
		int right = (localPoint.getX() + half) / SCALE;
		int bottom = (localPoint.getY() + half) / SCALE;
		return new Polygon(new int[]{left, right, right, left}, new int[]{top, top, bottom, bottom}, 4);
	}

	public static Point getCanvasTextLocation(Client client, Graphics2D graphics, LocalPoint localPoint, String text, int zOffset)
	{
		if (localPoint == null)
		{
			return null;
		}
		int width = graphics.getFontMetrics().stringWidth(text);
		return new Point(localPoint.getX() / SCALE - width / 2, (localPoint.getY() - zOffset) / SCALE);
	}
}
