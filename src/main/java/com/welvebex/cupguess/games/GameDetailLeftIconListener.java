/*
 * Completion callback for the detail screen's left team icon. The activity's field is read only
 * when the load finishes, so leftTeamIcon must be set by then; all other callbacks stay empty.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

/**
 * Puts the loaded bitmap into leftTeamIcon, whatever the callback's view argument is.
 */
class GameDetailLeftIconListener extends MyImageLoadingListener {
    final GameDetailActivity activity;

    GameDetailLeftIconListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.activity.leftTeamIcon.setImageBitmap(loadedImage);
    }
}
