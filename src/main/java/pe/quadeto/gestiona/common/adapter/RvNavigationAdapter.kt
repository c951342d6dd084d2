/*
 * Shows navigation entries, each with a name and a drawable, and a divider line above every row
 * but the first. update replaces the contents and redraws all rows. A tap maps the holder's
 * current position back to its item and passes both to callback1.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.databinding.ItemIntegratorNavigateBinding
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ItemGenericNavigate

@SuppressLint("NotifyDataSetChanged")
class RvNavigationAdapter(
    private var listItemGenericNavigates: MutableList<ItemGenericNavigate> = mutableListOf(),
    private val callback1: (ItemGenericNavigate, Int) -> Unit,
) : RecyclerView.Adapter<RvNavigationAdapter.ItemNavigationViewHolder>() {
    fun selectGroupByPosition(layoutPosition: Int) {
        // Checking against itemCount rejects -1 when the holder has no position.
        if (layoutPosition < 0 || layoutPosition >= itemCount) return
        val neighborhood: ItemGenericNavigate = listItemGenericNavigates[layoutPosition]
        callback1.invoke(neighborhood, layoutPosition)
    }

    override fun getItemCount() = listItemGenericNavigates.size

    /**
     * Returns the backing list itself as a read-only view, so it reflects later update calls.
     */
    fun getItems(): List<ItemGenericNavigate> = listItemGenericNavigates

    override fun onBindViewHolder(holder: ItemNavigationViewHolder, position: Int) {
        holder.bind(listItemGenericNavigates[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNavigationViewHolder {
        val binding = ItemIntegratorNavigateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemNavigationViewHolder(binding)
    }

    fun update(data: List<ItemGenericNavigate>) {
        // Copying first keeps the data when update gets the list from getItems, which is the same
        // object that clear would empty before addAll.
        val items = data.toList()
        listItemGenericNavigates.clear()
        listItemGenericNavigates.addAll(items)
        notifyDataSetChanged()
    }

    inner class ItemNavigationViewHolder(private val binding: ItemIntegratorNavigateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clItemNavigate.setOnClickListener {
                selectGroupByPosition(layoutPosition)
            }
        }

        fun bind(
            itemGenericNavigate: ItemGenericNavigate,
            position: Int,
        ) {
            binding.apply {
                // The first row hides its divider; invisible rather than gone keeps the space, so
                // the rows stay the same height.
                if (position <= 0) vLine.invisible() else vLine.visible()
                tvName.text = itemGenericNavigate.name
                ivImage.changeImageDrawable(itemGenericNavigate.drawableId)
            }
        }
    }
}
