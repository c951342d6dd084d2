package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewTypeDividerBinding

/**
 * A group of sales documents (MultiTypeAdapter type 1): its nested list (firstView), name
 * (secondView) and separator (thirdView). The nested lists share viewPool across rows.
 */
class GroupSalesDocumentHolder(val adapter: MultiTypeAdapter, val binding: ViewTypeDividerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val viewPool = RecyclerView.RecycledViewPool()
}
