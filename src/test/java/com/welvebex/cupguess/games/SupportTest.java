/*
 * Covers the support tab of GamesActivity and the egg draw in DanActivity under Robolectric, each
 * against the local Backend in its GROUP_STAGE or FINISHED data. A support is picked, confirmed
 * and then has to be earned in the bubble game that Engine.play finishes as passed or not before
 * it is stored. After the final, the tab's last row leads to the supported team's prize state,
 * whose button moves from draw (DanActivity) to claim (GetPrizeActivity) to claimed as their
 * results come back. The egg tests smash an egg, wait for the draw's reply and then let a second
 * of delayed work run before reading the result text.
 */
package com.welvebex.cupguess.games;

import static com.welvebex.cupguess.TestHost.*;
import static com.welvebex.cupguess.games.GamesActivityTest.row;
import static com.welvebex.cupguess.games.GamesActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldanex.org.Engine;
import com.welvebex.cupguess.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

	private static GamesActivity supportTab(String user) {
		GamesActivity activity = GamesActivityTest.open(user);
		activity.findViewById(R.id.tab_support).performClick();
		// Either outcome of the team request ends the wait: an adapter once rows arrive, or the
		// refresh view when the request fails.
		await(() -> activity.supportListView.getAdapter() != null || activity.findViewById(R.id.refresh).isShown());
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void supportATeamThroughTheGame() throws Exception {
		Backend backend = backend(GROUP_STAGE);
		GamesActivity activity = supportTab("u2");
		ListView list = activity.supportListView;
		// the real teams (ids starting with 1) only; each may be supported
		assertEquals(32, list.getAdapter().getCount());
		// The button is visible because the user has no support yet, for which the backend sends
		// isSupport 1 on every team.
		View brazil = row(list, 0);
		assertEquals("巴西", GamesActivityTest.text(brazil, R.id.left_team_name));
		assertEquals(View.VISIBLE, brazil.findViewById(R.id.support).getVisibility());

		// Choosing a team hides the list and shows that team; support_modify returns to the list
		// and hides the chosen view.
		brazil.findViewById(R.id.support).performClick();
		assertEquals(View.GONE, list.getVisibility());
		assertEquals("巴西", text(activity, R.id.support_name));
		activity.findViewById(R.id.support_modify).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, activity.supportedView.getVisibility());

		// Confirming with the bubble game not passed stores nothing: the toast says so and the
		// backend's user still has no support.
		row(list, 0).findViewById(R.id.support).performClick();
		activity.findViewById(R.id.support_confirm).performClick();
		Engine.play(activity, false, 500);
		assertEquals("很抱歉，游戏没有过关，无法进行竞猜", ShadowToast.getTextOfLatestToast());
		assertNull(backend.data().users.get(1).support);

		activity.findViewById(R.id.support_confirm).performClick();
		Engine.play(activity, true, 500);
		// After a passed game the backend stores team 101, and the reloaded row's button turns
		// INVISIBLE because isSupport is now 0.
		await(() -> Integer.valueOf(101).equals(backend.data().users.get(1).support)
				&& row(list, 0).findViewById(R.id.support).getVisibility() == View.INVISIBLE);

		// a second support is refused
		activity.findViewById(R.id.support_confirm).performClick();
		Engine.play(activity, true, 500);
		// The backend refuses any support once one is stored, and the app reports that refusal
		// with its network-failure toast and the refresh view.
		await(() -> activity.findViewById(R.id.refresh).isShown());
		assertEquals("很抱歉，提交支持球队失败，请检查网络是否连接!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedTeamListToastsAndHidesTheList() throws Exception {
		backend(GROUP_STAGE);
		GamesActivity activity = supportTab("nobody");
		// The backend finds no user for nobody and answers result 0, so the list is hidden.
		await(() -> activity.findViewById(R.id.refresh).isShown());
		assertEquals("很抱歉，获取支持球队失败，请检查网络是否连接!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.supportListView.getVisibility());
	}

	/**
	 * After the group stage the tab lists the knockout matches, those with no team_type, with the
	 * final last; clicking it asks for the user's support prize.
	 */
	private static GamesActivity finalPrize(String user) throws Exception {
		backend(FINISHED);
		GamesActivity activity = supportTab(user);
		ListView list = activity.supportListView;
		int last = list.getAdapter().getCount() - 1;
		View finalRow = row(list, last);
		assertEquals("点击查看中奖详情", GamesActivityTest.text(finalRow, R.id.guess_state));
		activity.onItemClick(list, finalRow, last, last);
		return activity;
	}

	@Test
	public void afterTheGroupStageTheFinalShowsThePrizeState() throws Exception {
		// c1 supports the champion and has not drawn yet, which the backend sends as status 3, so
		// the button offers the draw.
		GamesActivity champion = finalPrize("c1");
		await(() -> champion.prizeButton.isShown());
		assertEquals("德国", text(champion, R.id.support_name));
		assertEquals("点击抽奖", champion.prizeButton.getText().toString());
		assertTrue(text(champion, R.id.support_des).contains("冠军"));

		GamesActivity runnerUp = finalPrize("r1");
		await(() -> runnerUp.prizeButton.isShown());
		// r1 supports the runner-up and has a winning draw stored (status 1), so the button offers
		// the claim.
		assertEquals("点击领奖", runnerUp.prizeButton.getText().toString());
		assertTrue(text(runnerUp, R.id.support_des).contains("亚军"));

		GamesActivity claimed = finalPrize("d1");
		await(() -> claimed.prizeButton.isShown());
		// d1's prize is already claimed (status 4); level 2 is the champion's prize, 2 plus place
		// 0 in the backend.
		assertEquals("已领奖，查看奖品", claimed.prizeButton.getText().toString());
		claimed.prizeButton.performClick();
		assertEquals(2, shadowOf(claimed).getNextStartedActivity().getIntExtra("prize_level", -1));

		// the supported team is not in the final: no prize
		GamesActivity none = finalPrize("n1");
		// A team out of the final still shows its name, but status 2 hides the button.
		await(() -> "巴西".equals(text(none, R.id.support_name)));
		assertEquals("真遗憾，未抽中奖品，感谢支持！", text(none, R.id.support_des));
		assertEquals(View.GONE, none.prizeButton.getVisibility());
	}

	@Test
	public void prizeButtonDrawsThenClaims() throws Exception {
		GamesActivity activity = finalPrize("c1");
		await(() -> activity.prizeButton.isShown());
		activity.prizeButton.performClick();
		// The draw opens DanActivity for a result, telling it which place the team took.
		Intent draw = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(DanActivity.class.getName(), draw.getComponent().getClassName());
		assertEquals(GamesActivity.TYPE_CHAMPION, draw.getIntExtra("supportType", -1));

		// Result code 1, the code DanActivity returns after a losing draw, means no prize.
		shadowOf(activity).receiveResult(draw, 1, null);
		assertEquals(View.GONE, activity.prizeButton.getVisibility());
		assertEquals("真遗憾，未抽中奖品，感谢支持！", text(activity, R.id.support_des));

		// RESULT_OK from the draw means a win, so the button moves on to claiming level 2.
		shadowOf(activity).receiveResult(draw, Activity.RESULT_OK, null);
		assertEquals("点击领奖", activity.prizeButton.getText().toString());
		activity.prizeButton.performClick();
		Intent claim = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(GetPrizeActivity.class.getName(), claim.getComponent().getClassName());
		assertEquals(2, claim.getIntExtra("prize_level", -1));
		// A successful claim result sets the claimed text.
		shadowOf(activity).receiveResult(claim, Activity.RESULT_OK, null);
		assertEquals("已领奖，查看奖品", activity.prizeButton.getText().toString());
	}

	/**
	 * The FINISHED data is loaded fresh for each draw, so one test's draw never carries into
	 * another.
	 */
	private static DanActivity egg(String user, int supportType) throws Exception {
		backend(FINISHED);
		login(user);
		return Robolectric.buildActivity(DanActivity.class,
				new Intent().putExtra("supportType", supportType)).setup().get();
	}

	/**
	 * The first tap selects the egg and the second smashes it and sends the draw.
	 */
	private static void smash(DanActivity activity) {
		View egg = activity.findViewById(R.id.dan_1);
		egg.performClick();
		egg.performClick();
	}

	private static void oneSecond() {
		// Delayed work on the paused main looper only runs when time is advanced; the result text
		// waits behind such a delay after the reply.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void eggSmashWinsAndClaims() throws Exception {
		DanActivity activity = egg("c1", GamesActivity.TYPE_CHAMPION);
		smash(activity);
		await(() -> activity.result != null);
		oneSecond();
		assertEquals("恭喜抽中大奖！", text(activity, R.id.des));
		assertTrue(activity.submitButton.isShown());
		// Submitting opens the level 2 prize screen, returns RESULT_OK and finishes.
		activity.submitButton.performClick();
		assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("prize_level", -1));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eggSmashLosesAndCloseReturnsIt() throws Exception {
		// The backend answers a losing draw for l1, either from a stored draw or because no
		// winning eggs are left at level 3.
		DanActivity activity = egg("l1", GamesActivity.TYPE_RUNNER_UP);
		// the first tap only selects the egg
		activity.findViewById(R.id.dan_1).performClick();
		// The sleep and idle give any background reply time to land, so a null result shows the
		// first tap sent nothing.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.result);
		activity.findViewById(R.id.dan_1).performClick();
		await(() -> activity.result != null);
		oneSecond();
		assertEquals("真遗憾，未抽中奖品，感谢支持！", text(activity, R.id.des));
		assertFalse(activity.submitButton.isShown());
		activity.findViewById(R.id.close).performClick();
		// Closing after a loss returns 1, the code GamesActivity reads as no prize.
		assertEquals(1, shadowOf(activity).getResultCode());
	}

	@Test
	public void lateReplyShowsProgressThenTheResult() throws Exception {
		DanActivity activity = egg("c1", GamesActivity.TYPE_CHAMPION);
		// This is the backend serving the draw; its answer method is synchronized, so holding its
		// monitor below keeps the draw's reply pending.
		Backend backend = backend(FINISHED);
		synchronized (backend) { // holds the backend's answer back
			smash(activity);
			oneSecond();
			// With the reply held past a second, the progress dialog is up.
			assertTrue(activity.progressDialog.isShowing());
		}
		await(() -> activity.result != null);
		// Once the lock is released the reply arrives and the progress dialog closes.
		assertFalse(activity.progressDialog.isShowing());
		assertEquals("恭喜抽中大奖！", text(activity, R.id.des));
		// Back after a win returns RESULT_OK, the same as the submit path.
		activity.onBackPressed();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void eggSmashNetworkErrorShowsItsDialog() throws Exception {
		DanActivity activity = egg("c1", GamesActivity.TYPE_CHAMPION);
		offline(() -> {
			smash(activity);
			// isFinished is set after the failed request, before the error dialog, which needs the
			// second of looper time.
			await(() -> activity.isFinished);
			oneSecond();
			AlertDialog dialog = awaitDialog(null);
			assertEquals("砸蛋失败，请检查网络是否正常", message(dialog));
			ok(dialog);
		});
		// smashing again once the network is back shows what this draw brought
		activity.findViewById(R.id.dan_1).performClick();
		// One tap is enough now because the egg stays selected from the first try; the offline try
		// never reached the backend, so no draw was stored and this one wins.
		await(() -> activity.result != null);
		oneSecond();
		assertEquals("恭喜抽中大奖！", text(activity, R.id.des));
		assertTrue(activity.submitButton.isShown());
	}
}
