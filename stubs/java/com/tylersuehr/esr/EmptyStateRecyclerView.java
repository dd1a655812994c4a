/*
 * Stand-in for com.tylersuehr:esr (not served by any registry): a RecyclerView that draws a
 * registered StateDisplay instead of its rows while it is loading, empty or failed, and its rows
 * normally in STATE_OK.
 */
package com.tylersuehr.esr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyStateRecyclerView extends RecyclerView {
    public static final int STATE_LOADING = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_OK = 3;

    private final SparseArray<StateDisplay> displays = new SparseArray<>();
    private int state = STATE_OK;

    public EmptyStateRecyclerView(Context context) {
        super(context);
    }

    public EmptyStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStateDisplay(int state, StateDisplay display) {
        displays.put(state, display);
        if (state == this.state) invalidate();
    }

    public void invokeState(int state) {
        this.state = state;
        invalidate();
    }

    // dispatchDraw runs even when the view skips its own onDraw, so the state is drawn here.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        StateDisplay display = state == STATE_OK ? null : displays.get(state);
        if (display == null) {
            super.dispatchDraw(canvas);
        } else {
            display.draw(canvas, getWidth(), getHeight());
        }
    }
}
