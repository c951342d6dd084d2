/*
 * Shows DocumentNumber options as radio-style cards and records the chosen one in each item's
 * isSelected flag. A tap goes through selectByPosition and then the optional callback. updateById
 * marks items by id and redraws the whole list without calling back. bind turns the isEnabled and
 * isSelected flags into one of three looks: selected, unselected or disabled.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV3Binding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.DocumentNumber

/**
 * Adapter use to select [DocumentNumber]
 */

@SuppressLint("NotifyDataSetChanged")
class RvDocumentNumberAdapter(private var listDocumentNumbers: MutableList<DocumentNumber>,
                              private val callback: ((Any, Int) -> Unit)? = null) :
    RecyclerView.Adapter<RvDocumentNumberAdapter.GenericViewHolder>() {

    /**
     * Function to update all data set
     */
    fun update(data: MutableList<DocumentNumber>) {
        // Keeps the caller's list itself, so changes the caller later makes to it show after the
        // next notify.
        listDocumentNumbers = data
        notifyDataSetChanged()
    }


    /**
     * Function to update specific data in data set
     */
    fun updateById(id: Int) {
        // An empty list skips the redraw.
        if (itemCount > 0) {
            listDocumentNumbers.forEach {
                // Only items whose id equals id are marked. If none match, every item ends up
                // unselected, and if several share that id, all of them become selected.
                it.isSelected = it.id == id
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Function to select [DocumentNumber] by layoutPosition
     */
    fun selectByPosition(layoutPosition: Int) {
        // The range check also rejects the -1 layoutPosition of a holder that is not laid out.
        if (layoutPosition in 0 until itemCount) {
            val index = listDocumentNumbers.indexOfFirst {
                it.isSelected
            }
            // Clearing the old flag first leaves a single selected item when the list started with
            // at most one, and each change notifies only its own row.
            if (index >= 0) {
                listDocumentNumbers[index].isSelected = false
                notifyItemChanged(index)
            }

            listDocumentNumbers[layoutPosition].isSelected = true
            notifyItemChanged(layoutPosition)
            // With no callback, the selection still changes on screen but nothing is notified.
            callback?.invoke(listDocumentNumbers[layoutPosition], layoutPosition)
        }
    }

    /**
     * Custom base viewHolder
     */
    inner class GenericViewHolder(private val binding: ItemGenericTypeV3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(documentNumber: DocumentNumber) {
            binding.apply {
                tvType.text = documentNumber.name

                // A disabled view does not deliver clicks, so the listener in init cannot select
                // this card, though a direct call to selectByPosition still can.
                clItem.isEnabled = documentNumber.isEnabled

                // Disabled cards use the unselected look at half opacity, even when isSelected is
                // true.
                if (documentNumber.isEnabled) {
                    // Reset to 1 because a reused holder may last have shown a disabled item at
                    // 0.5.
                    clItem.alpha = 1F
                    if (documentNumber.isSelected) {
                        ivChecked.changeImageDrawable(R.drawable.background_radio_button_select_v2)
                        clItem.changeBackground(R.drawable.background_white_border_primary_total_r4)
                        // The icon from drawableId gets the same tint as the label.
                        ivType.changeColor((documentNumber.drawableId), R.color.colorPrimary)
                        tvType.changeColor(R.color.colorPrimary)
                    } else {
                        ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                        clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r4)
                        ivType.changeColor((documentNumber.drawableId), R.color.colorPrimaryDark)
                        tvType.changeColor(R.color.colorPrimaryDark)
                    }
                } else {
                    ivChecked.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                    clItem.changeBackground(R.drawable.background_white_border_gray_three_total_r4)
                    ivType.changeColor((documentNumber.drawableId), R.color.colorPrimaryDark)
                    tvType.changeColor(R.color.colorPrimaryDark)
                    clItem.alpha = 0.5F
                }
            }
        }

        init {
            binding.apply {
                clItem.setOnClickListener {
                    selectByPosition(layoutPosition)
                }
            }
        }

    }

    /**
     * Function to create [GenericViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val binding =
            ItemGenericTypeV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenericViewHolder(binding)
    }

    /**
     * Function to bind [GenericViewHolder]
     */
    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        holder.bind(listDocumentNumbers[position])
    }


    override fun getItemCount() = listDocumentNumbers.size
}
