/*
 * Holds the saved state of ClientViewHolder.readFile while it is suspended. savedHolder and the
 * open FileInputStream are kept here so reading can continue with the same stream after
 * resumption. label marks the resume point, result receives the resumed value, and invokeSuspend
 * re-enters readFile.
 */
package app.storage;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {
    public ClientViewHolder savedHolder;
    public FileInputStream input;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public ReadFileContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.readFile(this);
    }
}
