/*
 * Returns the base URL from the server.url system property, adding a trailing slash when it is
 * missing so that paths can be appended directly.
 */
package jx.doctor.c;

/**
 * 服务器地址：系统属性 server.url，默认 http://127.0.0.1:8686/
 */
public class ServerConfig {
    public static String getHost() {
        String url = System.getProperty("server.url", "http://127.0.0.1:8686/");
        return url.endsWith("/") ? url : url + "/";
    }
}
