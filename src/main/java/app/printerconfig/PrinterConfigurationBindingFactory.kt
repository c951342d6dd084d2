package app.printerconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentPrinterConfigurationV1Binding

/**
 * Objeto para inflar el layout de [FragmentPrinterConfigurationV1Binding] mediante ViewBinding.
 */
internal object PrinterConfigurationBindingFactory {
    /**
     * Función para inflar el layout de [FragmentPrinterConfigurationV1Binding].
     *
     * Recibe el inflador utilizado para instanciar la vista del fragmento, el contenedor opcional
     * en el que se añadirá la vista generada y si la vista generada debe ser añadida al contenedor.
     *
     * Devuelve una instancia de [FragmentPrinterConfigurationV1Binding] que representa la vista inflada.
     */
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrinterConfigurationV1Binding =
        FragmentPrinterConfigurationV1Binding::inflate
}
