package pe.quadeto.gestiona.fenmevel.databinding

/**
 * The binding of the change plan's step three under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentStepThreeChangePlanBinding = app.ui.binding.SummaryRowsBinding
