package databinding

/**
 * The notebook dashboard's binding under the name its screen and inflater use: the drawer panel
 * binding (root drawer, app bar, store footer, product-type header, left list).
 */
typealias ActivityDashboardNotebookBinding = bindings.DrawerPanelBinding
