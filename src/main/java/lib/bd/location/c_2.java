package lib.bd.location;

public interface c_2 {
    void onLocationResult(boolean success, Gps gps);
}
