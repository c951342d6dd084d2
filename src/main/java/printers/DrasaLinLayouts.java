package printers;

import pe.quadeto.gestiona.R;

/**
 * Layouts of the printer screens. No table in the tree gives their numbers, so each is the one aapt
 * assigns.
 */
public abstract class DrasaLinLayouts {

    public static int fragment_printers = R.layout.fragment_printers;

    public static int fragment_printers_by_bluetooth = R.layout.fragment_printers_by_bluetooth;

    public static int fragment_printers_by_service = R.layout.fragment_printers_by_service;

    public static int item_bluetooth_device_v2 = R.layout.item_bluetooth_device_v2;
}
