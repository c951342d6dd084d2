/*
 * Returns one of the activity's ViewModel parts by selector: 0 gives its default factory, 1 its
 * store, and any other value its default creation extras.
 */
package pribevo

import pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity

internal class DeliveryInfoViewModelProvider(
    private val activity: PribeVoActivity,
    private val selector: Int
) : () -> Any {

    override fun invoke(): Any {
        return when(selector){
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
