package pe.quadeto.gestiona.common.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose list does not scroll on its own: the nested lists that use it sit
 * inside a scrolling list (or screen), which scrolls instead.
 */
class DisableScrollLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun canScrollVertically(): Boolean = false
}
