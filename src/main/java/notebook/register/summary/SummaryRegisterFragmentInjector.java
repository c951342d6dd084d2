package notebook.register.summary;

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface SummaryRegisterFragmentInjector {
    void injectFragment(SummaryRegisterFragment fragment);
}
