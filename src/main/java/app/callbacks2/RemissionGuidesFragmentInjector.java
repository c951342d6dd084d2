package app.callbacks2;

import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface RemissionGuidesFragmentInjector {
    void injectFragment(RemissionGuidesFragment fragment);
}
