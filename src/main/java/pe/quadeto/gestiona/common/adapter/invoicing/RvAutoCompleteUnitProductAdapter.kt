/*
 * Gives unit-of-measure choices for an autocomplete list: update loads the full set, the Filter
 * from getFilter keeps the units whose lowercased name contains the lowercased typed text, and
 * publishResults swaps that subset into dataListFilter and redraws. Binding and tap handling both
 * read dataListFilter, so a tap reports the UnitProduct at its position in the subset on screen,
 * together with that position, to the callback. Calling update shows the full list again until the
 * next filter pass.
 */
package pe.quadeto.gestiona.common.adapter.invoicing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemAutocompleteTextBinding
import pe.quadeto.gestiona.common.model.UnitProduct

@SuppressLint("NotifyDataSetChanged")
class RvAutoCompleteUnitProductAdapter(
    private val callback: (UnitProduct, Int) -> Unit
) : RecyclerView.Adapter<RvAutoCompleteUnitProductAdapter.UnitProductViewHolder>(), Filterable {

    private var dataListOriginal: List<UnitProduct> = ArrayList()
    /**
     * Rows on screen right now; update points it at the same list as dataListOriginal.
     */
    private var dataListFilter: List<UnitProduct> = ArrayList()

    private var text = ""

    fun selectByPosition(layoutPosition: Int) {
        // Guards against a -1 or out-of-range layoutPosition from a holder that is being removed,
        // which would otherwise index past the list.
        if (layoutPosition in 0 until itemCount) {
            callback(dataListFilter[layoutPosition], layoutPosition)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread, so it only reads dataListOriginal and builds
             * a new list instead of changing dataListFilter.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val source = dataListOriginal
                val numberOfItems = source.size
                val dataListFiltered = ArrayList<UnitProduct>()

                constraint?.apply {
                    text = constraint.toString()
                    val item = constraint.toString().lowercase()
                    repeat(numberOfItems) { number ->
                        val model = source[number]
                        val name = model.name.lowercase()
                        if (name.contains(item)) {
                            dataListFiltered += model
                        }
                    }
                }
                results.values = dataListFiltered
                results.count = dataListFiltered.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.values?.apply {
                    // Any value that is not a list ends up as an empty list, so the dropdown
                    // clears instead of failing on the cast.
                    dataListFilter = if (this is List<*>) {
                        this as List<UnitProduct>
                    } else ArrayList<UnitProduct>()
                    notifyDataSetChanged()
                } ?: notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = dataListFilter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitProductViewHolder {
        val binding = ItemAutocompleteTextBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return UnitProductViewHolder(binding)
    }

    fun update(dataList: List<UnitProduct>) {
        dataListOriginal = dataList
        dataListFilter = dataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UnitProductViewHolder, position: Int) {
        holder.bind(dataListFilter[position])
    }

    inner class UnitProductViewHolder(
        private val binding: ItemAutocompleteTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(unitProduct: UnitProduct) {
            with(binding) {
                tvName.text = unitProduct.name
            }
        }
    }
}
