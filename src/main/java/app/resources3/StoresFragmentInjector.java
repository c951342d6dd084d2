package app.resources3;

import pe.quadeto.gestiona.drarotra.StoresFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface StoresFragmentInjector {
    void injectFragment(StoresFragment fragment);
}
