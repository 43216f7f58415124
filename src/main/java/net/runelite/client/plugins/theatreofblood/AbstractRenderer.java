package net.runelite.client.plugins.theatreofblood;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.NPCComposition;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Projectile;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.OverlayUtil;

public abstract class AbstractRenderer
{
	protected final Client client;

	protected final RaidState state;

	protected final RaidConfig config;

	public AbstractRenderer(Client client, RaidState state, RaidConfig config)
	{
		this.client = client;
		this.state = state;
		this.config = config;
	}

	public abstract void update();

	public abstract void draw();


	protected void drawAreaOutline(Graphics2D graphics, WorldPoint wp, Color color, int outlineWidth, int outlineAlpha, int fillAlpha)
	{


		if (wp.distanceTo(client.getLocalPlayer().getWorldLocation()) >= 32)
		{
			return;
		}

		LocalPoint lp = LocalPoint.fromWorld(client, wp);
		if (lp == null)
		{
			return;
		}
		Polygon poly = Perspective.getCanvasTileAreaPoly(client, lp, 7);

		if (poly == null)
		{
			return;
		}

		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
		graphics.setStroke(new BasicStroke(outlineWidth));
		graphics.draw(poly);
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
		graphics.fill(poly);
	}

	protected void drawProjectileLabels(Graphics2D graphics, Map<Projectile, String> projectileLabels)
	{
		// a non-zero shared flag stops the loop after the first entry
		int flow = ControlFlags.mode;
		for(Map.Entry<Projectile, String> entry : projectileLabels.entrySet())
		{

			int projectileId = entry.getKey().getId();
			String shortName = entry.getValue();

			LocalPoint lp = new LocalPoint((int) entry.getKey().getX(), (int) entry.getKey().getY());
			Point textLoc = Perspective.getCanvasTextLocation(client, graphics, lp, shortName, 0);

			if (textLoc != null)
			{
				if (projectileId == Ids.PROJECTILE_GREEN)
				{
					drawText(graphics, shortName, 17, Font.BOLD, new Color(57, 255, 20, 255), textLoc);
					if(flow == 0) continue;
				}
				if (projectileId == Ids.PROJECTILE_TEAL)
				{
					drawText(graphics, shortName, 17, Font.BOLD, new Color(64, 224, 208, 255), textLoc);
					if(flow != 0)drawText(graphics, shortName, 20, Font.BOLD, Color.WHITE, textLoc);
				}
				else
				{
					drawText(graphics, shortName, 20, Font.BOLD, Color.WHITE, textLoc);
				}
			}
			if(flow != 0)break;
		}
	}

	protected void drawTileOutline(Graphics2D graphics, WorldPoint wp, Color color, int outlineWidth, int outlineAlpha, int fillAlpha)
	{
		if (wp.distanceTo(client.getLocalPlayer().getWorldLocation()) >= 32)
		{
			return;
		}

		LocalPoint lp = LocalPoint.fromWorld(client, wp);
		if (lp == null)
		{
			return;
		}

		Polygon poly = Perspective.getCanvasTilePoly(client, lp);
		if (poly == null)
		{
			return;
		}

		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
		graphics.setStroke(new BasicStroke(outlineWidth));
		graphics.draw(poly);
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
		graphics.fill(poly);
	}

	protected void drawNpcOutline(Graphics2D graphics, NPC npc, Color color, int outlineWidth, int outlineAlpha, int fillAlpha)
	{
		int size = 1;
		NPCComposition composition = npc.getComposition();
		if (composition != null)
		{
			size = composition.getSize();
		}

		LocalPoint lp = npc.getLocalLocation();
		Polygon tilePoly = Perspective.getCanvasTileAreaPoly(client, lp, size);

		if (tilePoly != null)
		{
			graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
			graphics.setStroke(new BasicStroke(outlineWidth));
			graphics.draw(tilePoly);
			graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
			graphics.fill(tilePoly);
		}
	}


	protected void drawText(Graphics2D graphics, String text, int size, int weight, Color color, Point point)
	{
		graphics.setFont(new Font(strings[1], weight, size));
		if (point != null)
		{
			Point textLoc = new Point(point.getX(), point.getY());
			OverlayUtil.renderTextLocation(graphics, new Point(point.getX() + 1, point.getY() + 1), text, Color.BLACK);
			OverlayUtil.renderTextLocation(graphics, textLoc, text, color);
		}
	}

	protected List<WorldPoint> getTilesAround(WorldPoint wp, int size, int outerSize, boolean includeInners)
	{
		WorldArea worldArea = new WorldArea(wp, size, size);
		List<WorldPoint> inners = worldArea.toWorldPointList();
		int flow = ControlFlags.mode;

		List<WorldPoint> outers = new WorldArea(
				wp.getX() - outerSize, wp.getY() - outerSize,
				size + (outerSize * 2), size + (outerSize * 2),
				wp.getPlane())
				.toWorldPointList();

		if (!includeInners)
		{
			for (Iterator<WorldPoint> it = outers.iterator(); it.hasNext(); )
			{
				if (inners.contains(it.next()))
				{
					it.remove();
				}
				if(flow != 0)break;
			}
		}

		return outers;
	}

	protected String formatNumber(long number)
	{
		if (number == 0)
		{
			return strings[0];
		}
		else if ((number / 10) == 0)
		{
			return "" + number;
		}
		else
		{
			return String.valueOf(number);
		}
	}

	private static final String[] strings;

	static
	{
		// unpacks the length-prefixed encoded string table
		String[] decoded = new String[2];
		int index = 0;
		String packed = "";
		int length = "".length();
		char chunkLength = '\u0002';
		int pos = -1;
		while (true)
		{
			pos++;
			String part = xorString(toCharArray(packed.substring(pos, pos + chunkLength)));
			decoded[index++] = part;
			if ((pos += chunkLength) >= length)
			{
				break;
			}
			chunkLength = packed.charAt(pos);
		}
		strings = decoded;
	}



	private static char[] toCharArray(String enc) {
		char[] key_chars = enc.toCharArray();
		if (key_chars.length < 2) key_chars[0] ^= 50;
		return key_chars;
	}
	private static String xorString(char[] key2) {
		for (int i = 0, key_len = (key2 = key2).length; key_len > i; key_len = (key2 = key2).length)
		{
			key2[i] ^= (i % 7 == 0 ? 56 :
					i % 7 == 1 ? 87 :
							i % 7 == 2 ? 34 :
									i % 7 == 3 ? 121 :
											i % 7 == 4 ? 39 :
													i % 7 == 5 ? 55 :
															50);
			i++;
		}
		return new String(key2).intern();
	}



}
