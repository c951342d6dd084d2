/*
 * Supplies one of the activity's ViewModel hooks chosen by selector: 0 gives the default factory,
 * 1 the store, 2 the creation extras, and any other value finishes the activity after its
 * transition.
 */
package app.invoicing.client

import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(private val activity: InvoicingSearchListClientActivity, private val selector:Int):Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when(selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> { activity.supportFinishAfterTransition() }
        }
    }
}
