package notebook.balance.outflows;

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface SolnoZoOutflowsFragmentInjector {
    void injectFragment(SolnoZoOutflowsFragment fragment);
}
