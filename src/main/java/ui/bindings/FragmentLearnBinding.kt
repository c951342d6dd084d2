package ui.bindings

/**
 * The binding of the learn screen under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentLearnBinding = ui.bindings.ListLayoutBinding
