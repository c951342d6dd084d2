package app.newserial;

import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the screen,
 * whose two serial dialogs are injected fields.
 */
public interface AssignNewSerialEntryPoint {
    void injectAssignNewSerialFragment(AssignNewSerialFragment fragment);
}
