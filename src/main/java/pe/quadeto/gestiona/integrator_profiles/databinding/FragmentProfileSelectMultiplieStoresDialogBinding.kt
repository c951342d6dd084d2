package pe.quadeto.gestiona.integrator_profiles.databinding

/**
 * The binding of the multiple-store selection dialog under the name its inflater builds: the class the dialog
 * reads (same views, same order).
 */
typealias FragmentProfileSelectMultiplieStoresDialogBinding = app.ui.bindings.ListScreenBinding
