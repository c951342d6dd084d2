package app.invoicing.tooltips3

import pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainActivity

// kind 0 gives the factory, 1 the store, anything else the creation extras
class TooltipActivityViewModelAccessor(private val activity: InvoicingTooltipMainActivity, private val kind: Int) : () -> Any {

    /**
     * The result is Any, so callers must cast it to the type their kind selects.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
