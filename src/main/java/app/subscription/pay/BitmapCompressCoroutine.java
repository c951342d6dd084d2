/*
 * Suspend block that compresses the image at a path by a scale factor through
 * CompressUtil.processBitmap, using the context, path and scale captured at construction. invoke
 * creates a fresh copy bound to the given continuation and runs its single step.
 */
package app.subscription.pay;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutines3.ContextProvider;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pe.quadeto.gestiona.common.util.CompressUtil;
import kotlin.ResultKt;

public final class BitmapCompressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String path;
    public final double scale;

    public BitmapCompressCoroutine(Context context, String path, double scale, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.path = path;
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapCompressCoroutine(this.context, this.path, this.scale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a ContextProvider, or the cast throws. Unit is passed in to start the
        // body.
        return ((BitmapCompressCoroutine) create((ContextProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work. Otherwise the processBitmap return value is
        // the block's result, with no suspension point.
        ResultKt.throwOnFailure(result);
        return CompressUtil.INSTANCE.processBitmap(this.context, this.path, this.scale);
    }
}
