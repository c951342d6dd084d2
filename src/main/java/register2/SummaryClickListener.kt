/*
 * Click handler for a SummaryViewHolder: kind 0 toggles the row at its layout position. Any other
 * kind reads the SummaryServiceRegister at that position and sends its control voucher to
 * owner.onEditClick, or else sends its quotation to onDetailClick.
 */
package register2

import android.view.View

import pe.quadeto.gestiona.common.model.SummaryServiceRegister

class SummaryClickListener(
    val owner: RegisterDetailAdapter,
    val summaryHolder: SummaryViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> RegisterDetailAdapter.toggleRegisterOpened(owner, summaryHolder.layoutPosition)
            else -> {
                val pos = summaryHolder.layoutPosition
                if (pos < 0 || pos >= owner.items.size) return

                val item = owner.items[pos] as SummaryServiceRegister
                val quotation = item.registerType?.quotation
                val voucher = item.registerType?.controlVoucher
                val unused = voucher?.run {
                    owner.onEditClick(this)
                }

                // The quotation path runs when there is no voucher or when onEditClick yields
                // null; if the quotation is null too, nothing happens.
                if (unused == null) {
                    quotation?.let(owner.onDetailClick::invoke)
                }
            }
        }
    }
}
