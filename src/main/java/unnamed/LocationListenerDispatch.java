/*
 * Static counterparts for LocationListenerCompat callbacks: the status and provider methods do
 * nothing, and dispatchLocations feeds each location in a list to onLocationChanged in order.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatch {
    /**
     * The listener and provider are ignored; calling this has no effect.
     */
    public static void onProviderDisabledNoop(
        LocationListenerCompat locationListenerCompat,
        @NonNull String provider) {
    }

    public static void onProviderEventNoop(
        LocationListenerCompat locationListenerCompat,
        @NonNull String provider) {
    }

    public static void onStatusNoop(
        LocationListenerCompat locationListenerCompat,
        int status) {
    }

    public static void onStatusEventNoop(
        LocationListenerCompat locationListenerCompat,
        @NonNull String provider,
        int status,
        @Nullable Bundle extras) {
    }

    public static void dispatchLocations(
        LocationListenerCompat locationListenerCompat,
        @NonNull List locations
    ) {
        // The size is read once before the loop, so shrinking the list during dispatch makes get
        // throw IndexOutOfBoundsException; an empty list makes no calls.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to Location; a bad entry throws after earlier entries were
            // already delivered.
            locationListenerCompat.onLocationChanged(
                (Location) locations.get(i)
            );
        }
    }
}
