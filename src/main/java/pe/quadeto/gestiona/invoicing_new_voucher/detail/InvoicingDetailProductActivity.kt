/*
 * Edits one line of the invoicing cart: sale price, discount and quantity can be edited, while buy
 * price and total are display-only. initView builds the tax grid, buttons, text watchers,
 * stock-dialog result listeners and view-model observers. setupView then loads the line from the
 * bundle it is given, and onSaveInstanceState and onRestoreView carry the cached texts across
 * recreation. Price and discount edits run validatePrice, which updates the shared errors list and
 * the add button. A quantity above limited stock opens UpdateStockFragment, whose result updates
 * stock, newQuantity and buyPrice. Adding goes to the view model, and isFinished closes the screen
 * with RESULT_OK.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import app.extras.ActivityComponentBase
import app.extras.MinusButtonTextWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvTaxAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasCharacterByPosition
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.invoicing.stock.UpdateStockFragment
import invoicing.detail.callbacks.CartResultHandler
import invoicing.detail.callbacks.ViewModelAccessor
import utils.putSafeString

/**
 * Shows a product line of the invoicing cart and lets its price, discount and quantity be edited.
 */
class InvoicingDetailProductActivity : ActivityComponentBase<ActivityInvoicingDetailProductBinding>(13), ComponentBoxGeneric.OnFocusChangeBoxListener {
    /**
     * Keys of the saved-state bundle written in onSaveInstanceState and read back in
     * onRestoreView. BUNDLE_ORDER_PRODUCT_CART_ID and BUNDLE_INVENTORY_PRODUCT also name the
     * arguments handed to the stock dialog.
     */
    companion object {
        private const val DEFAULT_CODE = 0
        private const val BUNDLE_INVENTORY_PRODUCT = "BUNDLE_INVENTORY_PRODUCT"
        private const val BUNDLE_ORDER_PRODUCT_CART_ID = "BUNDLE_ORDER_PRODUCT_CART_ID"

        private const val BUNDLE_TXT_SALE_PRICE = "BUNDLE_TXT_SALE_PRICE"
        private const val BUNDLE_TXT_DISCOUNT = "BUNDLE_TXT_DISCOUNT"
        private const val BUNDLE_TXT_QUANTITY = "BUNDLE_TXT_QUANTITY"

        private const val BUNDLE_TXT_PRODUCT_NAME = "BUNDLE_TXT_PRODUCT_NAME"
        private const val BUNDLE_TXT_MEASUREMENT = "BUNDLE_TXT_MEASUREMENT"
        private const val BUNDLE_TXT_UNIT = "BUNDLE_TXT_UNIT"
        private const val BUNDLE_TXT_BRAND = "BUNDLE_TXT_BRAND"

        private const val BUNDLE_NEW_QUANTITY = "BUNDLE_NEW_QUANTITY"
        private const val BUNDLE_BUY_PRICE = "BUNDLE_BUY_PRICE"
        private const val BUNDLE_TXT_TOTAL = "BUNDLE_TXT_TOTAL"
        private const val BUNDLE_TAX = "BUNDLE_TAX"
        private const val BUNDLE_IS_ORDER_PRODUCT_EDITABLE = "BUNDLE_IS_ORDER_PRODUCT_EDITABLE"

        /**
         * Formatea una cantidad; el cero se muestra sin decimales.
         */
        private fun formatQuantity(quantity: Double): String {
            // Exact comparison: only a value equal to 0.0 takes the stripTrailingZeros branch, so
            // 0.001 still goes through formatToTwoDecimalsV2.
            return if (quantity == 0.0) {
                0.stripTrailingZeros()
            } else {
                quantity.formatToTwoDecimalsV2()
            }
        }
    }

    /**
     * Last stock dialog created. requestStockUpdate reads it so that a dialog still showing is not
     * opened twice, and showUpdateStockDialog dismisses it before replacing it.
     */
    private var updateStockDialog: UpdateStockFragment? = null

    /**
     * Assigned in initView. setupView and onRestoreView read it (taxSelected, updateById), so
     * reading it before initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var taxAdapter: RvTaxAdapter
    /**
     * Set from the cart line in setupView, from the orderProductCartFound observer, or from saved
     * state. The plus and minus buttons read its isUnlimitedStock flag directly, not the
     * unlimitedStock field.
     */
    internal var inventoryProduct: InventoryProduct? = null
    /**
     * Id of the cart line being edited. It is passed to the stock dialog, and when it is null or
     * blank removeOrderProductFromCart does nothing.
     */
    internal var orderProductCartId: String? = null

    /**
     * Kept as fields so refreshFields can detach them while it rewrites the boxes, and so
     * onDestroy can remove them. Being lateinit, both of those need initView to have run.
     */
    private lateinit var priceWatcher: TextWatcher
    private lateinit var discountWatcher: TextWatcher
    private lateinit var quantityWatcher: TextWatcher
    private lateinit var totalWatcher: TextWatcher

