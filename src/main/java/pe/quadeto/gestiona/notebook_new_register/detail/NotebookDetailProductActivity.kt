/*
 * Lets the user change the sale price, discount and quantity of one product line already in a
 * notebook cart, then save it or delete it through NotebookDetailProductViewModel. setupView reads
 * the cart and the line from the bundle and hands the line to the view model, whose LiveData is
 * routed to NotebookDetailStateHandler to fill the boxes or close the screen. Text watchers
 * revalidate on each edit and, when stock is limited, open NotebookUpdateStockDialogFragment once
 * the quantity goes above stockTotal; the dialog answers through fragment results. Focus changes
 * commit the box text into salePrice, discount and quantity, which are saved across recreation and
 * put back when a stock change is refused.
 */
package pe.quadeto.gestiona.notebook_new_register.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels

import paymentbinding.NotebookDetailProductBinding

import app.extras.ActivityComponentBase

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasCharacterByPosition
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import app.fragment.factory.NotebookUpdateStockDialogFragment
import detail.tasks.NotebookDetailStateHandler
import detail.tasks.NotebookDetailActions
import detail.tasks.DetailProductResultListener

/**
 * Edit screen for one product line of a notebook cart. It ends with RESULT_OK once the line is
 * saved, or otherwise with result code 0.
 */
class NotebookDetailProductActivity: ActivityComponentBase<NotebookDetailProductBinding>(2), ComponentBoxGeneric.OnFocusChangeBoxListener {

    internal val viewModel: NotebookDetailProductViewModel by viewModels()

    /**
     * Last stock dialog created by showUpdateStockDialog; handleStockUpdate checks it so that a
     * second dialog is not opened while this one is showing.
     */
    private var updateStockDialog: NotebookUpdateStockDialogFragment? = null
    /**
     * Product behind the line, taken from the cart line in setupView or from saved state; its
     * stock values feed stockTotal and unlimitedStock, and it is passed on to the stock dialog.
     */
    var inventoryProduct: InventoryProduct? = null
    /**
     * Id of the line being edited; sent with saves and deletes, and to the stock dialog.
     */
    var orderProductCartId: String? = null

    /**
     * Kept as fields so that resetInputs and onDestroy can detach exactly the instances that
     * initView attached.
     */
    var unitPriceWatcher: TextWatcher? = null
    var discountWatcher: TextWatcher? = null
    var quantityWatcher: TextWatcher? = null
    private var totalWatcher: TextWatcher? = null //Solo lectura

    /**
     * Stock after stockValidated; with unlimitedStock false, a quantity strictly above it starts
     * the stock update flow.
     */
    var stockTotal: Double = 0.0
    var newQuantity: Double = 0.0
    var buyPrice: Double = 0.0

    /**
     * Last committed text of the three editable boxes, written by resetInputs on focus changes.
     * They are saved across recreation and put back into the quantity box when a stock update is
     * cancelled or not allowed.
     */
    var salePrice: String = ""
    var discount: String = ""
    var quantity: String = ""
    var total: String = "" //Solo lectura

    /**
     * Starts true, so until setupView or onRestoreView reads the product, the quantity watcher
     * never checks stock.
     */
    var unlimitedStock: Boolean = true
    private var productName: String = ""
    private var measurement: String = ""
    private var unit: String = ""
    private var brand: String = ""

    var isReady = true

    /**
     * Errors kept across validations and keyed by view id, so a later valid price removes the
     * earlier message for the sale price box.
     */
    private val errors = ArrayList<ErrorBox>()

