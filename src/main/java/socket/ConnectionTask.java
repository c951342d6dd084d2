package socket;

/**
 * Runs one connect or close step against a connection, guarded by its state.
 */
public final class ConnectionTask implements Runnable {

    public final int mode;

    public final AbstractConnection connection;

    public ConnectionTask(AbstractConnection connection, int mode) {
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final void run() {
        AbstractConnection conn = connection;
        // Mode 0 connects, and every other mode value closes.
        switch (mode) {
            case 0: // Connect
                // Connect only from state 3 or the initial state 0, otherwise do nothing
                if (conn.state == 3 || conn.state == 0) {
                    // State becomes 1 before connect() runs, so a close task that runs later is
                    // accepted in state 1.
                    conn.state = 1;
                    conn.connect();
                }
                break;

            default: // Close
                // Close only in state 1 or 2, otherwise do nothing
                if (conn.state == 1 || conn.state == 2) {
                    // Resources are released before the state becomes 3 and the "close" event
                    // fires, so listeners see a finished close.
                    conn.releaseResources();
                    conn.state = 3;
                    conn.notifyListeners("close");
                }
                break;
        }
    }

}
