/*
 * Returns, on each call, one view-model owner part of the fragment's host activity chosen by kind:
 * 0 the store, 1 the creation extras, 2 the factory, and any other kind the fragment itself.
 */
package app.reports

import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import kotlin.jvm.internal.Lambda

class ActivityOwnerProvider(
    private val fragment: NotebookDocumentReportsFragment,
    private val kind: Int
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        return when (kind){
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
