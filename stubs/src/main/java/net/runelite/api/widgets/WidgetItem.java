// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public interface WidgetItem
{
	int getId();

	Rectangle getCanvasBounds();
}
