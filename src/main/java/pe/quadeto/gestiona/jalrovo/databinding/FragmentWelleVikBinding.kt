package pe.quadeto.gestiona.jalrovo.databinding

/**
 * The binding of the purchases list under the name its inflater piece reads: the screen's class (same layout).
 */
typealias FragmentWelleVikBinding = app.databinding2.PurchasesBinding
