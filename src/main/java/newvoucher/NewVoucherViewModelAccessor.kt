/*
 * Returns NewVoucherActivity's view-model pieces on demand: kind 0 the default factory, kind 1 the
 * store, and any other kind the creation extras.
 */
package newvoucher

import pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity

class NewVoucherViewModelAccessor(val activity: NewVoucherActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