    /**
     * Ends the screen with RESULT_CANCELED and an intent that has no extras.
     */
    fun finishWithoutResult() {
        // Every exit goes through here except a saved line (NotebookDetailStateHandler 1).
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Returns the trimmed sale price text, or "" when the box gives null or only blanks.
     */
    fun getUnitPriceText(): String {
        val rawValue = binding.cbgSalePrice.getText()
        val trimmedString = rawValue?.toString()?.trim()
        return trimmedString.ifNullOrBlank {
            ""
        }
    }

    /**
     * Same rule as getUnitPriceText, applied to the discount box.
     */
    fun getDiscountText(): String {
        val rawValue = binding.cbgDiscount.getText()
        val trimmedString = rawValue?.toString()?.trim()
        return trimmedString.ifNullOrBlank {
            ""
        }
    }

    /**
     * Reads the quantity box as a number and passes it through formatToTwoDecimalsV4; save sends
     * this value, and the stock check compares it with stockTotal.
     */
    fun getQuantityValue(): Double {
        return binding.cbgQuantity.getText().convertToDouble().formatToTwoDecimalsV4()
    }

    /**
     * Decides whether save may be enabled, and the first matching rule wins. For example, a price
     * of 5 with a discount of 5 is rejected because the price must be strictly greater than the
     * discount, and a quantity of 0 is rejected by the last rule.
     */
    fun isInputInvalid(): Boolean {
        val unitPrice = binding.cbgSalePrice.getText()
        val discount = binding.cbgDiscount.getText()
        val quantity = binding.cbgQuantity.getText()

        return when {
            unitPrice.isNotValidateToString() -> true
            unitPrice.convertToDouble() <= 0.0 -> true
            unitPrice.convertToDouble() <= discount.convertToDouble() -> true
            quantity.isNotValidateToString() -> true
            quantity.convertToDouble() <= 0.0 -> true
            else -> false
        }
    }

    /**
     * True only for a trimmed text of at most one character that passes
     * isHasCharacterByPosition('.', 0); the watchers skip all checks while a box holds only that
     * one character.
     */
    private fun isLoneDecimalPoint(input: Editable?): Boolean {
        val text = input?.toString()?.trim() ?: ""
        val hasSingleDecimalPoint = text.isHasCharacterByPosition('.', 0) && text.trim().length <= 1

        return hasSingleDecimalPoint
    }

    /**
     * Checks only the sale price box. The discount is checked only through its comparison with the
     * price, so a bad discount shows up as an error on the price box. Each call adds or removes
     * the price error and then shows the whole list.
     */
    private fun validateInputs() {
        val unitPrice = binding.cbgSalePrice.getText()
        val discount = binding.cbgDiscount.getText()

        when {
            unitPrice.isNotValidateToString() -> {
                ErrorBox.addError(errors, binding.cbgSalePrice.id, getString(R.string.txt_unit_price_empty_error))
            }
            unitPrice.convertToDouble() <= 0.0 -> {
                ErrorBox.addError(errors, binding.cbgSalePrice.id, getString(R.string.txt_unit_price_must_be_greater_than_zero_error))
            }
            unitPrice.convertToDouble() <= discount.convertToDouble() -> {
                ErrorBox.addError(errors, binding.cbgSalePrice.id, getString(R.string.txt_the_unit_price_must_be_greater_than_the_discount))
            }
            else -> {
                ErrorBox.removeError(errors, binding.cbgSalePrice.id)
            }
        }

        // showErrors gets the root view of the content and a callback built from
        // NotebookDetailActions mode 4.
        ErrorBox.showErrors(errors, findViewById<View>(android.R.id.content).rootView) { NotebookDetailActions(this, 4)() }

        // Runs after the error handling so the save button also reflects the quantity, which
        // validateInputs never reports as an error.
        binding.btnSave.isEnabled = !isInputInvalid()
    }

    /**
     * Called from the quantity watcher when a limited stock is exceeded. Without permission, the
     * box goes back to the committed quantity text and an error message is shown, so the
     * over-stock value does not stay in the box.
     */
    fun handleStockUpdate(desiredQuantity: Double) {
        if (viewModel.isHasAccessUpdateStockProduct()) {
            // Opens the dialog unless one is already showing
            updateStockDialog?.let { dialogFragment ->
                dialogFragment.dialog?.let { dialog ->
                    if (!dialog.isShowing || dialogFragment.isRemoving) {
                        showUpdateStockDialog(desiredQuantity)
                    }
                } ?: showUpdateStockDialog(desiredQuantity)
            } ?: showUpdateStockDialog(desiredQuantity)
        } else {
            binding.cbgQuantity.setText(quantity)
            binding.cbgQuantity.setEditSelection()
            showMessageError(getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
        }
    }

    override val viewContainer: View get() {
        return binding.clContainer
    }

    /**
     * Input limits, keyboard types and read-only boxes are set before any watcher is attached, so
     * none of this setup reaches validateInputs or the stock check.
     */
    override fun initView(bundle: Bundle?) {
        binding.cbgBuyPrice.setIntegerAndDecimal(15, 4)
        binding.cbgSalePrice.setIntegerAndDecimal(15, 4)
        binding.cbgDiscount.setIntegerAndDecimal(15, 4)
        binding.cbgTotal.setIntegerAndDecimal(15, 2)
        binding.cbgQuantity.setIntegerAndDecimal(6, 3)

        binding.cbgBuyPrice.edtBox.numberAndDecimal()
        binding.cbgSalePrice.edtBox.numberAndDecimal()
        binding.cbgDiscount.edtBox.numberAndDecimal()
        binding.cbgTotal.edtBox.numberAndDecimal()
        binding.cbgQuantity.edtBox?.numberAndDecimal()

        binding.cbgTotal.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        binding.cbgQuantity.setGravity(Gravity.CENTER)
        binding.cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Buy price and total are display-only: lockInput and disable stop user edits, and their
        // text is set from code.
        binding.cbgBuyPrice.edtBox.lockInput()
        binding.cbgBuyPrice.edtBox?.disable()

        binding.cbgTotal.edtBox.lockInput()
        binding.cbgTotal.edtBox?.disable()

        // System back, the back and close icons and the cancel icon all leave with
        // RESULT_CANCELED.
        backNavigation {
            finishWithoutResult()
        }

        binding.ivDelete.setOnClickListener {
            removeOrderProduct()
        }
        binding.ivBack.setOnClickListener {
            finishWithoutResult()
        }
        binding.ivClose.setOnClickListener {
            finishWithoutResult()
        }
        binding.ivCancel.setOnClickListener {
            finishWithoutResult()
        }

        // Extra watcher used only for the minus button; nothing removes it, so it keeps tracking
        // the box even while resetInputs detaches the other watchers. Text that reads as 0
        // disables minus.
        binding.cbgQuantity.edtBox?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.btnMinus.isEnabled = s.convertToDouble() > 0.0
            }
        })

