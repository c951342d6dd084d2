package income.balance.load;

import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface SolnoZoIncomeFragmentInjector {
    void injectFragment(SolnoZoIncomeFragment fragment);
}
