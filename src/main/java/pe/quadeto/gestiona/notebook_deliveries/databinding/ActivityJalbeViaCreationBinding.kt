package pe.quadeto.gestiona.notebook_deliveries.databinding

/**
 * The binding of the notebook delivery creation screen under the name its inflater builds: the screen's class (same views, same
 * order), so the screen gets the class it reads.
 */
typealias ActivityJalbeViaCreationBinding = ui.layout.bindings.TwoPanelBinding