    /**
     * Available stock compared against the quantity by plus, minus and add. A value of 0.0 is
     * special: plus and minus then request a stock update only for users with update-stock access,
     * and the add check is skipped. A stock-dialog OK result overwrites it with the new stock.
     */
    var stock = 0.0
    /**
     * Stock value returned by the stock dialog and passed to onAddToCartClick. Its sign decides
     * viewModel.isOrderProductEditable (true only when positive). It stays 0.0 until a dialog OK
     * result or a restore sets it.
     */
    internal var newQuantity = 0.0
    /**
     * Buy price returned by the stock dialog and passed to onAddToCartClick. On restore it is
     * written into the locked buy-price box.
     */
    internal var buyPrice = 0.0
    /**
     * Tax restored from saved state and used to reselect the adapter row. onAddToCartClick reads
     * taxAdapter.taxSelected directly, not this field.
     */
    var selectedTax: Tax? = null
    private var stockIgnored = false

    /**
     * Activity-scoped through viewModels(), so it outlives a recreation while the fields below are
     * rebuilt from the saved bundle.
     */
    internal val viewModel: InvoicingDetailProductViewModel by viewModels()
    // Names and call forms the screen's pieces use (invoicing/detail/callbacks): viewModel(), the
    // tax adapter as rvTaxAdapter, quantityValue() as getQuantityValue().
    internal fun viewModel() = viewModel
    internal val rvTaxAdapter: RvTaxAdapter get() = taxAdapter
    internal fun getQuantityValue() = quantityValue()

    /**
     * Built once in initView from the view model's invoicing tax id, NRUS flag and tax type, then
     * handed to the adapter.
     */
    private var taxes: List<Tax> = ArrayList()

    /**
     * Last texts of the four boxes. The watchers and refreshFields update them, and they are saved
     * so that onRestoreView can write them back into the boxes.
     */
    private var salePrice: String = ""
    private var discount: String = ""
    internal var quantity: String = ""
    private var total: String = ""
    /**
     * Starts as true, so the add button's stock check stays off until setupView or onRestoreView
     * reads the product's flag.
     */
    var unlimitedStock = true
    /**
     * Trimmed name and measurement and the capitalized unit and brand, as last stored by
     * bindProductInfo; they are saved so the header can be rebuilt on restore.
     */
    private var productName = ""
    private var measurement = ""
    private var unit = ""
    private var brand = ""

    /**
     * Gate for the add button, which adds only while this is true. Minus and plus can leave it
     * false (minus at zero, plus from zero with invalid inputs), and adding then stays blocked
     * until a later step sets it back to true.
     */
    internal var inputEnabled = true
    /**
     * When false, setInputsEnabled locks the editable boxes and plus/minus and hides llBtnProduct,
     * and the stock checks in plus, minus, add and requestStockUpdate are skipped. It is separate
     * from viewModel.isOrderProductEditable, which only the stock-dialog results set.
     */
    internal var isOrderProductEditable = true
    /**
     * Shared error list. validatePrice adds or removes only the sale-price entry, keyed by that
     * box's id, and then shows the whole list.
     */
    private val errors = ArrayList<ErrorBox>()

    override val viewContainer: View get() {
        return binding.clContainer
    }

