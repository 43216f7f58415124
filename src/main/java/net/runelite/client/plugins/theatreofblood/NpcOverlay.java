/*
 * Draws over the game scene while the shared raid state reports a ranged boss. If the boss NPC has
 * id ID_8372, the state's animation tick count is written above it. If the boss has the final-boss
 * id, it outlines a tracked NPC whose interaction target has the local player's name. The client
 * calls render once per frame. Each call reads the boss, the ticks and the tracked NPCs from
 * RaidState, so the overlay keeps no per-frame state of its own.
 */
package net.runelite.client.plugins.theatreofblood;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.NPCComposition;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayPriority;
import net.runelite.client.ui.overlay.OverlayUtil;
import net.runelite.client.ui.overlay.components.PanelComponent;

public class NpcOverlay extends Overlay
{

	private final Client client;
	private final RaidState state;
	private final RaidConfig config;
	private PanelComponent panel = new PanelComponent();

	@Inject
	private NpcOverlay(Client client, RaidState state, RaidConfig config)
	{
		this.client = client;
		this.state = state;
		this.config = config;
		// A dynamic position on the above-scene layer lets the overlay draw at canvas points
		// projected from scene coordinates.
		setPosition(OverlayPosition.DYNAMIC);
		setPriority(OverlayPriority.HIGH);
		setLayer(OverlayLayer.ABOVE_SCENE);
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		// This shared flag is read once per frame. When it is non-zero, the NPC loop below stops
		// after checking the first NPC.
		int flow = ControlFlags.mode;
		if (state.isHasRangedBoss())
		{

			// The boss is dereferenced without a null check, so this relies on the state holding a
			// boss NPC whenever isHasRangedBoss is true.
			NPC boss = state.getBossNpc();
			if(boss.getId() == Ids.ID_8372)
			{
				int ticks = state.getAnimationTicks();
				// Only counts from 1 through 34 are shown. A count of 0, a negative count or a
				// count of 35 and up draws nothing.
				if (ticks > 0 && ticks < 35)
				{
					String ticksText = String.valueOf(ticks);
					// The 60 is the height offset that lifts the text above the NPC's model.
					Point ticksTextPoint = boss.getCanvasTextLocation(graphics, ticksText, 60);
					drawText(graphics, ticksText, 15, Font.BOLD, Color.WHITE, ticksTextPoint);
				}
			}
			if (state.getBossNpc().getId() == Ids.FINAL_BOSS_NPC_ID)
			{
				// only the first npc targeting the local player is outlined
				for(NPC npc : state.getTrackedNpcs())
				{
					// The target is matched by name, not by identity. An NPC with no target is
					// skipped.
					if (npc.getInteracting() != null && Objects.equals(npc.getInteracting().getName(), client.getLocalPlayer().getName()))
					{
						// The 180 stroke width and alphas are overwritten before anything is
						// drawn. The visible result comes from drawShapeOutline's own 2px stroke
						// and low-alpha fill in yellow.
						drawNpcOutline(graphics, npc, Color.YELLOW, 180, 180, 180);
						if(flow == 0)break;
					}
					if(flow != 0)break;
				}
			}

		}

		return null;
	}




	private void drawTileOutline(Graphics2D graphics, WorldPoint wp, Color color, int outlineWidth, int outlineAlpha, int fillAlpha)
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

	private void drawNpcOutline(Graphics2D graphics, NPC npc, Color color, int outlineWidth, int outlineAlpha, int fillAlpha)
	{
		int size = 1;
		// Uses the transformed composition's size. If that composition is null, the size falls
		// back to one tile.
		NPCComposition composition = npc.getTransformedComposition();
		if (composition != null)
		{
			size = composition.getSize();
		}

		LocalPoint lp = npc.getLocalLocation();
		// The footprint polygon only serves as a gate. The hull is drawn only when the footprint
		// projects onto the canvas.
		Polygon tilePoly = Perspective.getCanvasTileAreaPoly(client, lp, size);

		if (tilePoly != null)
		{
			graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), outlineAlpha));
			graphics.setStroke(new BasicStroke(outlineWidth));
			graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), fillAlpha));
			drawShapeOutline(graphics, color, npc.getConvexHull());
		}
	}

	/**
	 * A null shape draws nothing. Otherwise the shape gets an opaque 2px outline and a fill in the
	 * same colour at alpha 20 of 255.
	 */
	private void drawShapeOutline(Graphics2D g2, Color outlineColor, Shape shape)
	{
		if (shape != null)
		{
			g2.setColor(outlineColor);
			g2.setStroke(new BasicStroke(2f));
			g2.draw(shape);

			g2.setColor(new Color(outlineColor.getRed(), outlineColor.getGreen(), outlineColor.getBlue(), 20));
			g2.fill(shape);
		}
	}

	private void drawText(Graphics2D graphics, String text, int size, int weight, Color color, Point point)
	{
		// The font face comes from fontName, which is built once when the class loads.
		graphics.setFont(new Font(fontName, weight, size));
		if (point != null)
		{
			Point textLoc = new Point(point.getX(), point.getY());

			// The black copy is drawn first, one pixel down and right, so the coloured text on top
			// gets a drop shadow.
			OverlayUtil.renderTextLocation(graphics, new Point(point.getX() + 1, point.getY() + 1), text, Color.BLACK);
			OverlayUtil.renderTextLocation(graphics, textLoc, text, color);
		}
	}

	/**
	 * Example: with wp at (10,10), size 2 and outerSize 1, the outer area starts at (9,9) and is
	 * 4x4, giving 16 points. Excluding the 2x2 inner area leaves 12.
	 */
	private List<WorldPoint> getTilesAround(WorldPoint wp, int size, int outerSize, boolean includeInners)
	{
		WorldArea worldArea = new WorldArea(wp, size, size);
		List<WorldPoint> inners = worldArea.toWorldPointList();

		List<WorldPoint> outers = new WorldArea(
				wp.getX() - outerSize, wp.getY() - outerSize,
				size + (outerSize * 2), size + (outerSize * 2),
				wp.getPlane())
				.toWorldPointList();

		if (!includeInners)
		{
			outers.removeIf(inners::contains);
		}

		return outers;
	}

	private static final String fontName = xorString(toCharArray(""));



	/**
	 * A string shorter than two characters gets its first char XORed with 65, in addition to the
	 * XOR done in xorString.
	 */
	private static char[] toCharArray(String enc) {
		char[] key_chars = enc.toCharArray();
		if (key_chars.length < 2) key_chars[0] ^= 65;
		return key_chars;
	}
	/**
	 * XORs each char in place with a key that repeats every 7 positions, chosen by index mod 7.
	 * The result is returned interned.
	 */
	private static String xorString(char[] key2) {
		for (int i = 0, key_len = (key2 = key2).length; key_len > i; key_len = (key2 = key2).length)
		{
			key2[i] ^= (i % 7 == 0 ? 54 :
					i % 7 == 1 ? 74 :
							i % 7 == 2 ? 40 :
									i % 7 == 3 ? 90 :
											i % 7 == 4 ? 17 :
													i % 7 == 5 ? 117 :
															65);
			i++;
		}
		return new String(key2).intern();
	}

}
