// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.client.ui.overlay;

import java.awt.Color;
import java.awt.Graphics2D;

import net.runelite.api.Point;

public class OverlayUtil
{
	public static void renderTextLocation(Graphics2D graphics, Point point, String text, Color color)
	{
		graphics.setColor(color);
		graphics.drawString(text, point.getX(), point.getY());
	}
}
