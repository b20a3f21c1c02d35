package lib.bd.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.jalvonex.yaya.App;

/**
 * 定位：用系统 LocationManager（网络优先，其次 GPS）；结果或失败经 b_2 通知
 */
public class a_2 implements LocationListener {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    private LocationManager manager() {
        return (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void b() {
        try {
            LocationManager lm = manager();
            String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                b_2.a().notifyResult(false, null);
                return;
            }
            lm.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        } catch (RuntimeException e) {
            // SecurityException (no permission) or no such provider
            b_2.a().notifyResult(false, null);
        }
    }

    public void c() {
        manager().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        b_2.a().notifyResult(true, new Gps(location.getLatitude(), location.getLongitude()));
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
