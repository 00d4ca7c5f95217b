/*
 * Dialog button handler for SuperPrizeActivity: a click closes the activity only when
 * finishOnClick was true at construction; with false the click leaves the activity open.
 */
package com.welvebex.cupguess.games;

import android.content.DialogInterface;

class SuperPrizeDialogClickListener implements DialogInterface.OnClickListener {
    final SuperPrizeActivity activity;
    private final boolean finishOnClick;

    SuperPrizeDialogClickListener(SuperPrizeActivity activity, boolean finishOnClick) {
        this.activity = activity;
        this.finishOnClick = finishOnClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
