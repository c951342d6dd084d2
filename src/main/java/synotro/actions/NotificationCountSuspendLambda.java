package synotro.actions;

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel;

import app.coroutines3.v_2;

/**
 * Coroutine body that refreshes the count of unchecked notifications.
 */
public final class NotificationCountSuspendLambda extends gb.i_2 implements nb.p_2 {

    public final ListNotebookNotificationsViewModel viewModel;

    public NotificationCountSuspendLambda(ListNotebookNotificationsViewModel listNotebookNotificationsViewModel, eb.d_2 continuation) {
        // 2 matches the two arguments invoke receives: scope and continuation.
        super(2, continuation);
        viewModel = listNotebookNotificationsViewModel;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        // obj is ignored. Each call builds a fresh instance holding the same view model.
        return new NotificationCountSuspendLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationCountSuspendLambda lambda = (NotificationCountSuspendLambda) create((v_2) scope, (eb.d_2) continuation);
        ab.l_2 unit = ab.l_2.a;
        // The result of invokeSuspend is discarded, and invoke always returns the unit value.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSuspended = fb.a_2.COROUTINE_SUSPENDED;
        v2.d_2.P(obj);
        viewModel.countNotificationsNotChecking();
        return ab.l_2.a;
    }
}
