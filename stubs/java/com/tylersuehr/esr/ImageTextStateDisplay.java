/*
 * Stand-in for com.tylersuehr:esr (not served by any registry): a state that draws an image
 * centred in the view with a bold title and a wrapped subtitle below it.
 */
package com.tylersuehr.esr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

public class ImageTextStateDisplay implements StateDisplay {
    private final Drawable image;
    private final String title;
    private final String subtitle;
    private final float density;
    private final TextPaint titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint subtitlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ImageTextStateDisplay(Context context, int drawableRes, String title, String subtitle) {
        this.image = ContextCompat.getDrawable(context, drawableRes);
        this.title = title;
        this.subtitle = subtitle;
        this.density = context.getResources().getDisplayMetrics().density;
        titlePaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        titlePaint.setTextSize(20 * density);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        subtitlePaint.setColor(Color.rgb(0x75, 0x75, 0x75));
        subtitlePaint.setTextSize(14 * density);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void draw(Canvas canvas, int width, int height) {
        int margin = (int) (16 * density);
        int gap = (int) (8 * density);
        int textWidth = Math.max(1, width - 2 * margin);

        int imageW = 0;
        int imageH = 0;
        if (image != null) {
            imageW = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : (int) (96 * density);
            imageH = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : (int) (96 * density);
            // Shrink the image, keeping its proportions, to half the width and 40% of the height.
            float scale = Math.min(1f, Math.min(width * 0.5f / imageW, height * 0.4f / imageH));
            imageW = (int) (imageW * scale);
            imageH = (int) (imageH * scale);
        }
        StaticLayout titleLayout = new StaticLayout(title == null ? "" : title, titlePaint, textWidth,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        StaticLayout subtitleLayout = new StaticLayout(subtitle == null ? "" : subtitle, subtitlePaint,
                textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);

        int total = imageH + gap + titleLayout.getHeight() + gap + subtitleLayout.getHeight();
        int top = Math.max(0, (height - total) / 2);

        if (image != null) {
            int left = (width - imageW) / 2;
            image.setBounds(left, top, left + imageW, top + imageH);
            image.draw(canvas);
        }
        top += imageH + gap;
        canvas.save();
        canvas.translate(margin, top);
        titleLayout.draw(canvas);
        canvas.translate(0, titleLayout.getHeight() + gap);
        subtitleLayout.draw(canvas);
        canvas.restore();
    }
}
