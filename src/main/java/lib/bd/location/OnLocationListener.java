/*
 * Receives each location result. As Locator sends it, gps is null whenever success is false.
 */
package lib.bd.location;

public interface OnLocationListener {
    void onLocationResult(boolean success, Gps gps);
}
