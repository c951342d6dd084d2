/*
 * Bridges a Play services Task to ConfirmPlanViewModel: both listener callbacks forward to static
 * view model handlers, passing the view model captured at construction.
 */
package app.confirmplan;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel;

public final class ConfirmPlanCallbacks implements OnCompleteListener, OnFailureListener {
    public final ConfirmPlanViewModel viewModel;

    public ConfirmPlanCallbacks(final ConfirmPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task task) {
        // Completion listeners also run when a task fails, so a failed task registered with both
        // listeners reaches both handlers.
        ConfirmPlanViewModel.onDeviceTokenTaskComplete(viewModel, task);
    }

    @Override
    public void onFailure(Exception exception) {
        ConfirmPlanViewModel.onDeviceTokenTaskFailed(viewModel, exception);
    }
}
