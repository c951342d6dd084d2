package app.garvonex.resources;

import pe.quadeto.gestiona.jalrovo.PurchasesFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface PurchasesFragmentInjector {
    void injectFragment(PurchasesFragment fragment);
}
