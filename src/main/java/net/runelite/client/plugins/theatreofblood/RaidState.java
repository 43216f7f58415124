package net.runelite.client.plugins.theatreofblood;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Provides;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;
import net.runelite.api.GraphicsObject;
import net.runelite.api.GroundObject;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.Prayer;
import net.runelite.api.Projectile;
import net.runelite.api.Tile;
import net.runelite.api.VarClientInt;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.ClientTick;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.GroundObjectSpawned;
import net.runelite.api.events.NpcDespawned;
import net.runelite.api.events.NpcSpawned;
import net.runelite.api.events.ProjectileMoved;
import net.runelite.api.events.ProjectileSpawned;
import net.runelite.api.util.Text;
import net.runelite.api.vars.InterfaceTab;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ws.PartyService;
import net.runelite.client.ws.WSClient;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Extension
@PluginDescriptor(
	name = "Tob Auto Prayer",
	description = "All-in-one plugin for Theatre of Blood",
	tags = {"ToB"},
	enabledByDefault = false
)
public class RaidState extends Plugin
{
	private static final Logger LOGGER = LoggerFactory.getLogger(RaidState.class);


	private final List<Projectile> trackedProjectiles = new ArrayList<>();


	private static final Set<Integer> tobProjectileIds = ImmutableSet.of(Ids.PROJECTILE_TEAL, Ids.PROJECTILE_GREEN);
	private static final int magicAttackId = 1579;
	private static final int bossNpcId = 8358;
	private static final int redTileObjectId = 33033;
	private static final int greenTileObjectId = 33034;
	private static final int yellowTileObjectId = 33035;
	private static final int bossObjectId = 32743;
	private static final int fireballId = 8059;
	private static final int orbGraphicId = 1595;
	private static final int orbProjectileId = 1583;
	private static final int secondOrbGraphicId = 1596;
	private static final int cooldownProjectileId = 1580;
	private static final int shortResetAnimationId = 8127;
	private static final int longResetAnimationId = 8126;
	private static final int meleeAnimationId = 8123;
	private static final int magicAnimationId = 8124;
	private static final int rangedAnimationId = 8125;
	private static final int finalBossNpcId = 8374;
	private static final int cooldownBossNpcId = 8370;
	private static final int supportNpcId = 8386;
	private static final int rangedProjectileId = 1598;
	private static final int projectileId1593 = 1593;
	private static final int projectileId1594 = 1594;
	private static final int projectileId1601 = 1601;

	private int cachedIndex = -1;


	private boolean enabled = false;
	private String currentBossName = "";
	private String machineHash = "";
	private String authStatus;
	private ThreadPoolExecutor clickExecutor;
	private BlockingQueue<Runnable> clickQueue = new ArrayBlockingQueue<>(28); // room for a gear list as long as the inventory

	Map<String, Integer> playerProjectileHits = new HashMap<>();
	private static final Set<MenuAction> NPC_MENU_ACTIONS = ImmutableSet.of(MenuAction.NPC_FIRST_OPTION, MenuAction.NPC_SECOND_OPTION, MenuAction.NPC_THIRD_OPTION, MenuAction.NPC_FOURTH_OPTION, MenuAction.NPC_FIFTH_OPTION, MenuAction.EXAMINE_NPC);

	private static final String[] STRINGS;

	static
	{
		// Decrypts the string table: each block is a run of length-prefixed segments
		String[] strings = new String[49];
		int count = 0;
		String[] blocks = {"", ""};
		char[] firstSegmentLengths = {'\u0016', '\u0005'};
		for (int block = 0; block < blocks.length; block++)
		{
			String data = blocks[block];
			int length = data.length();
			int segmentLength = firstSegmentLengths[block];
			int position = -1;
			while (true)
			{
				position++;
				strings[count++] = decrypt(prepare(data.substring(position, position + segmentLength)));
				position += segmentLength;
				if (position >= length)
				{
					break;
				}
				segmentLength = data.charAt(position);
			}
		}
		STRINGS = strings;
	}


	@Getter(AccessLevel.PACKAGE)
	private boolean bossActive;

	@Getter(AccessLevel.PACKAGE)
	private List<WorldPoint> pathPoints = new ArrayList<>();


