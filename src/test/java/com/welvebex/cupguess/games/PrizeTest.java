/*
 * Drives GetPrizeActivity and SuperPrizeActivity under Robolectric against the local Backend,
 * which each test first sets to its GROUP_STAGE or FINISHED data before it opens a screen. open
 * logs a user in and builds the prize screen from an intent carrying prize_level and, for match
 * prizes, a Game with only its id set. shown then waits for the asynchronous prize reply to fill
 * the screen. claim types a shop code and presses the shared action button, and the tests then
 * check the views and the backend's stock and claims.
 */
package com.welvebex.cupguess.games;

import static com.welvebex.cupguess.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PrizeTest {

	/**
	 * Login comes before the build so the screen is set up for that user. A null matchId sends no
	 * game extra, which levels 1 and 5 use; level 4 needs one because the backend keys its claim
	 * as "4:" plus the match id.
	 */
	private static GetPrizeActivity open(String user, int level, Integer matchId) {
		login(user);
		Intent intent = new Intent().putExtra("prize_level", level);
		if (matchId != null) {
			Game game = new Game();
			game.setId(matchId);
			intent.putExtra("game", game);
		}
		return Robolectric.buildActivity(GetPrizeActivity.class, intent).setup().get();
	}

	private static GetPrizeActivity shown(String user, int level, Integer matchId) {
		GetPrizeActivity activity = open(user, level, matchId);
		// Either end state ends the wait: an unclaimed prize shows the stock sentence ending in 件,
		// and a claimed one shows prize_success, so one helper serves both.
		await(() -> activity.prizeDesLabel.getText().toString().contains("件")
				|| activity.findViewById(R.id.prize_success).isShown());
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void claim(GetPrizeActivity activity, String shopCode) {
		activity.shopNoInput.setText(shopCode);
		activity.findViewById(R.id.button).performClick();
	}

	@Test
	public void claimAtAShopThenShare() throws Exception {
		Backend backend = backend(GROUP_STAGE);
		GetPrizeActivity activity = shown("u2", 5, null);
		assertEquals("下载奖", text(activity, R.id.prize_name));
		assertEquals("示例啤酒1罐", text(activity, R.id.prize_des));
		assertEquals(R.drawable.prize_can, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, activity.winNumberView.getVisibility());
		// 1000 is the level 5 stock before any claim; the claim below lowers it to 999 in the
		// backend's data.
		assertEquals("此奖品截止 2014.07.31 还余 1000 件", activity.prizeDesLabel.getText().toString());

		// An empty code is caught by the screen itself and shown as a toast, while the backend's
		// refusals arrive as dialogs, as in the next test.
		claim(activity, "");
		assertEquals("门店编码不能为空", ShadowToast.getTextOfLatestToast());

		// A lower-case code still matches, because the backend upper-cases it before looking it up
		// in its shop list.
		claim(activity, "sz001");
		await(() -> activity.findViewById(R.id.prize_success).isShown());
		assertEquals("向朋友炫耀", text(activity, R.id.button));
		assertTrue(text(activity, R.id.get_prize_des).endsWith("领奖地点：示例超市福田店"));
		// The backend formats the number as the level followed by a five-digit running count, so a
		// level 5 prize always starts with 5.
		assertTrue(text(activity, R.id.prize_des1).startsWith("中奖编号：5"));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The code is cached as it was typed, not in the upper-case form the backend stores.
		assertEquals("sz001", CommonUtils.getCachedToken(activity));
		assertEquals(999, (int) backend.data().stock.get("5"));

		// After a claim the same button shares instead: the content is the level 5 entry of
		// AppConfig.SHARE_CONTENTS and the image is the prize icon.
		activity.findViewById(R.id.button).performClick();
		assertEquals(AppConfig.SHARE_CONTENTS.get(5), activity.shareService.media.get(0).content);
		assertEquals(R.drawable.prize_can, activity.shareService.media.get(0).image.resId);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void refusedClaimShowsTheServersMessageAndStays() throws Exception {
		backend(GROUP_STAGE);
		// The refusal is the shop code's, which is the backend's last check, so u1's level 4 prize
		// on match 1 has passed eligibility, is not yet claimed and has stock left.
		GetPrizeActivity activity = shown("u1", 4, 1);
		claim(activity, "XX999");
		AlertDialog refused = awaitDialog(null);
		assertEquals("门店编码错误，请向门店工作人员确认!", message(refused));
		ok(refused);
		// A refused or failed claim leaves the screen open so another code can be tried; the
		// offline case below checks the same with the network message.
		assertFalse(activity.isFinishing());

		offline(() -> {
			claim(activity, "BJ001");
			AlertDialog down = awaitDialog(refused);
			assertEquals("很抱歉，提交数据失败，请检查网络是否连接!", message(down));
			ok(down);
			assertFalse(activity.isFinishing());
		});
	}

	@Test
	public void receivedPrizeShowsWhenAndWhere() throws Exception {
		backend(GROUP_STAGE);
		// u1 already holds the claim for match 2 in the data, so the screen opens on the claimed
		// panel with the stored time, shop and number (level 4, then count 00001) and hides the
		// stock label.
		GetPrizeActivity activity = shown("u1", 4, 2);
		assertEquals("领奖时间：2014-06-15 10:00\n领奖地点：示例超市建国路店", text(activity, R.id.get_prize_des));
		assertEquals("向朋友炫耀", text(activity, R.id.button));
		assertEquals(View.GONE, activity.prizeDesLabel.getVisibility());
		assertEquals("中奖编号：400001", text(activity, R.id.prize_des1));
	}

	@Test
	public void noStockShowsTheEmptyNoticeWithoutClaim() throws Exception {
		backend(FINISHED);
		// With no level 5 stock left in the FINISHED data, neither the claim button nor the shop
		// code field is offered.
		GetPrizeActivity activity = shown("r1", 5, null);
		assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.button).getVisibility());
		assertEquals(View.GONE, activity.shopNoInput.getVisibility());
	}

	@Test
	public void unclaimableOrUnreachablePrizeAlertsAndCloses() throws Exception {
		backend(GROUP_STAGE);
		// Level 1 needs 15 right guesses on scored knockout matches, which u2 lacks, so the screen
		// alerts and finishes once the dialog is confirmed.
		GetPrizeActivity notWon = open("u2", 1, null);
		AlertDialog alert = awaitDialog(null);
		assertEquals("很抱歉，您无法领取该奖项!", message(alert));
		ok(alert);
		assertTrue(notWon.isFinishing());

		offline(() -> {
			GetPrizeActivity down = open("u2", 5, null);
			AlertDialog error = awaitDialog(alert);
			assertEquals("很抱歉，无法获取数据，请检查网络是否连接!", message(error));
			ok(error);
			assertTrue(down.isFinishing());
		});

		// Level 6 finishes the screen as soon as it is set up, with no wait for any reply.
		assertTrue(open("u2", 6, null).isFinishing());
	}

	@Test
	public void shopPickersListShopsAndAreRemembered() throws Exception {
		backend(GROUP_STAGE);
		GetPrizeActivity activity = open("u2", 5, null);
		// The shop tab swaps content_prize for content_shops and starts on the first province,
		// whose two shops are listed.
		activity.findViewById(R.id.tab_shop).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.content_shops).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.content_prize).getVisibility());
		assertEquals("北京", activity.provinceView.getText().toString());
		assertEquals(2, activity.shopList.getAdapter().getCount());

		// Picks go by position in the list dialog: province 1 opens on its first city, 广州, and
		// city 1 is 深圳.
		pick(activity, R.id.province, 1);
		assertEquals("广州", activity.cityView.getText().toString());
		pick(activity, R.id.city, 1);
		assertEquals("深圳", activity.cityView.getText().toString());
		ListView shops = activity.shopList;
		View shop = shops.getAdapter().getView(0, null, shops);
		assertEquals("示例超市福田店", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());
		// A new screen starts from the last picked province and city, so the choice outlives the
		// activity.
		GetPrizeActivity again = open("u2", 5, null);
		assertEquals("广东", again.provinceView.getText().toString());
		assertEquals("深圳", again.cityView.getText().toString());

		// a new province shows its first city, and that city is what comes back
		pick(again, R.id.province, 2);
		assertEquals("南京", again.cityView.getText().toString());
		assertEquals("南京", open("u2", 5, null).cityView.getText().toString());
	}

	private static void pick(GetPrizeActivity activity, int picker, int item) {
		activity.findViewById(picker).performClick();
		// The picker opens a list dialog, and clickOnItem chooses by position in it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	private static SuperPrizeActivity superPrize(String user) {
		login(user);
		return Robolectric.buildActivity(SuperPrizeActivity.class).setup().get();
	}

	@Test
	public void superPrizeCountsGuessesThenClaims() throws Exception {
		backend(FINISHED);
		SuperPrizeActivity activity = superPrize("c1");
		// statusView stays empty until the top prize reply arrives, so its text is the wait
		// condition.
		await(() -> activity.statusView.getText().length() > 0);
		// c1 has 15 right knockout guesses, the backend's threshold for status 1, so the claim
		// button and its description show.
		assertEquals("您当前猜中：15场", activity.statusView.getText().toString());
		assertTrue(activity.findViewById(R.id.button).isShown());
		assertTrue(activity.findViewById(R.id.button_des).isShown());

		activity.findViewById(R.id.button).performClick();
		// The button starts the level 1 prize screen for a result; the test builds that screen
		// itself from the same intent.
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(1, intent.getIntExtra("prize_level", -1));
		GetPrizeActivity prize = Robolectric.buildActivity(GetPrizeActivity.class, intent).setup().get();
		await(() -> prize.prizeDesLabel.getText().toString().contains("件"));
		assertEquals("超级大奖", text(prize, R.id.prize_name));
		claim(prize, "GZ001");
		// A RESULT_OK result code shows the claim went through at the backend.
		await(() -> shadowOf(prize).getResultCode() == Activity.RESULT_OK);

		// Handing RESULT_OK back switches the button to the claimed text.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals("已领奖，查看奖品", text(activity, R.id.button));
		assertFalse(activity.findViewById(R.id.is_got).isShown());

		// A fresh screen gets status 2, since the backend now holds a level 1 claim for c1.
		SuperPrizeActivity claimed = superPrize("c1");
		await(() -> claimed.statusView.getText().length() > 0);
		assertEquals("已领奖，查看奖品", text(claimed, R.id.button));
		assertTrue(claimed.findViewById(R.id.button).isShown());
	}

	@Test
	public void superPrizeBelowFifteenShowsOnlyTheCount() throws Exception {
		backend(FINISHED);
		SuperPrizeActivity activity = superPrize("r1");
		await(() -> activity.statusView.getText().length() > 0);
		// Three right guesses is below 15, so the backend sends status 0 and only the count shows.
		assertEquals("您当前猜中：3场", activity.statusView.getText().toString());
		assertFalse(activity.findViewById(R.id.button).isShown());
	}

	@Test
	public void superPrizeFailuresAlert() throws Exception {
		backend(FINISHED);
		// The backend knows no user for nobody and answers result 0, which the screen shows as the
		// server error dialog while staying open.
		SuperPrizeActivity unknown = superPrize("nobody");
		AlertDialog alert = awaitDialog(null);
		assertEquals("很抱歉，服务器异常!", message(alert));
		// Offline, a second screen shows the network message instead; the first dialog is
		// confirmed only afterwards.
		offline(() -> {
			superPrize("c1");
			assertEquals("很抱歉，提交数据失败，请检查网络是否连接!", message(awaitDialog(alert)));
		});
		ok(alert);
		assertFalse(unknown.isFinishing());
	}
}
