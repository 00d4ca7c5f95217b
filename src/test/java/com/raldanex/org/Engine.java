/*
 * Test driver for the bubble game. It takes the intent the caller launched for a result, runs that
 * screen under Robolectric, ends it with the chosen outcome and time, and routes the result back
 * to the caller.
 */
package com.raldanex.org;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Plays the bubble game that a screen started, to the end the engine reports. */
public final class Engine {

	/** Starts the game from the caller's last started intent, ends it, and hands its result back. */
	public static PaoPao play(Activity caller, boolean won, int millis) {
		// The caller must already have started the game for a result; if it has not, this intent
		// is null.
		Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
		PaoPao game = Robolectric.buildActivity(PaoPao.class, intent).setup().get();
		game.onGameFinish(won, millis);
		shadowOf(caller).receiveResult(intent, shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
		return game;
	}
}