    /**
     * Order inside matters: taxes and the adapter come first, then box limits and locks, then
     * click handlers, dialog result listeners, focus listeners, text watchers and observers. The
     * watchers and the adapter created here are what the later lifecycle methods rely on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bind = binding

        taxes = Tax.getListTaxes(
            viewModel.invoicingTaxId,
            viewModel.getIsTypeNRUS(),
            viewModel.taxType
        )

        // The selection callback is empty. The chosen tax is read later through
        // taxAdapter.taxSelected.
        taxAdapter = RvTaxAdapter(ArrayList()) { _, _ ->
        }

        bind.rvTax.apply {
            adapter = taxAdapter
            setHasFixedSize(true)
            // A null item animator means a change of the selected tax redraws the rows without
            // animation.
            itemAnimator = null
            val layoutManager = GridLayoutManager(this@InvoicingDetailProductActivity, 2)
            this.layoutManager = layoutManager
            taxAdapter.update(taxes)
        }

        // Configurar campos numéricos
        bind.boxBuyPrice.setIntegerAndDecimal(15, 4)
        bind.boxSalePrice.setIntegerAndDecimal(15, 4)
        bind.boxDiscount.setIntegerAndDecimal(15, 4)
        bind.boxTotal.setIntegerAndDecimal(15, 2)
        bind.boxQuantity.setIntegerAndDecimal(6, 3)

        // Configurar teclados numéricos
        bind.boxBuyPrice.edtBox.numberAndDecimal()
        bind.boxSalePrice.edtBox.numberAndDecimal()
        bind.boxDiscount.edtBox.numberAndDecimal()
        bind.boxTotal.edtBox.numberAndDecimal()
        bind.boxQuantity.edtBox?.numberAndDecimal()

        // Configurar gravedad y IME options
        bind.boxTotal.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        bind.boxQuantity.setGravity(Gravity.CENTER)

        bind.boxQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
        bind.boxDiscount.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Bloquear campos no editables
        bind.boxBuyPrice.edtBox.lockInput()
        bind.boxBuyPrice.edtBox?.disable()
        bind.boxTotal.edtBox.lockInput()
        bind.boxTotal.edtBox?.disable()

        // Configurar navegación hacia atrás
        backNavigation {
            finishWithCancel()
        }

        // Configurar listeners de clic
        bind.btnBackToInvoicingHeader.setOnClickListener {
            finish()
        }

        bind.btnCancelara.setOnClickListener {
            finishWithCancel()
        }

        bind.btnDelete.setOnClickListener {
            removeOrderProductFromCart()
        }

        bind.btnAceptar.setOnClickListener {
            finish()
        }

        bind.boxQuantity.edtBox?.addTextChangedListener(
            MinusButtonTextWatcher(this, bind, 2)
        )

        // Aceptar's state is recomputed from the current inputs before the quantity changes, and
        // inputEnabled is briefly set to false only while that check runs.
        bind.btnMinus.setOnClickListener {
            inputEnabled = false
            if (!isInputInvalid()) {
                inputEnabled = true
                bind.btnAceptar.enable()
            } else {
                inputEnabled = true
                bind.btnAceptar.disable()
            }

            val cantidad = bind.boxQuantity.text.convertToDouble()

            // Trace: 3.5 becomes 2.5, and 1 or 0.5 give a value of 0 or less, which takes the else
            // branch and writes 0. A box already at 0 stays at 0.
            if (cantidad != 0.0) {
                val value = cantidad - 1
                if (value > 0) {
                    val formattedValue = value.formatToTwoDecimalsV3()
                    bind.boxQuantity.setText(formattedValue)
                    bind.boxQuantity.setEditSelection()

                    // A stock update is requested only for a limited-stock product on an editable
                    // line whose new value exceeds stock. Example: with stock 2, a quantity of 4
                    // steps to 3, which is still above 2, so the dialog opens, or without access
                    // the box is reset to 2.
                    val product = inventoryProduct
                    if (product != null) {
                        val isUnlimitedStock = product.isUnlimitedStock

                        if (isOrderProductEditable) {
                            if (!isUnlimitedStock) {
                                if (value > stock) {
                                    if (stock != 0.0) {
                                        requestStockUpdate(value)
                                    } else {
                                        if (viewModel.isHasAccessUpdateStockProduct) {
                                            requestStockUpdate(value)
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Reaching zero: validatePrice runs while the box still holds the old
                    // quantity, and then writing 0 fires the quantity watcher, which disables the
                    // add button because a quantity of 0 is invalid.
                    inputEnabled = true
                    validatePrice()

                    bind.boxQuantity.setText(0.stripTrailingZeros())
                    bind.boxQuantity.setEditSelection()
                }
            } else {
                // Already at zero: focus moves to the quantity box and inputEnabled is left false,
                // so btnAddProduct's click does nothing until something sets it back to true.
                inputEnabled = false
                bind.boxQuantity.edtBox?.requestFocus()

                bind.boxQuantity.setText(0.stripTrailingZeros())
                bind.boxQuantity.setEditSelection()
            }
        }

        // Steps up by one. From 0 the box gets 1 instead, and the same stock check runs with 1.0.
        // Example: with stock 5, a quantity of 5 becomes 6, which is above 5, so an update is
        // requested.
        bind.btnPlus.setOnClickListener {
            val cantidad = bind.boxQuantity.text.convertToDouble()

            if (cantidad != 0.0) {
                val value = cantidad + 1
                val formattedValue = value.formatToTwoDecimalsV3()

                bind.boxQuantity.setText(formattedValue)
                bind.boxQuantity.setEditSelection()

                val product = inventoryProduct
                if (product != null) {
                    val isUnlimitedStock = product.isUnlimitedStock

                    if (isOrderProductEditable) {
                        if (!isUnlimitedStock) {
                            if (value > stock) {
                                if (stock != 0.0) {
                                    requestStockUpdate(value)
                                } else {
                                    if (viewModel.isHasAccessUpdateStockProduct) {
                                        requestStockUpdate(value)
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // From zero, inputEnabled stays false unless the inputs prove valid below. A
                // missing price, or a price not above the discount, disables Aceptar and keeps
                // adding blocked.
                inputEnabled = false

                bind.boxQuantity.setText(1.stripTrailingZeros())
                bind.boxQuantity.setEditSelection()

                val product = inventoryProduct
                if (product != null) {
                    val isUnlimitedStock = product.isUnlimitedStock

                    if (isOrderProductEditable) {
                        if (!isUnlimitedStock) {
                            if (1.0 > stock) {
                                if (stock != 0.0) {
                                    requestStockUpdate(1.0)
                                } else {
                                    if (viewModel.isHasAccessUpdateStockProduct) {
                                        requestStockUpdate(1.0)
                                    }
                                }
                            }
                        }
                    }
                }

                if (isInputInvalid()) {
                    bind.btnAceptar.disable()
                } else {
                    inputEnabled = true

                    validatePrice()
                }
            }
        }

        // Adds only when the inputs are valid and inputEnabled is true. The quantity passes
        // through formatToTwoDecimalsV4 before the stock check. On an editable limited-stock line
        // with non-zero stock, a quantity above stock shows an error whose wording depends on
        // update-stock access, and nothing is added.
        bind.btnAddProduct.setSafeOnClickListener {
            if (!isInputInvalid() && inputEnabled) {
                val quantity = bind.boxQuantity.text.convertToDouble()
                val quantityFormatted = quantity.formatToTwoDecimalsV4()

                if (isOrderProductEditable && !unlimitedStock && stock != 0.0) {
                    if (quantityFormatted > stock) {
                        val textError = if (viewModel.isHasAccessUpdateStockProduct) {
                            resources.getString(R.string.txt_unable_to_update_quantity_low_stock)
                        } else {
                            resources.getString(R.string.txt_low_stock_quantity_available)
                        }
                        showMessageError(textError)
                        return@setSafeOnClickListener
                    }
                }

                bind.boxQuantity.edtBox?.requestFocus()
                viewModel.fbaAddProductBtnClick(bind.boxSalePrice.text.convertToDouble(), bind.boxDiscount.text.convertToDouble(), quantityFormatted)
                // Sends the box texts as shown, the adapter's selected tax, and newQuantity and
                // buyPrice from the stock dialog (0.0 when no OK result arrived and none was
                // restored).
                viewModel.onAddToCartClick(
                    priceText = bind.boxSalePrice.text,
                    discountText = bind.boxDiscount.text,
                    quantityText = bind.boxQuantity.text,
                    selectedTax = taxAdapter.taxSelected,
                    newQuantity = newQuantity,
                    buyPrice = buyPrice,
                    total = bind.boxTotal.text
                )
            }
        }

        // The quantity, newQuantity and buyPrice chosen in the stock dialog are kept here and
        // later passed to onAddToCartClick; the new stock is also the stock the checks read. The
        // view model becomes editable only when newQuantity is positive.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_UPDATE_STOCK_OK",
            this@InvoicingDetailProductActivity
        ) { _: String, bundle: Bundle ->
            val quantity = bundle.getDouble(UpdateStockFragment.CURRENT_REAL_QUANTITY)
            // Example: the dialog returns stock 10 and quantity 8. stock becomes 10 and the box
            // shows 8, so a later add passes the check because 8 is not above 10.
            newQuantity = bundle.getDouble(UpdateStockFragment.STOCK_VALUE_EXTRA)
            stock = newQuantity
            buyPrice = bundle.getDouble(UpdateStockFragment.BUY_PRICE)

            bind.boxQuantity.setText(quantity.formatToTwoDecimalsV3())
            bind.boxQuantity.setEditSelection()

            viewModel.isOrderProductEditable = newQuantity > 0.0
        }

        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_UPDATE_STOCK_CANCEL",
            this@InvoicingDetailProductActivity
        ) { _: String, _: Bundle ->
            viewModel.isOrderProductEditable = newQuantity > 0.0
            validatePrice()
        }
        // Gaining focus in any of these boxes reformats all the editable fields through
        // onFocusChangeBoxListener.
        bind.boxSalePrice.setOnFocusChangeBoxListener(this)
        bind.boxDiscount.setOnFocusChangeBoxListener(this)
        bind.boxQuantity.setOnFocusChangeBoxListener(this)
        bind.boxTotal.setOnFocusChangeBoxListener(this)

        // The price and discount watchers cache the text and rerun validatePrice. The total
        // watcher only caches its text.
        priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                salePrice = s.toString()
                validatePrice()
            }
        }
        discountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                discount = s.toString()
                validatePrice()
            }
        }
        totalWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                total = s.toString()
            }
        }
        // Quantity changes cache the text and recompute the add button without touching the error
        // list, so quantity problems never show an error entry.
        quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                quantity = s.toString()
                binding.btnAddProduct.isEnabled = !isInputInvalid()
            }
        }

        binding.boxSalePrice.edtBox?.addTextChangedListener(priceWatcher)
        binding.boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
        binding.boxTotal.edtBox?.addTextChangedListener(totalWatcher)
        binding.boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isDBLoading.observe(this) { aBoolean ->
            if (!aBoolean) {
                showProgressBar(false)
                return@observe
            }
            showProgressBar(true)
        }

        // Only a true value closes the screen, returning RESULT_OK with an empty Intent. False
        // emissions are ignored.
        viewModel.isFinished.observe(this) { finishActivity ->
            if (!finishActivity) {
                return@observe
            }
            setResult(RESULT_OK, Intent())
            finish()
        }

        // A null cart closes the screen as cancelled. Otherwise its id and product replace the
        // current ones, and the line fills the boxes (CartResultHandler's cart branch).
        viewModel.orderProductCartFound.observe(this) { orderProductCart ->
            if (orderProductCart == null) {
                finishWithCancel()
                return@observe
            }
            // The id and product taken from the view model replace any values restored or read in
            // setupView.
            orderProductCartId = orderProductCart.id
            inventoryProduct = orderProductCart.inventoryProduct
            CartResultHandler(this, 2).invoke(orderProductCart)
        }
    }

    /**
     * Without a bundle, or when the bundle has no cart line, the screen closes as cancelled.
     * Otherwise the editable flag (default true) is applied first, UserSelmeTo is handed to the
     * view model, and the cart line sets the id, product, stock and unlimited flag before the view
     * model updates the view from it.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            isOrderProductEditable = savedInstanceState.getBoolean(BUNDLE_IS_ORDER_PRODUCT_EDITABLE, true)
            setInputsEnabled()

            // Android 13 (TIRAMISU) and later use the typed getParcelable. Older versions use the
            // deprecated untyped call with a safe cast, so a value of the wrong type yields null.
            val userSelmeTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("BUNDLE_USER_INVOICING_CART") as? UserSelmeTo
            }
            viewModel.saveUserSelmeTo(userSelmeTo)

            val cart: OrderProductCart? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_ORDER_PRODUCT_CART", OrderProductCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("BUNDLE_ORDER_PRODUCT_CART") as? OrderProductCart
            }
            cart?.let {
                stockIgnored = it.stockIgnored
                // This takes whatever the adapter currently has selected, because the cart line
                // only reaches the view model a few lines below.
                selectedTax = taxAdapter.taxSelected
                orderProductCartId = it.id

                inventoryProduct = it.inventoryProduct

                stock = it.inventoryProduct?.stock.stockValidated()
                unlimitedStock = inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

                viewModel.updateViewFromCart(it)
            } ?: finishWithCancel()
        } else {
            finishWithCancel()
        }
    }

    /**
     * Rebuilds the fields from onSaveInstanceState's keys. The box texts are written last, so the
     * price and discount watchers rerun validatePrice and the quantity watcher recomputes the add
     * button.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        orderProductCartId = savedInstanceState.getString(BUNDLE_ORDER_PRODUCT_CART_ID, null)
        inventoryProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(BUNDLE_INVENTORY_PRODUCT, InventoryProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable(BUNDLE_INVENTORY_PRODUCT) as? InventoryProduct
        }

        salePrice = savedInstanceState.getString(BUNDLE_TXT_SALE_PRICE, "")
        discount = savedInstanceState.getString(BUNDLE_TXT_DISCOUNT, "")
        quantity = savedInstanceState.getString(BUNDLE_TXT_QUANTITY, "")

        productName = savedInstanceState.getString(BUNDLE_TXT_PRODUCT_NAME, "")
        measurement = savedInstanceState.getString(BUNDLE_TXT_MEASUREMENT, "")
        unit = savedInstanceState.getString(BUNDLE_TXT_UNIT, "")
        brand = savedInstanceState.getString(BUNDLE_TXT_BRAND, "")

        newQuantity = savedInstanceState.getDouble(BUNDLE_NEW_QUANTITY)
        buyPrice = savedInstanceState.getDouble(BUNDLE_BUY_PRICE)
        total = savedInstanceState.getString(BUNDLE_TXT_TOTAL, "")

        selectedTax = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(BUNDLE_TAX, Tax::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable(BUNDLE_TAX) as? Tax
        }
        // No default is given, so a bundle without this key reads false here, whereas setupView
        // defaults to true.
        isOrderProductEditable = savedInstanceState.getBoolean(BUNDLE_IS_ORDER_PRODUCT_EDITABLE)

        stockIgnored = savedInstanceState.getBoolean("BUNDLE_STOCK_IGNORED")
        setInputsEnabled()

        // Recomputed from the restored product. A stock set by an earlier stock-dialog result is
        // not saved on its own.
        stock = inventoryProduct?.stock.stockValidated()
        unlimitedStock = inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()

        bindProductInfo(productName, measurement, unit, brand)

        taxAdapter.updateById(selectedTax?.id)
        binding.boxBuyPrice.setText(buyPrice.formatToTwoDecimalsV3())
        binding.boxSalePrice.setText(salePrice)
        binding.boxDiscount.setText(discount)
        binding.boxQuantity.setText(quantity)
        binding.boxTotal.setText(total)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(BUNDLE_ORDER_PRODUCT_CART_ID, orderProductCartId)
        outState.putParcelable(BUNDLE_INVENTORY_PRODUCT, inventoryProduct)

        // putSafeString takes the value first and the key second, the reverse of putString.
        outState.putSafeString(salePrice, BUNDLE_TXT_SALE_PRICE)
        outState.putSafeString(discount, BUNDLE_TXT_DISCOUNT)
        outState.putSafeString(quantity, BUNDLE_TXT_QUANTITY)

        // Guardar campos adicionales
        outState.putString(BUNDLE_TXT_PRODUCT_NAME, productName)
        outState.putString(BUNDLE_TXT_MEASUREMENT, measurement)
        outState.putString(BUNDLE_TXT_UNIT, unit)
        outState.putString(BUNDLE_TXT_BRAND, brand)

        outState.putDouble(BUNDLE_NEW_QUANTITY, newQuantity)
        // buyPrice is saved after formatToTwoDecimalsV4, while newQuantity is saved as it is.
        outState.putDouble(BUNDLE_BUY_PRICE, buyPrice.formatToTwoDecimalsV4())
        outState.putString(BUNDLE_TXT_TOTAL, total)

        outState.putParcelable(BUNDLE_TAX, selectedTax)
        outState.putBoolean(BUNDLE_IS_ORDER_PRODUCT_EDITABLE, isOrderProductEditable)
        outState.putBoolean("BUNDLE_STOCK_IGNORED", stockIgnored)
    }

    /**
     * fbaStartAddProduct on every resume is paired with fbaEndAddProduct on every pause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fbaStartAddProduct(InvoicingDetailProductActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndAddProduct()
    }

    /**
     * Valida el precio unitario contra el descuento y muestra los errores.
     */
    private fun validatePrice() {
        // Rules are checked in order and the first failure wins: a price text rejected by
        // isNotValidateToString, then a price of 0 or less, then a price not above the discount.
        // Only the sale-price entry changes. The add button then follows isInputInvalid, which
        // also checks the quantity.
        val priceText = binding.boxSalePrice.text
        val discountText = binding.boxDiscount.text

        when {
            priceText.isNotValidateToString() -> {
                ErrorBox.addError(
                    errors,
                    binding.boxSalePrice.id,
                    resources.getString(R.string.txt_unit_price_empty_error)
                )
            }

            priceText.convertToDouble() <= 0.0 -> {
                ErrorBox.addError(
                    errors,
                    binding.boxSalePrice.id,
                    resources.getString(R.string.txt_unit_price_must_be_greater_than_zero_error)
                )
            }

            // Example: a price of 10 with a discount of 10 or 12 lands here, while a price of 10
            // with a discount of 2 falls through to removeError.
            priceText.convertToDouble() <= discountText.convertToDouble() -> {
                ErrorBox.addError(
                    errors,
                    binding.boxSalePrice.id,
                    resources.getString(R.string.txt_the_unit_price_must_be_greater_than_the_discount)
                )
            }

            else -> {
                ErrorBox.removeError(errors, binding.boxSalePrice.id)
            }
        }

        ErrorBox.showErrors(errors, findViewById<View>(android.R.id.content).rootView) { ViewModelAccessor(this, 4)() }
        binding.btnAddProduct.isEnabled = !isInputInvalid()
    }


