package pe.quadeto.gestiona.notebook_deliveries.databinding

/**
 * The binding of the notebook deliveries list under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias FragmentNotebookDeliveriesBinding = ui.layout.bindings.ListWithSpinnerBinding
