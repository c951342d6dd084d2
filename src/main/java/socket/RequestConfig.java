/*
 * Mutable settings holder read by AbstractConnection's constructor.
 */
package socket;

import transfer.CookieJar;

import transfer.Resolver;

import java.util.HashMap;

public class RequestConfig {

    // Server
    public String address;
    public boolean secure;
    public Resolver resolver;

    // Timeout values
    public int readTimeout = -1;
    public int writeTimeout = -1;

    public String label;
    public String origin;
    public boolean keepAlive;
    public CookieJar cookieJar;

    public HashMap headers;

}
