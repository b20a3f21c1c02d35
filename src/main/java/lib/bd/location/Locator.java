/*
 * Singleton that asks the platform LocationManager for repeated updates and passes each fix to
 * LocationNotifier as a Gps. When no provider can be used, it reports a single failure instead.
 * Updates continue until stop removes this listener.
 */
package lib.bd.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.jalvonex.yaya.App;

/**
 * 定位：用系统 LocationManager（网络优先，其次 GPS）；结果或失败经 LocationNotifier 通知
 */
public class Locator implements LocationListener {
    private static final Locator INSTANCE = new Locator();

    public static Locator getInstance() {
        return INSTANCE;
    }

    private LocationManager manager() {
        return (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        try {
            LocationManager lm = manager();
            // Chooses the network provider if it is enabled, otherwise GPS, otherwise null. Only
            // the first enabled provider is requested.
            String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                LocationNotifier.getInstance().notifyResult(false, null);
                return;
            }
            // A minimum time and distance of zero ask for every update. Callbacks arrive on the
            // main looper, whichever thread calls start.
            lm.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        } catch (RuntimeException e) {
            // SecurityException (no permission) or no such provider
            LocationNotifier.getInstance().notifyResult(false, null);
        }
    }

    public void stop() {
        manager().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is sent as a success; failures are sent only from start.
        LocationNotifier.getInstance().notifyResult(true, new Gps(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
