/*
 * Base for connections. It captures a RequestConfig's settings into final fields at construction
 * and leaves connecting, packet configuration and resource release to subclasses; state, closed
 * and lastError can change afterwards.
 */
package socket;

import transfer.CookieJar;

import transfer.Resolver;

import engine.packet.Packet;

import java.util.HashMap;

import registry.SocketListenerRegistry;

/**
 * <p>Connection built from a {@link RequestConfig}; its state is changed by {@link ConnectionTask}.</p>
 */
public abstract class AbstractConnection extends SocketListenerRegistry {

    /* Configuration vars */
    public final String origin;
    public final String address;
    public final String label;
    public final boolean secure;
    public final int readTimeout;
    public final HashMap headers;
    public final boolean keepAlive;
    public final CookieJar cookieJar;
    public final Resolver resolver;

    /* Mutable vars */
    public boolean closed;
    /**
     * ConnectionTask drives this value: connect runs only from 0 or 3 and sets 1, and close runs
     * only from 1 or 2 and sets 3.
     */
    public int state;
    public String lastError;

    public AbstractConnection(RequestConfig config) {
        super(3);
        this.address = config.address;
        this.label = config.label;
        this.readTimeout = config.readTimeout;
        this.secure = config.secure;
        // This is the same HashMap object as the config's, so later edits to its entries show here
        // too.
        this.headers = config.headers;
        this.origin = config.origin;
        this.keepAlive = config.keepAlive;
        this.cookieJar = config.cookieJar;
        this.resolver = config.resolver;
    }

    public abstract void configure(Packet[] packets);

    public abstract void releaseResources();

    public abstract void connect();

}