    /**
     * Gaining focus in any box reformats all three editable fields, and then only the focused box
     * gets setEditSelection. Losing focus does nothing, and the total box has no branch of its
     * own.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        // Solo actualizar campos de entrada cuando cambia el foco
        if (hasFocus) {
            refreshFields()
        }

        when {
            view.id == binding.boxSalePrice.id -> {
                if (hasFocus) binding.boxSalePrice.setEditSelection()
            }

            view.id == binding.boxDiscount.id -> {
                if (hasFocus) binding.boxDiscount.setEditSelection()
            }

            view.id == binding.boxQuantity.id -> {
                if (hasFocus) binding.boxQuantity.setEditSelection()
            }
        }
    }

    /**
     * Trimmed discount text, or "" when it is null or blank. refreshFields uses it to decide
     * whether to reformat.
     */
    private fun discountText(): String {
        return binding.boxDiscount.text?.toString()?.trim().ifNullOrBlank { "" }
    }

    /**
     * Parsed quantity passed through formatToTwoDecimalsV4. It is also reached through
     * getQuantityValue, and refreshFields uses it to rewrite the box.
     */
    fun quantityValue(): Double {
        return binding.boxQuantity.text.convertToDouble().formatToTwoDecimalsV4()
    }

    private fun salePriceText(): String {
        return binding.boxSalePrice.text?.toString()?.trim().ifNullOrBlank { "" }
    }

