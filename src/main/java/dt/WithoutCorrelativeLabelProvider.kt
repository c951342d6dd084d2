package dt

import pe.quadeto.gestiona.common.R

/**
 * Supplies the label shown when there is no correlative number.
 */
internal class WithoutCorrelativeLabelProvider(private val fragment: PurchaseEditVoucherFragment) : () -> String {
    /**
     * The string is read on every call, so the fragment must be attached to a context when this is
     * invoked.
     */
    override fun invoke(): String = fragment.getString(R.string.txt_without_correlative)
}
