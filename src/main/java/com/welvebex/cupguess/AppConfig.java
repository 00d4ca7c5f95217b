/*
 * Central constants for the app: the backend endpoints, share settings and three lookup tables of
 * share text and target pages. Every endpoint is built by appending an action path to
 * SERVER_BASE_URL and ends in "?", so a caller adds its query string straight after it.
 * SHARE_CONTENTS, PRIZE_DESCRIPTIONS and SHARE_URLS use the same integer keys 1 to 7, so one key
 * picks the matching share text, description and link together.
 */
package com.welvebex.cupguess;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
	
	/**
	 * Passed, with a target URL, when MainActivity registers both WeChat share platforms.
	 */
	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";// 由微信提供的APP ID
																	// 必填
	public static final String SHARE_PAGE_URL = "http://share.example/share_index.html";// 分享页地址
	public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	public static final String SINA_REDIRECT_URL = "http://www.sina.com";
	/**
	 * One comma-separated permission list with no spaces, built by concatenating the literals at
	 * compile time.
	 */
	public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";
	// The backend's address; the system property cupguess.server points the app at another one.
	public static final String SERVER_BASE_URL = System.getProperty("cupguess.server", "http://203.0.113.10/worldserver2014/");
	/**
	 * All endpoints are computed once, when the class initializes, so setting the cupguess.server
	 * property after AppConfig has loaded does not move them.
	 */
	public static final String WORLD_CUP_MATCHES_URL = SERVER_BASE_URL +"matchGuess!getWorldCupMatches.action?";
	public static final String MY_GUESSES_URL = SERVER_BASE_URL +"matchMyGuess!getMyWorldCupMatches.action?";
	public static final String LOGIN_URL =SERVER_BASE_URL + "user!login.action?";
	/**
	 * Same string as SERVER_BASE_URL, with no action path appended.
	 */
	public static final String SERVER_ROOT_URL = SERVER_BASE_URL;
	public static final String ADD_GUESS_URL =SERVER_BASE_URL+ "guess!addMyGuess.action?";// 添加对比赛结果的猜测
	public static final String TEAM_SUPPORT_ALL_URL = SERVER_BASE_URL +"teamSupport!getTeamSupportAllPage.action?";
	public static final String ADD_SUPPORT_URL =SERVER_BASE_URL+ "support!addSupport.action?";// 进行支持
	public static final String PRIZE_COUNT_URL = SERVER_BASE_URL +"prizeReceive!getPrizeCountAndReceiveStatus.action?";// 获得提奖个数和提奖状态
	public static final String ADD_REDEEM_URL = SERVER_BASE_URL +"prizeReceive!addRedemm.action?";// 赎回奖
	public static final String CHAMPION_ZEGG_URL = SERVER_BASE_URL +"champion!getChampionZegg.action?";
	public static final String TOP_PRIZE_URL = SERVER_BASE_URL +"topPrize!getTopPrize.action?";// 超级大奖
	public static final String TEAM_SUPPORT_PRIZES_URL = SERVER_BASE_URL + "teamSupport!getTeamSupportPrizes.action?";

	/**
	 * Only keys 1 to 7 are filled; get on any other key returns null, which callers would then
	 * pass on as the text or URL.
	 */
	public static final Map<Integer, String> SHARE_CONTENTS;
	public static final Map<Integer, String> PRIZE_DESCRIPTIONS;
	public static final Map<Integer, String> SHARE_URLS;

	static {
		// The maps are filled when the class initializes; SHARE_PAGE_URL is a compile-time
		// constant, so it is already set when SHARE_URLS uses it below.
		SHARE_CONTENTS = new HashMap<Integer, String>();
		
		SHARE_CONTENTS.put(5, "我下载游戏就获得示例啤酒1罐！大家都去拿呀！");
		SHARE_CONTENTS.put(4, "我猜球赛中奖了！获得示例啤酒1罐！你们也去试试吧！");
		SHARE_CONTENTS.put(3, "我支持的球队获得亚军了！赢了6罐示例啤酒！恭喜我吧！");
		SHARE_CONTENTS.put(2, "我支持的球队获得冠军了！赢了1箱示例啤酒！恭喜我吧！");
		SHARE_CONTENTS.put(1, "猜中15场比赛！ 赢了超级大奖！恭喜我吧！");
		SHARE_CONTENTS.put(6, "这个游戏不错！ 下载就送啤酒！猜中还有！多猜多得！");
		SHARE_CONTENTS.put(7, "我坚持了这么长时间！你也来试试！");

		PRIZE_DESCRIPTIONS = new HashMap<Integer, String>();
		PRIZE_DESCRIPTIONS.put(5, "参加示例超市足球猜猜乐，下载即奖！猜中再奖！多猜多得！");
		PRIZE_DESCRIPTIONS.put(4, "参加示例超市足球猜猜乐，下载即奖！猜中再奖！多猜多得！");
		PRIZE_DESCRIPTIONS.put(3, "参加示例超市足球猜猜乐，支持的球队获亚军，抽中亚军奖！");
		PRIZE_DESCRIPTIONS.put(2, "参加示例超市足球猜猜乐，支持的球队获冠军，抽中冠军奖！");
		PRIZE_DESCRIPTIONS.put(1, "参加示例超市足球猜猜乐，猜中15场淘汰赛，获10箱示例啤酒+3999示例超市预付卡");
		PRIZE_DESCRIPTIONS.put(6, "参加示例超市足球猜猜乐，下载即奖！猜中再奖！多猜多得！");
		PRIZE_DESCRIPTIONS.put(7, "参加示例超市足球猜猜乐，比比谁坚持得久！");

		SHARE_URLS = new HashMap<Integer, String>();
		// Keys 4 to 7 link to the share page, while keys 1 to 3 link to the event page.
		SHARE_URLS.put(5, SHARE_PAGE_URL);
		SHARE_URLS.put(4, SHARE_PAGE_URL);
		SHARE_URLS.put(3, "http://share.example/event.html");
		SHARE_URLS.put(2, "http://share.example/event.html");
		SHARE_URLS.put(1, "http://share.example/event.html");
		SHARE_URLS.put(6, SHARE_PAGE_URL);
		SHARE_URLS.put(7, SHARE_PAGE_URL);

	}
}
