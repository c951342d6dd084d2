/*
 * An Android screen for editing one product line of a quote. It shows the product's name, unit and
 * brand, a grid for picking a tax, and boxes for buy price, unit price, discount, quantity and
 * total. initView builds the tax adapter, sets up the boxes and wires click listeners, text
 * watchers, focus listeners and view-model observers. setupView then loads the cart item from the
 * bundle, or ends with a cancelled result. Typed values are mirrored into string fields that
 * onSaveInstanceState writes and onRestoreView reads back, and the companion's validatePrice
 * records errors in the shared errors list and enables the add button.
 */
package pe.quadeto.gestiona.invoicing_new_quote.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.di.BundleUtils
import app.extras.ActivityComponentBase
import app.extras.LiveDataObserverWrapper
import app.extras.MinusButtonTextWatcher
import app.extras.ProductActivityClickListener
import app.extras.QuantityClickListener
import app.extras.QuoteAmountTextWatcher
import app.extras.QuoteDetailAddClickListener
import app.extras.QuoteDetailCartHandler
import app.extras.QuoteDetailInitializer
import app.ui.callbacks.UiActionLambda
import bindings2.ActivityInvoicingQuoteDetailProductBinding

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvTaxAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasCharacterByPosition
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Acts as the focus listener for its own input boxes, so focus changes on those boxes arrive in
 * onFocusChangeBoxListener below.
 */
