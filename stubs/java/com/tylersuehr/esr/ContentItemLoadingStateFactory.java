/*
 * Stand-in for com.tylersuehr:esr (not served by any registry): the loading state the app uses, grey
 * placeholder bars in the shape of list rows.
 */
package com.tylersuehr.esr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class ContentItemLoadingStateFactory {
    private ContentItemLoadingStateFactory() {
    }

    /** Rows of a square, a long bar and a shorter bar, repeated down the view. */
    public static StateDisplay newListLoadingState(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        return new StateDisplay() {
            @Override
            public void draw(Canvas canvas, int width, int height) {
                float margin = 16 * density;
                float rowHeight = 72 * density;
                float square = 40 * density;
                float bar = 12 * density;
                float textLeft = margin + square + margin;
                float textRight = width - margin;
                for (float top = 0; top < height; top += rowHeight) {
                    float squareTop = top + (rowHeight - square) / 2;
                    canvas.drawRect(margin, squareTop, margin + square, squareTop + square, paint);
                    canvas.drawRect(textLeft, squareTop + 4 * density, textRight,
                            squareTop + 4 * density + bar, paint);
                    canvas.drawRect(textLeft, squareTop + square - 4 * density - bar,
                            textLeft + (textRight - textLeft) * 0.6f, squareTop + square - 4 * density, paint);
                }
            }
        };
    }
}
