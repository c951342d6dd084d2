/*
 * Coroutine body that calls the notification list view model's count of notifications not yet
 * checked. create makes a fresh instance bound to the same view model with a new continuation;
 * invoke builds one such instance, runs its body at once and returns Unit. The body contains no
 * suspension point, so one call runs it to the end.
 */
package synotro.actions;

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that refreshes the count of unchecked notifications.
 */
public final class NotificationCountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListNotebookNotificationsViewModel viewModel;

    public NotificationCountSuspendLambda(ListNotebookNotificationsViewModel listNotebookNotificationsViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        viewModel = listNotebookNotificationsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotificationCountSuspendLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, but create does not use its first argument.
        NotificationCountSuspendLambda lambda = (NotificationCountSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value holds a failure, so the count is skipped if the
        // coroutine resumed with an exception.
        ResultKt.throwOnFailure(obj);
        viewModel.countNotificationsNotChecking();
        return kotlin.Unit.INSTANCE;
    }
}