    /**
     * Reformatea precio, descuento y cantidad sin disparar sus watchers.
     */
    internal fun refreshFields() {
        binding.boxSalePrice.edtBox?.removeTextChangedListener(priceWatcher)
        binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)

        // A blank price or discount stays blank. The quantity has no blank case: it is always
        // parsed and rewritten.
        salePrice = if (salePriceText().isBlank()) {
            salePriceText()
        } else {
            salePriceText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        }

        discount = if (discountText().isBlank()) {
            discountText()
        } else {
            discountText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        }

        quantity = quantityValue().formatToTwoDecimalsV3()

        binding.boxSalePrice.setText(salePrice)
        binding.boxDiscount.setText(discount)
        binding.boxQuantity.setText(quantity)

        binding.boxSalePrice.edtBox?.addTextChangedListener(priceWatcher)
        binding.boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        binding.boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
    }

    /**
     * Vincula información del producto a la vista
     */
    internal fun bindProductInfo(name: String?, measurement: String?, unit: String?, brand: String?) {

        // Stores the trimmed name and measurement and the capitalized unit and brand so that
        // onSaveInstanceState can keep them.
        this.productName = name?.trim().orEmpty()
        this.measurement = measurement?.trim().orEmpty()

        // trim drops the joining space when the name or the measurement is empty. An all-blank
        // result is shown as "-".
        val fullName = "$productName ${this.measurement.capitalizeAllWords()}".trim()
        val capitalizedUnit = unit?.capitalized() ?: ""
        val capitalizedBrand = brand?.capitalized() ?: ""

        this.unit = capitalizedUnit
        this.brand = capitalizedBrand

        // The dot is shown only when both unit and brand are present. In the single-value
        // branches, the shown view's visibility is not changed here.
        when {
            capitalizedUnit.isBlank() && capitalizedBrand.isBlank() -> {
                binding.tvUnit.gone()
                binding.tvBrand.gone()
                binding.ivDot.gone()
            }
            capitalizedUnit.isBlank() -> {
                binding.tvUnit.gone()
                binding.tvBrand.setText(capitalizedBrand)
                binding.ivDot.gone()
            }
            capitalizedBrand.isBlank() -> {
                binding.tvBrand.gone()
                binding.tvUnit.setText(capitalizedUnit)
                binding.ivDot.gone()
            }
            else -> {
                binding.tvUnit.visible()
                binding.tvBrand.visible()
                binding.ivDot.visible()
                binding.tvUnit.setText(capitalizedUnit)
                binding.tvBrand.setText(capitalizedBrand)
            }
        }

        binding.tvName.setText(if (fullName.isBlank()) "-" else fullName)
    }

    /**
     * Mirrors isOrderProductEditable on the inputs. Editable restores the decimal keyboards,
     * enabled boxes and full-opacity plus/minus and shows llBtnProduct. Otherwise everything is
     * locked and disabled, plus/minus are dimmed to 0.5, and llBtnProduct is hidden.
     */
    private fun setInputsEnabled() {

        val isEditable = isOrderProductEditable

        if (isEditable) {
            binding.boxSalePrice.edtBox.numberAndDecimal()
            binding.boxSalePrice.edtBox?.enable()
            binding.boxDiscount.edtBox.numberAndDecimal()
            binding.boxDiscount.edtBox?.enable()
            binding.boxQuantity.edtBox.numberAndDecimal()
            binding.boxQuantity.edtBox?.enable()
            binding.btnMinus.alpha = 1f
            binding.btnPlus.alpha = 1f
            binding.btnMinus.enable()
            binding.btnPlus.enable()

            binding.llBtnProduct.visible()
        } else {
            binding.boxSalePrice.edtBox.lockInput()
            binding.boxSalePrice.edtBox?.disable()
            binding.boxDiscount.edtBox.lockInput()
            binding.boxDiscount.edtBox?.disable()
            binding.boxQuantity.edtBox.lockInput()
            binding.boxQuantity.edtBox?.disable()
            binding.btnMinus.alpha = 0.5f
            binding.btnPlus.alpha = 0.5f
            binding.btnMinus.disable()
            binding.btnPlus.disable()

            binding.llBtnProduct.gone()
        }
    }

