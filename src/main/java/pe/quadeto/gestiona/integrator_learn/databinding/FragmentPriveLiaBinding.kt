package pe.quadeto.gestiona.integrator_learn.databinding

/**
 * The binding of the learn settings (PriveLia) under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentPriveLiaBinding = ui.bindings.SwitchesBinding
