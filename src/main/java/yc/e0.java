/*
 * Adapts a Socket to e_2: k closes the socket and logs any failure at WARNING to the shared u_2
 * logger instead of throwing it, and l wraps an IOException as a cause inside a new
 * SocketTimeoutException named "timeout".
 */
package yc;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class e0 extends e_2 {

    public final Socket m;

    public e0(Socket socket) {
        this.m = socket;
    }

    @Override public final void k() {
        Socket socket = m;

        try {
            socket.close();
        } catch (Exception e) {
            u_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Assertion errors for which b_2.d returns true are logged like other failures; any
            // other assertion error is rethrown.
            if (b_2.d(e)) {
                u_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }

    public final IOException l(IOException cause) {
        SocketTimeoutException t = new SocketTimeoutException("timeout");
        // With a null cause, the returned exception carries no cause.
        if (cause != null) {
            t.initCause(cause);
        }
        return t;
    }
}
