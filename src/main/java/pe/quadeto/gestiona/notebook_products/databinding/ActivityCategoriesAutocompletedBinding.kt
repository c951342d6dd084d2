package pe.quadeto.gestiona.notebook_products.databinding

/**
 * The binding of the categories autocomplete screen under the name its inflater builds: the screen's class (same views, same
 * order), so the Hilt base hands the screen the class it reads.
 */
typealias ActivityCategoriesAutocompletedBinding = app.ui.binding6.AutoCompleteListBinding
