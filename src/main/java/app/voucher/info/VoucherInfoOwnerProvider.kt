/*
 * Returns the activity's default view model factory for actionId 0, its view model store for 1,
 * and its default creation extras for any other id.
 */
package app.voucher.info

import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity

internal class VoucherInfoOwnerProvider(
    private val activity: VoucherInfoActivity,
    private val actionId: Int
) : Function0<Any> {
    override fun invoke(): Any = when (actionId) {
        0 -> {
            activity.defaultViewModelProviderFactory
        }

        1 -> {
            activity.viewModelStore
        }

        else -> {
            activity.defaultViewModelCreationExtras
        }
    }
}
