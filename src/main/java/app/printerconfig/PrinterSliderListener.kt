package app.printerconfig

import com.google.android.material.slider.Slider
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment

/**
 * Clase para manejar los eventos de cambio de valor de los sliders en el [PrinterConfigurationV1Fragment].
 *
 * @param fragment El fragmento [PrinterConfigurationV1Fragment] que utiliza este listener.
 * @param isWidthSlider Indica si el slider es para el ancho de página (true) o el tamaño del logo (false).
 */
class PrinterSliderListener(
    private val fragment: PrinterConfigurationV1Fragment,
    private val isWidthSlider: Boolean
) {

    /**
     * Se ejecuta cuando el valor del slider cambia.
     *
     * - Si es un slider de ancho de página, ajusta el valor correspondiente.
     * - Si es un slider de tamaño del logo, ajusta el tamaño actualizado.
     *
     * @param slider El slider que originó el evento.
     * @param value El nuevo valor del slider.
     */
    fun onSliderValueChanged(slider: Slider, value: Float) {
        // A width change only stores the value. A logo change also calls updateLogoSize. The
        // slider argument is not used.
        if (isWidthSlider) fragment.paperWidth = value
        else {
            fragment.logoSize = value
            fragment.updateLogoSize()
        }
    }
}
