/*
 * Stand-in for com.tylersuehr:esr (not served by any registry): what EmptyStateRecyclerView draws
 * in place of its rows for a state.
 */
package com.tylersuehr.esr;

import android.graphics.Canvas;

public interface StateDisplay {
    /** Draws this state on the canvas of a view that is width by height pixels. */
    void draw(Canvas canvas, int width, int height);
}
