package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.databinding.ItemBalanceCustomerForProductSaleBinding
import app.garvonex.base.CustomersForProductClickHandler
import app.garvonex.base.PermissionDeniedNotifier
import java.util.Locale
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ClientForProduct
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * A [RecyclerView.Adapter] that displays a list of [ClientForProduct] objects.
 *
 * @param unit The product unit shown after each quantity.
 * @param products The list of client records shown by the adapter.
 * @see ClientForProductViewHolder
 */
class ClientForProductAdapter(val unit: String, var products: ArrayList<ClientForProduct>, val hasHeader: Boolean, val hasFooter: Boolean, val onClientClick: CustomersForProductClickHandler, val onEditClick: CustomersForProductClickHandler, val onDeleteClick: CustomersForProductClickHandler, val onProductSelected: PermissionDeniedNotifier) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the number of items in the [products] list.
     *
     * @return The size of the [products] list.
     */
    override fun getItemCount(): Int = products.size

    /** Set by the screen while its first load runs. */
    var isFirstLoading: Boolean = false

    /**
     * Binds the [ClientForProduct] at [position] to the [ClientForProductViewHolder].
     *
     * @param holder The [ClientForProductViewHolder] to bind the data to.
     * @param position The position of the item to be bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ClientForProductViewHolder, so this cast holds for
        // every holder this adapter receives.
        val vh: ClientForProductViewHolder = holder as ClientForProductViewHolder
        val item = products[position]
        with(vh.binding) {
            // The connecting lines are hidden at the ends of the list.
            if (position == 0) vSecondLineDiscontinued.gone() else vSecondLineDiscontinued.visible()
            // In a one-item list, position 0 is also the last position, so both connecting lines
            // are hidden.
            if (position == products.size - 1) vFirstLineDiscontinued.gone() else vFirstLineDiscontinued.visible()
            // When the date cannot be converted or comes back blank, a dash is shown instead.
            tvDate.text = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(item.createdAt)).ifNullOrBlank(PlaceholderText.dashDate)
            tvClientName.text = item.clientName.capitalizeAllWords().ifBlank { "-" }
            val quantity = item.quantity.ifBlank { "" }.formatToTwoDecimalsV4()
            // The unit is lowercased with Locale.ROOT so the result does not depend on the device
            // language.
            val unitText = unit.ifNullOrBlank(PlaceholderText.blankUnit).lowercase(Locale.ROOT)
            // Both trims drop the separator when the unit is blank, so "12.00" and "" give "12.00"
            // rather than "12.00 ". If both parts are blank, a dash is shown. For example, "12.00"
            // and "KG" give "12.00 kg".
            tvQuantity.text = "$quantity ${unitText.trim()}".trim().ifNullOrBlank(PlaceholderText.dashQuantity)
            tvDocumentCorrelative.text = item.code
            tvDocumentCorrelative.underLineText()
        }
    }

    /**
     * Creates a new [ClientForProductViewHolder] from the inflated item layout.
     *
     * @param parent The [ViewGroup] into which the new view will be added.
     * @param viewType The view type of the new view.
     * @return A new [ClientForProductViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ClientForProductViewHolder(this, ItemBalanceCustomerForProductSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