class InvoicingQuoteDetailProductActivity :
    ComponentBoxGeneric.OnFocusChangeBoxListener,
    ActivityComponentBase<ActivityInvoicingQuoteDetailProductBinding>(0) {
    /**
     * Points the base class at the binding's root container, so binding must already be inflated
     * whenever this is read.
     */
    override val viewContainer get() = binding.clContainer
    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes while the string fields below are rebuilt from the bundle.
     */
    val viewModel: InvoicingQuoteDetailProductViewModel by viewModels()

    /**
     * Assigned only in initView. setupView and onRestoreView both call it, so initView must run
     * before either one, or reading this throws UninitializedPropertyAccessException.
     */
    lateinit var rvTaxAdapter: RvTaxAdapter
    /**
     * Stays null until setupView finds a cart item in the bundle. It is saved and restored under
     * BUNDLE_ORDER_PRODUCT_CART_ID.
     */
    var orderProductCartId: String? = null

    /**
     * Kept as fields so the exact same watcher instances can be detached and re-attached by
     * refreshFields and detached in onDestroy. A fresh instance could not be removed.
     */
    var unitPriceWatcher: QuoteAmountTextWatcher? = null
    var discountWatcher: QuoteAmountTextWatcher? = null
    var totalWatcher: QuoteAmountTextWatcher? = null
    var quantityWatcher: QuoteAmountTextWatcher? = null

    var buyPrice: Double = 0.0
    var tax: Tax? = null
    var taxes: List<Tax> = arrayListOf()

    /**
     * Text mirrors of the boxes. onSaveInstanceState persists them, and onRestoreView writes them
     * back into the boxes.
     */
    var salePrice = ""
    var discount = ""
    var quantity = ""
    var total = ""
    var productName: String = ""
    var measurement: String = ""
    var unit: String = ""
    var brand: String = ""

    var invalid: Boolean = true
    /**
     * Shared error list, keyed by view id through ErrorBox.addError and removeError. validatePrice
     * edits it through the activity reference.
     */
    val errors: ArrayList<ErrorBox> = ArrayList()

    /**
     * Restores each field from the bundle. A missing string key falls back to an empty string, and
     * a missing buy price falls back to 0.0 through getDouble's default.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        orderProductCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_CART_ID", null)
        salePrice = savedInstanceState.getString("BUNDLE_TXT_SALE_PRICE", "")
        discount = savedInstanceState.getString("BUNDLE_TXT_DISCOUNT", "")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        productName = savedInstanceState.getString("BUNDLE_TXT_PRODUCT_NAME", "")
        measurement = savedInstanceState.getString("BUNDLE_TXT_MEASUREMENT", "")
        unit = savedInstanceState.getString("BUNDLE_TXT_UNIT", "")
        brand = savedInstanceState.getString("BUNDLE_TXT_BRAND", "")
        buyPrice = savedInstanceState.getDouble("BUNDLE_BUY_PRICE")
        total = savedInstanceState.getString("BUNDLE_TXT_TOTAL", "")

        // On API 33 and above the typed getParcelable is used. Older releases use the untyped
        // call, and the safe cast leaves tax null when the stored object is not a Tax.
        tax =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable("BUNDLE_TAX", Tax::class.java)
            else savedInstanceState.getParcelable<Parcelable>("BUNDLE_TAX") as? Tax

        // Passes the restored values through showProductInfo so they are trimmed and capitalized
        // again and the unit and brand views get the right visibility.
        showProductInfo(productName, measurement, unit, brand)
        // Re-selects the saved tax in the grid. tax?.id is null when no tax was saved.
        rvTaxAdapter.updateById(tax?.id)
        binding.boxBuyPrice.setText(buyPrice.formatToTwoDecimalsV3())
        binding.boxUnitPrice.setText(salePrice)
        binding.boxDiscount.setText(discount)
        binding.boxQuantity.setText(quantity)
        binding.boxTotal.setText(total)
    }

    /**
     * Proceeds only when a bundle is present and holds an OrderProductCart under
     * BUNDLE_ORDER_PRODUCT_CART. Otherwise cancel() ends the screen with RESULT_CANCELED.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val userSelmeTo: UserSelmeTo? =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    savedInstanceState.getParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)
                else savedInstanceState.getParcelable<Parcelable>("BUNDLE_USER_INVOICING_CART") as? UserSelmeTo
            // Passes the stored user to the view model before the cart item is applied, even when
            // the lookup yields null.
            viewModel.saveUserSelmeTo(userSelmeTo)

            val orderProductCart: OrderProductCart? =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    savedInstanceState.getParcelable("BUNDLE_ORDER_PRODUCT_CART", OrderProductCart::class.java)
                else savedInstanceState.getParcelable<Parcelable>("BUNDLE_ORDER_PRODUCT_CART") as? OrderProductCart
            orderProductCart?.let {
                // Reads the tax currently selected in the grid, which depends on rvTaxAdapter
                // having been built and filled in initView.
                this.tax = rvTaxAdapter.getTaxSelected()
                orderProductCartId = it.id
                viewModel.updateViewFromCart(it)
            } ?: cancel()
        } else cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tax list depends on three view-model settings, so the same screen can show different
        // tax choices.
        taxes = Tax.getListTaxes(
            viewModel.getInvoicingTaxId(), viewModel.getIsTypeNRUS(), viewModel.getTaxType()
        )

        binding.rvTaxes.apply {
            // Forwards each tax tap as (tax, position) to UiActionLambda with action code 1, bound
            // to this activity.
            rvTaxAdapter = RvTaxAdapter(arrayListOf()) { tax, position -> UiActionLambda(this@InvoicingQuoteDetailProductActivity, 1)(tax, position) }

            adapter = rvTaxAdapter
            setHasFixedSize(true)
            // Turns off item animations, so re-selecting a tax updates the grid without animated
            // change effects.
            itemAnimator = null
            layoutManager = GridLayoutManager(this@InvoicingQuoteDetailProductActivity, 2)
        }
        // The adapter starts with an empty list and is filled here, after it is attached to the
        // RecyclerView.
        rvTaxAdapter.update(taxes)

        with(binding) {
            // The money boxes take the pair 15, 4, except total at 15, 2. Quantity takes 6, 3.
            boxBuyPrice.setIntegerAndDecimal(15, 4)
            boxUnitPrice.setIntegerAndDecimal(15, 4)
            boxDiscount.setIntegerAndDecimal(15, 4)
            boxTotal.setIntegerAndDecimal(15, 2)
            boxQuantity.setIntegerAndDecimal(6, 3)
            boxBuyPrice.edtBox.numberAndDecimal()
            boxUnitPrice.edtBox.numberAndDecimal()
            boxDiscount.edtBox.numberAndDecimal()
            boxTotal.edtBox.numberAndDecimal()
            boxQuantity.edtBox?.numberAndDecimal()
            boxTotal.edtBox.numberAndDecimal()

            boxTotal.setGravity(Gravity.CENTER_VERTICAL or Gravity.END)
            boxQuantity.setGravity(Gravity.CENTER)
            boxQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
            boxDiscount.setImeOptions(EditorInfo.IME_ACTION_DONE)

            // The user cannot type into buy price or total. Their text is set from code, for
            // example by setText in onRestoreView.
            boxBuyPrice.edtBox.lockInput()
            boxBuyPrice.edtBox?.disable()
            boxTotal.edtBox.lockInput()
            boxTotal.edtBox?.disable()
        }

        // System back goes through cancel(), so leaving by back always reports RESULT_CANCELED.
        backNavigation { cancel() }

        with(binding) {
            // One listener class serves all four views, and the integer code (0 to 3) picks the
            // behaviour for each view.
            ivBack.setOnClickListener(ProductActivityClickListener(this@InvoicingQuoteDetailProductActivity, 0))
            clUnitPrice.setOnClickListener(ProductActivityClickListener(this@InvoicingQuoteDetailProductActivity, 1))
            clDiscount.setOnClickListener(ProductActivityClickListener(this@InvoicingQuoteDetailProductActivity, 2))
            clQuantity.setOnClickListener(ProductActivityClickListener(this@InvoicingQuoteDetailProductActivity, 3))

            // This watcher is attached before quantityWatcher. refreshFields never detaches it, so
            // it still fires when refreshFields rewrites the quantity text.
            boxQuantity.edtBox?.addTextChangedListener(MinusButtonTextWatcher(this@InvoicingQuoteDetailProductActivity, this, 0))

            btnMinus.setOnClickListener(QuantityClickListener(this@InvoicingQuoteDetailProductActivity, this, 0))
            btnPlus.setOnClickListener(QuantityClickListener(this@InvoicingQuoteDetailProductActivity, this, 1))
            btnAdd.setSafeOnClickListener(QuoteDetailAddClickListener(this@InvoicingQuoteDetailProductActivity, this))
        }

        // Each box's focus change is routed to onFocusChangeBoxListener through this activity.
        binding.boxUnitPrice.setOnFocusChangeBoxListener(this)
        binding.boxDiscount.setOnFocusChangeBoxListener(this)
        binding.boxQuantity.setOnFocusChangeBoxListener(this)
        binding.boxTotal.setOnFocusChangeBoxListener(this)

        // The codes 0 to 3 select the field each watcher handles: unit price, discount, total and
        // quantity.
        unitPriceWatcher = QuoteAmountTextWatcher(this, 0)
        discountWatcher = QuoteAmountTextWatcher(this, 1)
        totalWatcher = QuoteAmountTextWatcher(this, 2)
        quantityWatcher = QuoteAmountTextWatcher(this, 3)

        binding.boxUnitPrice.edtBox?.addTextChangedListener(unitPriceWatcher)
        binding.boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
        binding.boxTotal.edtBox?.addTextChangedListener(totalWatcher)
        binding.boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)

        // Generic error, unauthorized, forbidden and no-secure-connection observers are registered
        // on the view model before the screen-specific ones.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        with(viewModel) {
            // Each LiveData is wrapped with a QuoteDetailCartHandler, using codes 0, 1 and 2 for
            // loading, finished and cart-found.
            isDBLoading.observe(this@InvoicingQuoteDetailProductActivity,
                LiveDataObserverWrapper(QuoteDetailCartHandler(this@InvoicingQuoteDetailProductActivity, 0)))
            isFinished.observe(this@InvoicingQuoteDetailProductActivity,
                LiveDataObserverWrapper(QuoteDetailCartHandler(this@InvoicingQuoteDetailProductActivity, 1)))
            orderProductCartFound.observe(this@InvoicingQuoteDetailProductActivity,
                LiveDataObserverWrapper(QuoteDetailCartHandler(this@InvoicingQuoteDetailProductActivity, 2)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with fbaEndAddProduct in onPause, so each time the screen is in the foreground
        // the events are bracketed. The class's simple name is passed as the screen label.
        viewModel.fbaStartAddProduct(this::class.simpleName.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_ORDER_PRODUCT_CART_ID", orderProductCartId)
        BundleUtils.putDoubleByString(outState, salePrice, "BUNDLE_TXT_SALE_PRICE")
        BundleUtils.putDoubleByString(outState, discount, "BUNDLE_TXT_DISCOUNT")
        BundleUtils.putDoubleByString(outState, quantity, "BUNDLE_TXT_QUANTITY")
        outState.putString("BUNDLE_TXT_PRODUCT_NAME", productName)
        outState.putString("BUNDLE_TXT_MEASUREMENT", measurement)
        outState.putString("BUNDLE_TXT_UNIT", unit)
        outState.putString("BUNDLE_TXT_BRAND", brand)
        // Stores buy price after formatToTwoDecimalsV4, so a restored screen shows the rounded
        // value rather than the original.
        outState.putDouble("BUNDLE_BUY_PRICE", buyPrice.formatToTwoDecimalsV4())
        outState.putString("BUNDLE_TXT_TOTAL", total)
        outState.putParcelable("BUNDLE_TAX", tax)
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndAddProduct()
    }

    /**
     * When any box gains focus, all three editable fields are reformatted first. Then the caret is
     * placed in the focused box. Losing focus does nothing, and focus on the total box only
     * triggers the reformat.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if (hasFocus) refreshFields()

        when (view.id) {
            binding.boxUnitPrice.id -> if (hasFocus) binding.boxUnitPrice.setEditSelection()
            binding.boxDiscount.id -> if (hasFocus) binding.boxDiscount.setEditSelection()
            binding.boxQuantity.id -> if (hasFocus) binding.boxQuantity.setEditSelection()
        }
    }

    /**
     * Watchers and focus listeners are detached before super.onDestroy(), while binding is still
     * usable.
     */
    override fun onDestroy() {
        binding.boxUnitPrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
        binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
        binding.boxTotal.edtBox?.removeTextChangedListener(totalWatcher)
        binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)

        binding.boxUnitPrice.setOnFocusChangeBoxListener(null)
        binding.boxDiscount.setOnFocusChangeBoxListener(null)
        binding.boxQuantity.setOnFocusChangeBoxListener(null)
        binding.boxTotal.setOnFocusChangeBoxListener(null)

        hideKeyboard()
        super.onDestroy()
    }

    // Reformats the price, discount and quantity fields without triggering their watchers.
    fun refreshFields() {
        binding.boxUnitPrice.edtBox?.removeTextChangedListener(unitPriceWatcher)
        binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)

        // A blank box stays blank. Otherwise the text is parsed, rounded through
        // formatToTwoDecimalsV4 and formatted through formatToTwoDecimalsV3. Discount follows the
        // same rule.
        salePrice = if (unitPrice.isBlank()) unitPrice else unitPrice.convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        discount = if (discountText.isBlank()) discountText else discountText.convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        // Quantity has no blank branch, so an empty quantity box is rewritten with the formatted
        // value of whatever convertToDouble returns for blank text.
        quantity = quantityValue.formatToTwoDecimalsV3()

        binding.boxUnitPrice.setText(salePrice)
        binding.boxDiscount.setText(discount)
        binding.boxQuantity.setText(quantity)

        // Watchers are re-attached only after all three setText calls, so none of the reformatting
        // writes reach them.
        binding.boxUnitPrice.edtBox?.addTextChangedListener(unitPriceWatcher)
        binding.boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        binding.boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
    }

    /**
     * Trimmed discount text, or an empty string when the text is null or blank. unitPrice below
     * follows the same rule.
     */
    val discountText: String
        get() = binding.boxDiscount.text?.toString()?.trim().ifNullOrBlank { "" }

    val unitPrice: String
        get() = binding.boxUnitPrice.text?.toString()?.trim().ifNullOrBlank { "" }

    /**
     * Parsed quantity rounded through formatToTwoDecimalsV4. refreshFields uses it as the source
     * for the quantity text.
     */
    val quantityValue: Double
        get() = binding.boxQuantity.text.convertToDouble().formatToTwoDecimalsV4()

    /**
     * Returns true at the first failing check. For example, unit price 10 with discount 10 fails
     * because 10 <= 10, while discount 9.99 passes. Quantity 0 also fails. It repeats
     * validatePrice's price checks and adds the quantity checks.
     */
    fun hasInvalidInput(): Boolean {
        val unitPriceText = binding.boxUnitPrice.text
        val discountText = binding.boxDiscount.text
        val quantityText = binding.boxQuantity.text
        return when {
            unitPriceText.isNotValidateToString() -> true
            unitPriceText.convertToDouble() <= 0.0 -> true
            unitPriceText.convertToDouble() <= discountText.convertToDouble() -> true
            quantityText.isNotValidateToString() -> true
            quantityText.convertToDouble() <= 0.0 -> true
            else -> false
        }
    }

    /**
     * Saves the trimmed product name and measurement, and the capitalized unit and brand, into the
     * activity fields. Those fields are what onSaveInstanceState persists. The method then shows
     * or hides the unit and brand views and the dot between them.
     */
    fun showProductInfo(
        productName: String?, measurement: String?, unit: String?, brand: String?
    ) = with(binding) {
        this@InvoicingQuoteDetailProductActivity.productName = productName?.trim() ?: ""
        this@InvoicingQuoteDetailProductActivity.measurement = measurement?.trim() ?: ""

        // With name "Rice" and a blank measurement, the joined "Rice " trims to "Rice". When both
        // are blank the result is empty, and "-" is shown.
        val fullDescription = (
                this@InvoicingQuoteDetailProductActivity.productName + " " +
                    this@InvoicingQuoteDetailProductActivity.measurement.capitalizeAllWords()
                ).trim()

        this@InvoicingQuoteDetailProductActivity.unit = unit?.capitalized() ?: ""
        this@InvoicingQuoteDetailProductActivity.brand = brand?.capitalized() ?: ""

        when {
            this@InvoicingQuoteDetailProductActivity.unit.isBlank() &&
                    this@InvoicingQuoteDetailProductActivity.brand.isBlank() -> {
                tvUnit.gone()
                tvBrand.gone()
                ivDot.gone()
            }

            this@InvoicingQuoteDetailProductActivity.unit.isBlank() -> {
                tvUnit.gone()
                ivDot.gone()
                tvBrand.text = this@InvoicingQuoteDetailProductActivity.brand
            }

            this@InvoicingQuoteDetailProductActivity.brand.isBlank() -> {
                tvBrand.gone()
                ivDot.gone()
                tvUnit.text = this@InvoicingQuoteDetailProductActivity.unit
            }

            else -> {
                // Only this branch makes all three views visible again, when both unit and brand
                // have text.
                tvUnit.visible()
                tvBrand.visible()
                ivDot.visible()
                tvUnit.text = this@InvoicingQuoteDetailProductActivity.unit
                tvBrand.text = this@InvoicingQuoteDetailProductActivity.brand
            }
        }

        tvProductName.text = if (fullDescription.isBlank()) "-" else fullDescription
    }

    /**
     * An empty Intent is set as the result data before finishing, so the caller receives
     * RESULT_CANCELED with no extras.
     */
    fun cancel() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        /**
         * Checks the unit price for emptiness, then for a value of zero or less, then for not
         * being above the discount. Only the first failure is recorded, against boxUnitPrice's id.
         * When all checks pass, that box's error is removed.
         */
        fun validatePrice(activity: InvoicingQuoteDetailProductActivity) {
            val unitPriceText = activity.binding.boxUnitPrice.text
            val discountText = activity.binding.boxDiscount.text
            val isUnitPriceEmpty = unitPriceText.isNotValidateToString()
            when {
                isUnitPriceEmpty -> {
                    ErrorBox.addError(
                        activity.errors,
                        activity.binding.boxUnitPrice.id,
                        activity.resources.getString(R.string.txt_unit_price_empty_error)
                    )
                }
                unitPriceText.convertToDouble() <= 0.0 -> {
                    ErrorBox.addError(
                        activity.errors,
                        activity.binding.boxUnitPrice.id,
                        activity.resources.getString(R.string.txt_unit_price_must_be_greater_than_zero_error)
                    )
                }
                unitPriceText.convertToDouble() <= discountText.convertToDouble() -> {
                    ErrorBox.addError(
                        activity.errors,
                        activity.binding.boxUnitPrice.id,
                        activity.resources.getString(R.string.txt_the_unit_price_must_be_greater_than_the_discount)
                    )
                }
                else -> {
                    ErrorBox.removeError(activity.errors, activity.binding.boxUnitPrice.id)
                }
            }

            // Shows the current error list from the window's root view. The callback runs
            // QuoteDetailInitializer with code 4.
            ErrorBox.showErrors(
                activity.errors,
                activity.findViewById<View>(android.R.id.content).rootView,
                { QuoteDetailInitializer(activity, 4)() }
            )
            // hasInvalidInput also checks quantity, so the add button can stay disabled even when
            // no unit price error is shown.
            activity.binding.btnAdd.isEnabled = !activity.hasInvalidInput()
        }

        // True when the text is only a decimal point.
        fun isDotOnly(text: Editable?) =
            text?.toString()?.trim().orEmpty()
                .run { this.isHasCharacterByPosition('.', 0) && this.trim().length <= 1 }

        /**
         * An input of exactly 0.0 takes the stripTrailingZeros branch. -0.0 also does, because ==
         * on Double compares by IEEE rules. Every other value goes through formatToTwoDecimalsV2.
         */
        fun formatPrice(price: Double) =
            if (price == .0) 0.stripTrailingZeros() else price.formatToTwoDecimalsV2()
    }
}
