/*
 * Backs a searchable dropdown of categories: update stores the full list, the Filter from
 * getFilter narrows it by a case-insensitive substring match on name, and the RecyclerView shows
 * whichever list the last publishResults left in dataListFilter. Each row shows one category name,
 * and a tap goes through selectByPosition, which passes the Category and its position to the
 * callback. The filter writes dataListFilter and the bind and tap paths read it, so the position
 * passed to the callback is a position in the filtered list, not in the original one.
 */
package pe.quadeto.gestiona.common.adapter.invoicing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemAutocompleteTextBinding
import pe.quadeto.gestiona.common.model.Category

@SuppressLint("NotifyDataSetChanged")
class RvAutoCompleteCategoryAdapter(
    private val callback: (Category, Int) -> Unit
) : RecyclerView.Adapter<RvAutoCompleteCategoryAdapter.CategoryViewHolder>(), Filterable {

    /**
     * Full list from the last update; the filter always searches this list, never the narrowed
     * one.
     */
    private var dataListOriginal: List<Category> = ArrayList()
    private var dataListFilter: List<Category> = ArrayList()

    private var text = ""

    /**
     * The range check drops taps whose holder has no valid adapter position, such as
     * RecyclerView.NO_POSITION (-1) while a row is being removed.
     */
    fun selectByPosition(layoutPosition: Int) {
        if (layoutPosition in 0 until itemCount) {
            callback(dataListFilter[layoutPosition], layoutPosition)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val source = dataListOriginal
                val numberOfItems = source.size
                val dataListFiltered = ArrayList<Category>()

                // A null constraint skips matching and yields an empty list, while an empty string
                // keeps every item because contains("") is true; for example "be" keeps "Bebidas".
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
                // When values is null the current filtered list is kept and only redrawn.
                results?.values?.apply {
                    dataListFilter = if (this is List<*>) {
                        this as List<Category>
                    } else ArrayList<Category>()
                    notifyDataSetChanged()
                } ?: notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = dataListFilter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemAutocompleteTextBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    fun update(dataList: List<Category>) {
        dataListOriginal = dataList
        dataListFilter = dataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(dataListFilter[position])
    }

    inner class CategoryViewHolder(
        private val binding: ItemAutocompleteTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clItem.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(category: Category) {
            with(binding) {
                tvName.text = category.name
            }
        }
    }
}
