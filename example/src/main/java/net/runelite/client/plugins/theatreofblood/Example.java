package net.runelite.client.plugins.theatreofblood;

import com.google.inject.Guice;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.runelite.api.events.GameTick;
import net.runelite.client.ui.overlay.Overlay;

// Does the host's part, on the stand-ins in stubs/: loads the plugin, starts it, posts one game tick,
// renders the overlays it handed on and shuts it down.
public class Example
{
	public static void main(String[] args) throws Exception
	{
		RaidState plugin = new RaidState();
		Guice.createInjector(plugin, binder -> binder.bind(RaidState.class).toInstance(plugin));

		plugin.startUp();
		plugin.onGameTick(new GameTick());

		BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (Overlay overlay : plugin.getOverlayManager().getOverlays())
		{
			overlay.render(graphics);
		}
		graphics.dispose();

		plugin.shutDown();
	}
}
