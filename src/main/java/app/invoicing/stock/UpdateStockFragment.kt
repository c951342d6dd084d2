/*
 * Shows a dialog where the user enters a quantity for one inventory product and sees its name,
 * unit and current stock. initView wires the quantity box, the step buttons and a text watcher so
 * that each change reruns validateAmount, and it subscribes to the view model. Each product the
 * view model emits refreshes the labels and is handed to StockUpdateResultHandler. The cart id,
 * product, desired quantity and typed text live in fields that are saved to the bundle and read
 * back by setupView and onRestoreView.
 */
package app.invoicing.stock

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.injection.InjectedDialogFragment
import databinding.FragmentStockUpdateItemBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.invoicing.direct.SearchTextWatcher

class UpdateStockFragment : InjectedDialogFragment<FragmentStockUpdateItemBinding>(
    FragmentStockUpdateItemBinding::inflate
) {

    companion object {
        // Keys of the stock dialog's result read by the invoicing detail screen: the quantity
        // sent back, the stock entered and the buy price.
        const val CURRENT_REAL_QUANTITY = "BUNDLE_NEW_QUANTITY"
        const val STOCK_VALUE_EXTRA = "BUNDLE_STOCK"
        const val BUY_PRICE = "BUNDLE_BUY_PRICE"
    }

    internal val viewModel: InvoicingUpdateStockViewModel by viewModels()

    /**
     * Filled from the saved bundle in setupView and onRestoreView, and written back in
     * onSaveInstanceState.
     */
    internal var orderProductCartId: String? = null
    var inventoryProduct: InventoryProduct? = null
    /**
     * Read from the bundle with a default of 0.0; setupView also passes it through
     * formatToTwoDecimalsV4.
     */
    var desiredQuantity: Double = 0.00
    var textWatcher: SearchTextWatcher? = null
    /**
     * Raw text of the quantity box as of the last validateAmount call. This text, not the parsed
     * number, is saved and put back into the box on restore.
     */
    var txtQuantity: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            boxQuantity.setIntegerAndDecimal(6, 2)
            boxQuantity.edtBox?.numberAndDecimal()
            boxQuantity.setGravity(android.view.Gravity.CENTER)
            boxQuantity.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            boxStock.edtBox.numberAndDecimal()
            boxStock.setGravity(android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL)
            boxStock.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            boxStock.edtBox.lockInput()
            boxStock.edtBox?.disable()

            btnEditInventory.setSafeOnClickListener { viewModel.setEditInventoryView() }
            btnCheckAmount.setOnClickListener { validateAmount() }
            // Each step button reruns validateAmount so the error state follows the new value; if
            // the box ends at 0 or below, the error line appears.
            btnDecrease.setOnClickListener {
                boxQuantity.decrement()
                validateAmount()
            }
            btnIncrease.setOnClickListener {
                boxQuantity.increment()
                validateAmount()
            }
            btnChangeAmount.setSafeOnClickListener(DialogActionHandler(this@UpdateStockFragment, 3))
        }

        // The watcher detaches itself while it validates and moves the cursor, so a text change
        // made in between does not re-enter it, and then it reattaches.
        textWatcher = SearchTextWatcher { search ->
            binding.boxQuantity.edtBox?.removeTextChangedListener(textWatcher)
            validateAmount()
            binding.boxQuantity.setEditSelection()
            binding.boxQuantity.edtBox?.addTextChangedListener(textWatcher)
        }
        binding.boxQuantity.edtBox?.addTextChangedListener(textWatcher)
        viewModel.apply {
            // Transversal observers
            this@UpdateStockFragment.registerErrorObserver(this)
            this@UpdateStockFragment.unauthorizedObserver(this)
            this@UpdateStockFragment.forbiddenObserver(this)
            this@UpdateStockFragment.noSecureConnectionObserver(this)

            // View observers
            isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
            onTotalErrorMessage.observe(viewLifecycleOwner, ::showTotalError)
            // A product, null included, first goes to showProduct, which ignores null, and then to
            // StockUpdateResultHandler.
            inventoryProduct.observe(viewLifecycleOwner) { showProduct(it); StockUpdateResultHandler(this@UpdateStockFragment)(it) }
        }
    }

    override fun onDestroyView() {
        // Detaches the watcher before the view is torn down, so it cannot run validateAmount
        // against a released binding.
        binding.boxQuantity.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * Recomputed from the box text on every read, so it always matches what is currently typed.
     */
    internal val enteredAmount get() = getEnteredAmount()

    fun getEnteredAmount(): Double {
        return binding.boxQuantity.text.convertToDouble()
    }

    /**
     * A missing name or measurement becomes empty, and a missing or blank unit name shows "-".
     * Only a stock of exactly 1.00 takes txt_unit; for example 0.50, 0 or 3.25 all take txt_units.
     */
    private fun updateProductLabels() {
        val measurement = inventoryProduct?.measurement ?: ""
        binding.tvProductName.text = "${inventoryProduct?.name ?: ""} $measurement".capitalizeAllWords()

        val unitName = inventoryProduct?.unitProduct?.name?.capitalizeAllWords() ?: "-"
        binding.tvUnit.text = unitName.ifBlank { "-" }

        val stock = inventoryProduct?.stock.stockValidated()

        val stockTypedUnits = when {
            stock <= 0.00 -> resources.getString(R.string.txt_units)
            stock < 1.00 -> resources.getString(R.string.txt_units)
            stock == 1.00 -> resources.getString(R.string.txt_unit)
            else -> resources.getString(R.string.txt_units)
        }

        binding.tvStock.text = "${stock.formatToTwoDecimalsV3()} ${stockTypedUnits.lowercase()}"
    }

    // Returns true when the entered amount is not valid
    fun validateAmount(): Boolean {
        // Stores the raw text and clears any earlier message first, including one set by
        // showTotalError, since both share tvMessageError. For example "0" returns true with the
        // error shown, and "3.5" returns false.
        txtQuantity = binding.boxQuantity.text.toString()
        binding.tvMessageError.text = ""
        binding.tvMessageError.gone()
        binding.boxQuantity.resetBox()

        val failure = getEnteredAmount() <= 0.00
        if (failure) {
            binding.tvMessageError.visible()
            binding.tvMessageError.text = resources.getString(R.string.txt_enter_the_correct_amount)
            binding.boxQuantity.setBackgroundError()
            return true
        }

        return false
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Keeps the change button off while loading, so the action cannot be started again before
        // the current one ends.
        binding.btnChangeAmount.isEnabled = !isLoading
    }

    private fun showTotalError(msg: String?) {
        binding.tvMessageError.visible()
        binding.tvMessageError.text = msg
    }

    private fun showProduct(product: InventoryProduct?) {
        product?.let {
            inventoryProduct = it
            updateProductLabels()
        }
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in setupView and onRestoreView.
        outState.putString("BUNDLE_ORDER_PRODUCT_CART_ID", orderProductCartId)
        outState.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
        outState.putDouble("BUNDLE_DESIRED_QUANTITY", desiredQuantity)
        outState.putString("BUNDLE_TXT_QUANTITY", txtQuantity)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        orderProductCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        inventoryProduct =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
            }
        desiredQuantity = savedInstanceState.getDouble("BUNDLE_DESIRED_QUANTITY", 0.0)
        txtQuantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        // Putting the saved text back and rerunning validateAmount restores the error line as it
        // was; for example, a saved "0" shows the error again.
        binding.boxQuantity.setText(txtQuantity)
        binding.boxQuantity.setEditSelection()
        validateAmount()
        updateProductLabels()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no saved state, the cart id and product become null and the quantity becomes 0. The
        // quantity box is set here with setText(1) rather than restored from txtQuantity.
        orderProductCartId = savedInstanceState?.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
        inventoryProduct = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
            }
        }
        // A missing key gives 0.0 from getDouble, and a missing bundle gives null, which goes
        // through orZeroDouble.
        desiredQuantity = (savedInstanceState?.getDouble("BUNDLE_DESIRED_QUANTITY")
            .orZeroDouble().formatToTwoDecimalsV4())
        binding.boxQuantity.setText(1)
        updateProductLabels()
    }

}
