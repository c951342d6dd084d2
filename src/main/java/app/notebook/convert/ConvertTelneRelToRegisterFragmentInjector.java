package app.notebook.convert;

import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface ConvertTelneRelToRegisterFragmentInjector {
    void injectFragment(ConvertTelneRelToRegisterFragment fragment);
}