	private List<NPC> activeNpcs = new ArrayList<>();

	@Getter(AccessLevel.PACKAGE)
	private List<WorldPoint> safePoints = new ArrayList<>();

	@Getter(AccessLevel.PACKAGE)
	private List<WorldPoint> blockedPoints = new ArrayList<>();

	@Getter(AccessLevel.PACKAGE)
	private boolean specialNpcActive;

	@Getter(AccessLevel.PACKAGE)
	private NPC specialNpc;

	private int pendingCount;

	@Getter(AccessLevel.PACKAGE)
	private Integer cachedValue;


	@Getter(AccessLevel.PACKAGE)
	private boolean phaseTwo;

	@Getter(AccessLevel.PACKAGE)
	private Map<NPC, Integer> npcHitCounts = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private Map<NPC, Integer> npcTimers = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private int counter;


	@Getter(AccessLevel.PACKAGE)
	private boolean insideRoom;

	@Getter(AccessLevel.PACKAGE)
	private final Map<GroundObject, Tile> groundObjectTiles = new LinkedHashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private List<WorldPoint> spawnPoints = new ArrayList<>();


	private List<WorldPoint> greenTiles = new ArrayList<>();

	private List<WorldPoint> redTiles = new ArrayList<>();

	private List<WorldPoint> purpleTiles = new ArrayList<>();

	private List<WorldPoint> yellowTiles = new ArrayList<>();

	private List<Point> canvasPoints = new ArrayList<>();


	@Getter(AccessLevel.PACKAGE)
	private boolean bossSpawned;

	private int tickCounter;

	@Getter(AccessLevel.PACKAGE)
	private boolean bossFlag;


	@Getter(AccessLevel.PACKAGE)
	private final Map<GroundObject, Integer> groundObjectTimers = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private int prayerDelay = 9;

	@Getter(AccessLevel.PACKAGE)
	private NPC currentNpc;


	@Getter(AccessLevel.PACKAGE)
	private boolean hasRangedBoss;

	@Getter(AccessLevel.PACKAGE)
	private int animationTicks = -1;

	@Getter(AccessLevel.PACKAGE)
	private final Map<Projectile, WorldPoint> magicProjectileOrigins = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private final Map<Projectile, WorldPoint> missileProjectileOrigins = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private final Map<Projectile, WorldPoint> magicProjectileTargets = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private final Map<Projectile, WorldPoint> rangedProjectileTargets = new HashMap<>();

	@Getter(AccessLevel.PACKAGE)
	private String firstStateName = STRINGS[21];

	@Getter(AccessLevel.PACKAGE)
	private String secondStateName = STRINGS[23];

	@Getter(AccessLevel.PACKAGE)
	private String thirdStateName = STRINGS[23];

	@Getter(AccessLevel.PACKAGE)
	private final Set<NPC> trackedNpcs = new HashSet<>();

	@Getter(AccessLevel.PACKAGE)
	private int attackCooldown = -1;

	@Getter(AccessLevel.PACKAGE)
	private int hitCount = 0;

	@Getter(AccessLevel.PACKAGE)
	private int orbCount = 0;

	@Getter(AccessLevel.PACKAGE)
	private int projectileCooldown = -1;

	@Getter
	@Setter
	private PluginState pluginState;

	@Getter(AccessLevel.PACKAGE)
	private int spawnCounter = -1;

	@Getter(AccessLevel.PACKAGE)
	private Projectile targetProjectile;

	@Getter(AccessLevel.PACKAGE)
	private List<WorldPoint> orbPoints = new ArrayList<>();

	@Getter(AccessLevel.PACKAGE)
	private NPC bossNpc;

	@Getter
	int ticksElapsed = 0;

	private int hitsRemaining;

	@Inject
	private WSClient wsClient;

	@Inject
	private PartyService partyService;

	@Inject
	private Client client;

	@Inject
	private ClientThread clientThread;

	@Getter
	@Inject
	private OverlayManager overlayManager;

	@Inject
	private NpcOverlay npcOverlay;

	@Inject
	private RaidConfig tobConfig;

