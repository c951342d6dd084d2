package a;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.datatransport.runtime.logging.Logging;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * R8-merged holder: k/n = Hilt DefaultViewModelFactories.getActivityFactory/getFragmentFactory,
 * p/i/g = datatransport Logging.getTag (private there, so written out)/e/d.
 */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory k(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory n(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static String p(String tag) {
        return "TRuntime." + tag;
    }

    public static void i(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static void g(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }
}
