// Stand-in for the view behind Google Maps' SupportMapFragment: a plain background with a grid
// that moves with the camera, markers drawn as dots, and taps turned into points. Equirectangular
// projection: at zoom z the world is 256 * 2^z dp wide.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grid and red dots; unlike Google Maps, it loads no tiles, takes no drag or pinch
 * gestures, and spaces latitude evenly instead of by Web Mercator.
 */
final class MapView extends View {
    static final int DAY_BACKGROUND = 0xFFEDE9DF;

    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    GoogleMap.OnMapClickListener clickListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int gridColor;

    MapView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setMapBackground(DAY_BACKGROUND);
    }

    void setMapBackground(int color) {
        setBackgroundColor(color);
        // The grid is a little lighter than a dark background and a little darker than a light one.
        gridColor = ColorUtils.blendARGB(color,
                ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK, 0.15f);
        invalidate();
    }

    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, zoom) * density);
    }

    LatLng fromScreen(float x, float y) {
        double d = degreesPerPixel();
        return new LatLng(target.latitude - (y - getHeight() / 2.0) * d,
                target.longitude + (x - getWidth() / 2.0) * d);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double d = degreesPerPixel();
        float step = 32 * density;
        paint.setColor(gridColor);
        paint.setStrokeWidth(density);
        float left = (float) (((getWidth() / 2.0 - target.longitude / d) % step + step) % step);
        float top = (float) (((getHeight() / 2.0 + target.latitude / d) % step + step) % step);
        for (float x = left; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = top; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            float x = (float) (getWidth() / 2.0 + (p.longitude - target.longitude) / d);
            float y = (float) (getHeight() / 2.0 - (p.latitude - target.latitude) / d);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 9 * density, paint);
            paint.setColor(0xFFD32F2F);
            canvas.drawCircle(x, y, 7 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any finger lift counts as a map tap here, even at the end of a drag, where Google Maps
        // reports none.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (clickListener != null) {
                clickListener.onMapClick(fromScreen(event.getX(), event.getY()));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
