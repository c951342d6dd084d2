package app.solsarex.ui;

import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface DetailSolsaRexFragmentInjector {
    void injectFragment(DetailSolsaRexFragment fragment);
}
