package printerresources;

import pe.quadeto.gestiona.R;

/**
 * Action ids of the Bluetooth printer configuration (v1) screen. No table in the tree gives their
 * numbers, so each is the one aapt assigns.
 */
public abstract class PrinterViewIds {

    public static int action_printerConfigurationV1Fragment_to_printersFragment = R.id.action_printerConfigurationV1Fragment_to_printersFragment;
}
