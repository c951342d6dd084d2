/*
 * Backs an autocomplete dropdown of clients. setData stores the full list, and the Filter keeps
 * the clients whose lowercased name contains the lowercased typed text. publishResults then swaps
 * that subset in as the list that getCount, getItem and getView read. The typed text is also saved
 * in text so each row can highlight the matched part of the name. Rows reuse their UnitViewHolder
 * through the view tag, and an exception while binding is logged and reported rather than thrown.
 */
package pe.quadeto.gestiona.common.adapter.notebook

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.highlight
import pe.quadeto.gestiona.common.model.Client

class RvAutoCompleteClientAdapter(
    private val mContext: Context,
    @LayoutRes private val mLayoutResourceId: Int,
    @IdRes private val mTextViewResourceId: Int) : ArrayAdapter<String>(mContext, mLayoutResourceId, mTextViewResourceId),
    Filterable {

    /**
     * Full, unfiltered source for filtering; dataListFilter is the subset the dropdown actually
     * shows.
     */
    private var dataList: MutableList<Client> = mutableListOf()
    private var dataListFilter: MutableList<Client> = mutableListOf()
    /**
     * Last non-null constraint seen by the filter, used by getView as the part of the name to
     * highlight.
     */
    private var text: String = ""

    override fun getCount(): Int {
        return dataListFilter.size
    }

    /**
     * The dropdown text for a row is the client's name; getObject returns the whole Client at the
     * same position.
     */
    override fun getItem(position: Int): String? {
        return dataListFilter[position].name
    }

    fun getObject(position: Int): Client {
        return dataListFilter[position]
    }

    val dataFilter: List<Client>
        get() = dataListFilter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView

        try {
            val holder: UnitViewHolder
            if (listItem == null) {
                // Inflation goes through the Activity's layoutInflater, so the adapter needs an
                // Activity context. A fresh row gets one holder, stored in its tag for later
                // reuse.
                val inflater = (mContext as Activity).layoutInflater
                listItem = inflater.inflate(mLayoutResourceId, parent, false)
                holder = UnitViewHolder(listItem)
                listItem.setTag(holder)
            } else {
                holder = listItem.getTag() as UnitViewHolder
            }

            val client: Client = getObject(position)

            holder.setAutocompleteName(text, client)

        } catch (exception: Exception) {
            logWithKeyAndReport(exception, "RvAutoCompleteClientAdapter", exception)
        }

        return listItem!!

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread; a null constraint yields no suggestions and leaves text
             * unchanged.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val clients = dataList
                val count = clients.size
                val suggestions: MutableList<Client> = ArrayList()

                if (constraint != null) {
                    text = constraint.toString()
                    // Despite its name this is a plain lowercased substring, not a regular
                    // expression: typing An keeps Juan Perez because juan perez contains an.
                    val regex = constraint.toString().lowercase()
                    for (index in 0 until count) {
                        val person = clients[index]

                        val name: String = person.name.lowercase()
                        if (name.contains( regex)) {
                            suggestions.add(person)
                        }
                    }
                }

                filterResults.values = suggestions
                filterResults.count = suggestions.size

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val values = results?.values
                if (values != null) {
                    @Suppress("UNCHECKED_CAST")
                    dataListFilter = values as? MutableList<Client> ?: mutableListOf()
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    /**
     * Both lists point to the same instance, so every client shows until the first filter result
     * replaces dataListFilter.
     */
    fun setData(dataList: MutableList<Client>) {
        this.dataList = dataList
        this.dataListFilter = dataList
        notifyDataSetChanged()
    }

    inner class UnitViewHolder(itemView: View) {
        private val tvCompleteName: TextView = itemView.findViewById(R.id.tvCompleteName)
        private val tvDocumentType: TextView = itemView.findViewById(R.id.tvDocumentType)
        private val tvDocumentNumber: TextView = itemView.findViewById(R.id.tvDocumentNumber)

        /**
         * Highlights partText inside the name with the accent color and formats the document type
         * into a string resource.
         */
        fun setAutocompleteName(partText: String, client: Client) {
            tvCompleteName.text = mContext.highlight(partText, client.name, R.font.nunito_regular, R.font.nunito_regular, R.color.colorAccent)
            tvDocumentType.text = context.resources.getString(R.string.txt_document_type, client.documentType)
            tvDocumentNumber.text = client.documentNumber
        }

    }
}
