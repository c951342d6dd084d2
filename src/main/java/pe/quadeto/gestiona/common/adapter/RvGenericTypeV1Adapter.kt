/*
 * Shows Type items as cards with an icon, a text and a check mark, styled by each item's
 * isSelected and isEnabled flags. A tap on a card only hands the item and its position to the
 * required callback. The adapter changes no flag itself, so the highlighted card changes only when
 * the caller calls updateById or update. bind picks one of three looks: selected, enabled but
 * unselected, or disabled at half opacity. The text comes straight from type.name rather than from
 * a string resource.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV1Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.Type

/**
 * SINGLE_CHOICE
 * A click only reports the item through the callback.
 */
@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeV1Adapter(
        private var listTypes: List<Type>,
        private val callback: (Type, Int) -> Unit
) : RecyclerView.Adapter<RvGenericTypeV1Adapter.GenericViewHolder>() {

    inner class GenericViewHolder(private val binding: ItemGenericTypeV1Binding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            // Reads layoutPosition at tap time, and selectByPosition rejects the -1 a row has
            // while it holds no layout position.
            binding.clItem.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        fun bind(type: Type) {
            binding.tvType.text = type.name

            // clItem.isEnabled is never set here, so disabled cards still receive taps and reach
            // the callback. Every branch sets alpha, the check icon, the background and both
            // tints, so a recycled row carries nothing over from its previous item.
            if (type.isEnabled) {
                binding.clItem.alpha = 1f

                if (type.isSelected) {
                    binding.ivChecked.setBackgroundResource(R.drawable.ic_checked_5)

                    binding.clItem.changeBackground(R.drawable.background_accent_border_accent_total_r4)
                    binding.ivType.changeColor(type.drawableId, R.color.white)
                    binding.tvType.changeColor(R.color.white)
                } else {
                    binding.ivChecked.setBackgroundResource(R.drawable.ic_unchecked_1)

                    binding.clItem.changeBackground(R.drawable.background_white_border_accent_total_r4)
                    binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                    binding.tvType.changeColor(R.color.colorPrimaryDark)
                }
            } else {
                binding.ivChecked.setBackgroundResource(R.drawable.ic_unchecked_2)

                binding.clItem.changeBackground(R.drawable.background_white_border_gray_two_total_r4)
                binding.ivType.changeColor(type.drawableId, R.color.colorPrimaryDark)
                binding.tvType.changeColor(R.color.colorPrimaryDark)
                // The half opacity on top of the gray border is what marks the item as disabled.
                binding.clItem.alpha = 0.5f
            }
        }
    }

    fun selectByPosition(position: Int) {
        // Out-of-range positions are ignored and the callback is not called.
        if (position >= 0 && position < itemCount) {
            callback.invoke(listTypes[position], position)
        }
    }

    private fun selectByPosition2(position: Int) {
        if (position >= 0 && position < itemCount) {
            var positionSelected: Int? = null
            for (index in 0 until listTypes.size) {
                if (listTypes[index].isSelected) {
                    listTypes[index].isSelected = false
                    positionSelected = index
                    break
                }
            }
            positionSelected?.let { notifyItemChanged(it) }
            listTypes[position].isSelected = true
            notifyItemChanged(position)
            callback.invoke(listTypes[position], position)
        }
    }

    override fun getItemCount(): Int = listTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GenericViewHolder(ItemGenericTypeV1Binding.inflate(layoutInflater, parent, false))
    }

    fun update(data: List<Type>) {
        // Replaces the list reference and redraws all rows, so the selection shown comes from the
        // flags of the new items.
        this.listTypes = data
        notifyDataSetChanged()
    }

    fun updateById(id: Int) {
        if (itemCount > 0) {
            // Sets each item's isSelected to whether its id equals id. Example: id 7 over ids 3, 7
            // and 9 leaves only the middle item selected; if no id matches, none is selected.
            listTypes.forEach { it.isSelected = it.id == id }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

}
