package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNotebookGraphicByTotalOutflowsBinding

/** The outflows chart row; its legend list keeps its recycled views here across binds. */
class GraphicByTotalOutflowsViewHolder(val binding: ItemNotebookGraphicByTotalOutflowsBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    val viewPool = RecyclerView.RecycledViewPool()
}
