/*
 * Shows a paged list of GroupByClient rows and draws each one as a client entry, an error message
 * or a not-found message, chosen by its id, with an optional load-more footer after the last row.
 * A click on a client row sends that row's Client and position to callback1, and a tap in the
 * not-found row calls callback2. New rows come in through setOrSave or updateDiffUtil, which diff
 * against the current rows. isLoading adds or removes the footer, and getItemCount and
 * getItemViewType count it past the end of the list.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByClientDiffCallback
import pe.quadeto.gestiona.common.databinding.ItemClientV1Binding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemPersonNotFoundBinding
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.ItemPersonNotFoundViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

/**
 * Adapter use to select [GroupByClient]
 */

@SuppressLint("NotifyDataSetChanged")
class RvClientV1Adapter(private var listGroupByClient: MutableList<GroupByClient>,
                        private val callback1: (Any, Int) -> Unit,
                        private val callback2: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, getItemCount reports one extra position at index listGroupByClient.size, and
     * getItemViewType maps that position to the load-more type.
     */
    var isLoading = false
        set(value) {
            // Notifies only on a real change, so setting the same value twice never inserts or
            // removes the footer twice.
            if (field != value) {
                field = value
                // The footer sits right after the data rows, so with 10 rows it is inserted or
                // removed at position 10.
                if (value) {
                    notifyItemInserted(listGroupByClient.size)
                } else {
                    notifyItemRemoved(listGroupByClient.size)
                }
            }
        }

    /**
     * Function to select client by [layoutPosition]
     */
    fun selectClientByPosition(layoutPosition: Int) {
        if (layoutPosition in 0 until itemCount) {
            // Error and not-found rows carry no client, so a click on any row with a null client
            // fires no callback.
            listGroupByClient[layoutPosition].client?.let {
                callback1.invoke(it, layoutPosition)
            }
        }
    }

    /**
     * Function to call when client not found
     */
    private fun selectNotFound(): (Int) -> Unit {
        // The position check drops a stale or -1 position, and callback2 receives no arguments.
        return { layoutPosition ->
            if (layoutPosition in 0 until itemCount) {
                callback2.invoke()
            }
        }
    }

    /**
     * Custom base viewHolder for a client, hides the divider on the first item
     */
    inner class ClientViewHolder(private val binding: ItemClientV1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(client: Client, position: Int) {
            binding.apply {
                val documentNumber = client.documentNumber.toString().trim()
                var clientFullName = client.name.toString().trim()

                tvDocumentNumber.text = documentNumber
                // The dash shows only when both values are present: document "123" with name "N"
                // gives "123" and "- N". A blank document leaves the bare name, and a blank name
                // leaves nothing.
                tvClientName.text = when {
                    documentNumber.isBlank() -> clientFullName
                    clientFullName.isBlank() -> ""
                    else -> "- $clientFullName"
                }

                if (position == 0) vLine.gone() else vLine.visible()
            }
        }

        /**
         * Set once per holder, and it reads layoutPosition at click time, so a recycled holder
         * reports the row it shows now.
         */
        init {
            binding.apply {
                clClient.setOnClickListener {
                    selectClientByPosition(layoutPosition)
                }
            }
        }
    }

    /**
     * Function to create different viewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each number here must match what getItemViewType returns; any other value throws.
        return when (viewType) {
            // client not found
            3 -> {
                val binding = ItemPersonNotFoundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemPersonNotFoundViewHolder(binding, selectNotFound())
            }
            // message error
            2 -> {
                val binding = ItemMessageErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemMessageErrorViewHolder(binding)
            }

            // client
            284 -> {
                val binding = ItemClientV1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ClientViewHolder(binding)
            }
            // load more
            500 -> {
                val binding = ItemLoadMoreDefaultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadMoreDefaultViewHolder(binding)
            }
            else -> throw IllegalArgumentException(
                "Not a valid ViewType for RvClientV1Adapter, should be either VIEW_CLIENT or " +
                        "CLIENT_NOT_FOUND_VIEW_TYPE or MESSAGE_ERROR_VIEW_TYPE or " +
                        "LOAD_MORE_VIEW_TYPE"
            )
        }
    }

    /**
     * Function to bind each type of viewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The load-more holder has no branch, so the footer is never bound to data.
        when (holder) {
            is ClientViewHolder -> {
                val item = listGroupByClient[position].client
                // A row typed as client must carry a non-null client, or this throws.
                holder.bind(item!!, position)
            }
            is ItemPersonNotFoundViewHolder -> {
                holder.bind(listGroupByClient[position].messageError)
            }
            is ItemMessageErrorViewHolder -> {
                holder.bind(listGroupByClient[position].messageError)
            }
        }
    }


    /**
     * Function to replace the data set using DiffUtil and refresh the previous last item
     */

    fun updateDiffUtil(newListGroupByClient: MutableList<GroupByClient>) {
        // Read before the swap; with an empty old list it is -1 and no extra row is refreshed.
        var index = listGroupByClient.lastIndex
        // The diff has to run while the list still holds the old rows, because the callback
        // compares both lists and the clear below empties the old one.
        DiffUtil.calculateDiff(
            GroupByClientDiffCallback(listGroupByClient, newListGroupByClient)
        ).also { result ->
            listGroupByClient.clear()
            listGroupByClient.addAll(newListGroupByClient)
            result.dispatchUpdatesTo(this)
            // With five old rows, index 4 is rebound even if DiffUtil found that item unchanged.
            if (index >= 0) notifyItemChanged(index)
        }
    }

    // Shows or hides the load-more footer.
    fun setOnPaginationLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    // Replaces the rows with the observed list; null counts as empty.
    fun setOrSave(newListGroupByClient: List<GroupByClient>?) {
        // toMutableList makes a fresh list, so the clear in updateDiffUtil does not empty the list
        // the caller passed in.
        updateDiffUtil(newListGroupByClient.orEmpty().toMutableList())
    }

    /**
     * Function to get type of ViewHolder
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < listGroupByClient.size) {
            // The marker ids select the error and not-found layouts, and every other id is drawn
            // as a client row.
            when (listGroupByClient[position].id) {
                "ITEM_MESSAGE_ERROR" -> 2
                "ITEM_CLIENT_NOT_FOUND" -> 3
                else -> 284
            }
        } else 500
    }

    /**
     * Function to get total data set, add 1 when is loading load more
     */
    override fun getItemCount() = listGroupByClient.size + (if (isLoading) 1 else 0)
}
