package pe.quadeto.gestiona.notebook_expenses.databinding

/**
 * The binding of the expense confirmation under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias FragmentConfirmNotebookExpenseBinding = app.ui.panes.FragmentSimpleButtonBinding
