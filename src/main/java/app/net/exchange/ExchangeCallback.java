/*
 * Declares what an exchange needs from its connection: failure reporting, request access,
 * finishing and cancelling.
 */
package app.net.exchange;

import calls.ActiveCall;

import http.RequestTarget;

import java.io.IOException;

public interface ExchangeCallback {
    void onFailure(ActiveCall call, IOException exception);

    RequestTarget getRequest();

    void finish();

    void cancel();
}
