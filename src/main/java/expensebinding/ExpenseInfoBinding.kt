package expensebinding

/**
 * The binding of the notebook expense detail screen under the name its inflater builds: the screen's class (same views, same
 * order), so the screen gets the class it reads.
 */
typealias ExpenseInfoBinding = app.ui.panes.PaneBinding
