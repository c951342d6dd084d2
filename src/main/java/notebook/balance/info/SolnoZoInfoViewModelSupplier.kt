package notebook.balance.info

import pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity

// type selects which of the activity's view model sources is returned.
class SolnoZoInfoViewModelSupplier(val activity: SolnoZoInfoActivity, val type: Int) : () -> Any {

    /**
     * Any type other than 0 or 1 returns the creation extras.
     */
    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