        // Steps down by one and clamps at zero: from 0.5 the value -0.5 becomes 0.0, which
        // formatQuantity writes through stripTrailingZeros.
        binding.btnMinus.setOnClickListener {
            val value = binding.cbgQuantity.getText().convertToDouble() - 1
            val format = (if (value >= 0.0) value else 0.0).formatToTwoDecimalsV4()

            binding.cbgQuantity.setText(format.formatQuantity())
            binding.cbgQuantity.setEditSelection()
        }

        // Steps up by one with no upper bound here; any stock limit is checked only in
        // quantityWatcher. For example, 2.25 becomes 3.25 and is written with
        // formatToTwoDecimalsV2.
        binding.btnPlus.setOnClickListener {
            val value = binding.cbgQuantity.getText().convertToDouble() + 1
            val format = value.formatToTwoDecimalsV4()

            binding.cbgQuantity.setText(format.formatQuantity())
            binding.cbgQuantity.setEditSelection()
        }

        binding.btnSave.setSafeOnClickListener {
            // Taps are ignored while the line is reloaded after the stock dialog (isReady). `total`
            // is the last text seen by totalWatcher, not a value recomputed here.
            if (isReady && !isInputInvalid()) {
                // Price and discount come from the trimmed box text and quantity from
                // getQuantityValue, so edits are sent even if focus never left the box and they
                // were never committed.
                viewModel.updateOrderProductIntoCart(
                    orderProductCartId.orEmpty(),
                    getUnitPriceText().convertToDouble(),
                    getDiscountText().convertToDouble(),
                    getQuantityValue()
                )
            }
        }

        // Confirming the stock dialog takes its product and quantity and reloads the line
        // (DetailProductResultListener 0). Cancelling restores the last committed text instead.
        supportFragmentManager.setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK", this, DetailProductResultListener(this, 0))

        supportFragmentManager.setFragmentResultListener("BUNDLE_UPDATE_STOCK_CANCEL", this) { _, _ ->
            binding.cbgQuantity.setText(quantity)
            binding.cbgQuantity.setEditSelection()
        }

        // Total gets the listener too, so focusing it also commits the other boxes through
        // resetInputs.
        binding.cbgSalePrice.setOnFocusChangeBoxListener(this)
        binding.cbgDiscount.setOnFocusChangeBoxListener(this)
        binding.cbgQuantity.setOnFocusChangeBoxListener(this)
        binding.cbgTotal.setOnFocusChangeBoxListener(this)

