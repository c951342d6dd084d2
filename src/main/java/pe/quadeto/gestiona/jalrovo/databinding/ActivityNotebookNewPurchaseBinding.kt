package pe.quadeto.gestiona.jalrovo.databinding

/**
 * The binding of the new purchase activity under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias ActivityNotebookNewPurchaseBinding = databinding.NotebookNewPurchaseBinding
