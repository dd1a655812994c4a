/*
 * Stand-in for com.tapadoo.android:alerter (not served by any registry): the Alerter builder the
 * app's AlerterHelper calls. Written from those calls: a coloured banner with an icon, a title and
 * a text at the top of the activity's window, removed again after a few seconds.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows the banner at the top of the activity's decor view and removes it three seconds later;
 * unlike the library, it slides in and out with no animation and has no swipe-to-dismiss, duration
 * or listener setters.
 */
public final class Alerter {
    private static final long DURATION_MS = 3000;
    private static final int DEFAULT_BACKGROUND = 0xFF37474F;

    private final Activity activity;
    private int titleRes;
    private String text;
    private int iconRes;
    private int backgroundColorRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /**
     * Only a string resource id is accepted here, while the library also takes the title as a
     * String.
     */
    public Alerter setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
        return this;
    }

    /** Adds the banner to the top of the window, replacing one shown before, and removes it later. */
    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof AlertView) decor.removeViewAt(i);
        }
        final AlertView banner = new AlertView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(banner, params);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) banner.getParent();
                if (parent != null) parent.removeView(banner);
            }
        }, DURATION_MS);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** The banner: icon on the left, title and text in white on the background colour. */
    private final class AlertView extends LinearLayout {
        AlertView(Activity context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(backgroundColorRes != 0
                    ? ContextCompat.getColor(context, backgroundColorRes) : DEFAULT_BACKGROUND);
            int pad = dp(16);
            setPadding(pad, pad + statusBarHeight(), pad, pad);
            setClickable(true);

            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                LayoutParams iconParams = new LayoutParams(dp(32), dp(32));
                iconParams.rightMargin = pad;
                addView(icon, iconParams);
            }

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            if (titleRes != 0) {
                TextView title = new TextView(context);
                title.setText(titleRes);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                texts.addView(title);
            }
            if (text != null) {
                TextView body = new TextView(context);
                body.setText(text);
                body.setTextColor(Color.WHITE);
                body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                texts.addView(body);
            }
            addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        private int statusBarHeight() {
            Resources res = getResources();
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            return id != 0 ? res.getDimensionPixelSize(id) : 0;
        }
    }
}
