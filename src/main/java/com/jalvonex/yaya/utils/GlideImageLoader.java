/*
 * Adapts the banner library's image loader to GlideUtils. Any path object is passed on as its
 * toString form, and a null path is passed on as null.
 */
package com.jalvonex.yaya.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.displayImage(context, imageView, path == null ? null : path.toString());
    }
}
