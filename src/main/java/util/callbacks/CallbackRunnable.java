/*
 * Runnable that calls handler.a(payload) when run. kind is stored, but both switch branches make
 * that same call, so kind does not change what run does.
 */
package util.callbacks;

import app.rollout.d_2;

import w7.b_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final b_2 handler;
    public final d_2 payload;

    public CallbackRunnable(b_2 handler, d_2 payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.handler.a(this.payload);
                break;
            default:
                this.handler.a(this.payload);
                break;
        }
    }
}
