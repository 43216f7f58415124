// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.widgets;

import java.util.Collection;

public interface Widget
{
	Collection<WidgetItem> getWidgetItems();
}
