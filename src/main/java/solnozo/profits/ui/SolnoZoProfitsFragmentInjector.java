package solnozo.profits.ui;

import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface SolnoZoProfitsFragmentInjector {
    void injectFragment(SolnoZoProfitsFragment fragment);
}
