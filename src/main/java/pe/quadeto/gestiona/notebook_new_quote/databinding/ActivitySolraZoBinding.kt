package pe.quadeto.gestiona.notebook_new_quote.databinding

/**
 * The notebook quote activity's binding under the name its inflater builds: the screen's class (root, content root,
 * free sign-up frame, subscription frame), so the activity gets the class it reads.
 */
typealias ActivitySolraZoBinding = app.delivery.binding.DeliveryPanelsBinding
