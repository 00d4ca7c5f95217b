/*
 * Dialog button listener that finishes the MainActivity it was given, so any alert built with it
 * closes that screen when the button is tapped.
 */
package com.welvebex.cupguess;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	FinishOnClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
