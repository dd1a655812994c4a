/*
 * Stand-in for cn.bingoogolapple:bga-banner (the served 2.1.7 lacks this four-argument method):
 * makes a banner page ImageView from a drawable resource, decoded within a BGALocalImageSize.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BGABannerUtil {
    private BGABannerUtil() {
    }

    public static ImageView getItemImageView(Context context, int drawableResId,
                                             BGALocalImageSize size, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        Bitmap bitmap = decode(context.getResources(), drawableResId, size);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Not a bitmap (a shape or vector drawable): show it as it is.
            imageView.setImageResource(drawableResId);
        }
        return imageView;
    }

    private static Bitmap decode(Resources res, int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) return null;

        // Halve while larger than the maximum, unless that would fall below the minimum.
        int sample = 1;
        while ((width / sample > size.maxWidth || height / sample > size.maxHeight)
                && width / (sample * 2) >= size.minWidth && height / (sample * 2) >= size.minHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        if (bitmap == null) return null;

        // Scale down the rest of the way so the result fits the maximum, keeping proportions.
        float scale = Math.min((float) size.maxWidth / bitmap.getWidth(),
                (float) size.maxHeight / bitmap.getHeight());
        if (scale < 1f) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }
}
