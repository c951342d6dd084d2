package pe.quadeto.gestiona.drarotra.databinding

/**
 * The binding of the assigned-serials screen under the name its inflater builds: the class the screen reads
 * (same views).
 */
typealias FragmentFenteLioBinding = databinding.FragmentListScreenBinding
