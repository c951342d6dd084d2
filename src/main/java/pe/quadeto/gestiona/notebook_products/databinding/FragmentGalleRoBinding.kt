package pe.quadeto.gestiona.notebook_products.databinding

/**
 * The binding of the products list under the name its inflater piece reads: the screen's class (same layout).
 */
typealias FragmentGalleRoBinding = databinding.FragmentNotebookProductsBinding
