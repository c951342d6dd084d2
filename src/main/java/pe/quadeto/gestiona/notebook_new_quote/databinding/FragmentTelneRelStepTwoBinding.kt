package pe.quadeto.gestiona.notebook_new_quote.databinding

/**
 * The binding of the notebook quote's step two under the name its inflater piece binds: the screen's class (same layout).
 */
typealias FragmentTelneRelStepTwoBinding = databinding.NotebookQuoteStepTwoBinding
