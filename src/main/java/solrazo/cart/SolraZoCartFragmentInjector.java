package solrazo.cart;

import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface SolraZoCartFragmentInjector {
    void injectFragment(SolraZoCartFragment fragment);
}
