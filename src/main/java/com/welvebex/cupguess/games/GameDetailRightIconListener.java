/*
 * Completion callback for the detail screen's right team icon. rightTeamIcon is read only when the
 * load finishes, so the activity must have set it by then; all other callbacks stay empty.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

/**
 * Puts the loaded bitmap into rightTeamIcon, whatever the callback's view argument is.
 */
class GameDetailRightIconListener extends MyImageLoadingListener {
    final GameDetailActivity activity;

    GameDetailRightIconListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.activity.rightTeamIcon.setImageBitmap(loadedImage);
    }
}
