package pe.quadeto.gestiona.integrator_printers.databinding

/**
 * The binding of the printer configuration (v2) screen under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias FragmentPrinterConfigurationV2Binding = app.ui.bindings3.FilterBinding
