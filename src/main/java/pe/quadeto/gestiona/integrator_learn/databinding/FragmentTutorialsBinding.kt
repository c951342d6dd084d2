package pe.quadeto.gestiona.integrator_learn.databinding

/**
 * The binding of the tutorials list under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentTutorialsBinding = ui.bindings.ContentBinding
