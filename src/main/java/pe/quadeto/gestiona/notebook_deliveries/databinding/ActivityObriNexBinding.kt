package pe.quadeto.gestiona.notebook_deliveries.databinding

/**
 * The notebook delivery info activity's binding under the name its inflater builds: the screen's class (root, content
 * root, free sign-up frame, subscription frame), so the activity gets the class it reads.
 */
typealias ActivityObriNexBinding = ui.layout.bindings.TwoPanelFramesBinding
