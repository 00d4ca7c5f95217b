// Stand-in for the app's backend (not the real server): a small HTTP server on this machine that
// answers the actions of AppConfig's *_URL constants under /worldserver2014/. Its state lives in
// memory, loaded from a JSON data file (teams, matches with or without scores, users with their
// guesses, supports, egg draws and claims, prize stock, egg wins left, shop codes); every answer
// is computed from that state and the request. Other paths serve files beside the data file.
// Run alone: Backend <port> <data file>.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

	public static final String ROOT = "/worldserver2014/";

	/** Where a guess on a match stands, by GamesActivity's guess_result codes. */
	static final String[] GUESS_DESC = { "", "点击竞猜", "已竞猜，等待赛果", "竞猜已截止", "未猜中", "",
			"猜中，点击领奖", "猜中，已领奖", "猜中，奖品已领完" };

	public static class Data {
		String deadline = "";
		List<SupportTeam> teams = new ArrayList<SupportTeam>();
		public List<Match> matches = new ArrayList<Match>();
		public List<User> users = new ArrayList<User>();
		public Map<String, Integer> stock = new HashMap<String, Integer>();
		public Map<String, Integer> eggs = new HashMap<String, Integer>();
		List<String> shops = new ArrayList<String>();
	}

	static class SupportTeam {
		int teamId;
		String iconUrl;
	}

	/** Named as the app's Game fields, so a match is sent as it is kept. */
	public static class Match {
		public int id;
		int team1_id;
		int team2_id;
		String icon1_url;
		String icon2_url;
		public Integer goal1;
		public Integer goal2;
		String kickoff_at;
		String over_at;
		String group_name;
		String team_type = "";
		String group_type;
	}

	public static class User {
		String device;
		public String id;
		/** match id to 1 (team 1 wins), 0 (team 2 wins) or -1 (draw) */
		public Map<String, Integer> guesses = new LinkedHashMap<String, Integer>();
		/** match id to the bubble game's time that came with the guess */
		public Map<String, Integer> gameAt = new HashMap<String, Integer>();
		public Integer support;
		public Boolean egg;
		/** prize level (level 4: "4:" + match id) to its claim */
		public Map<String, Claim> claims = new HashMap<String, Claim>();
	}

	public static class Claim {
		public String shopCode;
		public String date;
		public String prizeNo;
	}

	private final Gson gson = new Gson();
	private Data data;
	private File folder;
	private int prizeNumbers;
	private HttpServer server;
	private ExecutorService executor;

	public static void main(String[] args) throws IOException {
		Backend backend = new Backend();
		backend.load(new File(args[1]));
		backend.start(Integer.parseInt(args[0]));
		System.out.println("Backend on http://127.0.0.1:" + args[0] + ROOT);
	}

	/** Replaces the whole state with the data file's. */
	public synchronized void load(File file) throws IOException {
		Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
		try {
			data = gson.fromJson(reader, Data.class);
		} finally {
			reader.close();
		}
		folder = file.getAbsoluteFile().getParentFile();
		prizeNumbers = 0;
		for (User u : data.users) {
			prizeNumbers += u.claims.size();
		}
	}

	public synchronized Data data() {
		return data;
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.createContext(ROOT, this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring(ROOT.length());
		byte[] body;
		if (name.endsWith(".action")) {
			Map<String, String> params = new HashMap<String, String>();
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : query == null ? new String[0] : query.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
			}
			body = answer(name, params).toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		} else {
			File file = new File(folder, name);
			if (name.contains("..") || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			body = Files.readAllBytes(file.toPath());
		}
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	synchronized JsonObject answer(String action, Map<String, String> p) {
		JsonObject r = new JsonObject();
		User user = user(p.get("uuid"));
		try {
			switch (action) {
			case "user!login.action":
				return login(p.get("uuid"));
			case "matchGuess!getWorldCupMatches.action":
			case "matchMyGuess!getMyWorldCupMatches.action":
				if (user == null)
					break;
				JsonArray rows = new JsonArray();
				for (Match m : data.matches) {
					if (action.startsWith("matchGuess") || user.guesses.containsKey("" + m.id))
						rows.add(row(m, user));
				}
				return ok(r, groupStage(), rows);
			case "guess!addMyGuess.action":
				return result(r, addGuess(user, match(p.get("matchId")), Integer.parseInt(p.get("result")),
						Integer.parseInt(p.get("gameAt"))));
			case "teamSupport!getTeamSupportAllPage.action":
				if (user == null)
					break;
				return ok(r, groupStage(), groupStage() ? teams(user) : knockout(user));
			case "support!addSupport.action":
				return result(r, addSupport(user, Integer.parseInt(p.get("teamId"))));
			case "teamSupport!getTeamSupportPrizes.action":
				return supportPrize(r, user);
			case "champion!getChampionZegg.action":
				return egg(r, user, Integer.parseInt(p.get("status")));
			case "prizeReceive!getPrizeCountAndReceiveStatus.action":
				return prizeStatus(r, user, Integer.parseInt(p.get("prizeId")), p.get("matchId"));
			case "prizeReceive!addRedemm.action":
				return redeem(r, user, Integer.parseInt(p.get("prizeId")), p.get("matchId"), p.get("shopCode"));
			case "topPrize!getTopPrize.action":
				if (user == null)
					break;
				int num = rightKnockoutGuesses(user);
				r.addProperty("num", num);
				r.addProperty("status", user.claims.containsKey("1") ? 2 : num >= 15 ? 1 : 0);
				return result(r, true);
			}
		} catch (RuntimeException e) {
			// a missing or malformed parameter
		}
		return result(new JsonObject(), false);
	}

	private JsonObject login(String device) {
		JsonObject r = new JsonObject();
		if (device == null || device.isEmpty() || device.equals("null"))
			return result(r, false);
		User user = null;
		for (User u : data.users) {
			if (device.equals(u.device))
				user = u;
		}
		if (user == null) {
			user = new User();
			user.device = device;
			user.id = UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
			data.users.add(user);
		}
		r.addProperty("uuid", user.id);
		return result(r, true);
	}

	private boolean addGuess(User user, Match m, int result, int gameAt) {
		if (user == null || m == null || m.goal1 != null || user.guesses.containsKey("" + m.id)
				|| result < -1 || result > 1)
			return false;
		user.guesses.put("" + m.id, result);
		user.gameAt.put("" + m.id, gameAt);
		return true;
	}

	private boolean addSupport(User user, int teamId) {
		if (user == null || user.support != null || !groupStage())
			return false;
		for (SupportTeam t : data.teams) {
			if (t.teamId == teamId) {
				user.support = teamId;
				return true;
			}
		}
		return false;
	}

	/** The supported team's place in the final: 0 champion, 1 runner-up, else -1. */
	private int place(User user) {
		Match m = playedFinal();
		if (m == null || user.support == null)
			return -1;
		int champion = m.goal1 > m.goal2 ? m.team1_id : m.team2_id;
		int runnerUp = m.goal1 > m.goal2 ? m.team2_id : m.team1_id;
		return user.support == champion ? 0 : user.support == runnerUp ? 1 : -1;
	}

	private Match playedFinal() {
		for (Match m : data.matches) {
			if ("1".equals(m.group_type) && m.goal1 != null)
				return m;
		}
		return null;
	}

	private JsonObject supportPrize(JsonObject r, User user) {
		if (user == null || user.support == null || playedFinal() == null)
			return result(r, false);
		int place = place(user);
		r.addProperty("prizeResult", place);
		r.addProperty("teamId", user.support);
		// GamesActivity's STATE_CLAIMED 4, STATE_DRAW 3, STATE_CLAIM 1, STATE_NO_PRIZE 2; a team
		// out of the final wins no prize
		r.addProperty("status", place < 0 ? 2 : user.claims.containsKey("" + (2 + place)) ? 4
				: user.egg == null ? 3 : user.egg ? 1 : 2);
		return result(r, true);
	}

	/** The egg draw: once a user, won while the data has winning eggs left for that place. */
	private JsonObject egg(JsonObject r, User user, int status) {
		if (user == null || place(user) != status)
			return result(r, false);
		if (user.egg == null) {
			String level = "" + (2 + status);
			int left = data.eggs.containsKey(level) ? data.eggs.get(level) : 0;
			user.egg = left > 0;
			if (user.egg)
				data.eggs.put(level, left - 1);
		}
		r.addProperty("status", user.egg ? 1 : 0);
		return result(r, true);
	}

	private boolean eligible(User user, int level, String matchId) {
		switch (level) {
		case 1:
			return rightKnockoutGuesses(user) >= 15;
		case 2:
		case 3:
			return place(user) == level - 2 && Boolean.TRUE.equals(user.egg);
		case 4:
			Match m = match(matchId);
			return m != null && m.goal1 != null && outcome(m).equals(user.guesses.get("" + m.id));
		case 5:
			return true;
		}
		return false;
	}

	private JsonObject prizeStatus(JsonObject r, User user, int level, String matchId) {
		Claim claim = user == null ? null : user.claims.get(claimKey(level, matchId));
		r.addProperty("totalCount", stock(level));
		r.addProperty("created_at", data.deadline);
		r.addProperty("status", claim != null ? 1 : user != null && eligible(user, level, matchId) ? 0 : 2);
		r.addProperty("prizeNo", claim == null ? "" : claim.prizeNo);
		r.addProperty("date", claim == null ? "" : claim.date);
		r.addProperty("shopCode", claim == null ? "" : claim.shopCode);
		return r;
	}

	private JsonObject redeem(JsonObject r, User user, int level, String matchId, String shopCode) {
		String key = claimKey(level, matchId);
		String shop = shopCode == null ? "" : shopCode.toUpperCase();
		String refusal = user == null || !eligible(user, level, matchId) ? "很抱歉，您无法领取该奖项!"
				: user.claims.containsKey(key) ? "您已经领取过该奖品!"
				: stock(level) <= 0 ? "很抱歉，奖品已经领完了!"
				: !data.shops.contains(shop) ? "门店编码错误，请向门店工作人员确认!" : null;
		if (refusal != null) {
			r.addProperty("status", 1);
			r.addProperty("msg", refusal);
			return r;
		}
		data.stock.put("" + level, stock(level) - 1);
		Claim claim = new Claim();
		claim.shopCode = shop;
		claim.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		claim.prizeNo = String.format("%d%05d", level, ++prizeNumbers);
		user.claims.put(key, claim);
		r.addProperty("status", 0);
		r.addProperty("date", claim.date);
		r.addProperty("prizeNo", claim.prizeNo);
		return r;
	}

	private JsonObject row(Match m, User user) {
		JsonObject o = gson.toJsonTree(m).getAsJsonObject();
		Integer guess = user.guesses.get("" + m.id);
		int state;
		if (m.goal1 == null) {
			state = guess == null ? 1 : 2;
		} else if (guess == null) {
			state = 3;
		} else if (!guess.equals(outcome(m))) {
			state = 4;
		} else {
			state = user.claims.containsKey(claimKey(4, "" + m.id)) ? 7 : stock(4) > 0 ? 6 : 8;
		}
		if (guess != null)
			o.addProperty("flag", guess);
		o.addProperty("guess_result", state);
		o.addProperty("guess_desc", GUESS_DESC[state]);
		o.addProperty("isget", state == 7 ? 1 : 0);
		return o;
	}

	private JsonArray teams(User user) {
		JsonArray rows = new JsonArray();
		for (SupportTeam t : data.teams) {
			JsonObject o = gson.toJsonTree(t).getAsJsonObject();
			o.addProperty("isSupport", user.support == null ? 1 : 0);
			rows.add(o);
		}
		return rows;
	}

	private JsonArray knockout(User user) {
		JsonArray rows = new JsonArray();
		for (Match m : data.matches) {
			if (m.team_type.isEmpty())
				rows.add(row(m, user));
		}
		return rows;
	}

	/** The group stage runs while a group match has no score. */
	private boolean groupStage() {
		for (Match m : data.matches) {
			if (!m.team_type.isEmpty() && m.goal1 == null)
				return true;
		}
		return false;
	}

	private int rightKnockoutGuesses(User user) {
		int n = 0;
		for (Match m : data.matches) {
			if (m.team_type.isEmpty() && m.goal1 != null && outcome(m).equals(user.guesses.get("" + m.id)))
				n++;
		}
		return n;
	}

	private static Integer outcome(Match m) {
		return m.goal1 > m.goal2 ? 1 : m.goal1 < m.goal2 ? 0 : -1;
	}

	private static String claimKey(int level, String matchId) {
		return level == 4 ? "4:" + matchId : "" + level;
	}

	private int stock(int level) {
		Integer n = data.stock.get("" + level);
		return n == null ? 0 : n;
	}

	private Match match(String id) {
		for (Match m : data.matches) {
			if (("" + m.id).equals(id))
				return m;
		}
		return null;
	}

	private User user(String id) {
		for (User u : data.users) {
			if (u.id != null && u.id.equals(id))
				return u;
		}
		return null;
	}

	private static JsonObject ok(JsonObject r, boolean groupStage, JsonArray rows) {
		r.addProperty("is_group", groupStage ? 1 : 0);
		r.add("data", rows);
		return result(r, true);
	}

	private static JsonObject result(JsonObject r, boolean ok) {
		r.addProperty("result", ok ? 1 : 0);
		return r;
	}
}
