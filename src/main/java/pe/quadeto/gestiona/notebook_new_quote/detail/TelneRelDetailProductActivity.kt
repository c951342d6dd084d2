/*
 * Drives the screen for editing one product line of a quote: sale price, discount, quantity and
 * tax, with a read-only buy price and total. initView builds the tax grid, configures the amount
 * boxes and wires listeners, watchers and view-model observers; setupView then loads the cart line
 * from the bundle it receives, and the view model's found cart is pushed back through
 * updateViewFromCart. The sale price, discount, quantity and total text is mirrored into string
 * fields that onSaveInstanceState writes and onRestoreView reads back. The same validation rules
 * gate the add button in hasInvalidInput and produce box errors in validatePrice.
 */
package pe.quadeto.gestiona.notebook_new_quote.detail

import android.app.Activity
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
import app.delivery.binding.TelneRelDetailProductBinding
import app.extras.ActivityComponentBase
import app.extras.MinusButtonTextWatcher
import app.telnerel.productdetail.ActivityClickListener
import app.telnerel.productdetail.AddProductClickHandler
import app.telnerel.productdetail.EmptySupplier
import app.telnerel.productdetail.ProductDetailCartCallback
import app.telnerel.productdetail.ProductDetailSupplier
import app.telnerel.productdetail.QuantityStepListener
import app.telnerel.productdetail.QuoteAmountWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvTaxAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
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
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.ProductType
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class TelneRelDetailProductActivity :
    ActivityComponentBase<TelneRelDetailProductBinding>(18),
    ComponentBoxGeneric.OnFocusChangeBoxListener {

    /**
     * Id of the cart line being edited; set from the loaded cart in setupView and carried across
     * recreation under BUNDLE_ORDER_PRODUCT_CART_ID.
     */
    var orderProductCartId: String? = null

    /**
     * Text mirrors of the editable boxes; formatInputs and onRestoreView keep them in step with
     * the boxes, and onSaveInstanceState saves them as strings.
     */
    @JvmField
    var salePrice: String = ""
    var discount: String = ""
    var quantity: String = ""
    var total: String = ""
    private var productName: String = ""
    private var measurement: String = ""
    private var unit: String = ""
    private var brand: String = ""
    /**
     * Saved as a Double after formatToTwoDecimalsV4, and restored with getDouble, which yields 0.0
     * when the key is absent.
     */
    var buyPrice = 0.0
    var selectedTax: Tax? = null
    private var taxes: List<Tax> = ArrayList()

    lateinit var rvTaxAdapter: RvTaxAdapter
    var firstLoad = true
    lateinit var salePriceWatcher: QuoteAmountWatcher
    lateinit var discountWatcher: QuoteAmountWatcher
    private lateinit var totalWatcher: QuoteAmountWatcher
    lateinit var quantityWatcher: QuoteAmountWatcher
    /**
     * Shared error list that the companion's validatePrice fills through ErrorBox and then shows;
     * it is keyed by box id.
     */
    private val errors = ArrayList<ErrorBox>()

    val viewModel: TelneRelDetailProductViewModel by viewModels()

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        // The tax choices depend on the view model's notebook tax id, its NRUS flag and its tax
        // type.
        taxes = Tax.getListTaxes(
            taxId = viewModel.notebookTaxId,
            isTypeNRUS = viewModel.getIsTypeNRUS(),
            taxType = viewModel.taxType,
        )

        // Created empty and filled with update(taxes) below; picking a tax only stores it through
        // onUpdateTax.
        rvTaxAdapter = RvTaxAdapter(
            listTaxes = ArrayList(),
            callback = { tax, _ -> onUpdateTax(tax) }
        )
        binding.rvTax.adapter = rvTaxAdapter
        binding.rvTax.apply {
            setHasFixedSize(true)
            // No item animator, so refreshing the selection redraws items without change
            // animations.
            itemAnimator = null
            // Tax options are laid out two per row.
            layoutManager = GridLayoutManager(this@TelneRelDetailProductActivity, 2)
        }
        rvTaxAdapter.update(taxes)

        // Quantity gets narrower limits (6, 3) than the price boxes (15, 4), and the total is set
        // to (15, 2).
        binding.boxBuyPrice.setIntegerAndDecimal(15, 4)
        binding.boxSalePrice.setIntegerAndDecimal(15, 4)
        binding.boxDiscount.setIntegerAndDecimal(15, 4)
        binding.boxTotal.setIntegerAndDecimal(15, 2)
        binding.boxQuantity.setIntegerAndDecimal(6, 3)

        binding.boxBuyPrice.edtBox.numberAndDecimal()
        binding.boxSalePrice.edtBox.numberAndDecimal()
        binding.boxDiscount.edtBox.numberAndDecimal()
        binding.boxTotal.edtBox.numberAndDecimal()
        binding.boxQuantity.edtBox?.numberAndDecimal()
        binding.boxTotal.edtBox.numberAndDecimal()

        binding.boxTotal.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        binding.boxQuantity.setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)

        binding.boxQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.boxDiscount.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Buy price and total are locked and disabled, so the user cannot edit them; the total
        // still gets a watcher and a focus listener below.
        binding.boxBuyPrice.edtBox.lockInput()
        binding.boxBuyPrice.edtBox?.disable()
        binding.boxTotal.edtBox.lockInput()
        binding.boxTotal.edtBox?.disable()

        // Back navigation runs ProductDetailSupplier built with this activity and index 3.
        backNavigation {
            ProductDetailSupplier(this, 3)()
        }

        binding.ivBack.setOnClickListener(ActivityClickListener(this, 0))

        binding.btnCancel.setOnClickListener(ActivityClickListener(this, 1))

        binding.ivBuyPriceInfo.setOnClickListener(ActivityClickListener(this, 2))

        binding.ivSalePriceInfo.setOnClickListener(ActivityClickListener(this, 3))

        // This watcher on the quantity box is separate from quantityWatcher and is never detached
        // in formatInputs or onDestroy.
        binding.boxQuantity.edtBox?.addTextChangedListener(MinusButtonTextWatcher(this, binding, 3))

        binding.btnDecrease.setOnClickListener(QuantityStepListener(this, binding, 0))

        binding.btnIncrease.setOnClickListener(QuantityStepListener(this, binding, 1))

        binding.btnAddProduct.setSafeOnClickListener(AddProductClickHandler(this, binding))

        binding.boxSalePrice.apply { setOnFocusChangeBoxListener(this@TelneRelDetailProductActivity) }
        binding.boxDiscount.apply { setOnFocusChangeBoxListener(this@TelneRelDetailProductActivity) }
        binding.boxQuantity.apply { setOnFocusChangeBoxListener(this@TelneRelDetailProductActivity) }
        binding.boxTotal.apply { setOnFocusChangeBoxListener(this@TelneRelDetailProductActivity) }

        // Watchers are kept in fields so formatInputs and onDestroy can remove the very instances
        // that were added.
        salePriceWatcher = QuoteAmountWatcher(this, 0)
        discountWatcher = QuoteAmountWatcher(this, 1)
        totalWatcher = QuoteAmountWatcher(this, 2)
        quantityWatcher = QuoteAmountWatcher(this, 3)

        binding.boxSalePrice.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.boxDiscount.edtBox?.addTextChangedListener(discountWatcher)
        binding.boxTotal.edtBox?.addTextChangedListener(totalWatcher)
        binding.boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)

        this.registerErrorObserver(
            viewModel = viewModel
        )

        this.unauthorizedObserver(
            viewModel = viewModel
        )

        this.forbiddenObserver(
            viewModel = viewModel
        )

        this.noSecureConnectionObserver(
            viewModel = viewModel
        )

        // The add button is enabled only while no database work runs and hasInvalidInput finds
        // nothing wrong.
        viewModel.isDBLoading().observe(this) { isLoading ->
            binding.btnAddProduct.isEnabled = !isLoading && !hasInvalidInput()
        }
        viewModel.isFinished().observe(this) { isFinished ->
            if (isFinished) {
                // A finished save returns RESULT_OK with an empty Intent to the caller.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        viewModel.getOrderProductCartFound().observe(this) { orderProductCart ->
            updateViewFromCart(orderProductCart)
        }
    }

    /**
     * Without a bundle, or without a cart line in it, the screen closes through cancelAndFinish.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val userNotebookCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_USER_NOTEBOOK_CART") as? UserNotebookCart
            }
            viewModel.saveUserNotebookCart(userNotebookCart)
            val updatedCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_ORDER_PRODUCT_CART", OrderProductCart::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_ORDER_PRODUCT_CART") as? OrderProductCart
            }
            if (updatedCart != null) {
                // The tax currently selected in the adapter is taken before the view model
                // processes the cart line.
                val taxSelected = rvTaxAdapter.getTaxSelected()
                selectedTax = taxSelected
                orderProductCartId = updatedCart.id
                // The view model is expected to report the line back through
                // getOrderProductCartFound, which reaches updateViewFromCart.
                viewModel.updateViewFromCart(updatedCart)
            } else {
                cancelAndFinish()
            }
        } ?: cancelAndFinish()
    }

    /**
     * Reads the same keys that onSaveInstanceState writes, with empty strings as defaults, then
     * redraws product info, the tax selection and every box.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        orderProductCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_CART_ID", null)
        salePrice = savedInstanceState.getString("BUNDLE_TXT_SALE_PRICE", "")
        discount = savedInstanceState.getString("BUNDLE_TXT_DISCOUNT", "")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        productName =
            savedInstanceState.getString("BUNDLE_TXT_PRODUCT_NAME", "")
        measurement =
            savedInstanceState.getString("BUNDLE_TXT_MEASUREMENT", "")
        unit = savedInstanceState.getString("BUNDLE_TXT_UNIT", "")
        brand = savedInstanceState.getString("BUNDLE_TXT_BRAND", "")
        buyPrice = savedInstanceState.getDouble("BUNDLE_BUY_PRICE")
        total = savedInstanceState.getString("BUNDLE_TXT_TOTAL", "")
        val tax = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_TAX", Tax::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_TAX") as? Tax
        }
        selectedTax = tax

        bindProductInfo(productName, measurement, unit, brand)
        // A null id is passed when no tax was saved.
        rvTaxAdapter.updateById(tax?.id)
        binding.apply {
            // The buy price is shown through formatToTwoDecimalsV3, while the other boxes get
            // their saved strings unchanged.
            boxBuyPrice.setText(buyPrice.formatToTwoDecimalsV3())
            boxSalePrice.setText(salePrice)
            boxDiscount.setText(discount)
            boxQuantity.setText(quantity)
            boxTotal.setText(total)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("BUNDLE_ORDER_PRODUCT_CART_ID", orderProductCartId)
            putString("BUNDLE_TXT_SALE_PRICE", salePrice)
            putString("BUNDLE_TXT_DISCOUNT", discount)
            putString("BUNDLE_TXT_QUANTITY", quantity)
            putString("BUNDLE_TXT_PRODUCT_NAME", productName)
            putString("BUNDLE_TXT_MEASUREMENT", measurement)
            putString("BUNDLE_TXT_UNIT", unit)
            putString("BUNDLE_TXT_BRAND", brand)
            // Only the buy price is stored numerically; the other amounts are stored as their
            // displayed text.
            putDouble("BUNDLE_BUY_PRICE", buyPrice.formatToTwoDecimalsV4())
            putString("BUNDLE_TXT_TOTAL", total)
            putParcelable("BUNDLE_TAX", selectedTax)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with fbaStartAddProduct in onResume, so each visible period is bracketed by a
        // start and an end call.
        viewModel.fbaEndAddProduct()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartAddProduct(
            TelneRelDetailProductActivity::class.simpleName.toString(),
        )
    }

    override fun onDestroy() {
        // Watchers and box focus listeners are detached before super.onDestroy so the boxes no
        // longer hold this activity.
        binding.boxSalePrice.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)
        binding.boxTotal.edtBox?.removeTextChangedListener(totalWatcher)
        binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.boxSalePrice.apply { setOnFocusChangeBoxListener(null) }
        binding.boxDiscount.apply { setOnFocusChangeBoxListener(null) }
        binding.boxQuantity.apply { setOnFocusChangeBoxListener(null) }
        binding.boxTotal.apply { setOnFocusChangeBoxListener(null) }
        hideKeyboard()
        super.onDestroy()
    }

    override fun onFocusChangeBoxListener(
        hasFocus: Boolean,
        view: View,
    ) {
        // Gaining focus in any of the four boxes reformats sale price, discount and quantity;
        // losing focus does nothing.
        if (hasFocus) formatInputs()
        // The total box has no branch here, so focusing it only triggers formatting.
        when (view.id) {
            binding.boxSalePrice.id ->
                if (hasFocus) {
                    binding.boxSalePrice.setEditSelection()
                }

            binding.boxDiscount.id ->
                if (hasFocus) {
                    binding.boxDiscount.setEditSelection()
                }

            binding.boxQuantity.id ->
                if (hasFocus) {
                    binding.boxQuantity.setEditSelection()
                }
        }
    }

    /**
     * Returns true at the first failing rule, in the same order as validatePrice. Example: sale
     * price 10 and discount 10 fails because 10 <= 10; sale price 10, discount 2 and quantity 0
     * fails on quantity.
     */
    fun hasInvalidInput(): Boolean {
        val salePriceVal = binding.boxSalePrice.text
        val discountVal = binding.boxDiscount.text
        val quantityVal = binding.boxQuantity.text

        if (salePriceVal.isNotValidateToString()) return true
        if (salePriceVal.convertToDouble() <= 0.0) return true
        // The discount is only compared with the sale price; it has no validity check of its own.
        if (salePriceVal.convertToDouble() <= discountVal.convertToDouble()) return true
        if (quantityVal.isNotValidateToString()) return true
        if (quantityVal.convertToDouble() <= 0.0) return true

        return false
    }

    fun onUpdateTax(tax: Tax) {
        selectedTax = tax
    }

    fun cancelAndFinish() {
        // defaultResultCode is RESULT_CANCELED, so the caller sees a cancel with an empty Intent.
        setResult(
            defaultResultCode,
            Intent(),
        )
        finish()
    }

    /**
     * Trimmed sale price text, or EmptySupplier.SALE_PRICE_DEFAULT when the box is null or blank.
     */
    fun getSalePrice() =
        binding.boxSalePrice.text?.toString()?.trim().ifNullOrBlank(EmptySupplier.SALE_PRICE_DEFAULT)

    /**
     * Reads the discount box, trimmed, falling back to EmptySupplier.DISCOUNT_DEFAULT when it is
     * null or blank.
     */
    fun getProductName() =
        binding.boxDiscount.text?.toString()?.trim().ifNullOrBlank(EmptySupplier.DISCOUNT_DEFAULT)

    /**
     * Quantity is always parsed and passed through formatToTwoDecimalsV4; there is no blank
     * fallback.
     */
    fun getQuantityValue() =
        binding.boxQuantity.text.convertToDouble().formatToTwoDecimalsV4()

    // Reformats the amounts while their watchers are detached so no watcher fires
    fun formatInputs() {
        binding.boxSalePrice.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.boxDiscount.edtBox?.removeTextChangedListener(discountWatcher)

        // A blank value is kept as it is; otherwise it is parsed and passed through
        // formatToTwoDecimalsV4 and then formatToTwoDecimalsV3 for display.
        salePrice = if (getSalePrice().isBlank()) getSalePrice()
        else getSalePrice().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()

        discount = if (getProductName().isBlank()) getProductName()
        else getProductName().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()

        // Quantity has no blank branch, so an empty quantity box is also rewritten with a
        // formatted value.
        quantity = getQuantityValue().formatToTwoDecimalsV3()

        // The fields are updated before setText, so saved state matches what the boxes show; the
        // watchers are added back only after all three writes.
        binding.boxSalePrice.setText(salePrice)
        binding.boxDiscount.setText(discount)
        binding.boxQuantity.setText(quantity)
        binding.boxSalePrice.apply { edtBox?.addTextChangedListener(salePriceWatcher) }
        binding.boxQuantity.apply { edtBox?.addTextChangedListener(quantityWatcher) }
        binding.boxDiscount.apply { edtBox?.addTextChangedListener(discountWatcher) }
    }

    /**
     * Reached from the observer on getOrderProductCartFound.
     */
    fun updateViewFromCart(orderProductCart: OrderProductCart) {
        // The found cart line fills the product info, prices, quantity and tax
        // (ProductDetailCartCallback's cart branch).
        ProductDetailCartCallback(this, 2).invoke(orderProductCart)
    }

    fun bindProductInfo(
        productName: String?,
        measurement: String?,
        unit: String?,
        brand: String?,
    ) {
        // Stores trimmed values in the fields so onSaveInstanceState can save them and
        // onRestoreView can pass them back here.
        this.productName = productName?.trim().orEmpty()
        this.measurement = measurement?.trim().orEmpty()
        // Joined with a space and then trimmed, so a blank measurement leaves no trailing space:
        // "Rice" with "" gives "Rice".
        val nameTrimmed = "${this.productName} ${this.measurement.capitalizeAllWords()}".trim()
        this.unit = unit?.capitalized().orEmpty()
        this.brand = brand?.capitalized().orEmpty()
        // Only the last branch makes views visible; the single-value branches set text on the
        // shown view and rely on its current visibility.
        when {
            this.unit.isBlank() && this.brand.isBlank() -> {
                binding.tvUnit.gone()
                binding.tvBrand.gone()
                binding.ivDot.gone()
            }
            this.unit.isBlank() -> {
                binding.tvUnit.gone()
                binding.ivDot.gone()
                binding.tvBrand.text = this.brand
            }
            this.brand.isBlank() -> {
                binding.tvBrand.gone()
                binding.ivDot.gone()
                binding.tvUnit.text = this.unit
            }
            else -> {
                binding.tvUnit.visible()
                binding.tvBrand.visible()
                binding.ivDot.visible()
                binding.tvUnit.text = this.unit
                binding.tvBrand.text = this.brand
            }
        }
        // When both name and measurement are blank, the title shows "-".
        val productNameWithMeasurement = nameTrimmed.ifBlank { "-" }
        binding.tvProductName.text = productNameWithMeasurement
    }

    companion object {
        private const val defaultResultCode = Activity.RESULT_CANCELED

        /**
         * Validates only the sale price box: the first failing rule adds its message, and passing
         * all rules removes that box's error. The error list is then shown on the content root,
         * and the add button is re-enabled from hasInvalidInput without checking the loading
         * state.
         */
        fun validatePrice(activity: TelneRelDetailProductActivity) {
            val salePiceVal = activity.binding.boxSalePrice.text
            val discountVal = activity.binding.boxDiscount.text
            val notValidatePrice = salePiceVal.isNotValidateToString()
            when {
                notValidatePrice -> {
                    ErrorBox.addError(
                        errors = activity.errors,
                        id = activity.binding.boxSalePrice.id,
                        message = activity.resources.getString(R.string.txt_unit_price_empty_error),
                    )
                }
                salePiceVal.convertToDouble() <= 0.0 -> {
                    ErrorBox.addError(
                        errors = activity.errors,
                        id = activity.binding.boxSalePrice.id,
                        message = activity.resources.getString(R.string.txt_unit_price_must_be_greater_than_zero_error),
                    )
                }
                salePiceVal.convertToDouble() <= discountVal.convertToDouble() -> {
                    ErrorBox.addError(
                        errors = activity.errors,
                        id = activity.binding.boxSalePrice.id,
                        message = activity.resources.getString(R.string.txt_the_unit_price_must_be_greater_than_the_discount),
                    )
                }
                else -> {
                    ErrorBox.removeError(
                        errors = activity.errors,
                        id = activity.binding.boxSalePrice.id,
                    )
                }
            }
            // ErrorBox.showErrors receives a callback that runs ProductDetailSupplier built with
            // the activity and index 4.
            ErrorBox.showErrors(activity.errors, activity.findViewById<View>(android.R.id.content).rootView, { ProductDetailSupplier(activity, 4)() })
            activity.binding.btnAddProduct.isEnabled = !activity.hasInvalidInput()
        }

        /**
         * True when the trimmed input starts with '.' and is at most one character long, meaning
         * the text is just ".": "." gives true, ".5" gives false.
         */
        fun isLonelyDecimalPoint(it: Editable?): Boolean {
            val input = it?.toString()?.trim()?.toString().orEmpty()
            return input.isHasCharacterByPosition('.', 0) && input.trim().length <= 1
        }

        /**
         * Zero is rendered through stripTrailingZeros on the integer 0; any other price goes
         * through formatToTwoDecimalsV2.
         */
        fun formatPrice(price: Double): String =
            if (price == 0.0) 0.stripTrailingZeros() else price.formatToTwoDecimalsV2()
    }
}
