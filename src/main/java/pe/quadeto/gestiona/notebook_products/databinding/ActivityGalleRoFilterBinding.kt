package pe.quadeto.gestiona.notebook_products.databinding

/**
 * The binding of the products filter under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias ActivityGalleRoFilterBinding = databinding.ActivityNotebookProductsFilterBinding
