/*
 * Supplies the activity's view model factory, store or creation extras for type 0, 1 or anything
 * else, returned untyped.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity

class SelectProductVoucherViewModelProvider(
        private val activity: SelectProductVoucherActivity,
        private val type: Int
) : () -> Any
{

    override operator fun invoke(): Any = when (type)
    {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }

}
