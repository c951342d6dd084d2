/*
 * Shows Type items as single-choice rows whose background and text color follow each item's
 * isSelected flag. A click on a row goes to selectByPosition, which moves the flag, redraws the
 * old and new rows and calls the required callback. getIndexPositionById finds a row by id, and
 * updateById marks a selection by id without firing the callback.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV5Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV5Adapter(
    private var listTypes: List<Type>,
    private val callback: ((Type, Int) -> Unit)
) : RecyclerView.Adapter<RvGenericTypeV5Adapter.GenericViewHolder>() {

    override fun getItemCount(): Int {
        return listTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        return GenericViewHolder(
            ItemGenericTypeV5Binding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        )
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    /**
     * The return inside forEachIndexed leaves the whole function because the lambda is inlined, so
     * the first match wins. For example, ids [3, 7, 7] searched for 7 give 1, and an id that is
     * not present gives -1.
     */
    fun getIndexPositionById(wayPayId: Int): Int {
        listTypes.forEachIndexed { index, type ->
            if (type.id == wayPayId) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns early on an empty list. Otherwise every item whose id differs is cleared, so an
     * unknown id leaves nothing selected.
     */
    fun updateById(id: Int) {
        if (itemCount <= 0) return
        listTypes.forEach { it.isSelected = it.id == id }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV5Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(type: Type) {
            binding.tvName.text = type.name

            if (type.isSelected) {
                binding.clItem.changeBackground(R.drawable.background_primary_border_primary_total_r8)
                binding.tvName.changeColor(R.color.white)
            } else {
                binding.clItem.changeBackground(R.drawable.background_orange_four_border_orange_four_total_r8)
                binding.tvName.changeColor(R.color.colorPrimaryDark)
            }
        }
    }

    fun selectByPosition(layoutPosition: Int) {
        // Guards against -1 and against a stale position left after update shrank the list.
        if (layoutPosition !in 0 until itemCount) return
        listTypes.withIndex().firstOrNull { it.value.isSelected }?.let {
            it.value.isSelected = false
            notifyItemChanged(it.index)
        }
        listTypes[layoutPosition].isSelected = true
        notifyItemChanged(layoutPosition)
        callback.invoke(listTypes[layoutPosition], layoutPosition)
    }

}
