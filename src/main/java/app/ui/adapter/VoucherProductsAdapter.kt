/*
 * Creates and binds the voucher product list. Product rows become ProductViewHolder instances,
 * whose helpers and watchers write edits into products and call the callbacks passed in here. The
 * add-product row becomes an EmptyViewHolder with one click listener. Each product bind sets up
 * the quantity box, fills the labels, and replaces the weight watcher kept in the field's tag and
 * the quantity watcher kept in quantityWatcher. It then sets the minus and plus listeners. New
 * watchers are attached only after the text is set, so binding reports no change.
 */
package app.ui.adapter

import androidx.appcompat.widget.AppCompatEditText
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EmptyViewHolder
import app.binding2.VoucherProductItemBinding
import app.dispatch2.SearchTextWatcher
import app.holder.ClickDispatcher
import app.remission.cart.DetailVoucherActionHandler
import app.ui.items.DispatchingClickListener
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.decimalLimit
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes

/**
 * Adapter for voucher products. A row whose id is "ITEM_ADD_PRODUCTS" shows the add-product tile,
 * and every other row is editable. Every element must be a SolsaRexProductCart.
 */
class VoucherProductsAdapter(
 val products: ArrayList<*>,
 val onQuantityChanged: DetailVoucherActionHandler,
 val onItemClick: DetailVoucherActionHandler,
 val onAddClick: DetailVoucherActionHandler,
 val onDeleteClick: DetailVoucherActionHandler,
 val onVoucherChanged: DetailVoucherActionHandler

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun onCreateViewHolder(
	 parent: ViewGroup,
	 viewType: Int
	): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_PRODUCT -> ProductViewHolder(
			 this,
			 VoucherProductItemBinding.inflate(
				LayoutInflater.from(parent.context),
				parent
			 )
			)

			// Inflated without attaching, then checked for its icon and title views before the row
			// is used.
			VIEW_ADD_PRODUCT -> {
			val v = LayoutInflater.from(parent.context)
			 .inflate(
				LayoutRes.item_add_product,
				parent,
				false)
			val rootLayout = v as ConstraintLayout

			// The add-product layout must contain its icon and title
			var missingId = IdRes.ivAdd
			// missingId holds the id being checked, so the exception names the first view not
			// found. With ivAdd present and tvTitle absent, it names tvTitle.
			if (ViewBindings.findChildViewById<AppCompatImageView>(v, missingId) != null) {
				missingId = IdRes.tvTitle
				if (ViewBindings.findChildViewById<AppCompatTextView>(v, missingId) != null) {
					// The whole tile is the click target, through DispatchingClickListener.
					return EmptyViewHolder(rootLayout).apply {
						rootLayout.setOnClickListener(
							DispatchingClickListener(15, this@VoucherProductsAdapter, this)
						)
					}
				}
			}
			// Reached only when one of the findChildViewById calls returned null.
			throw NullPointerException(
				"Missing required view with ID: " + v.resources.getResourceName(missingId)
			)
			}

			else -> throw IllegalArgumentException(
				"not a valid ViewType for RvInvoicingProductsVoucherV1Adapter, " +
					"should be either VIEW_ADD_PRODUCT or VIEW_PRODUCT"
			)
		}
	}
	override fun getItemViewType(position: Int): Int {
		// Only this id selects the add tile. A null id gives a product row.
		return if ((products[position] as SolsaRexProductCart).id == "ITEM_ADD_PRODUCTS") {
			VIEW_ADD_PRODUCT
		} else VIEW_PRODUCT
	}

	override fun getItemCount(): Int {
		return products.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The add tile needs no binding.
		if (holder is ProductViewHolder) {
			val product = products[position] as SolsaRexProductCart
			holder.apply {
				(binding.quantityBox as ComponentBoxGeneric).setIntegerAndDecimal(6, 3)
				(binding.quantityBox as ComponentBoxGeneric).edtBox?.numberAndDecimal()
				(binding.quantityBox as ComponentBoxGeneric).setGravity(Gravity.CENTER)
				(binding.quantityBox as ComponentBoxGeneric).setImeOptions(EditorInfo.IME_ACTION_DONE)
				binding.unitPriceView.text = product.weightMeasurement?.name.orEmpty()
				binding.productNameView.text = product.name.orEmpty()
				// A missing unit shows a dash.
				binding.quantityView.text = product.unitProduct?.name?.capitalized() ?: "-"
				val weight = product.weight.orZeroDouble()
				// A null weight counts as 0.0 and so gets the red style.
				updateTextColor(weight)
				(binding.weightInput as AppCompatEditText).apply {
					// The watcher of the row's previous bind is kept in the tag and detached first.
					(tag as? TextWatcher)?.let { removeTextChangedListener(it) }
					setText(weight.doubleToString())
					numberAndDecimal()
					decimalLimit(7, 3)
					tag = SearchTextWatcher(holder, 22).also { addTextChangedListener(it) }
				}

				updateActionIcon()

				// The holder-first constructor gives mode 1, so the minus button steps the
				// quantity down.
				binding.minusButton.setOnClickListener(ClickActionListener(this, adapter))

				binding.plusButton.setOnClickListener(ClickDispatcher(this, binding, adapter, 3))
				val quantity = product.quantity.orZeroDouble()

				// Each bind replaces the watcher reference, so applyQuantity and the restore logic
				// detach the current one. The previous bind's watcher is detached here first.
				(binding.quantityBox as ComponentBoxGeneric).edtBox?.removeTextChangedListener(quantityWatcher)
				quantityWatcher = QuantityTextWatcher2(
					this,
					binding,
					adapter = this@VoucherProductsAdapter
				)

				// The text below is set while no quantity watcher is attached, and the new watcher
				// is added after it, so a bind never calls applyQuantity.
				updateBackground(quantity)
				(binding.quantityBox as ComponentBoxGeneric).setText(quantity.formatToTwoDecimalsV3())
				(binding.quantityBox as ComponentBoxGeneric).edtBox?.addTextChangedListener(quantityWatcher)
			}
		}
	}

	companion object {
		/**
		 * Private and used only within this adapter, so all that matters is that the two values
		 * differ.
		 */
		private const val VIEW_PRODUCT = 102
		private const val VIEW_ADD_PRODUCT = 117
	}
}