/**
 * Indica si precio, descuento o cantidad no son válidos.
 */
internal fun isInputInvalid(): Boolean {
    // Returns true at the first failing rule: price text rejected, price of 0 or less, price not
    // above the discount, quantity text rejected, or quantity of 0 or less. Example: price 5,
    // discount 0 and quantity 0.5 pass, while quantity 0 fails.
    val priceText = binding.boxSalePrice.text
    val discountText = binding.boxDiscount.text
    val quantityText = binding.boxQuantity.text

    return when {
        priceText.isNotValidateToString() -> true
        priceText.convertToDouble() <= 0 -> true
        priceText.convertToDouble() <= discountText.convertToDouble() -> true
        quantityText.isNotValidateToString() -> true
        quantityText.convertToDouble() <= 0 -> true
        else -> false
    }
}

/**
 * Indica si el texto es solo un punto decimal.
 */
private fun isValidDecimal(editable: Editable?): Boolean {
    val text = editable?.toString()?.trim().orEmpty()
    return text.isHasCharacterByPosition('.', 0) && text.trim().length <= 1
}

/**
 * Detaches the watchers and focus listeners and hides the keyboard before super.onDestroy. Because
 * the watchers are lateinit, this needs initView to have run.
 */
override fun onDestroy() {
    binding.boxSalePrice.edtBox?.removeTextChangedListener(priceWatcher)
    binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
    binding.boxTotal.edtBox?.removeTextChangedListener(totalWatcher)
    binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)

    binding.boxSalePrice.setOnFocusChangeBoxListener(null)
    binding.boxDiscount.setOnFocusChangeBoxListener(null)
    binding.boxQuantity.setOnFocusChangeBoxListener(null)
    binding.boxTotal.setOnFocusChangeBoxListener(null)

    hideKeyboard()
    super.onDestroy()
}

    private fun showProgressBar(isShowed: Boolean) {
        if (isShowed) binding.prgLoading.visible() else binding.prgLoading.gone()
    }

    /**
     * Without a cart id nothing happens. Otherwise the view model removes the line by that id.
     */
    internal fun removeOrderProductFromCart() {
        val orderProductIdId = orderProductCartId
        if (orderProductIdId.isNullOrBlank()) return
        viewModel.removeOrderProductByOrderProductId(orderProductIdId)
    }

    /**
     * Returns RESULT_CANCELED with an empty Intent. It is used by system back, Cancelar, a missing
     * cart in setupView, and a null cart from the view model.
     */
    internal fun finishWithCancel() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Abre el diálogo de actualización de stock o, sin permiso, restaura la cantidad y avisa.
     */
    private fun requestStockUpdate(stock: Double) {
        // The parameter is the desired quantity and shadows the stock field, which is why the
        // field is reached through this@. Example without access: with stock 2 and a desired
        // quantity of 3, the box is set to 2 and the permission error is shown.
        if (!isOrderProductEditable) return
        if (viewModel.isHasAccessUpdateStockProduct) {
            // A new dialog is shown unless the last one is still showing and not being removed. A
            // fragment whose dialog is null is replaced as well.
            updateStockDialog?.let { dialogFragment ->
                dialogFragment.dialog?.let { dialog ->
                    if (!dialog.isShowing || dialogFragment.isRemoving) {
                        showUpdateStockDialog(stock)
                    }
                } ?: showUpdateStockDialog(stock)
            } ?: run {
                // No hay instancia de diálogo, crear una nueva
                showUpdateStockDialog(stock)
            }
        } else {
            // Without permission the box is rewritten to the available product stock before the
            // error is shown.
            binding.boxQuantity.setText(this@InvoicingDetailProductActivity.stock.formatToTwoDecimalsV3())
            binding.boxQuantity.setEditSelection()

            showMessageError(
                resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
            )
        }
    }


    /**
     * The dialog receives the cart id, the product and the desired quantity after
     * formatToTwoDecimalsV4. Its answer comes back through the BUNDLE_UPDATE_STOCK_OK and
     * BUNDLE_UPDATE_STOCK_CANCEL listeners set in initView.
     */
    private fun showUpdateStockDialog(stock: Double) {
        val bundle = Bundle().apply {
            putString(BUNDLE_ORDER_PRODUCT_CART_ID, orderProductCartId)
            putParcelable(BUNDLE_INVENTORY_PRODUCT, inventoryProduct)
            putDouble("BUNDLE_DESIRED_QUANTITY", stock.formatToTwoDecimalsV4())
        }
        // Any previous instance is dismissed before the field is replaced, so the field only ever
        // holds the newest dialog.
        updateStockDialog?.dismiss()
        updateStockDialog = UpdateStockFragment().apply {
            arguments = bundle
        }
        updateStockDialog?.show(supportFragmentManager, UpdateStockFragment::class.simpleName.toString())
    }
}
