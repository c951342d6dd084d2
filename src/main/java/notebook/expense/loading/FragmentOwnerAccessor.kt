/*
 * Returns the hosting activity's view-model store, creation extras or provider factory, chosen by
 * kind, or the fragment itself for any other kind. Each activity lookup uses requireActivity,
 * which throws if the fragment is not attached.
 */
package notebook.expense.loading

import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment

class FragmentOwnerAccessor(
    private val fragment: NotebookExpenseFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
