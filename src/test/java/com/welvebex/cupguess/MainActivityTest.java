/*
 * Drives the start screen against the local backend. It covers the loading of team and prize data,
 * the first-start login that turns the device id into a saved user id, the login's failure alerts,
 * and the menu and share buttons. Login is skipped when a user id is already saved; otherwise the
 * device id set through the telephony shadow decides what the backend answers.
 */
package com.welvebex.cupguess;

import static com.welvebex.cupguess.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.raldanex.org.PaoPao;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseShareContent;
import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Team;
import com.welvebex.cupguess.games.GamesActivity;
import com.welvebex.cupguess.games.GetPrizeActivity;
import com.welvebex.cupguess.games.SuperPrizeActivity;
import com.welvebex.cupguess.util.CommonUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Context app;
	private Backend backend;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Reloads the group-stage data so that each test starts from the same backend state.
		backend = backend(GROUP_STAGE);
	}

	/**
	 * Sets the device id the app reads from the telephony service. Tests that skip this send no
	 * id, and the backend refuses it.
	 */
	private void device(String id) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(id);
	}

	@Test
	public void startLoadsDataAndShowsMenu() {
		login("u1");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(app instanceof MyApplication);
		assertTrue(activity.findViewById(R.id.guess).isShown());
		assertEquals("巴西", Team.findCountryById(101).name);
		assertEquals(R.drawable.brazil, Team.findCountryById(101).icon);
		assertEquals(R.drawable.prize_can, Prize.getPrize("5").icon);
	}

	@Test
	public void firstStartSavesTheUserIdOfTheDevice() {
		device("860000000000001");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The login answer arrives asynchronously, so the test polls until the user id has been
		// saved.
		await(() -> CommonUtils.getUserId(app) != null);
		// "u1" is the user that the backend data pairs with this device id.
		assertEquals("u1", CommonUtils.getUserId(app));
		// the login progress showed, and is gone
		assertFalse(((ProgressDialog) ShadowAlertDialog.getLatestDialog()).isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void savedIdSendsNothing() {
		login("u2");
		device("860000000000001");
		Robolectric.buildActivity(MainActivity.class).setup();
		// With an id already saved, no login dialog is ever created, and idling the looper does
		// not replace the saved id.
		assertNull(ShadowAlertDialog.getLatestDialog());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("u2", CommonUtils.getUserId(app));
	}

	@Test
	public void refusedLoginAlertsAndOkCloses() {
		// no device id: the backend refuses it
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog alert = awaitDialog(null);
		assertEquals("很抱歉，当前服务异常，请稍候再试!", message(alert));
		assertNull(CommonUtils.getUserId(app));
		ok(alert);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void networkErrorAlertsAndOkCloses() throws Exception {
		// The network-error message differs from the refusal message above, so the two failure
		// paths can be told apart.
		device("860000000000003");
		offline(() -> {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			AlertDialog alert = awaitDialog(null);
			assertEquals("很抱歉，手机登陆失败，请检查网络是否连接!", message(alert));
			ok(alert);
			assertTrue(activity.isFinishing());
		});
	}

	@Test
	public void leavingDuringLoginShowsNoAlertLater() {
		// no device id: the backend's refusal would open an alert
		synchronized (backend) { // holds the answer back until the screen is gone
			Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		}
		// Waits up to one second. await returns early only if an alert replaces the progress
		// dialog as the latest one, and in that case the assertion below fails.
		long end = System.currentTimeMillis() + 1000;
		await(() -> System.currentTimeMillis() > end
				|| !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}

	@Test
	public void menuOpensEachScreen() {
		login("u1");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Creating the screen hands it to the update check and to the analytics resume hook; the
		// pause below clears the resumed record.
		assertSame(activity, com.umeng.update.UmengUpdateAgent.checked);
		assertSame(activity, com.umeng.analytics.MobclickAgent.resumed);

		// Each getNextStartedActivity call consumes an intent, so each click is checked right
		// after it.
		activity.findViewById(R.id.guess).performClick();
		assertEquals(GamesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.super_prize).performClick();
		assertEquals(SuperPrizeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.hasguess).performClick();
		Intent prize = shadowOf(activity).getNextStartedActivity();
		assertEquals(GetPrizeActivity.class.getName(), prize.getComponent().getClassName());
		// The prize-list button opens the prize screen at level 5, and the game button starts the
		// bubble game in endless mode.
		assertEquals(5, prize.getIntExtra("prize_level", -1));
		activity.findViewById(R.id.game).performClick();
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(PaoPao.class.getName(), game.getComponent().getClassName());
		assertTrue(game.getBooleanExtra("isEndLess", false));

		controller.pause();
		assertNull(com.umeng.analytics.MobclickAgent.resumed);
	}

	@Test
	public void shareOpensThePanelWithTheAppsContent() {
		login("u1");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.share).performClick();

		// The panel lists the three platforms in this order. The first media entry has description
		// 6 as its title, share content 6, URL 6 and the launcher icon as its image.
		assertEquals(Arrays.asList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA),
				activity.shareService.getConfig().platforms);
		assertEquals(AppConfig.PRIZE_DESCRIPTIONS.get(6), activity.shareService.shareContent);
		BaseShareContent weixin = activity.shareService.media.get(0);
		assertEquals(AppConfig.PRIZE_DESCRIPTIONS.get(6), weixin.title);
		assertEquals(AppConfig.SHARE_CONTENTS.get(6), weixin.content);
		assertEquals(AppConfig.SHARE_URLS.get(6), weixin.targetUrl);
		assertEquals(R.drawable.ic_launcher, weixin.image.resId);
		// The handler at index 1 carries the same content as the first media entry.
		assertEquals(AppConfig.SHARE_CONTENTS.get(6), activity.shareService.getConfig().handlers.get(1).content);

		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(panel.isShowing());
		assertEquals(AppConfig.PRIZE_DESCRIPTIONS.get(6), shadowOf(panel).getTitle().toString());
		// The panel's title and first item follow the title and platform order configured above.
		assertEquals("WEIXIN_CIRCLE", shadowOf(panel).getItems()[0].toString());
	}
}
