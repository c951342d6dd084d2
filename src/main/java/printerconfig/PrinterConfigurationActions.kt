/*
 * Implements the fragment's UI handlers as one function object, with `kind` picking what `value`
 * means and which views or view model calls it drives. Kinds 0–2 render observed state: the
 * loading overlay, the chosen device name and the stored slider settings. Kind 3 starts a
 * Bluetooth connection that will print a given bitmap. Kinds 4, 5 and the rest handle back
 * navigation, saving and the test-print request.
 */
package printerconfig

import android.graphics.Bitmap
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import kotlin.math.abs
import pe.quadeto.gestiona.common.SliderPrinterInformationEnum
import pe.quadeto.gestiona.common.SliderPrinterPaperEnum
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.PrinterConfiguration
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment

class PrinterConfigurationActions(val fragment: PrinterConfigurationV2Fragment, val kind: Int): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? { when(kind) {
        // Kind 0: `value` must be a `Boolean` that sets the loading overlay's visibility.
        0 -> { CommonHelpers.setVisibilityFromBoolean(value as Boolean, false, 1, null, fragment.binding.clLoading) }
        1 -> {
            // Kind 1: the device may be null, and a null or blank name falls back to
            // `EmptyStringSupplier`.
            value as GartaTor?
            fragment.binding.tvBluetoothName.setText((value?.name).ifNullOrBlank(EmptyStringSupplier))
        }
        2 -> {
            value as PrinterConfiguration
            fragment.binding.srlPrinterConfiguration.isRefreshing = false
            fragment.binding.clPrinterConfiguration.visible()

            // A missing ticket configuration falls back to each slider's DEFAULT value.
            val paperDelta = value.ticketConfiguration?.paperWidthDelta ?: SliderPrinterPaperEnum.DEFAULT.value
            val informationDelta = value.ticketConfiguration?.informationSizeDelta ?: SliderPrinterInformationEnum.DEFAULT.value

            // A stored value outside the default bounds widens the slider range symmetrically around zero
            if (paperDelta in SliderPrinterPaperEnum.MIN.value..SliderPrinterPaperEnum.MAX.value) {
                // Range bounds are set before `value` so the assigned value always lies inside the
                // slider's range.
                fragment.binding.sbPaperWidth.valueFrom = (SliderPrinterPaperEnum.MIN.value).toFloat()
                fragment.binding.sbPaperWidth.valueTo = (SliderPrinterPaperEnum.MAX.value).toFloat()
                fragment.binding.sbPaperWidth.value = (paperDelta).toFloat()
            }
            else {
                // For example, a stored delta of -8 outside the default bounds gives a slider from
                // -8 to 8, with the thumb at -8.
                fragment.binding.sbPaperWidth.valueFrom = (-abs(paperDelta)).toFloat()
                fragment.binding.sbPaperWidth.valueTo = (abs(paperDelta)).toFloat()
                fragment.binding.sbPaperWidth.value = (paperDelta).toFloat()
            }

            if (informationDelta in SliderPrinterInformationEnum.MIN.value..SliderPrinterInformationEnum.MAX.value) {
                fragment.binding.sbInformationSize.valueFrom = (SliderPrinterInformationEnum.MIN.value).toFloat()
                fragment.binding.sbInformationSize.valueTo = (SliderPrinterInformationEnum.MAX.value).toFloat()
                fragment.binding.sbInformationSize.value = (informationDelta).toFloat()
            }
            else {
                fragment.binding.sbInformationSize.valueFrom = (-abs(informationDelta)).toFloat()
                fragment.binding.sbInformationSize.valueTo = (abs(informationDelta)).toFloat()
                fragment.binding.sbInformationSize.value = (informationDelta).toFloat()
            }
        }

        3 -> {
            value as Bitmap
            // A new callback carrying this bitmap is installed before `onStart`, so connection
            // events raised by that call reach it.
            fragment.bluetooth.setDeviceCallback(PrinterDeviceCallbackHandler(fragment, value))
            // The address comes from the view model's current device and may be null when none is
            // set.
            fragment.bluetooth.onStart(fragment.viewModel.tempGartaTorValue?.address)
        }
        // Back navigation is ignored while loading, so a running print or save is not left behind.
        4 -> { if (! fragment.viewModel.getIsLoading()) fragment.findNavController().navigateUp() }
        5 -> {
            // Slider values are floats; `toInt` truncates toward zero before saving.
            val paper = fragment.binding.sbPaperWidth.value.toInt()
            val information = fragment.binding.sbInformationSize.value.toInt()
            fragment.viewModel.savePrinterConfiguration(paper, information)
        }

        else -> {
            // Any other kind requests a test print: with Bluetooth permissions already held it
            // goes straight to the view model, otherwise the permission launcher's callback
            // decides what follows.
            if (fragment.hasPermissionBluetooth(fragment.permissionsBluetooth)) { fragment.viewModel.getTicketToTest() }
            else { fragment.permissionLauncher.launch(fragment.permissionsBluetooth) }
        }
    }
        // Every kind returns `Unit`; the result carries no information.
        return Unit
    }

}
