/*
 * Image loading callback tied to a support team adapter: when an image finishes loading, it places
 * the bitmap in the activity's supportLogo header view and ignores the view passed in.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

class TeamAdapterHeaderImageListener extends MyImageLoadingListener {
    final GamesActivity.SupportTeamAdapter adapter;

    TeamAdapterHeaderImageListener(GamesActivity.SupportTeamAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.adapter.activity.supportLogo.setImageBitmap(loadedImage);
    }
}
