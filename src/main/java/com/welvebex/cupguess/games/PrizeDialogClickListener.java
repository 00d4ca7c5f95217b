/*
 * Dialog button handler for GetPrizeActivity: closes the activity on click only when built with
 * finishOnClick true; otherwise the click leaves the activity open.
 */
package com.welvebex.cupguess.games;

import android.content.DialogInterface;

class PrizeDialogClickListener implements DialogInterface.OnClickListener {
    final GetPrizeActivity activity;
    private final boolean finishOnClick;

    PrizeDialogClickListener(GetPrizeActivity activity, boolean finishOnClick) {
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
