// Stand-in for Google Maps' MapStyleOptions: a map style as its JSON text.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    /** Reads the raw resource's JSON text; a missing resource throws Resources.NotFoundException. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new MapStyleOptions(out.toString("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException("Can't read map style resource " + resourceId, e);
        }
    }

    public String getJson() {
        return json;
    }
}
