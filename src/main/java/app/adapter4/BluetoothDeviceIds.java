package app.adapter4;

import pe.quadeto.gestiona.R;

/**
 * Layout and view ids of the Bluetooth device row (mode 0 of MultiTypeAdapter). No table in the
 * tree gives their numbers, so each is the one aapt assigns.
 */
public abstract class BluetoothDeviceIds {

    public static int item_bluetooth_device_v1 = R.layout.item_bluetooth_device_v1;

    public static int tvBondState = R.id.tvBondState;

    public static int tvMacAddress = R.id.tvMacAddress;

    public static int tvName = R.id.tvName;

    public static int vLine = R.id.vLine;
}
