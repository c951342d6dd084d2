/*
 * Lets one object serve as both the completion and the failure callback of a task. It forwards
 * each outcome, with its stored LogInViewModel, to that class's static onDeviceTokenComplete or
 * onDeviceTokenFailure.
 */
package app.login;

import callbacks.CompletionCallback;
import callbacks.FailureCallback;
import callbacks.TaskResult;
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel;

public final class LogInCallbacks implements CompletionCallback, FailureCallback {
    public final LogInViewModel viewModel;

    public LogInCallbacks(LogInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted(TaskResult task) {
        LogInViewModel.onDeviceTokenComplete(viewModel, task);
    }

    @Override
    public void onFailed(Exception exception) {
        LogInViewModel.onDeviceTokenFailure(viewModel, exception);
    }
}
