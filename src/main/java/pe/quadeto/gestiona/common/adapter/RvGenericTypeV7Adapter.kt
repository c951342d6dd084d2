/*
 * Shows a list of Type items as single-select cards and reports taps to the owner through
 * callback. A card click goes to selectByPosition2. That method clears the previously selected
 * Type, marks the tapped one, refreshes both rows and then calls callback. bind reads isSelected
 * and isEnabled to pick one of three looks. The Type objects belong to the caller and are changed
 * in place, and updateById sets the selection from outside without calling callback.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV7Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV7Adapter(private var listTypes: List<Type>, private val callback: (Type, Int) -> Unit) :
    RecyclerView.Adapter<RvGenericTypeV7Adapter.GenericViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GenericViewHolder {
        return GenericViewHolder(
            ItemGenericTypeV7Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(this.listTypes[position])
    }

    override fun getItemCount(): Int {
        return this.listTypes.size
    }

    private fun selectByPosition(layoutPosition: Int) {
        if (layoutPosition in 0 until itemCount) {
            callback(listTypes[layoutPosition], layoutPosition)
        }
    }

    /**
     * Single-select step run by every card click. It does not check isEnabled, so only the
     * disabled view keeps a disabled item from being chosen.
     */
    fun selectByPosition2(layoutPosition: Int) {
        // The range check drops RecyclerView.NO_POSITION (-1) and stale positions, so a click
        // during a layout pass does nothing.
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

            // If the tapped row was already selected, it was cleared just above and is set again
            // here. It stays selected, gets two change notifications and callback still fires.
            listTypes[layoutPosition].isSelected = true
            notifyItemChanged(layoutPosition)
            callback(listTypes[layoutPosition], layoutPosition)
        }
    }

    fun update(data: List<Type>) {
        this.listTypes = data
        notifyDataSetChanged()
    }

    /**
     * Marks every item whose id matches and clears the rest, so an id not in the list leaves
     * nothing selected. No callback fires, and an empty list is left untouched.
     */
    fun updateById(id: Int) {
        if (itemCount > 0) {
            listTypes.forEach {
                it.isSelected = it.id == id
            }
            notifyDataSetChanged()
        }
    }

    inner class GenericViewHolder(private val binding: ItemGenericTypeV7Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener {
                selectByPosition2(layoutPosition)
            }
        }

        /**
         * Disabled items get the gray, half-transparent look whatever their isSelected flag is.
         * Enabled items switch between the primary-coloured selected style and the dark unselected
         * style.
         */
        fun bind(type: Type) {
            binding.apply {
                tvType.text = type.name
                // A disabled clItem does not fire its click listener, so disabled rows cannot be
                // selected by tapping.
                clItem.isEnabled = type.isEnabled
                if (type.isEnabled) {
                    clItem.alpha = 1f
                    if (type.isSelected) {
                        ivChecked.setBackgroundResource(R.drawable.ic_checked_2)
                        clItem.changeBackground(R.drawable.background_orange_four_border_primary_total_r4)
                        ivType.changeColor(type.drawableId, R.color.colorPrimary)
                        tvType.changeColor(R.color.colorPrimary)
                    } else {
                        ivChecked.setBackgroundResource(R.drawable.ic_unchecked_3)
                        clItem.changeBackground(R.drawable.background_white_border_primary_dark_total_r4)
                        ivType.changeImageDrawable(type.drawableId)
                        tvType.changeColor(R.color.colorPrimaryDark)
                    }
                } else {
                    ivChecked.setBackgroundResource(R.drawable.ic_unchecked_2)
                    clItem.changeBackground(R.drawable.background_white_border_gray_two_total_r4)
                    ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                    tvType.changeColor(R.color.colorPrimaryDark)
                    clItem.alpha = 0.5f
                }
            }
        }
    }
}
