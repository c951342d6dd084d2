/*
 * Shows DateType entries by alias and colors the selected alias with the accent color and the rest
 * with the dark primary color. A tap on an alias calls selectByPosition. That method moves the
 * selected flag to the tapped entry, refreshes only the rows that changed and passes the chosen
 * item and its position to callback.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemDateTypeBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.DateType

/**
 * Adapter use to select [DateType]
 */

@SuppressLint("NotifyDataSetChanged")
class RvDateTypeAdapter(private var listDateTypes: MutableList<DateType>,
                    private val callback: (DateType, Int) -> Unit) :
    RecyclerView.Adapter<RvDateTypeAdapter.DateTypeViewHolder>() {

    /**
     * Function to update all data set
     */
    fun update(data: MutableList<DateType>) {
        // Refills the list instance received at construction instead of replacing it, so any other
        // holder of that list sees the new contents.
        listDateTypes.clear()
        listDateTypes.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Function to select Date type by [layoutPosition]
     */
    fun selectByPosition(layoutPosition: Int) {
        if (layoutPosition in  0 until itemCount) {
            val index = listDateTypes.indexOfFirst {
                it.isSelected
            }
            // Only the first selected item is cleared. Tapping the row that is already selected
            // clears and then sets the same item, so it stays selected and callback fires again.
            if (index >= 0) {
                listDateTypes[index].isSelected = false
                notifyItemChanged(index)
            }

            listDateTypes[layoutPosition].isSelected = true
            notifyItemChanged(layoutPosition)

            callback.invoke(listDateTypes[layoutPosition], layoutPosition)
        }
    }

    /**
     * Custom base viewHolder
     */
    inner class DateTypeViewHolder(private val binding: ItemDateTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dateType: DateType) {
            binding.apply {
                tvName.text = dateType.alias
                if (dateType.isSelected) tvName.changeColor(R.color.colorAccent)
                else tvName.changeColor(R.color.colorPrimaryDark)
            }
        }

        /**
         * Attached once per holder; layoutPosition is read at click time, so the click acts on
         * whichever row the holder shows after rebinding.
         */
        init {
            binding.apply {
                tvName.setOnClickListener {
                    selectByPosition(layoutPosition)
                }
            }
        }
    }

    /**
     * Function to create [DateTypeViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateTypeViewHolder {
        val binding =
            ItemDateTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateTypeViewHolder(binding)
    }

    /**
     * Function to bind [DateTypeViewHolder]
     */
    override fun onBindViewHolder(holder: DateTypeViewHolder, position: Int) {
        holder.bind(listDateTypes[position])
    }

    /**
     * Function to get total data set
     */
    override fun getItemCount() = listDateTypes.size
}
