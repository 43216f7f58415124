// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

import java.awt.Graphics2D;
import java.awt.Shape;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Actor
{
	String getName();

	int getAnimation();

	Actor getInteracting();

	WorldPoint getWorldLocation();

	LocalPoint getLocalLocation();

	Point getCanvasTextLocation(Graphics2D graphics, String text, int zOffset);

	Shape getConvexHull();
}
