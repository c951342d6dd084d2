/*
 * Lists Type items as radio-style cards where a tap selects one entry and, when a callback was
 * given, notifies the owner. A card click runs selectByPosition, which clears the first selected
 * Type, sets the tapped one, refreshes both rows and invokes callback if it is not null. bind then
 * draws each row from isSelected alone. Selection flags are written onto the caller's Type
 * objects. updateById selects by id without a callback, and getIndexPositionById maps an id to its
 * row.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV9Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV9Adapter(
    private var listTypes: List<Type>,
    private val callback: ((Type, Int) -> Unit)? = null
) : RecyclerView.Adapter<RvGenericTypeV9Adapter.GenericViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GenericViewHolder {
        return GenericViewHolder(
            ItemGenericTypeV9Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(this.listTypes[position])
    }

    override fun getItemCount(): Int {
        return this.listTypes.size
    }

    fun selectByPosition(layoutPosition: Int) {
        // This method is public, so the owner can also select by row, for example with the index
        // from getIndexPositionById. A -1 from that lookup fails this range check and changes
        // nothing.
        if (layoutPosition in 0 until itemCount) {
            // Deselects the first currently selected item and remembers its position
            val position: Int? = listTypes.indexOfFirst {
                return@indexOfFirst if (it.isSelected) {
                    it.isSelected = false
                    true
                } else false
            }.let { posFound ->
                if (posFound == -1) null else posFound
            }

            position?.let {
                notifyItemChanged(it)
            }

            // A row that was already selected was cleared just above and is set again here, so it
            // stays selected and gets two change notifications.
            listTypes[layoutPosition].isSelected = true
            notifyItemChanged(layoutPosition)
            callback?.invoke(listTypes[layoutPosition], layoutPosition)
        }
    }

    /**
     * Linear scan that returns the first row whose id equals wayPayId, or -1 when none matches or
     * the list is empty. With ids 5, 8, 8 and wayPayId 8, the result is 1.
     */
    fun getIndexPositionById(wayPayId: Int): Int {
        listTypes.forEachIndexed { index, type ->
            if (type.id == wayPayId) {
                return index
            }
        }
        return -1
    }

    fun update(data: List<Type>) {
        this.listTypes = data
        notifyDataSetChanged()
    }

    /**
     * Sets isSelected on every item with a matching id, clears all others and redraws every row.
     * No callback fires.
     */
    fun updateById(id: Int) {
        if (itemCount > 0) {
            listTypes.forEach {
                it.isSelected = it.id == id
            }
            notifyDataSetChanged()
        }
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV9Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        /**
         * Only isSelected decides the look here; this adapter has no disabled state.
         */
        fun bind(type: Type) {
            binding.apply {
                tvType.text = type.name
                if (type.isSelected) {
                    ivChecked.changeImageDrawable(R.drawable.background_radio_button_select_v2)
                    clItem.changeBackground(R.drawable.background_white_border_primary_total_r4)
                    ivType.changeColor(type.drawableId, R.color.colorPrimary)
                    tvType.changeColor(R.color.colorPrimary)
                } else {
                    ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                    clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r4)
                    ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                    tvType.changeColor(R.color.colorPrimaryDark)
                }
            }
        }
    }
}
