package pe.quadeto.gestiona.drarotra.databinding

/**
 * The binding of the sellers screen under the name its inflater piece builds: the class the screen reads
 * (fragment_sellers, same views).
 */
typealias FragmentSellersBinding = databinding.FragmentSellersBinding