        // The price and discount watchers run validateInputs on each edit, except in the
        // single-character case of isLoneDecimalPoint.
        this.unitPriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (!isLoneDecimalPoint(s)) validateInputs()
            }
        }

        this.discountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (!isLoneDecimalPoint(s)) validateInputs()
            }
        }

        // Keeps total in step with whatever text the read-only total box receives; that value is
        // what gets saved across recreation.
        this.totalWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                total = s?.toString().orEmpty()
            }
        }

        // Checks stock first and then refreshes the save button. The stock flow runs only when
        // stock is limited and the quantity is strictly above stockTotal: with stockTotal 3, the
        // text 3.5 opens it with 3.5, while 3 does not.
        this.quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (isLoneDecimalPoint(s)) return

                val desiredQuantity = getQuantityValue()
                if (!unlimitedStock && desiredQuantity > stockTotal) {
                    handleStockUpdate(desiredQuantity)
                }

                binding.btnSave.isEnabled = !isInputInvalid()
            }
        }

        // Attached at the end of initView, after all other setup.
        binding.cbgSalePrice.edtBox?.addTextChangedListener(unitPriceWatcher)
        binding.cbgDiscount.edtBox?.addTextChangedListener(discountWatcher)
        binding.cbgTotal.edtBox?.addTextChangedListener(totalWatcher)
        binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The three go to the screen's piece NotebookDetailStateHandler by its modes: 0 shows the
        // loading view, 1 closes with RESULT_OK once the line is saved (true only), otherwise the
        // line found fills the boxes.
        viewModel.isDBLoading.observe(this) { isDBLoading ->
            NotebookDetailStateHandler(this, 0).invoke(isDBLoading)
        }

        viewModel.isFinished.observe(this) {
            NotebookDetailStateHandler(this, 1).invoke(it)
        }

        viewModel.orderProductCartFound.observe(this) { orderProductCart ->
            NotebookDetailStateHandler(this, 2).invoke(orderProductCart)
        }
    }

    /**
     * Price, discount and quantity are the committed strings, not the live box text, so after
     * recreation those boxes show the values from the last focus change. Name parts are the
     * cleaned values stored by bindProductInfo.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            putString(
                "BUNDLE_ORDER_PRODUCT_CART_ID",
                orderProductCartId
            )
            putParcelable(
                "BUNDLE_INVENTORY_PRODUCT",
                inventoryProduct
            )
            putString(
                "BUNDLE_TXT_SALE_PRICE",
                salePrice
            )
            putString(
                "BUNDLE_TXT_DISCOUNT",
                discount
            )
            putString(
                "BUNDLE_TXT_QUANTITY",
                quantity
            )
            putString(
                "BUNDLE_TXT_PRODUCT_NAME",
                productName
            )
            putString(
                "BUNDLE_TXT_MEASUREMENT",
                measurement
            )
            putString(
                "BUNDLE_TXT_UNIT",
                unit
            )
            putString(
                "BUNDLE_TXT_BRAND",
                brand
            )
            putDouble(
                "BUNDLE_NEW_QUANTITY",
                newQuantity
            )
            // Stored after formatToTwoDecimalsV4 and shown with formatToTwoDecimalsV3 on restore.
            putDouble(
                "BUNDLE_BUY_PRICE",
                buyPrice.formatToTwoDecimalsV4()
            )
            putString(
                "BUNDLE_TXT_TOTAL",
                total
            )
        }
    }

    /**
     * Restores the fields under the keys used when saving, then derives stockTotal and
     * unlimitedStock from the restored product the same way setupView does, refills the header and
     * sets the box texts.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        orderProductCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
        inventoryProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
        }
        salePrice = savedInstanceState.getString("BUNDLE_TXT_SALE_PRICE", "")
        discount = savedInstanceState.getString("BUNDLE_TXT_DISCOUNT", "")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        unlimitedStock = savedInstanceState.getBoolean("BUNDLE_IS_UNLIMITED_STOCK", false)
        productName = savedInstanceState.getString("BUNDLE_TXT_PRODUCT_NAME", "")
        measurement = savedInstanceState.getString("BUNDLE_TXT_MEASUREMENT", "")
        unit = savedInstanceState.getString("BUNDLE_TXT_UNIT", "")
        brand = savedInstanceState.getString("BUNDLE_TXT_BRAND", "")
        newQuantity = savedInstanceState.getDouble("BUNDLE_NEW_QUANTITY")
        buyPrice = savedInstanceState.getDouble("BUNDLE_BUY_PRICE")
        total = savedInstanceState.getString("BUNDLE_TXT_TOTAL", "")

        inventoryProduct?.stockTotal.stockValidated().let {
            stockTotal = it
        }

        inventoryProduct?.isUnlimitedStock.unlimitedStockValidated().let {
            unlimitedStock = it
        }

        // bindProductInfo both fills the header and writes the four name fields back from its own
        // cleaned values.
        bindProductInfo(productName, measurement, unit, brand)

        binding.cbgBuyPrice.setText(buyPrice.formatToTwoDecimalsV3())
        binding.cbgSalePrice.setText(salePrice)
        binding.cbgDiscount.setText(discount)
        binding.cbgQuantity.setText(quantity)
        binding.cbgTotal.setText(total)
    }

    /**
     * Reads the cart and the line with the typed getParcelable on API 33 and later, and with the
     * deprecated form plus a safe cast on older versions. A null bundle or a missing line closes
     * the screen with RESULT_CANCELED.
     */
    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            val userNotebookCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_USER_NOTEBOOK_CART") as? UserNotebookCart
            }

            // Called before the line is checked, so the view model receives the cart even when it
            // is null.
            viewModel.saveUserNotebookCart(userNotebookCart)

            val orderProductCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_ORDER_PRODUCT_CART", OrderProductCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_ORDER_PRODUCT_CART") as? OrderProductCart
            }

            if (orderProductCart != null) {
                orderProductCartId = orderProductCart.id
                inventoryProduct = orderProductCart.inventoryProduct

                // Stock fields are set before updateViewFromCart so they already match this
                // product.
                orderProductCart.inventoryProduct?.stockTotal.stockValidated().let {
                    stockTotal = it
                }

                orderProductCart.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated().let {
                    unlimitedStock = it
                }

                viewModel.updateViewFromCart(orderProductCart)
            } else {
                finishWithoutResult()
            }
        } else {
            finishWithoutResult()
        }
    }

    /**
     * Start and end calls are paired with onResume and onPause, so each visible period is reported
     * on its own; the start call gets the class simple name.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fbaStartAddProduct(NotebookDetailProductActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndAddProduct()
    }

    /**
     * Detaches the watchers and focus listeners before super.onDestroy, so they no longer call
     * back into this activity; the minus-button watcher is left in place.
     */
    override fun onDestroy() {
        binding.cbgSalePrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
        binding.cbgDiscount.edtBox?.removeTextChangedListener(discountWatcher)
        binding.cbgTotal.edtBox?.removeTextChangedListener(totalWatcher)
        binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)

        binding.cbgSalePrice.setOnFocusChangeBoxListener(null)
        binding.cbgDiscount.setOnFocusChangeBoxListener(null)
        binding.cbgQuantity.setOnFocusChangeBoxListener(null)
        binding.cbgTotal.setOnFocusChangeBoxListener(null)

        this@NotebookDetailProductActivity.hideKeyboard()
        super.onDestroy()
    }

    /**
     * Any box gaining focus commits all three editable boxes, then places the cursor with
     * setEditSelection in the price, discount or quantity box that got focus; losing focus does
     * nothing.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if (hasFocus) resetInputs()

        when (view.id) {
            binding.cbgSalePrice.id -> {
                if (hasFocus) binding.cbgSalePrice.setEditSelection()
            }
            binding.cbgDiscount.id -> {
                if (hasFocus) binding.cbgDiscount.setEditSelection()
            }
            binding.cbgQuantity.id -> {
                if (hasFocus) binding.cbgQuantity.setEditSelection()
            }
        }
    }

    /**
     * Normalizes and commits price, discount and quantity. The three watchers are detached first
     * so that writing the normalized text back runs neither validation nor the stock check, then
     * they are attached again. A blank price or discount stays blank; any other text goes through
     * convertToDouble, then V4, then V3.
     */
    private fun resetInputs() {
        binding.cbgSalePrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
        binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.cbgDiscount.edtBox?.removeTextChangedListener(discountWatcher)

        salePrice = if (getUnitPriceText().isBlank()) getUnitPriceText() else getUnitPriceText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        discount = if (getDiscountText().isBlank()) getDiscountText() else getDiscountText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        // Quantity has no blank case and is always rebuilt from getQuantityValue.
        quantity = getQuantityValue().formatToTwoDecimalsV3()

        binding.cbgSalePrice.setText(salePrice)
        binding.cbgDiscount.setText(discount)
        binding.cbgQuantity.setText(quantity)

        binding.cbgSalePrice.edtBox?.addTextChangedListener(unitPriceWatcher)
        binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        binding.cbgDiscount.edtBox?.addTextChangedListener(discountWatcher)
    }

    /**
     * A null or blank id makes the delete icon do nothing.
     */
    fun removeOrderProduct() {
        orderProductCartId?.takeIf { it.isNotBlank() }?.let { orderProductCartId ->
            viewModel.removeOrderProductByOrderProductId(orderProductCartId)
        }
    }

    /**
     * Zero goes through stripTrailingZeros on the Int 0, and any other value through
     * formatToTwoDecimalsV2.
     */
    private fun Double.formatQuantity(): String {
        return if (this == 0.0) {
            0.stripTrailingZeros()
        } else {
            formatToTwoDecimalsV2()
        }
    }

    /**
     * Builds the header from the product parts and stores the cleaned parts in the fields that
     * onSaveInstanceState writes. Name and measurement are trimmed, unit and brand are
     * capitalized, and the measurement goes through capitalizeAllWords only for display.
     */
    fun bindProductInfo(
        productName: String?,
        measurement: String?,
        units: String?,
        brand: String?
    ) {
        with(binding) {
            val name = productName?.trim().orEmpty()
            val size = measurement?.trim().orEmpty()
            val unitValue = units?.capitalized().orEmpty()
            val brandValue = brand?.capitalized().orEmpty()

            // The trim removes the space left when either part is blank; when both are blank the
            // result is "", which is shown as "-".
            val nameWithMeasurement = "$name ${size.capitalizeAllWords()}".trim()

            this@NotebookDetailProductActivity.productName = name
            this@NotebookDetailProductActivity.measurement = size
            this@NotebookDetailProductActivity.unit = unitValue
            this@NotebookDetailProductActivity.brand = brandValue

            // The dot between unit and brand is shown only when both are present; a blank unit or
            // brand hides its own view and the dot.
            when {
                unitValue.isBlank() && brandValue.isBlank() -> {
                    tvUnit.gone()
                    tvBrand.gone()
                    ivDot.gone()
                }
                unitValue.isBlank() -> {
                    tvUnit.gone()
                    ivDot.gone()
                    tvBrand.text = brandValue
                }
                brandValue.isBlank() -> {
                    tvBrand.gone()
                    ivDot.gone()
                    tvUnit.text = unitValue
                }
                else -> {
                    tvUnit.visible()
                    tvBrand.visible()
                    ivDot.visible()
                    tvUnit.text = unitValue
                    tvBrand.text = brandValue
                }
            }

            tvProductName.text = nameWithMeasurement.ifBlank { "-" }
        }
    }

    /**
     * Passes the line id, the product and the formatted desired quantity as arguments. Any earlier
     * dialog is dismissed first, so only the newest one stays open and is tracked in
     * updateStockDialog. The dialog answers through the BUNDLE_UPDATE_STOCK_OK and
     * BUNDLE_UPDATE_STOCK_CANCEL results registered in initView.
     */
    private fun showUpdateStockDialog(desiredQuantity: Double) {
        val bundle = Bundle()

        bundle.run {
            putString(
                "BUNDLE_ORDER_PRODUCT_CART_ID",
                orderProductCartId
            )
            putParcelable(
                "BUNDLE_INVENTORY_PRODUCT",
                inventoryProduct
            )
            putDouble(
                "BUNDLE_DESIRED_QUANTITY",
                desiredQuantity.formatToTwoDecimalsV4()
            )
        }

        updateStockDialog?.dismiss()

        updateStockDialog = NotebookUpdateStockDialogFragment().apply {
            this.arguments = bundle
        }

        updateStockDialog?.show(supportFragmentManager, NotebookUpdateStockDialogFragment::class.simpleName.toString())
    }
}
