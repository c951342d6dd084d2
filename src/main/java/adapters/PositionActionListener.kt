/*
 * Click listener that reads a ToggleViewHolder's layoutPosition at click time and hands it to a
 * DetailMultiTypeAdapter. Variant 0 goes to dispatchPrimaryClick, and any other variant goes to
 * dispatchSecondaryClick.
 */
package adapters

import android.view.View
import app.detail.adapter.DetailMultiTypeAdapter

class PositionActionListener(
    private val owner: DetailMultiTypeAdapter,
    private val presenter: ToggleViewHolder,
    private val variant: Int,
) : View.OnClickListener {

    // Forwards the holder's current adapter position to the owning adapter.
    override fun onClick(view: View) {
        when (variant) {
            0 -> DetailMultiTypeAdapter.dispatchPrimaryClick(owner, presenter.layoutPosition)
            else -> DetailMultiTypeAdapter.dispatchSecondaryClick(owner, presenter.layoutPosition)
        }
    }
}