	@Provides
	RaidConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(RaidConfig.class);
	}

	@Override
	protected void startUp() throws Exception
	{
		authStatus = verifyAuthorization(computeHostHash(), tobConfig.licenseId(), STRINGS[38]);
		machineHash = computeHostHash();
		overlayManager.add(npcOverlay);
	}

	private void resetState() {
	}


	@Override
	protected void shutDown()
	{
		overlayManager.remove(npcOverlay);
	}

	@Subscribe
	public void onNpcSpawned(NpcSpawned event) {
		final NPC npc = event.getNpc();
		if (npc == null) {
			return;
		}
		switch (npc.getId()) {
			case 8360:
			case 8361:
			case 8362:
			case 8363:
			case 8364:
			case 8365:
				bossActive = true;
				break;
			case 8367:
				activeNpcs.add(npc);
				break;
			case 8359:
				specialNpcActive = true;
				specialNpc = npc;
				ticksElapsed = 0;
				break;
			case bossNpcId:
				phaseTwo = true;
				if (npcHitCounts.keySet().contains(npc)) {
					break;
				}
				npcHitCounts.put(npc, 100);
				break;
			case 8342:
			case 8343:
			case 8344:
			case 8345:
			case 8346:
			case 8347:
			case 8348:
			case 8349:
			case 8350:
			case 8351:
			case 8352:
			case 8353:
				if (!phaseTwo) {
					break;
				}
				npcTimers.put(npc, 52);
				break;
			case 8387:
			case 8388:
			case 10864:
			case 10865:
			case 10867:
			case 10868:
				insideRoom = true;
				groundObjectTiles.clear();
				break;
			case 8338:
			case 8339:
			case 8340:
			case 8341:
				bossSpawned = true;
				currentNpc = npc;
				bossFlag = false;
				prayerDelay = 9;
				tickCounter = -1;
				break;
			case cooldownBossNpcId:
				projectileCooldown = -1;
				bossNpc = npc;
				hasRangedBoss = true;
				break;
			case 8369:
			case 8371:
			case 8372:
			case 8373:
			case finalBossNpcId:
			case 8375:
			case 10852:

				attackCooldown = -1;

				hitsRemaining = 9;
				bossNpc = npc;
				hasRangedBoss = true;
				break;
			case supportNpcId:
				trackedNpcs.add(npc);
				break;
		}
	}

	@Subscribe
	public void onNpcDespawned(NpcDespawned event) {
		final NPC npc = event.getNpc();
		if (npc == null) {
			return;
		}
		switch (npc.getId()) {
			case 8360:
			case 8361:
			case 8362:
			case 8363:
			case 8364:
			case 8365:
				bossActive = false;
				activeNpcs.clear();
				break;
			case 8367:
				activeNpcs.remove(npc);
				break;
			case 8359:
				specialNpcActive = false;
				specialNpc = null;
				ticksElapsed = 0;
				break;

			case bossNpcId:
				if (!npcHitCounts.keySet().contains(npc)) {
					break;
				}
				npcHitCounts.remove(npc);
				break;
			case 8342:
			case 8343:
			case 8344:
			case 8345:
			case 8346:
			case 8347:
			case 8348:
			case 8349:
			case 8350:
			case 8351:
			case 8352:
			case 8353:
				if (!npcTimers.keySet().contains(npc)) {
					break;
				}
				npcTimers.remove(npc);
				break;
			case 8387:
			case 8388:
			case 10864:
			case 10865:
			case 10867:
			case 10868:
				groundObjectTiles.clear();
				if (client.getPlane() == 3) {
					break;
				}
				insideRoom = false;
				playerProjectileHits.remove(client.getUsername());
				redTiles.clear();
				break;
			case 8338:
			case 8339:
			case 8340:
			case 8341:
				bossSpawned = false;
				currentNpc = null;
				bossFlag = false;
				prayerDelay = 9;
				tickCounter = -1;
				groundObjectTimers.clear();
				break;
			case 8369:
			case cooldownBossNpcId:
			case 8371:
			case 8372:
			case 8373:
			case finalBossNpcId:
			case 8375:
			case 10852:
				hasRangedBoss = false;
				bossNpc = null;
				hitCount = 0;
				orbCount = 0;
				break;
			case supportNpcId:
				trackedNpcs.remove(npc);
				break;
		}
	}



	// Checks the license server's answer against the given machine hash and expected value
	public String verifyAuthorization(String serialKey, String licenseId, String expectedValue) throws Exception {
		String host = tobConfig.licenseId();
		String apiEndpoint = STRINGS[24] + host;

		URL url = new URL(apiEndpoint);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod(STRINGS[19]);
		connection.setRequestProperty(STRINGS[11], tobConfig.licenseKey());

		int responseCode = connection.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			StringBuilder responseBuilder = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				responseBuilder.append(line);
			}
			reader.close();

			new Gson();
			JsonParser apiResponseParser = new JsonParser();
			JsonObject response = (JsonObject) apiResponseParser.parse(responseBuilder.toString());
			String responseHash = response.get(STRINGS[45]).getAsString();
			long responseExpiry = response.get(STRINGS[7]).getAsLong();
			String responseValue = response.get(STRINGS[42]).getAsString();
			if (responseHash.equals(serialKey)) {
				long currentTimestamp = new Date().getTime();
				// an expiry of -1 never runs out
				if (responseExpiry >= currentTimestamp || responseExpiry == -1) {
					if (responseValue.equalsIgnoreCase(expectedValue)) {
						return STRINGS[20];
					} else {
						return STRINGS[32];
					}
				} else {
					return STRINGS[18];
				}
			} else {
				return STRINGS[16];
			}
		} else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
			return STRINGS[13];
		} else {
			return STRINGS[4];
		}

	}

	public String computeHostHash()
	{
		try
		{
			byte[] digest = MessageDigest.getInstance(STRINGS[30]).digest(
					(System.getProperty(STRINGS[9])
					+ System.getProperty(STRINGS[26])
					+ Runtime.getRuntime().availableProcessors()
					+ System.getenv(STRINGS[15])
					+ System.getenv(STRINGS[0])
					+ System.getenv(STRINGS[43])
					+ System.getenv(STRINGS[35]))
					.getBytes()
			);
			String hashHost = String.format(STRINGS[47], new BigInteger(1, digest));
			return hashHost;
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new Error(STRINGS[17], e);
		}

	}

	private void checkProjectileThreat() {
		if (!tobConfig.projectilePrayer()) {
			return;
		}

		final Player local = client.getLocalPlayer();

		if (local == null) {
			return;
		}

		int npcDistance = 9999;

		Iterator<NPC> it;
		for (it = client.getNpcs().iterator(); it.hasNext(); ) {
			final NPC npc = it.next();

			if (npc != null && npc.getName() != null && npc.getName().equalsIgnoreCase(STRINGS[5])) {
				npcDistance = npc.getWorldLocation().distanceTo(local.getWorldLocation());
			}
		}

		if (trackedProjectiles.isEmpty() && npcDistance <= 5) {
			return;
		}
		if(!trackedProjectiles.isEmpty()) {
			if (trackedProjectiles.get(0).getId() == Ids.PROJECTILE_TEAL) {
				activateProtectFromMagic();  }
			else {
				activateProtectFromMissiles();  }
		}
	}

	@Subscribe
	public void onGroundObjectSpawned(GroundObjectSpawned event) {
		if (insideRoom) {
			final GroundObject groundObject = event.getGroundObject();
			if (groundObject.getId() == redTileObjectId) {
				final Tile tile = event.getTile();
				final WorldPoint worldLocation = tile.getWorldLocation();
				if (tile.getPlane() == 0) {
					if (!redTiles.contains(worldLocation)) {
						redTiles.add(worldLocation);
					}
				}
			}
			if (groundObject.getId() == greenTileObjectId) {
				final Tile tile = event.getTile();
				final WorldPoint worldLocation = tile.getWorldLocation();
				if (tile.getPlane() == 0) {
					if (!greenTiles.contains(worldLocation)) {
						greenTiles.add(worldLocation);
					}
				} else {
					if (!purpleTiles.contains(worldLocation)) {
						purpleTiles.add(worldLocation);
					}
				}
			}
			if (groundObject.getId() == yellowTileObjectId) {
				final Tile tile = event.getTile();
				final WorldPoint worldLocation = tile.getWorldLocation();
				if (worldLocation.getPlane() == 0) {
					if (!groundObjectTiles.containsValue(tile)) {
						groundObjectTiles.put(groundObject, tile);
					}
				} else {
					if (!yellowTiles.contains(worldLocation)) {
						yellowTiles.add(worldLocation);
					}
				}
			}
		}
		if (bossSpawned) {
			final GroundObject groundObject = event.getGroundObject();
			if (groundObject.getId() == bossObjectId) {
				groundObjectTimers.put(groundObject, 10);
			}
		}
	}

	private void activateProtectFromMagic() {
		if (client.isPrayerActive(Prayer.PROTECT_FROM_MAGIC)) {
			return;
		}

		client.invokeMenuAction(STRINGS[14], STRINGS[31], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MAGIC.getId());
	}

	private void activateProtectFromMissiles() {
		if (client.isPrayerActive(Prayer.PROTECT_FROM_MISSILES)) {
			return;
		}

		client.invokeMenuAction(STRINGS[6], STRINGS[34], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MISSILES.getId());
	}

	private void activateProtectFromMelee() {
		if (client.isPrayerActive(Prayer.PROTECT_FROM_MELEE)) {
			return;
		}

		client.invokeMenuAction(STRINGS[14], STRINGS[44], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PROTECT_FROM_MELEE.getId());
	}

	@Subscribe
	public void onProjectileSpawned(ProjectileSpawned event)
	{
		final Projectile projectile = event.getProjectile();

		if (tobProjectileIds.contains(projectile.getId()) && projectile.getInteracting() == client.getLocalPlayer())
		{
			trackedProjectiles.add(projectile);
		}
	}

	@Subscribe
	public void onProjectileMoved(ProjectileMoved event) {
		if (insideRoom) {
			for (Player p : client.getPlayers()) {
				final LocalPoint playerLocation = p.getLocalLocation();
				final String playerName = p.getName();
				final Projectile projectile = event.getProjectile();
				if (projectile.getId() == Ids.PROJECTILE_TEAL) {
					final WorldPoint targetPoint = WorldPoint.fromLocal(client, event.getPosition());
					magicProjectileTargets.put(projectile, targetPoint);
					assert playerName != null;
					// record a hit when the local player stands on the projectile's position
					if (playerName.equals(Objects.requireNonNull(client.getLocalPlayer()).getName())
							&& playerLocation.getX() == event.getPosition().getX()
							&& playerLocation.getY() == event.getPosition().getY()
							&& (!playerProjectileHits.containsValue(1) || !playerProjectileHits.containsValue(2))) {
						playerProjectileHits.put(playerName, playerProjectileHits.getOrDefault(playerName, 0) + 1);
					}
				}
				if (projectile.getId() == Ids.PROJECTILE_GREEN) {
					final WorldPoint targetPoint = WorldPoint.fromLocal(client, event.getPosition());
					rangedProjectileTargets.put(projectile, targetPoint);
					assert playerName != null;
					if (playerName.equals(Objects.requireNonNull(client.getLocalPlayer()).getName())
							&& playerLocation.getX() == event.getPosition().getX()
							&& playerLocation.getY() == event.getPosition().getY()
							&& !playerProjectileHits.containsKey(STRINGS[10])) {
						playerProjectileHits.put(playerName, playerProjectileHits.getOrDefault(playerName, 0) + 2);
					}
				}
			}
		}
		if (hasRangedBoss) {
			final Projectile projectile = event.getProjectile();
			if (projectile.getId() == orbProjectileId) {
				final WorldPoint originPoint = WorldPoint.fromLocal(client, event.getPosition());
				magicProjectileOrigins.put(projectile, originPoint);
			}
		}
		if (bossSpawned) {
			final Projectile projectile = event.getProjectile();
			if (projectile.getId() == 1555) {
				final WorldPoint originPoint = WorldPoint.fromLocal(client, event.getPosition());
				missileProjectileOrigins.put(projectile, originPoint);
			}
		}
	}

	@Subscribe
	public void onAnimationChanged(final AnimationChanged event)
	{
		if (event.getActor().getAnimation() == 8114) {
			animationTicks = 5;
		}
		if  (event.getActor().getAnimation() == 8116) {
			animationTicks = 5;
		}
		if  (event.getActor().getAnimation() == 8117) {
			animationTicks = 11;
		}
	}

	@Subscribe
	public void onClientTick(ClientTick event) {
		if (!trackedProjectiles.isEmpty()) {
			trackedProjectiles.removeIf(p -> p.getRemainingCycles() <= 0);
		}
		magicProjectileTargets.keySet().removeIf(p -> p.getRemainingCycles() <= 0);
		rangedProjectileTargets.keySet().removeIf(p -> p.getRemainingCycles() <= 0);
		missileProjectileOrigins.keySet().removeIf(p -> p.getRemainingCycles() <= 0);
	}


	@Subscribe
	public void onGameTick(final GameTick event) {

		if (authStatus.equalsIgnoreCase(STRINGS[12])) {
			handleBossNpcs();
			checkProjectileThreat();
		}

		if (hasRangedBoss) {
			if (bossNpc == null) {
				return;
			}
			if (!magicProjectileOrigins.isEmpty()) {
				magicProjectileOrigins.keySet().removeIf(projectile -> projectile.getRemainingCycles() < 1);
			}
			if (bossNpc.getId() == cooldownBossNpcId) {
				projectileCooldown--;
				for (final Projectile proj : client.getProjectiles()) {
					if (proj.getId() == cooldownProjectileId) {
						projectileCooldown = 10;
						break;
					}
				}
			}

			animationTicks--;
			if (bossNpc.getId() == finalBossNpcId || bossNpc.getId() == 10852) {
				targetProjectile = null;
				orbPoints.clear();
				for (final GraphicsObject graphicsObject : client.getGraphicsObjects()) {
					if (graphicsObject.getId() == orbGraphicId) {
						orbCount++;
						orbPoints.add(WorldPoint.fromLocal(client, graphicsObject.getLocation()));
					}
				}
				boolean supportNpcPresent = false;
				for (final NPC npc : client.getNpcs()) {
					if (npc.getId() == supportNpcId) {
						supportNpcPresent = true;
						break;
					}
				}
				boolean longProjectile = false;
				for (final Projectile projectile : client.getProjectiles()) {
					if (projectile.getId() == rangedProjectileId) {

						if (projectile.getRemainingCycles() > 210) {
							longProjectile = true;
						}
						break;
					}
				}

				attackCooldown--;
				switch (bossNpc.getAnimation()) {
					case rangedAnimationId:
						activateProtectFromMissiles();
						if (attackCooldown >= 2) {
							break;
						}
						hitsRemaining--;
						if (supportNpcPresent) {
							attackCooldown = 5;
						} else {
							attackCooldown = 7;
						}
						if (hitsRemaining < 1) {
							attackCooldown = 30;
						}
						if (longProjectile) {
							attackCooldown = 12;
						}
						break;
					case longResetAnimationId:
						hitsRemaining = 14;
						attackCooldown = 11;
						break;
					case meleeAnimationId:
						if (tobConfig.protectMelee()) {
							activateProtectFromMelee();
						}
						if (attackCooldown >= 2) {
							break;
						}
						hitsRemaining--;
						if (supportNpcPresent) {
							attackCooldown = 5;
						} else {
							attackCooldown = 7;
						}
						if (hitsRemaining < 1) {
							attackCooldown = 24;
						}

						break;
					case magicAnimationId:
						activateProtectFromMagic(); break;
					case shortResetAnimationId:

						hitsRemaining = 4;

						attackCooldown = 11;
						break;

				}
			}


		}
	}

	private void toggleMysticOrAugury() {

		if (tobConfig.magicPrayer().getName().equals(STRINGS[28])) {
			if (client.isPrayerActive(Prayer.MYSTIC_MIGHT)) {return;}
			client.invokeMenuAction(STRINGS[14], STRINGS[41], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_MYSTIC_MIGHT.getId());
			return;
		}
		if (tobConfig.magicPrayer().getName().equals(STRINGS[1])) {
			if (client.isPrayerActive(Prayer.AUGURY)) {

				return;
			}
			client.invokeMenuAction(STRINGS[14], STRINGS[25], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_AUGURY.getId());
		}
	}

	private void toggleEagleEyeOrRigour() {

		if (tobConfig.rangedPrayer().getName().equals(STRINGS[48])) {
			if (client.isPrayerActive(Prayer.EAGLE_EYE)) {return;}
			client.invokeMenuAction(STRINGS[14], STRINGS[2], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_EAGLE_EYE.getId());
			return;
		}
		if (tobConfig.rangedPrayer().getName().equals(STRINGS[40])) {
			if (client.isPrayerActive(Prayer.RIGOUR)) {return;}
			client.invokeMenuAction(STRINGS[14], STRINGS[8], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_RIGOUR.getId());
		}
	}

	private void toggleUltimateOrPiety() {

		if (tobConfig.meleePrayer().getName().equals(STRINGS[22])) {
			if (client.isPrayerActive(Prayer.ULTIMATE_STRENGTH)) {return;}
			client.invokeMenuAction(STRINGS[14], STRINGS[46], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_ULTIMATE_STRENGTH.getId());
			client.invokeMenuAction(STRINGS[14], STRINGS[27], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_INCREDIBLE_REFLEXES.getId());
			return;
		}
		if (tobConfig.meleePrayer().getName().equals(STRINGS[33])) {
			if (client.isPrayerActive(Prayer.PIETY)) {return;}
			client.invokeMenuAction(STRINGS[14], STRINGS[39], 1, MenuAction.CC_OP.getId(), -1, WidgetInfo.PRAYER_PIETY.getId());
		}
	}


	private void handleBossNpcs() {
		for (final NPC npc : client.getNpcs()) {
			if (npc != null) {
				if (npc.getId() == 8355 || npc.getId() == 10808) {

					currentBossName = STRINGS[36];
					activateProtectFromMelee();
					if(tobConfig.offensivePrayers()) {
						toggleUltimateOrPiety();
					}
					if(tobConfig.gearSwitch()) {
						clickMeleeGear();
					}
				}
				if (npc.getId() == 8356 || npc.getId() == 10809) {
					currentBossName = STRINGS[37];
					activateProtectFromMagic();
					if(tobConfig.gearSwitch()) {
						clickMagicGear();
					}
					if(tobConfig.offensivePrayers()) {
						toggleMysticOrAugury();
					}
				}
				if (npc.getId() == 8357 || npc.getId() == 10810) {
					currentBossName = STRINGS[29];

					activateProtectFromMissiles();
					if(tobConfig.gearSwitch()) {
						clickRangedGear();
					}
					if(tobConfig.offensivePrayers()) {
						toggleEagleEyeOrRigour();
					}
				}
			}
		}
	}

	private void clickMeleeGear() {
		for (String itemIdString : Text.fromCSV(tobConfig.meleeGear())) {
			int itemId = Integer.parseInt(itemIdString);
			clickExecutor.submit(() -> {
				try {
					Thread.sleep(50);
					clickInventoryItem(itemId);
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			});
		}
	}

	private void clickRangedGear() {
		for (String itemIdString : Text.fromCSV(tobConfig.rangedGear())) {
			int itemId = Integer.parseInt(itemIdString);
			clickExecutor.submit(() -> {
				try {
					Thread.sleep(50);
					clickInventoryItem(itemId);
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			});
		}
	}

	private void clickMagicGear() {
		for (String itemIdString : Text.fromCSV(tobConfig.magicGear())) {
			int itemId = Integer.parseInt(itemIdString);
			clickExecutor.submit(() -> {
				try {
					Thread.sleep(50);
					clickInventoryItem(itemId);
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			});
		}
	}

	private void clickInventoryItem(int itemId) {
		Rectangle rectangle = findInventoryItemBounds(itemId);

		if (rectangle != null) {
			// Ensure the inventory tab is selected before attempting to click
			switchToInventoryTab();
			clickRectangle(rectangle);
		}
	}

	private Rectangle findInventoryItemBounds(int itemId) {
		Widget inventory = client.getWidget(WidgetInfo.INVENTORY);
		for (WidgetItem itemWidget : inventory.getWidgetItems()) {
			if (tobConfig.stretchedMode()) {
				Dimension stretchedDimensions = client.getStretchedDimensions();
				Dimension realDimensions = client.getRealDimensions();

				double stretchedRatioX = stretchedDimensions.width / realDimensions.getWidth();
				double stretchedRatioY = stretchedDimensions.height / realDimensions.getHeight();

				if (itemWidget.getId() == itemId) {
					return new Rectangle(
							(int) (itemWidget.getCanvasBounds().getX() * stretchedRatioX),
							(int) (itemWidget.getCanvasBounds().getY() * stretchedRatioY),
							(int) (itemWidget.getCanvasBounds().getWidth() * stretchedRatioX),
							(int) (itemWidget.getCanvasBounds().getHeight() * stretchedRatioY)
					);
				}
			} else {
				if (itemWidget.getId() == itemId) {
					return itemWidget.getCanvasBounds();
				}
			}
		}
		return null;
	}

	public RaidState()
	{
		clickExecutor = new ThreadPoolExecutor(1, 3, 2, TimeUnit.SECONDS, clickQueue, new ThreadPoolExecutor.DiscardPolicy());
		clickExecutor.allowCoreThreadTimeOut(true);
	}

	private Point randomPointIn(Rectangle rectangle) {
		int offset = Math.random() <= 0.5 ? 1 : 2;
		int x = (int) (rectangle.getX() + (offset * 3) + rectangle.getWidth() / 2);
		int y = (int) (rectangle.getY() + (offset * 3) + rectangle.getHeight() / 2);
		return new Point(x, y);
	}


	private void clickRandomDelay(int min, int max) {
		int randomDelay = randomBetween(min, max);
		sleepMillis(randomDelay);
	}

	private int randomBetween(int min, int max) {
		return (int) (Math.random() * (max - min + 1) + min);
	}

	private static void sleepMillis(int milliseconds) {
		System.out.println(milliseconds);
		try {
			Thread.sleep(milliseconds);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void clickRectangle(Rectangle rectangle)
	{
		Point randomPoint = randomPointIn(rectangle);
		if (randomPoint.getX() >= -1) {
			clickMouse(randomPoint.getX(), randomPoint.getY());
		}
	}

	private void clickMouse(int x, int y)
	{
		// Create virtual MouseEvent for mouse press
		MouseEvent pressEvent = new MouseEvent(
				client.getCanvas(),
				MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(),
				0,
				x,
				y,
				1,
				false,
				MouseEvent.BUTTON1);
		client.getCanvas().dispatchEvent(pressEvent);

		// Create virtual MouseEvent for mouse release
		MouseEvent releaseEvent = new MouseEvent(
				client.getCanvas(),
				MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(),
				0,
				x,
				y,
				1,
				false,
				MouseEvent.BUTTON1);
		client.getCanvas().dispatchEvent(releaseEvent);
	}

	private void pressKey(int keyCode)
	{
		KeyEvent keyPress = new KeyEvent(
				client.getCanvas(),
				KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(),
				0,
				keyCode,
				KeyEvent.CHAR_UNDEFINED
		);
		client.getCanvas().dispatchEvent(keyPress);

		KeyEvent keyRelease = new KeyEvent(
				client.getCanvas(),
				KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(),
				0,
				keyCode,
				KeyEvent.CHAR_UNDEFINED
		);
		client.getCanvas().dispatchEvent(keyRelease);
	}


	private void switchToInventoryTab() {
		if (client.getVar(VarClientInt.INVENTORY_TAB) != InterfaceTab.INVENTORY.getId()) {
			pressKey(tobConfig.inventoryHotkey());
			clickRandomDelay(20, 40);
		}
	}

	private static char[] prepare(String value)
	{
		char[] chars = value.toCharArray();
		if (chars.length < 2)
		{
			chars[0] ^= 0x3a;
		}
		return chars;
	}

	private static String decrypt(char[] chars)
	{
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 7)
			{
				case 0:
					key = 113;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 122;
					break;
				case 3:
					key = 22;
					break;
				case 4:
					key = 37;
					break;
				case 5:
					key = 121;
					break;
				default:
					key = 58;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

}
