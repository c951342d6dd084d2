/*
 * Wraps one activity operation as a parameterless callable chosen by mode. Mode 3 closes the
 * screen without a result only while no database load is running, and returns Unit like the reset
 * branch.
 */
package detail.tasks

import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity

// mode: 0-2 view model providers, 3 leave the screen, otherwise reset the price boxes
class NotebookDetailActions(val activity: NotebookDetailProductActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> { if (!activity.viewModel.isDBLoadingNow()) activity.finishWithoutResult(); Unit }
        else -> { activity.binding.boxUnitPrice.resetBox(); activity.binding.boxDiscount.resetBox(); Unit }
    }
}
