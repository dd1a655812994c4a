// Stand-in for Google Maps' GoogleMap: drives the stand-in map view of a SupportMapFragment
// (style background, markers, camera, taps).
package com.google.android.gms.maps;

import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    /**
     * Takes the background from the style's last colour for the geometry of all features or of the
     * landscape; null restores the default. Returns false when the JSON can't be read.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        int background = MapView.DAY_BACKGROUND;
        if (style != null) {
            try {
                JSONArray rules = new JSONArray(style.getJson());
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    String feature = rule.optString("featureType", "all");
                    String element = rule.optString("elementType", "all");
                    if (!(feature.equals("all") || feature.equals("landscape"))
                            || !(element.equals("all") || element.startsWith("geometry"))) {
                        continue;
                    }
                    JSONArray stylers = rule.optJSONArray("stylers");
                    for (int j = 0; stylers != null && j < stylers.length(); j++) {
                        String color = stylers.getJSONObject(j).optString("color", null);
                        if (color != null) {
                            background = Color.parseColor(color);
                        }
                    }
                }
            } catch (JSONException | IllegalArgumentException e) {
                return false;
            }
        }
        view.setMapBackground(background);
        return true;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, options.getPosition());
        view.markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Moves at once: the target goes to the centre of the view at the given zoom. */
    public void animateCamera(CameraUpdate update) {
        view.target = update.target;
        view.zoom = update.zoom;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        view.clickListener = listener;
    }
}
