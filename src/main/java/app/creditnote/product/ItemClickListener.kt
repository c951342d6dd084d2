/*
 * Routes a click on a VoucherDetailAdapter row by action: ACTION_OPEN_CLOSE toggles the opened
 * state at the holder's layout position, and any other value calls onEditClick.
 */
package app.creditnote.product

import android.view.View

class ItemClickListener(
    private val presenter: VoucherDetailAdapter,
    private val holder: PaymentQuoteAltHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_OPEN_CLOSE -> {
                VoucherDetailAdapter.toggleOpened(presenter, holder.layoutPosition)
            }

            else -> {
                // Edit is skipped when the position no longer indexes an item, such as a stale
                // click.
                if (holder.layoutPosition in presenter.items.indices
                ) {
                    presenter.onEditClick()
                }
            }
        }
    }

    companion object {
        const val ACTION_OPEN_CLOSE = 0
    }
}
