package pe.quadeto.gestiona.notebook_balance.databinding

/**
 * The binding of the notebook balance screen under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias FragmentSolnoZoBinding = app.ui.binding2.RefreshListBinding
