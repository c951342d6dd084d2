package app.gallero.welcome;

import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface WelcomeGalleRoFragmentInjector {
    void injectFragment(WelcomeGalleRoFragment fragment);
}
