/*
 * Dialog button handler tied to a DanActivity whose onClick does nothing, so a click makes no
 * change to the activity.
 */
package com.welvebex.cupguess.games;

import android.content.DialogInterface;

class DanDialogClickListener implements DialogInterface.OnClickListener {
    final DanActivity activity;

    DanDialogClickListener(DanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
