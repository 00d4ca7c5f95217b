/*
 * Shared helpers for the Robolectric tests. One Backend per JVM listens on the configured server
 * URL's port, and each test resets it from a data file. There are also a saved-user login, a
 * polling wait that runs main-looper work, and alert helpers built on that wait. offline needs
 * backend() to have run first, since both use the same static server.
 */
package com.welvebex.cupguess;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.welvebex.cupguess.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/**
 * The backend stand-in on the port that the build gives in cupguess.server, and waits on the
 * main looper, which Robolectric keeps paused.
 */
public final class TestHost {

	public static final String GROUP_STAGE = "stubs/backend/data.json";
	public static final String FINISHED = "src/test/resources/backend/final.json";

	/**
	 * Static, so the server and its port stay bound across test classes in the same JVM.
	 */
	private static Backend backend;

	/** The backend, started once, with its state loaded anew from the data file. */
	public static Backend backend(String dataFile) throws IOException {
		if (backend == null) {
			backend = new Backend();
			backend.start(URI.create(AppConfig.SERVER_BASE_URL).getPort());
		}
		// The data is loaded on every call, so each test starts from the file's state.
		backend.load(new File(dataFile));
		return backend;
	}

	/** Runs the action with the backend down, as a network error. */
	public static void offline(Runnable action) throws IOException {
		backend.stop();
		try {
			action.run();
		} finally {
			backend.start(URI.create(AppConfig.SERVER_BASE_URL).getPort());
		}
	}

	public static void login(String userId) {
		CommonUtils.saveUserId(RuntimeEnvironment.getApplication(), userId);
	}

	public static void await(BooleanSupplier done) {
		// Gives up after 10 seconds. Each round runs the queued main-looper work, then sleeps 10
		// ms so that background threads can progress.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits for a new alert (not a progress dialog) to show, and returns it. */
	public static AlertDialog awaitDialog(AlertDialog before) {
		await(() -> {
			AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
			// Passing null as before accepts any showing alert; passing an earlier alert waits for
			// a different one.
			return latest != before && latest != null && !(latest instanceof ProgressDialog) && latest.isShowing();
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	public static void ok(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the button's handler queued on the looper, such as finishing the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
