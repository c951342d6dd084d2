package app.store.sync;

import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface StoreFunctionalitiesFragmentInjector {
    void injectFragment(StoreFunctionalitiesFragment fragment);
}
