/*
 * Loads URLs into ImageViews with Glide, either as they are or cropped to a circle. For the
 * circle, Glide hands the decoded bitmap to CircleTransform, which returns a new square bitmap
 * with the circle drawn on it.
 */
package com.jalvonex.yaya.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideUtils {
    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same resource is shown while the image loads and again if loading fails.
     */
    public static void displayImageCircle(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .bitmapTransform(new CircleTransform(context)).into(imageView);
    }

    private static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Crops the centred square of the shorter side. A 300x200 source gives size 200 and a
            // crop that starts at x=50, y=0.
            int size = Math.min(source.getWidth(), source.getHeight());
            // The new bitmap starts fully transparent, and only the circle is painted, so the
            // corners stay transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size), BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // A circle of radius size/2, centred in the square, touches all four edges.
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            return "circle";
        }
    }
}
