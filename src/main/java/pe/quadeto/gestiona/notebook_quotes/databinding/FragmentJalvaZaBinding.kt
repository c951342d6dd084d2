package pe.quadeto.gestiona.notebook_quotes.databinding

/**
 * The binding of the notebook quotes list under the name its inflater piece binds: the screen's class (same layout).
 */
typealias FragmentJalvaZaBinding = app.ui.screens.JalvaZaBinding
