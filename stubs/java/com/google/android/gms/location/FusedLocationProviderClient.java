// Stand-in for Google Play services' fused location client: the last location comes from
// Android's LocationManager (GPS, then network, then passive provider).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Resolves to the first provider's known fix, or null when none has one; fails without the permission. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Client must have ACCESS_FINE_LOCATION permission to request the last location.");
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location found = null;
            for (int i = 0; found == null && i < PROVIDERS.length; i++) {
                if (manager.getAllProviders().contains(PROVIDERS[i])) {
                    found = manager.getLastKnownLocation(PROVIDERS[i]);
                }
            }
            source.setResult(found);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
