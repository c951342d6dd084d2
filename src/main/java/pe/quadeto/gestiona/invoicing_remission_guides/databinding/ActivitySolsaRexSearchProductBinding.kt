package pe.quadeto.gestiona.invoicing_remission_guides.databinding

/**
 * The product search screen's binding is app.binding2.SearchListBinding, the class the screen
 * reads; its inflater builds it under this name (root, search box, container, loading and
 * search-loading layers, close icon, list, swipe layout in the same order).
 */
typealias ActivitySolsaRexSearchProductBinding = app.binding2.SearchListBinding
