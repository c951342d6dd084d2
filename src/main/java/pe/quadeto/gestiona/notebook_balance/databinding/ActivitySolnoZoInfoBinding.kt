package pe.quadeto.gestiona.notebook_balance.databinding

/**
 * The binding of the balance detail activity under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias ActivitySolnoZoInfoBinding = databinding.ActivityContainerFrameLayoutBinding
