package app.base;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import pe.quadeto.gestiona.common.base.GlobalBaseFragment;

/**
 * Passes the binding inflater to the global base; adds the navigation its screens call.
 */
public abstract class BaseFragment<T extends ViewBinding> extends GlobalBaseFragment<T> {

    private Dialog loadingDialog;

    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> merger){
        super(merger);
    }

    /**
     * Navigates only while the current destination still has the action, so a second tap made
     * before the first navigation ends is ignored instead of failing.
     */
    public final void navigateIgnoringDuplicates(NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }

    /**
     * The nav controller of the host this screen sits in, read as navController from Kotlin.
     */
    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Shows the screen's blocking progress dialog while its view model loads; a call while it shows does nothing.
     */
    public void showLoading() {
        showLoading(false);
    }

    public void showLoading(boolean cancelable) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        loadingDialog = new Dialog(requireContext());
        loadingDialog.setContentView(new ProgressBar(loadingDialog.getContext()));
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * The form the indicator screens call the loading dialog in.
     */
    public void showProgress(boolean show) {
        if (show) showLoading(false);
        else hideLoading();
    }

}
