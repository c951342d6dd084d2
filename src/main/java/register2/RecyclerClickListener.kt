/*
 * Click handler for an ItemHolder: kind 0 toggles the row at the holder's layout position, and any
 * other kind calls sharedViewPool only when that position lies inside owner.items.
 */
package register2

import android.view.View

class RecyclerClickListener(
    val owner: RegisterDetailAdapter,
    val target: ItemHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> RegisterDetailAdapter.toggleRegisterOpened(owner, target.layoutPosition)
            else -> {
                val pos = target.layoutPosition
                if (pos >= 0 && pos < owner.items.size) {
                    owner.sharedViewPool()
                }
            }
        }
    }
}
