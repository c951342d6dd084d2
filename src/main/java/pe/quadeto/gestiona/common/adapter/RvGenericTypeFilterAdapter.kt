/*
 * Renders Type entries as a checkbox list for a filter. Enabled items toggle their own isSelected
 * flag and report only the position to callback1. Disabled items show their flag but cannot be
 * toggled, and taps on their row go to the optional callback2. The adapter keeps the list
 * reference it is given, so flag changes made here land on the caller's Type objects;
 * getItemsSelected and compareList read and write those same flags.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.databinding.ItemCheckTypeBinding
import pe.quadeto.gestiona.common.ktx.disableCheckBox
import pe.quadeto.gestiona.common.ktx.enableCheckBox
import pe.quadeto.gestiona.common.model.Type

@SuppressLint("NotifyDataSetChanged")
class RvGenericTypeFilterAdapter(
    private var listTypes: List<Type>,
    private val callback1: (Int) -> Unit,
    private val callback2: ((Type, Int) -> Unit)? = null
) : RecyclerView.Adapter<RvGenericTypeFilterAdapter.GenericTypeFilterViewHolder>() {

    inner class GenericTypeFilterViewHolder(private val binding: ItemCheckTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(type: Type) {
            binding.run {
                cbType.run {
                    text = type.name
                    // Clears any listener left by a previous binding before isChecked is set
                    // below. This way, restoring the state of a recycled row neither writes into
                    // the wrong Type nor fires callback1.
                    setOnCheckedChangeListener(null)
                }

                clCheckType.setOnClickListener(null)

                if (type.isEnabled) {
                    cbType.enableCheckBox(itemView.context)
                    cbType.isChecked = type.isSelected
                    cbType.setOnCheckedChangeListener { _, onCheck ->
                        type.isSelected = onCheck
                        selectItemByPosition(layoutPosition)
                    }
                    // Returning here skips the disabled setup, so an enabled row keeps the null
                    // row click listener set above and reacts only through its checkbox.
                    return
                }

                cbType.disableCheckBox(itemView.context)
                cbType.isChecked = type.isSelected
                cbType.isClickable = false

                clCheckType.setOnClickListener {
                    selectItemDisabled(layoutPosition)
                }
            }
        }
    }

    override fun getItemCount() = listTypes.size

    fun getItems() = listTypes

    /**
     * Returns a new list holding only the items whose isSelected is true; it is empty when nothing
     * is checked.
     */
    fun getItemsSelected() = listTypes.toMutableList().filter { it.isSelected }

    override fun onBindViewHolder(holder: GenericTypeFilterViewHolder, position: Int) {
        holder.bind(listTypes[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericTypeFilterViewHolder {
        val binding =
            ItemCheckTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GenericTypeFilterViewHolder(binding)
    }

    fun selectItemByPosition(position: Int) {
        if (position in 0 until itemCount) {
            callback1(position)
        }
    }

    fun selectItemDisabled(position: Int) {
        if (position in 0 until itemCount) {
            // Does nothing when no callback2 was supplied.
            callback2?.invoke(listTypes[position], position)
        }
    }

    fun update(data: List<Type>) {
        listTypes = data
        notifyDataSetChanged()
    }

    fun compareList(data: List<Type>) {
        // Copies isSelected from data onto the items with the same id, comparing every pair. If
        // data holds the same id twice, the later entry wins. An empty data list leaves every flag
        // unchanged and skips the refresh.
        if (data.isNotEmpty()) {
            listTypes.forEach { type ->
                data.forEach {
                    if (type.id == it.id)
                        type.isSelected = it.isSelected
                }
            }

            notifyDataSetChanged()
        }
    }

    /** The types shown, as the filter screen copies them back. */
    @get:JvmName("itemsList")
    val items: List<Type> get() = listTypes
}
