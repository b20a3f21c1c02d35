package jx.doctor.model;

import java.util.Locale;

import lib.bd.location.Gps;

public class Place {
    private final Gps mGps;

    public Place(Gps gps) {
        mGps = gps;
    }

    /**
     * @return 纬度,经度 的文字，如 "39.908823,116.397470"
     */
    public String getDesc() {
        return String.format(Locale.US, "%.6f,%.6f", mGps.getLatitude(), mGps.getLongitude());
    }
}
