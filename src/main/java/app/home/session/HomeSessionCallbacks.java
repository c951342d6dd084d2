/*
 * Adapts a Task listener pair to HomeSessionViewModel. Completion and failure each forward to a
 * static handler on the view model, passing the stored model along with the task or the exception.
 */
package app.home.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel;

// Callbacks implementation
public final class HomeSessionCallbacks implements OnCompleteListener, OnFailureListener {

    /**
     * The view model that every callback forwards to.
     */
    public final HomeSessionViewModel model;

    public HomeSessionCallbacks(HomeSessionViewModel model) {
        this.model = model;
    }

    @Override
    public void onComplete(Task task) {
        HomeSessionViewModel.onDeviceTokenComplete(model, task);
    }

    @Override
    public void onFailure(Exception e) {
        HomeSessionViewModel.onDeviceTokenFailure(model, e);
    }

}
