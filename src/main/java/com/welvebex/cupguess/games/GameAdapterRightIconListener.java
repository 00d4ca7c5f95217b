/*
 * Image-loader callback for the game list adapter's right team icon. A failed or cancelled load
 * runs the inherited empty callbacks, so the ImageView keeps whatever image it already showed.
 */
package com.welvebex.cupguess.games;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.welvebex.cupguess.bean.MyImageLoadingListener;

/**
 * Writes the bitmap to the ImageView captured at construction, not to the view passed to the
 * callback.
 */
class GameAdapterRightIconListener extends MyImageLoadingListener {
    final GamesActivity.GameAdapter adapter;
    private final ImageView imageView;

    GameAdapterRightIconListener(GamesActivity.GameAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.imageView.setImageBitmap(loadedImage);
    }
}
