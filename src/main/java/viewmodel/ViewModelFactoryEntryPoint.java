package viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name the activity component
 * implements: buildViewModelMap is getHiltInternalFactoryFactory. The activity's Hilt view-model
 * factory asks the component for it.
 */
public interface ViewModelFactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    DefaultViewModelFactories.InternalFactoryFactory buildViewModelMap();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return buildViewModelMap();
    }
}
