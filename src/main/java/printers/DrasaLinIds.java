/*
 * Copies printer-screen resource ids from R.id into static int fields when the class is first
 * initialized, in declaration order, so code can reach them through this holder. The fields are
 * neither final nor private, so they are not compile-time constants. Readers get the value held at
 * run time, and any code in the program can reassign one, after which this holder and R.id
 * disagree. Being abstract only blocks direct instances; every member is static.
 */
package printers;

import pe.quadeto.gestiona.R;

/**
 * View, action and destination ids of the printer screens (paired printer, Bluetooth and service
 * printers). No table in the tree gives their numbers, so each is the one aapt assigns.
 */
public abstract class DrasaLinIds {

    /**
     * Four action ids, as the R.id names read: drasaLinFragment and printersByBluetoothFragment
     * each paired with printerConfigurationV1Fragment and with printerConfigurationV2Fragment.
     */
    public static int action_drasaLinFragment_to_printerConfigurationV1Fragment = R.id.action_drasaLinFragment_to_printerConfigurationV1Fragment;

    public static int action_drasaLinFragment_to_printerConfigurationV2Fragment = R.id.action_drasaLinFragment_to_printerConfigurationV2Fragment;

    public static int action_printersByBluetoothFragment_to_printerConfigurationV1Fragment = R.id.action_printersByBluetoothFragment_to_printerConfigurationV1Fragment;

    public static int action_printersByBluetoothFragment_to_printerConfigurationV2Fragment = R.id.action_printersByBluetoothFragment_to_printerConfigurationV2Fragment;

    /**
     * Like the actions, each remaining field has exactly the name of the R.id entry it copies, so
     * renaming that id in the resources stops this class from compiling until the reference is
     * changed to match.
     */
    public static int btnAddDevice = R.id.btnAddDevice;

    public static int btnContactSupport = R.id.btnContactSupport;

    public static int cbDeviceSelected = R.id.cbDeviceSelected;

    public static int clActions = R.id.clActions;

    public static int clGartaTor = R.id.clGartaTor;

    public static int clHeader = R.id.clHeader;

    public static int clInitLoading = R.id.clInitLoading;

    public static int clItem = R.id.clItem;

    public static int clLoading = R.id.clLoading;

    public static int clSearchDevices = R.id.clSearchDevices;

    public static int clSecondLoading = R.id.clSecondLoading;

    public static int constraintLayout = R.id.constraintLayout;

    public static int ivChecked = R.id.ivChecked;

    public static int ivClose = R.id.ivClose;

    public static int ivDelete = R.id.ivDelete;

    public static int ivType = R.id.ivType;

    public static int pbLoading = R.id.pbLoading;

    public static int pbSecondLoading = R.id.pbSecondLoading;

    public static int printersByBluetoothFragment = R.id.printersByBluetoothFragment;

    public static int printersByServiceFragment = R.id.printersByServiceFragment;

    public static int rvGartaTor = R.id.rvGartaTor;

    public static int rvPrintersType = R.id.rvPrintersType;

    public static int swSearchDevices = R.id.swSearchDevices;

    public static int tvConnectedViaUSB = R.id.tvConnectedViaUSB;

    public static int tvDescription = R.id.tvDescription;

    public static int tvName = R.id.tvName;

    public static int tvSearchDevices = R.id.tvSearchDevices;

    public static int tvTitleConfigureTicketing = R.id.tvTitleConfigureTicketing;

    public static int tvType = R.id.tvType;

    public static int vLine = R.id.vLine;

    public static int vLineTop = R.id.vLineTop;
}
