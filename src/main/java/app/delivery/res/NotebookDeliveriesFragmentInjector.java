package app.delivery.res;

import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface NotebookDeliveriesFragmentInjector {
    void injectFragment(NotebookDeliveriesFragment fragment);
}
