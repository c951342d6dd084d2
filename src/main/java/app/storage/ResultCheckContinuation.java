package app.storage;

import base.Unit;
import bindings.ViewBindings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import coroutines.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A two-argument suspending predicate used as a Function2. Each invoke builds a fresh copy through
 * create, so current is never shared between calls.
 */
public final class ResultCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageResult $initialResult;
    public Object current;

    public ResultCheckContinuation(StorageResult initialResult, ContinuationImpl completion) {
        super(2, completion);
        this.$initialResult = initialResult;
    }

    @Override
    public final ContinuationImpl create(Object value, ContinuationImpl completion) {
        ResultCheckContinuation continuation = new ResultCheckContinuation(this.$initialResult, completion);
        continuation.current = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResultCheckContinuation)this.create((StorageResult)value, (ContinuationImpl)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewBindings.checkResult(result);
        StorageResult current = (StorageResult)this.current;
        StorageResult initialResult = this.$initialResult;
        // True while the state is still the initial one and that one is neither a value nor a group result.
        return !(initialResult instanceof ValueResult) && !(initialResult instanceof GroupViewHolder) && current == initialResult;
    }
}
