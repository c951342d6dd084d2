/*
 * Runs CompressUtil.processBitmap as the body of a coroutine lambda and returns its result for the
 * stored context, image path and scale. invoke builds a new instance bound to the given
 * continuation through create, then runs invokeSuspend on it at once.
 */
package app.background.tasks;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import pe.quadeto.gestiona.common.util.CompressUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapProcessingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final String imagePath;

    public final double scale;

    public BitmapProcessingTask(final Context context, final String imagePath, final double scale, final kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 contract: a receiver object plus the continuation.
        super(2, continuation);
        this.context = context;
        this.imagePath = imagePath;
        this.scale = scale;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object object, final kotlin.coroutines.Continuation continuation) {
        // The receiver argument is dropped, and only the three captured values carry over to the
        // copy.
        return new BitmapProcessingTask(this.context, this.imagePath, this.scale, continuation);
    }

    @Override
    public final Object invoke(final Object object, final Object o) {
        return ((BitmapProcessingTask) this.create(object, (kotlin.coroutines.Continuation) o)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here before any work is done. On
        // success the body runs to the end in one call, without suspending.
        ResultKt.throwOnFailure(o);
        final CompressUtil compressUtil = CompressUtil.INSTANCE;
        return compressUtil.processBitmap(this.context, this.imagePath, this.scale);
    }
}
