package printers;

import pe.quadeto.gestiona.integrator_printers.PrintersFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface PrintersFragmentInjector {
    void injectFragment(PrintersFragment fragment);
}
