package app.report.resource;

import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface BraraRaFragmentInjector {
    void injectFragment(BraraRaFragment fragment);
}
