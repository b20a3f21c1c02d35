package lib.bd.location;

/**
 * 定位结果监听
 */
public interface c_2 {
    void onLocationResult(boolean success, Gps gps);
}
