/*
 * Holds the saved state of ClientViewHolder.writeFile while it is suspended. savedHolder, the
 * target File and the two FileOutputStream fields keep its locals, so writing can continue with
 * the same streams after resumption. label marks the resume point, result receives the resumed
 * value, and invokeSuspend re-enters writeFile with a null argument.
 */
package app.storage;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public ClientViewHolder savedHolder;
    public File file;
    public FileOutputStream output;
    public FileOutputStream stream;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public WriteFileContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.writeFile(null, this);
    }
}
