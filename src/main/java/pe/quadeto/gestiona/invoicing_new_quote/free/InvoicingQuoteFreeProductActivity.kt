/*
 * Collects a free-form product (name, optional buy price, sale price and quantity) on a form and
 * passes it to the view model to be added to a user's invoicing cart. Each of the four input boxes
 * has a ProductFieldTextWatcher that copies its trimmed text into the activity's string fields and
 * then runs the companion validateField, which updates the shared errors list, shows the errors
 * and recomputes whether the action button is enabled. When any box gains focus, the three numeric
 * boxes are reformatted while their watchers are detached. The string fields are saved to and
 * restored from the instance state bundle.
 */
package pe.quadeto.gestiona.invoicing_new_quote.free

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.dispatch2.LiveDataObserverDispatcher
import app.extras.ActivityComponentBase
import bindings2.DetailPanelBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Also acts as the focus listener for all four boxes; it is registered in initView and cleared in
 * onDestroy.
 */
class InvoicingQuoteFreeProductActivity :
    ActivityComponentBase<DetailPanelBinding>(4), ComponentBoxGeneric.OnFocusChangeBoxListener {

    private val viewModel: InvoicingQuoteFreeProductViewModel by viewModels()

    /**
     * Kept as fields so the same instances can be detached in onDestroy and formatNumericFields;
     * they are assigned in initView, which must run before either of those reads them.
     */
    private lateinit var nameWatcher: ProductFieldTextWatcher
    private lateinit var buyPriceWatcher: ProductFieldTextWatcher
    private lateinit var salePriceWatcher: ProductFieldTextWatcher
    private lateinit var quantityWatcher: ProductFieldTextWatcher

    /**
     * Last trimmed text of each box, with blank stored as "". The watchers and formatNumericFields
     * write these, onActionButtonClicked submits them, and onSaveInstanceState persists them.
     */
    var productName: String = ""
    var buyPrice: String = ""
    var salePrice: String = ""
    var quantity: String = ""

    /**
     * Shared by every validateField call; entries are added and removed by the id of the box being
     * checked, so it only holds entries for boxes that have been validated.
     */
    private val errors = arrayListOf<ErrorBox>()

    override val viewContainer: View get() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Both price boxes get the same limits, (15, 4), while the quantity box gets (6, 3).
            firstBox.setIntegerAndDecimal(15, 4)
            fourthBox.setIntegerAndDecimal(15, 4)
            thirdBox.setIntegerAndDecimal(6, 3)

            firstBox.edtBox.numberAndDecimal()
            fourthBox.edtBox.numberAndDecimal()
            thirdBox.edtBox?.numberAndDecimal()
        }

        // Back navigation reports RESULT_CANCELED with an empty Intent, so the caller sees a
        // cancel rather than a missing result.
        backNavigation {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }

        // Routed through the dispatcher so the icon behaves like a system back press instead of
        // finishing directly.
        binding.iconImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.secondPanel.setSafeOnClickListener { hideKeyboard() }
        binding.fourthPanel.setSafeOnClickListener { hideKeyboard() }
        binding.actionButton.setOnClickListener { onActionButtonClicked() }

        binding.apply {
            secondBox.setOnFocusChangeBoxListener(this@InvoicingQuoteFreeProductActivity)
            firstBox.setOnFocusChangeBoxListener(this@InvoicingQuoteFreeProductActivity)
            fourthBox.setOnFocusChangeBoxListener(this@InvoicingQuoteFreeProductActivity)
            thirdBox.setOnFocusChangeBoxListener(this@InvoicingQuoteFreeProductActivity)
        }

        // Each watcher is bound to one InputType, which selects the field it writes and the box it
        // validates.
        nameWatcher = ProductFieldTextWatcher(InputType.INPUT_PRODUCT_NAME, this)
        buyPriceWatcher = ProductFieldTextWatcher(InputType.INPUT_BUY_PRICE, this)
        salePriceWatcher = ProductFieldTextWatcher(InputType.INPUT_SALE_PRICE, this)
        quantityWatcher = ProductFieldTextWatcher(InputType.INPUT_QUANTITY, this)

        binding.apply {
            secondBox.edtBox?.addTextChangedListener(nameWatcher)
            firstBox.edtBox?.addTextChangedListener(buyPriceWatcher)
            fourthBox.edtBox?.addTextChangedListener(salePriceWatcher)
            thirdBox.edtBox?.addTextChangedListener(quantityWatcher)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // While loading, the button stays disabled whatever the form state is.
        viewModel.isDBLoading.observe(this) { onDataLoadingChanged(it) }
        // A product of the same name already in the cart is reported, not added.
        viewModel.freeProductExists.observe(this, LiveDataObserverDispatcher(this, 2))
        // The emitted value is ignored; only the form's validity decides the button state.
        viewModel.isFinished.observe(this) { onFinishedChanged() }
    }

    /**
     * Watchers and focus listeners are detached before super, so no text or focus change during
     * teardown runs validation against this activity.
     */
    override fun onDestroy() {
        binding.apply {
            secondBox.edtBox?.removeTextChangedListener(nameWatcher)
            firstBox.edtBox?.removeTextChangedListener(buyPriceWatcher)
            fourthBox.edtBox?.removeTextChangedListener(salePriceWatcher)
            thirdBox.edtBox?.removeTextChangedListener(quantityWatcher)
            secondBox.setOnFocusChangeBoxListener(null)
            firstBox.setOnFocusChangeBoxListener(null)
            fourthBox.setOnFocusChangeBoxListener(null)
            thirdBox.setOnFocusChangeBoxListener(null)
        }
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Paired with onResume: each visible period is closed here and opened there with the class's
     * simple name.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartCreateFreeProduct(InvoicingQuoteFreeProductActivity::class.simpleName.toString())
    }

    /**
     * Reads the cart user with the typed getParcelable on API 33 and above, and with a cast below
     * that. A missing or wrong-typed parcel passes null to saveUserSelmeTo, while having no extras
     * at all cancels and finishes.
     */
    override fun setupView(extras: Bundle?) {
        extras?.let {
            val userSelmeTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_USER_INVOICING_CART") as? UserSelmeTo
            }
            viewModel.saveUserSelmeTo(userSelmeTo)
        } ?: run {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }

        // The quantity box starts at 1.
        binding.thirdBox.setText(1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("BUNDLE_PRODUCT_NAME", productName)
            putString("BUNDLE_BUY_PRICE", buyPrice)
            putString("BUNDLE_SALE_PRICE", salePrice)
            putString("BUNDLE_TXT_QUANTITY", quantity)
        }
    }

    /**
     * When a key is absent, the fields fall back to "" and the quantity falls back to
     * 1.stripTrailingZeros(). Each restored value is then pushed back into its box.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        productName = savedInstanceState.getString("BUNDLE_PRODUCT_NAME", "")
        buyPrice = savedInstanceState.getString("BUNDLE_BUY_PRICE", "")
        salePrice = savedInstanceState.getString("BUNDLE_SALE_PRICE", "")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", 1.stripTrailingZeros())

        binding.apply {
            secondBox.setText(productName)
            firstBox.setText(buyPrice)
            fourthBox.setText(salePrice)
            thirdBox.setText(quantity)
        }
    }

    /**
     * Whatever the flag, the screen closes; true yields RESULT_OK and false yields
     * RESULT_CANCELED, both with an empty Intent.
     */
    private fun onFreeProductExists(exists: Boolean) {
        if (exists)
            setResult(Activity.RESULT_OK, Intent())
        else
            setResult(Activity.RESULT_CANCELED, Intent())

        finish()
    }

    private fun onDataLoadingChanged(isLoading: Boolean) {
        binding.actionButton.isEnabled = !isLoading && !isFormInvalid()
    }

    private fun onFinishedChanged() {
        binding.actionButton.isEnabled = !isFormInvalid()
    }

    /**
     * Validity is checked again at click time, since the button state is only refreshed on
     * validation and loading events. The name is sent as stored, while prices and quantity are
     * parsed and passed through formatToTwoDecimalsV4 first.
     */
    private fun onActionButtonClicked() {
        hideKeyboard()

        if (isFormInvalid()) return

        viewModel.updateSelmeToWithOrderProductFree(
            productName,
            buyPrice.convertToDouble().formatToTwoDecimalsV4(),
            salePrice.convertToDouble().formatToTwoDecimalsV4(),
            quantity.convertToDouble().formatToTwoDecimalsV4()
        )
    }

    /**
     * Reads the boxes directly instead of the cached fields and stops at the first failing rule.
     * The order is: a blank name; a non-blank buy price that is unparseable or negative; a sale
     * price that is unparseable or not above zero; a quantity that is unparseable or not above
     * zero. For example, name "Tea", buy "", sale "0" and quantity "2" is invalid because of the
     * sale price, while buy "0" is accepted.
     */
    private fun isFormInvalid(): Boolean {
        binding.run {
            val productName = secondBox.text?.toString()?.trim()
            val buyPriceText = firstBox.text
            val salePriceText = fourthBox.text
            val quantityText = thirdBox.text
            val buyPrice = buyPriceText?.toString()?.trim()

            if (productName.isNullOrBlank())
                return true

            // The buy price is optional; it is only validated when filled in
            if (!buyPrice.isNullOrBlank()) {
                if (buyPriceText.isNotValidateToString())
                    return true

                if (buyPriceText.convertToDouble() < INITIAL_ZERO)
                    return true
            }

            if (salePriceText.isNotValidateToString())
                return true

            if (salePriceText.convertToDouble() <= INITIAL_ZERO)
                return true

            if (quantityText.isNotValidateToString())
                return true

            return quantityText.convertToDouble() <= INITIAL_ZERO
        }
    }

    /**
     * Each getter returns the box's trimmed text, or "" when it is null or blank.
     */
    private fun getBuyPriceText(): String =
        binding.firstBox.text?.toString()?.trim().ifNullOrBlank { "" }

    private fun getQuantityText(): String =
        binding.thirdBox.text?.toString()?.trim().ifNullOrBlank { "" }

    private fun getSalePriceText(): String =
        binding.fourthBox.text?.toString()?.trim().ifNullOrBlank { "" }

    /**
     * The watchers are removed first so that rewriting the text with setText does not re-enter
     * afterTextChanged and validation. The fields are therefore assigned here directly, and the
     * watchers are added back afterwards. The name box is left untouched.
     */
    fun formatNumericFields() {
        binding.apply {
            firstBox.edtBox?.removeTextChangedListener(buyPriceWatcher)
            fourthBox.edtBox?.removeTextChangedListener(salePriceWatcher)
            thirdBox.edtBox?.removeTextChangedListener(quantityWatcher)

            // A blank value stays as it is; otherwise it is parsed and passed through
            // formatToTwoDecimalsV4 and then formatToTwoDecimalsV3. The same rule applies to the
            // sale price and quantity below.
            buyPrice = if (getBuyPriceText().isBlank()) getBuyPriceText() else getBuyPriceText()
                .convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()

            salePrice = if (getSalePriceText().isBlank()) getSalePriceText() else getSalePriceText()
                .convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()

            quantity = if (getQuantityText().isBlank()) getQuantityText() else getQuantityText()
                .convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()

            firstBox.setText(buyPrice)
            fourthBox.setText(salePrice)
            thirdBox.setText(quantity)

            firstBox.edtBox?.addTextChangedListener(buyPriceWatcher)
            fourthBox.edtBox?.addTextChangedListener(salePriceWatcher)
            thirdBox.edtBox?.addTextChangedListener(quantityWatcher)
        }
    }

    /**
     * Any box gaining focus, the name box included, reformats all three numeric boxes before the
     * focused box gets setEditSelection. Losing focus does nothing.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if (hasFocus) formatNumericFields()

        when (view.id) {
            binding.secondBox.id -> {
                if (hasFocus) binding.secondBox.setEditSelection()
            }

            binding.firstBox.id -> {
                if (hasFocus) binding.firstBox.setEditSelection()
            }

            binding.fourthBox.id -> {
                if (hasFocus) binding.fourthBox.setEditSelection()
            }

            binding.thirdBox.id -> {
                if (hasFocus) binding.thirdBox.setEditSelection()
            }
        }
    }

    companion object {
        private const val INITIAL_ZERO = 0

        // VALIDATIONS
        private fun validateField(activity: InvoicingQuoteFreeProductActivity, view: ComponentBoxGeneric) {
            // Applies the same rules as isFormInvalid to a single box, recording a message per
            // failure in the activity's errors list instead of returning early.
            val id = view.id
            val errors = activity.errors

            when (id) {
                activity.binding.secondBox.id -> {
                    val text = view.text?.toString()?.trim()

                    if (text.isNullOrBlank()) {
                        ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_product_name_empty_error))
                    } else {
                        ErrorBox.removeError(errors, view.id)
                    }
                }

                // The buy price is optional, so blank text clears any earlier error for this box.
                activity.binding.firstBox.id -> {
                    val editable = view.text
                    val text = editable?.toString()?.trim()

                    if (text.isNullOrBlank()) {
                        ErrorBox.removeError(errors, view.id)
                    } else {

                        if (editable.isNotValidateToString()) {
                            ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_buy_price_empty_error))
                        } else {
                            // Zero passes here and only a negative value adds the error, matching
                            // the strict less-than in isFormInvalid.
                            if (editable.convertToDouble() < INITIAL_ZERO) {
                                ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_buy_price_must_be_greater_than_or_equal_to_zero_error))
                            } else {
                                ErrorBox.removeError(errors, view.id)
                            }
                        }
                    }
                }

                activity.binding.fourthBox.id -> {
                    val text = view.text

                    // Branch order matters: unparseable text gets the empty-price message before
                    // the comparison with zero is tried.
                    when {

                        text.isNotValidateToString() -> {
                            ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_sale_price_empty_error))
                        }

                        text.convertToDouble() <= INITIAL_ZERO -> {
                            ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_sale_price_must_be_greater_than_zero_error))
                        }

                        else -> {
                            ErrorBox.removeError(errors, view.id)
                            // A valid sale price also rechecks the buy price error.
                            validateField(activity, activity.binding.firstBox)
                        }
                    }
                }

                activity.binding.thirdBox.id -> {
                    val text = view.text

                    when {
                        // Quantity follows the sale price rules: unparseable text gets the empty
                        // message, and zero or below gets the greater-than-zero message.
                        text.isNotValidateToString() -> {
                            ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_empty_quantity))
                        }

                        text.convertToDouble() <= INITIAL_ZERO -> {
                            ErrorBox.addError(errors, view.id, activity.resources.getString(R.string.txt_amount_greater_than_zero))
                        }

                        else -> {
                            ErrorBox.removeError(errors, view.id)
                        }
                    }
                }

                else -> {
                    ErrorBox.removeError(errors, view.id)
                }
            }

            // Errors are shown against the window's root view, with a callback that hides the
            // keyboard.
            val rootView = activity.findViewById<View>(android.R.id.content).rootView
            ErrorBox.showErrors(errors, rootView) { activity.hideKeyboard() }

            // The button follows isFormInvalid rather than the errors list, because the list lacks
            // entries for boxes that were never edited.
            activity.binding.actionButton.isEnabled = !activity.isFormInvalid()
        }
    }

    /**
     * Being sealed, with one object per box, lets the when expressions over it be exhaustive
     * without an else branch.
     */
    sealed class InputType {
        data object INPUT_PRODUCT_NAME : InputType()
        data object INPUT_BUY_PRICE : InputType()
        data object INPUT_SALE_PRICE : InputType()
        data object INPUT_QUANTITY : InputType()
    }

    /**
     * Holds the activity it writes to; it is attached and detached by initView,
     * formatNumericFields and onDestroy.
     */
    class ProductFieldTextWatcher(private val inputType: InputType, private val activity: InvoicingQuoteFreeProductActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * Stores the trimmed text in the field for this watcher's input, with blank stored as "",
         * and then validates only the box for that input.
         */
        override fun afterTextChanged(editable: Editable?) {
            when (inputType) {
                InputType.INPUT_PRODUCT_NAME -> {
                    activity.productName = editable?.toString()?.trim()
                        ?.takeIf { it.isNotBlank() } ?: ""
                }

                InputType.INPUT_BUY_PRICE -> {
                    activity.buyPrice = editable?.toString()?.trim()
                        ?.takeIf { it.isNotBlank() } ?: ""
                }

                InputType.INPUT_SALE_PRICE -> {
                    activity.salePrice = editable?.toString()?.trim()
                        ?.takeIf { it.isNotBlank() } ?: ""
                }

                InputType.INPUT_QUANTITY -> {
                    activity.quantity = editable?.toString()?.trim()
                        ?.takeIf { it.isNotBlank() } ?: ""
                }
            }

            inputType.validateField(activity)
        }

        /**
         * Maps the input to its box. The inner two-argument calls resolve to the companion's
         * validateField, not back to this one-argument extension.
         */
        private fun InputType.validateField(activity: InvoicingQuoteFreeProductActivity) {
            when (this) {
                InputType.INPUT_PRODUCT_NAME -> {
                    activity.binding.secondBox.let {
                        validateField(activity, it)
                    }
                }

                InputType.INPUT_BUY_PRICE -> {
                    activity.binding.firstBox.let {
                        validateField(activity, it)
                    }
                }

                InputType.INPUT_SALE_PRICE -> {
                    activity.binding.fourthBox.let {
                        validateField(activity, it)
                    }
                }

                InputType.INPUT_QUANTITY -> {
                    activity.binding.thirdBox.let {
                        validateField(activity, it)
                    }
                }
            }
        }
    }
}
