/*
 * Extends RequestConfig with host and path strings, both null until set.
 */
package socket;

public class SecureRequestConfig extends RequestConfig {

    public String host;

    public String path;

}
