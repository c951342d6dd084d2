/*
 * Depending on kind, returns the fragment itself for 0; otherwise it acts and returns Unit. Kind 1
 * closes the screen unless a voucher is loading, and any other kind resets all boxes.
 */
package app.callbacks3

import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment

class VoucherTypeFragmentSource(
    private val fragment: VoucherTypeFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            1 -> {
                if (fragment.getViewModel().getIsVoucherLoading().not()) {
                    fragment.closeScreen()
                }
                Unit
            }
            else -> {
                fragment.resetAllBoxes()
                Unit
            }
        }
    }
}
