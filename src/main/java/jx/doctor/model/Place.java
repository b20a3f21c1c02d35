/*
 * Formats a Gps fix as latitude,longitude with six decimals. Locale.US keeps the decimal separator
 * a dot whatever the device locale.
 */
package jx.doctor.model;

import java.util.Locale;

import lib.bd.location.Gps;

public class Place {
    private final Gps mGps;

    public Place(Gps gps) {
        mGps = gps;
    }

    public String getDesc() {
        return String.format(Locale.US, "%.6f,%.6f", mGps.getLatitude(), mGps.getLongitude());
    }
}
