/*
 * Robolectric checks on the bubble-game screen: the play mode it takes from the launching intent,
 * the result it hands back when a game ends, and the share panel it opens. Each test starts its
 * own screen from a fresh intent.
 */
package com.raldanex.org;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.welvebex.cupguess.AppConfig;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaoPaoTest {

	private static PaoPao start(Intent intent) {
		return Robolectric.buildActivity(PaoPao.class, intent).setup().get();
	}

	@Test
	public void opensTheGameViewInTheModeAsked() {
		// A true isEndLess extra sets the field to 1, and a missing extra leaves it at 0. In both
		// cases the first child of the content view is the game's GL surface.
		PaoPao endless = start(new Intent().putExtra("isEndLess", true));
		assertEquals(1, endless.isEndLess);
		ViewGroup content = (ViewGroup) endless.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(0, start(new Intent()).isEndLess);
	}

	@Test
	public void gameEndReturnsItsResultAndTimeAndEndsTheScreen() {
		PaoPao won = start(new Intent());
		won.onGameFinish(true, 1234);
		assertEquals(Activity.RESULT_OK, shadowOf(won).getResultCode());
		// The play time can be read under the literal "time" key as well as under EXTRA_RES_TIME,
		// so a caller using either key gets 1234.
		assertEquals(1234, shadowOf(won).getResultIntent().getIntExtra("time", -1));
		assertEquals(1234, shadowOf(won).getResultIntent().getIntExtra(PaoPao.EXTRA_RES_TIME, -1));
		assertTrue(shadowOf(won).getResultIntent().getBooleanExtra(PaoPao.EXTRA_RES_SUCCESS, false));
		assertTrue(won.isFinishing());

		PaoPao lost = start(new Intent());
		lost.onGameFinish(false, 99);
		// a lost game is told apart from the declared success code
		assertEquals(PaoPao.RESULT_FIN_FAIL, shadowOf(lost).getResultCode());
		assertNotEquals(PaoPao.RESULT_FIN_SUCC, shadowOf(lost).getResultCode());
		assertFalse(shadowOf(lost).getResultIntent().getBooleanExtra(PaoPao.EXTRA_RES_SUCCESS, true));
		assertTrue(lost.isFinishing());
	}

	@Test
	public void shareFromTheGameOpensThePanel() {
		PaoPao game = start(new Intent());
		game.share("weixin");
		// Drains the paused main looper so that the work share() queued runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		// Entry 7 of the share contents and of the prize descriptions is used here, with the
		// screenshot file MyCurScene.png from the app's files directory as the image.
		assertEquals(AppConfig.SHARE_CONTENTS.get(7), game.mController.media.get(0).content);
		assertEquals(game.getFileStreamPath("MyCurScene.png"), game.mController.media.get(0).image.file);
		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(panel.isShowing());
		assertEquals(AppConfig.PRIZE_DESCRIPTIONS.get(7), shadowOf(panel).getTitle().toString());
	}
}
