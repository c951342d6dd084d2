package app.adapter

import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.TaxType

// Adapter shared by several lists; viewType decides how update() replaces the items.
class BalanceStatisticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val viewType: Int
    var items: MutableList<Any>
    private val callback: (List<Any>, Int) -> Unit

    constructor(
            items: ArrayList<Any>,
            callback: (List<Any>, Int) -> Unit
    ) : super() {
        viewType = 0
        this.items = items
        this.callback = callback
    }

    constructor(
            items: ArrayList<Any>,
            callback: (List<Any>, Int) -> Unit,
            extraCallback: (List<Any>, Int) -> Unit
    ) : super() {
        viewType = 5
        this.items = items
        this.callback = callback
    }

    fun selectItemByPosition(position: Int) {
        // Out-of-range positions are ignored without calling back; items must all be
        // CreditTypeOperation.
        if (position in 0 until items.size) {
            // Clearing the old selection first keeps at most one item selected.
            val selItem = items.find { (it as CreditTypeOperation).isSelected } as CreditTypeOperation?
            (selItem)?.let {
                it.isSelected = false
                val idx = items.indexOf(it)
                notifyItemChanged(idx)
            }
            (items[position] as CreditTypeOperation).isSelected = true
            notifyItemChanged(position)

            callback.invoke(items, position)
        }
    }

    fun update(data: List<Any>) {
        when (viewType) {
            // Copies data into the existing list instance instead of adopting it.
            6 ->{
                (this.items as ArrayList).clear()
                (this.items as ArrayList).addAll(data)
                notifyDataSetChanged()
            }
            else ->{
                (this.items as ArrayList).clear()
                // Clears the list the constructor received, which its caller may still hold, then
                // adopts data itself, so data must be an ArrayList.
                this.items = data as ArrayList<Any>
                notifyDataSetChanged()
            }
        }
    }

    fun selectByName(name: String) {
        // Match ignores case and surrounding spaces, e.g. " igv " finds "IGV"; Locale.ROOT keeps
        // it independent of device language. No match leaves the selection unchanged.
        val idx = (items as ArrayList<TaxType>).indexOfFirst { it.name.uppercase(Locale.ROOT).trim() == name.uppercase(Locale.ROOT).trim() }
        if (idx != -1) {
            for (type in items) {
                (type as TaxType).isSelected = false
            }
            (items as ArrayList<TaxType>)[idx].isSelected = true
            this.notifyDataSetChanged()
        }
    }

}
