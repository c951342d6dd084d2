package pe.quadeto.gestiona.notebook_registers.databinding

/**
 * The binding of the registers list under the name its inflater piece builds: the screen's class (same layout, same views).
 */
typealias FragmentRegistersBinding = databinding.FragmentRegistersBinding
