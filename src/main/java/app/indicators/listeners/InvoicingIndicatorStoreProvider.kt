/*
 * Supplies the host activity's ViewModelStore, creation extras or factory for cases 0 to 2,
 * scoping view models to the activity; requireActivity throws if the fragment is detached. Other
 * cases return the fragment.
 */
package app.indicators.listeners

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment

class InvoicingIndicatorStoreProvider(
    val fragment: InvoicingIndicatorFragment,
    val case: Int) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any =
        when (case) {
            0 -> this.fragment.requireActivity().viewModelStore
            1 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            2 -> this.fragment.requireActivity().defaultViewModelProviderFactory
            else -> this.fragment
        }
}
