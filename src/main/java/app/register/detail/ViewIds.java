package app.register.detail;

import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the detail
 * screen, whose dialogs are injected fields.
 */
public interface ViewIds {
    void injectDetailRegisterFragment(DetailRegisterFragment fragment);
}
