package detailsummary.callbacks;

import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface DetailSummaryProductFragmentInjector {
    void injectFragment(DetailSummaryProductFragment fragment);
}
