package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity.contextaware.OnContextAvailableListener under the name the activity injector uses. */
public interface ContextListener extends OnContextAvailableListener {
}
