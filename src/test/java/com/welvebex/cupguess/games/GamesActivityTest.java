/*
 * Drives the match screens against the local backend loaded with group-stage data. It covers the
 * pager of all matches and the pager of the user's guesses, row taps that lead to the detail or
 * prize screen, and the guess flow. That flow runs from detail through confirm and the bubble game
 * to the backend, then back to a reloaded list. Helpers open the list for a user, build a pager
 * page and a list row, and tap rows through onItemClick, which reads the Game from the row's tag.
 */
package com.welvebex.cupguess.games;

import static com.welvebex.cupguess.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldanex.org.Engine;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

	private Backend backend;

	@Before
	public void setUp() throws Exception {
		backend = backend(GROUP_STAGE);
	}

	/**
	 * Returns once the list has loaded or the refresh button is showing, so it serves both
	 * successful and failed loads.
	 */
	static GamesActivity open(String user) {
		login(user);
		GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();
		ViewPager all = (ViewPager) activity.findViewById(R.id.content_all);
		await(() -> all.getAdapter() != null || activity.findViewById(R.id.refresh).isShown());
		return activity;
	}

	static View page(GamesActivity activity, int pager, int index) {
		ViewPager view = (ViewPager) activity.findViewById(pager);
		await(() -> view.getAdapter() != null);
		// instantiateItem builds the page at whatever index is asked, not just the one shown. The
		// page is a ListView of rows or, for an empty guess list, a TextView.
		return (View) view.getAdapter().instantiateItem(view, index);
	}

	static View row(View page, int position) {
		ListView list = (ListView) page;
		// Builds a fresh row from the adapter with no view to reuse, so each call gives a new
		// view.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void allMatchesShowOnePagePerGroupWithTheKnockoutPageLast() {
		GamesActivity activity = open("u1");
		ViewPager all = (ViewPager) activity.findViewById(R.id.content_all);
		// The data gives two group pages plus the knockout page. The pager opens on the last page
		// (index 2) and shows one dot per page.
		assertEquals(3, all.getAdapter().getCount());
		assertEquals(2, all.getCurrentItem());
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.pages);
		assertEquals(3, dots.getChildCount());

		View scored = row(page(activity, R.id.content_all, 0), 0);
		assertEquals("小组赛-A组", text(scored, R.id.game_name));
		assertEquals("猜中，点击领奖", text(scored, R.id.guess_state));
		assertEquals("巴西", text(scored, R.id.left_team_name));
		assertEquals("克罗地亚", text(scored, R.id.right_team_name));
		assertEquals("胜", text(scored, R.id.left_guess));
		assertEquals("负", text(scored, R.id.right_guess));
		assertEquals("3 : 1", text(scored, R.id.score));
		// the reply names a remote icon for team 1: the image loader brings it from the backend
		ImageView remote = (ImageView) scored.findViewById(R.id.left_team_icon);
		// Polls until a bitmap 48 pixels wide is in the view, which the loader sets
		// asynchronously.
		await(() -> remote.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) remote.getDrawable()).getBitmap().getWidth() == 48);

		View open = row(page(activity, R.id.content_all, 0), 2);
		// A match still open for guessing shows its kickoff time on two lines, with no score and
		// no guess marks.
		assertEquals("比赛时间\n2014-06-18 03:00", text(open, R.id.time));
		assertEquals("", text(open, R.id.score));
		assertEquals(View.GONE, open.findViewById(R.id.left_guess).getVisibility());

		View knockout = row(page(activity, R.id.content_all, 2), 0);
		assertEquals("1/8决赛", text(knockout, R.id.game_name));
		assertEquals("A组第一", text(knockout, R.id.left_team_name));
		// While the teams are unknown, the knockout row shows the placeholder name and hides the
		// guess state but keeps its space.
		assertEquals(View.INVISIBLE, knockout.findViewById(R.id.guess_state).getVisibility());
	}

	@Test
	public void failedAnswerToastsAndRefreshAsksAgain() throws Exception {
		GamesActivity activity = open("nobody");
		// An unknown user gets the service-error toast and the refresh button. After logging in as
		// u1, pressing refresh loads the three pages.
		assertEquals("很抱歉，当前服务异常，获取比赛失败!", ShadowToast.getTextOfLatestToast());
		View refresh = activity.findViewById(R.id.refresh);
		assertTrue(refresh.isShown());
		login("u1");
		refresh.performClick();
		assertEquals(3, ((ViewPager) page(activity, R.id.content_all, 0).getParent()).getAdapter().getCount());

		offline(() -> {
			GamesActivity down = open("u1");
			// A network failure shows its own toast, different from the service error, and again
			// offers refresh.
			assertEquals("很抱歉，获取比赛失败，请检查网络是否连接!", ShadowToast.getTextOfLatestToast());
			assertTrue(down.findViewById(R.id.refresh).isShown());
		});
	}

	@Test
	public void myGuessesListOnlyTheUsersMatches() {
		GamesActivity activity = open("u1");
		activity.findViewById(R.id.tab_my).performClick();
		View page = page(activity, R.id.content_my, 0);
		// u1 has three guesses and the third one was wrong. u2 has none, so that page is a
		// TextView prompt instead of a list.
		assertEquals(3, ((ListView) page).getAdapter().getCount());
		assertEquals("未猜中", text(row(page, 2), R.id.guess_state));

		GamesActivity none = open("u2");
		none.findViewById(R.id.tab_my).performClick();
		assertEquals("您还没有竞猜，\n到全部竞猜页进行竞猜吧", ((TextView) page(none, R.id.content_my, 0)).getText().toString());
	}

	/** Taps row 'position' of the first page, and returns the intent it started, if any. */
	static Intent tap(GamesActivity activity, int pageIndex, int position) {
		ListView list = (ListView) page(activity, R.id.content_all, pageIndex);
		// Calls the click handler directly with the built row, passing the position as the id. The
		// result is null when the tap starts nothing.
		activity.onItemClick(list, row(list, position), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void rowTapOpensTheDetailThePrizeOrNothing() {
		GamesActivity activity = open("u1");
		// Only a correctly guessed match or an open one starts a screen; a wrong guess or
		// undetermined teams do nothing.
		assertNull(tap(activity, 1, 0)); // guessed wrong (4)
		assertNull(tap(activity, 2, 0)); // teams not known yet
		Intent prize = tap(activity, 0, 0); // guessed right (6)
		assertEquals(GetPrizeActivity.class.getName(), prize.getComponent().getClassName());
		// The prize screen gets level 4 and the tapped Game itself, here the one with id 1.
		assertEquals(4, prize.getIntExtra("prize_level", -1));
		assertEquals(1, ((Game) prize.getSerializableExtra("game")).getId().intValue());
		Intent detail = tap(activity, 0, 2); // open for guessing
		assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());

		// a reply with no guess_result at all: not guessed yet, so open for guessing too
		Game unguessed = new Game();
		unguessed.setTeam1_id(101);
		unguessed.setTeam2_id(102);
		View row = new View(activity);
		// onItemClick reads the Game from the view's tag, so a bare View carrying a tag stands in
		// for a row and the list may be null.
		row.setTag(unguessed);
		activity.onItemClick(null, row, 0, 0);
		detail = shadowOf(activity).getNextStartedActivity();
		GameDetailActivity guessing = Robolectric.buildActivity(GameDetailActivity.class, detail).setup().get();
		assertEquals(View.VISIBLE, guessing.findViewById(R.id.guessing).getVisibility());
	}

	@Test
	public void guessGoesThroughConfirmAndTheGameAndReloadsTheList() {
		GamesActivity games = open("u1");
		Intent detailIntent = tap(games, 0, 2);
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, detailIntent).setup().get();
		assertEquals("巴西", ((TextView) detail.findViewById(R.id.left_team_name)).getText().toString());
		assertEquals("小组赛-A组", ((TextView) detail.findViewById(R.id.game_des)).getText().toString());
		detail.findViewById(R.id.no_win).performClick();
		Intent confirmIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
		// The draw button passes the pick's text to the confirm screen, which shows it back in its
		// prompt.
		assertEquals("平局", confirmIntent.getStringExtra("guess"));

		GuessConfirmActivity confirm = Robolectric.buildActivity(GuessConfirmActivity.class, confirmIntent).setup().get();
		assertEquals("您猜的是：平局", ((TextView) confirm.findViewById(R.id.guess)).getText().toString());
		confirm.findViewById(R.id.confirm).performClick();
		// Confirm has launched the game for a result. Engine ends the game as won after 4200 ms
		// and hands the result back, so confirm finishes with RESULT_OK.
		Engine.play(confirm, true, 4200);
		assertTrue(confirm.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

		// Feeding confirm's result to the detail screen sends the guess, and the detail screen
		// closes once the backend answers.
		shadowOf(detail).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
		await(detail::isFinishing);
		assertEquals("提交竞猜成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
		// The backend's first user now holds -1 for match "3" and the game time 4200, both
		// produced by this flow.
		assertEquals(-1, (int) backend.data().users.get(0).guesses.get("3"));
		assertEquals(4200, (int) backend.data().users.get(0).gameAt.get("3"));

		// Returning RESULT_OK to the list makes it fetch again, so the row now shows the waiting
		// state and the draw mark.
		shadowOf(games).receiveResult(detailIntent, Activity.RESULT_OK, null);
		View reloaded = row(page(games, R.id.content_all, 0), 2);
		assertEquals("已竞猜，等待赛果", text(reloaded, R.id.guess_state));
		assertEquals("平", text(reloaded, R.id.left_guess));
	}

	static GameDetailActivity detail(GamesActivity games, int pageIndex, int position) {
		return Robolectric.buildActivity(GameDetailActivity.class, tap(games, pageIndex, position)).setup().get();
	}

	@Test
	public void guessFailuresSendNothingOrShowTheirDialog() throws Exception {
		GamesActivity games = open("u1");
		// the game lost: the confirm screen stays with its toast
		GameDetailActivity detail = detail(games, 0, 2);
		detail.findViewById(R.id.a_win).performClick();
		Intent confirmIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
		GuessConfirmActivity confirm = Robolectric.buildActivity(GuessConfirmActivity.class, confirmIntent).setup().get();
		confirm.findViewById(R.id.confirm).performClick();
		// A lost game leaves confirm open with a toast and sends no guess; modify then cancels
		// back to the detail screen.
		Engine.play(confirm, false, 900);
		assertFalse(confirm.isFinishing());
		assertEquals("很抱歉，游戏没有过关，无法进行竞猜", ShadowToast.getTextOfLatestToast());
		// modify returns nothing to guess with
		confirm.findViewById(R.id.modify).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).getResultCode());
		assertTrue(backend.data().users.get(0).guesses.get("3") == null);

		// a refused guess (the match already has one) shows the server dialog, whose OK closes
		backend.data().users.get(0).guesses.put("3", 1);
		AlertDialog refused = submitGuess(detail);
		assertEquals("很抱歉，服务器异常，提交竞猜失败!", message(refused));
		ok(refused);
		assertTrue(detail.isFinishing());

		// This screen is opened before going offline because the list and the detail screen need
		// the backend. The offline submit then shows the network-failure message that match
		// loading also uses.
		GameDetailActivity down = detail(games, 1, 1);
		offline(() -> {
			assertEquals("很抱歉，获取比赛失败，请检查网络是否连接!", message(submitGuess(down)));
		});
	}

	private static AlertDialog submitGuess(GameDetailActivity detail) {
		// Skips confirm and the game by handing the detail screen a RESULT_OK with time 100
		// directly, then waits for the alert that follows.
		detail.findViewById(R.id.a_win).performClick();
		Intent confirmIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
		shadowOf(detail).receiveResult(confirmIntent, Activity.RESULT_OK, new Intent().putExtra("time", 100));
		return awaitDialog(null);
	}

	@Test
	public void drawIsOfferedOnlyForGroupMatches() {
		Game knockout = new Game();
		knockout.setTeam1_id(101);
		knockout.setTeam2_id(102);
		// With this kickoff string the match counts as a knockout match, so the draw button is
		// gone while a win button still shows.
		knockout.setGuess_result(1);
		knockout.setKickoff_at("2014-06-29 00:00");
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
				new Intent().putExtra("game", knockout)).setup().get();
		assertEquals(View.GONE, detail.findViewById(R.id.no_win).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.a_win).getVisibility());
	}

	@Test
	public void wonMatchOffersItsPrizeAndShare() {
		login("u1");
		Game won = new Game();
		won.setId(1);
		won.setTeam1_id(101);
		won.setTeam2_id(102);
		won.setGuess_result(6);
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
				new Intent().putExtra("game", won)).setup().get();
		assertEquals("竞猜获胜", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		detail.findViewById(R.id.get_prize).performClick();
		Intent prize = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(4, prize.getIntExtra("prize_level", -1));
		shadowOf(detail).receiveResult(prize, Activity.RESULT_OK, null);
		// The prize screen's RESULT_OK is passed on as the detail screen's own result.
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

		detail.findViewById(R.id.share).performClick();
		// Sharing this match uses entry 4 of the share contents and URLs, with the prize_can
		// drawable as the image.
		assertEquals(AppConfig.SHARE_CONTENTS.get(4), detail.shareService.media.get(0).content);
		assertEquals(AppConfig.SHARE_URLS.get(4), detail.shareService.media.get(0).targetUrl);
		assertEquals(R.drawable.prize_can, detail.shareService.media.get(0).image.resId);

		won.setGuess_result(7);
		GameDetailActivity claimed = Robolectric.buildActivity(GameDetailActivity.class,
				new Intent().putExtra("game", won)).setup().get();
		// With result 7 the prize button keeps its space but is hidden.
		assertEquals(View.INVISIBLE, claimed.findViewById(R.id.get_prize).getVisibility());
	}
}
