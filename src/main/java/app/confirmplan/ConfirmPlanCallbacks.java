package app.confirmplan;

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel;

/**
 * Routes task completion and failure to ConfirmPlanViewModel's static handlers, always with the
 * view model given at construction.
 */
public final class ConfirmPlanCallbacks implements w5.c_2, w5.d_2 {
    public final ConfirmPlanViewModel viewModel;

    public ConfirmPlanCallbacks(final ConfirmPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void d(w5.g task) {
        ConfirmPlanViewModel.onDeviceTokenTaskComplete(viewModel, task);
    }

    @Override
    public void m(Exception exception) {
        ConfirmPlanViewModel.onDeviceTokenTaskFailed(viewModel, exception);
    }
}
