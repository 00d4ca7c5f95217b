/*
 * Dialog button handler for a GameDetailActivity: a click on any button closes the activity with
 * finish, whichever button it was.
 */
package com.welvebex.cupguess.games;

import android.content.DialogInterface;

class GameDetailDialogClickListener implements DialogInterface.OnClickListener {
    final GameDetailActivity activity;

    GameDetailDialogClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
