package pe.quadeto.gestiona.integrator_main.databinding

/**
 * The binding of the notebook no-permissions screen under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentNotebookNoPermissionsBinding = app.invoicing.binding.InvoicingTotalsBinding
