/*
 * Runs a form for entering a free product: a name, an optional buy price, a sale price and a
 * quantity, each in its own box, plus a submit button. Text watchers and a shared focus callback
 * send edits back into the activity. Gaining focus reformats the three numeric boxes through
 * formatInputs. validateField keeps a running error list and enables the button only when
 * hasInvalidFields finds nothing wrong. A cart from the saved bundle goes to the view model, a
 * missing bundle ends the screen as cancelled, and the four field strings survive recreation
 * through the instance-state bundle.
 */
package pe.quadeto.gestiona.notebook_new_register.free

import app.extras.ActivityComponentBase
import app.extras.LiveDataObserverWrapper
import app.dispatch2.LiveDataObserverDispatcher

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import notebookfreeproduct.EmptyTextSupplier
import notebookfreeproduct.FreeProductClickListener
import notebookfreeproduct.FreeProductLifecycleAction
import notebookfreeproduct.FreeProductTextWatcher
import notebookfreeproduct.FreeProductUiCallback

import paymentbinding.PaymentFormBinding

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * The activity is itself the focus callback for all four boxes, so one onFocusChangeBoxListener
 * handles every field and tells them apart by view id.
 */
class NotebookFreeProductActivity : ActivityComponentBase<PaymentFormBinding>(5),
    ComponentBoxGeneric.OnFocusChangeBoxListener {

    companion object {
        /**
         * Used only as the watcher index of the product-name box; the other watchers use the
         * literal indices 1, 2 and 3.
         */
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<NotebookFreeProductViewModel>()

    /**
     * The watcher instances are kept in fields because removeTextChangedListener must get the same
     * objects that were added, both in formatInputs and in onDestroy.
     */
    var productNameWatcher: FreeProductTextWatcher? = null
    var buyPriceWatcher: FreeProductTextWatcher? = null
    var salePriceWatcher: FreeProductTextWatcher? = null
    var quantityWatcher: FreeProductTextWatcher? = null

    /**
     * Holds the field text that onSaveInstanceState writes out. onRestoreView fills all four, and
     * formatInputs overwrites the three numeric ones with their reformatted text.
     */
    var productName = ""
    var buyPrice = ""
    var salePrice = ""
    var quantity = ""

    /**
     * Persists across validateField calls, so validating one box leaves the errors already
     * recorded for the other boxes in place and shown.
     */
    val errors = ArrayList<ErrorBox>()

    override val viewContainer: View get() {
        return binding.container1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both price boxes take up to 15 integer and 4 decimal digits; the quantity box takes up
        // to 6 integer and 3 decimal digits.
        binding.firstBox.setIntegerAndDecimal(maxLengthInteger = 15, maxLengthDecimal = 4)
        binding.fourthBox.setIntegerAndDecimal(maxLengthInteger = 15, maxLengthDecimal = 4)
        binding.thirdBox.setIntegerAndDecimal(maxLengthInteger = 6, maxLengthDecimal = 3)

        binding.firstBox.edtBox.numberAndDecimal()
        binding.fourthBox.edtBox.numberAndDecimal()
        binding.thirdBox.edtBox?.numberAndDecimal()

        // Back navigation, the icon, the two containers and the button all route through small
        // dispatch objects that call back into this activity; the index passed to each one chooses
        // which action runs there.
        backNavigation(FreeProductLifecycleAction(activity = this, actionIndex = 3))
        binding.icon.setOnClickListener(FreeProductClickListener(activity = this, clickActionIndex = 0))

        binding.container2.setSafeOnClickListener(FreeProductUiCallback(activity = this, callbackIndex = 2))
        binding.container4.setSafeOnClickListener(FreeProductUiCallback(activity = this, callbackIndex = 3))

        binding.button.setOnClickListener(FreeProductClickListener(activity = this, clickActionIndex = 1))

        // All four boxes report focus changes to onFocusChangeBoxListener below.
        binding.secondBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = this)

        binding.firstBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = this)

        binding.fourthBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = this)

        binding.thirdBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = this)

        productNameWatcher = FreeProductTextWatcher(
            activity = this,
            textWatcherIndex = DEFAULT_INDEX
        )

        buyPriceWatcher = FreeProductTextWatcher(
            activity = this, textWatcherIndex = 1
        )

        salePriceWatcher = FreeProductTextWatcher(
            activity = this,
            textWatcherIndex = 2
        )

        quantityWatcher = FreeProductTextWatcher(
            activity = this,
            textWatcherIndex = 3
        )

        // Box roles, which hold throughout the file: secondBox is the product name, firstBox the
        // buy price, fourthBox the sale price and thirdBox the quantity.
        binding.secondBox.edtBox?.addTextChangedListener(productNameWatcher)
        binding.firstBox.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.fourthBox.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.thirdBox.edtBox?.addTextChangedListener(quantityWatcher)

        /**
         * * ERROR
         * */
        registerErrorObserver(viewModel)

        /**
         * * UNAUTHORIZED
         * */
        unauthorizedObserver(viewModel)

        /**
         * * FORBIDDEN
         * */
        forbiddenObserver(viewModel)

        /**
         * * NO_SECURE_CONNECTION
         * */
        noSecureConnectionObserver(viewModel)

        /**
         * * IS_DB_LOADING
         * */
        viewModel.isDBLoading.observe(this,
            LiveDataObserverWrapper(
                12,
                FreeProductUiCallback(
                    activity = this,
                    callbackIndex = 0
                )
            )
        )

        /**
         * * FREE PRODUCT EXISTS
         * */
        viewModel.freeProductExists.observe(
            this,
            LiveDataObserverDispatcher(
                owner = this,
                kind = 4
            )
        )

        // Observed in the same wrapped form as isDBLoading and differs only in the callback index,
        // so FreeProductUiCallback decides how each value is handled.
        viewModel.isFinished.observe(
            this,
            LiveDataObserverWrapper(
                12,
                FreeProductUiCallback(
                    activity = this,
                    callbackIndex = 1
                )
            )
        )
    }

    /**
     * Any box gaining focus first reformats all three numeric boxes, so setEditSelection then acts
     * on the reformatted text. Losing focus does nothing here.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, v: View) {
        if (hasFocus) {
            formatInputs()
        }

        // An id that matches none of the four boxes falls through with no action.
        when (v.id) {
            binding.secondBox.id -> {
                if (hasFocus) {
                    binding.secondBox.setEditSelection()
                }
            }

            binding.firstBox.id -> {
                if (hasFocus) {
                    binding.firstBox.setEditSelection()
                }
            }

            binding.fourthBox.id -> {
                if (hasFocus) {
                    binding.fourthBox.setEditSelection()
                }
            }

            binding.thirdBox.id -> {
                if (hasFocus) {
                    binding.thirdBox.setEditSelection()
                }
            }
        }
    }

    /**
     * Watchers and focus callbacks are detached before super.onDestroy, so no box calls back into
     * the activity while it is being torn down.
     */
    override fun onDestroy() {
        binding.secondBox.edtBox?.removeTextChangedListener(productNameWatcher)
        binding.firstBox.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.fourthBox.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.thirdBox.edtBox?.removeTextChangedListener(quantityWatcher)

        binding.secondBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = null)
        binding.firstBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = null)
        binding.fourthBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = null)
        binding.thirdBox.setOnFocusChangeBoxListener(onFocusChangeBoxListener = null)
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Pairs with the start call in onResume, so each start/end span covers one stretch of time in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartCreateFreeProduct(screenClass = NotebookFreeProductActivity::class.simpleName.toString())
    }

    /**
     * The keys must match onSaveInstanceState. A missing name or price becomes an empty string,
     * and a missing quantity falls back to 1 passed through stripTrailingZeros.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        productName = savedInstanceState.getString(
            "BUNDLE_PRODUCT_NAME",
            ""
        )
        buyPrice = savedInstanceState.getString(
            "BUNDLE_BUY_PRICE",
            ""
        )
        salePrice = savedInstanceState.getString(
            "BUNDLE_SALE_PRICE",
            ""
        )
        quantity = savedInstanceState.getString(
            "BUNDLE_TXT_QUANTITY",
            1.stripTrailingZeros()
        )

        binding.secondBox.setText(text = productName)
        binding.firstBox.setText(text = buyPrice)
        binding.fourthBox.setText(text = salePrice)
        binding.thirdBox.setText(text = quantity)
    }

    /**
     * Saves the field strings rather than reading the boxes, so the saved values are whatever
     * these fields last held.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PRODUCT_NAME", productName)
        outState.putString(
            "BUNDLE_BUY_PRICE",
            buyPrice

        )
        outState.putString("BUNDLE_SALE_PRICE", salePrice)

        outState.putString("BUNDLE_TXT_QUANTITY", quantity)
    }

    /**
     * A cart is read only when a saved bundle exists. With a null bundle the screen finishes with
     * RESULT_CANCELED and an empty Intent. The quantity box is set to 1 on both paths.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val userNotebookCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("BUNDLE_USER_NOTEBOOK_CART") as? UserNotebookCart
            }
            viewModel.saveUserNotebookCart(
                userNotebookCart = userNotebookCart
            )
        } ?: run {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }

        binding.thirdBox.setText(text = 1)
    }

    // Updates the error list for the given box, shows the errors and enables the button only when every field is valid
    fun validateField(box: ComponentBoxGeneric) {
        // Rules per box. The name must not be blank. The buy price may be blank, but if given it
        // must parse and be zero or more. The sale price and the quantity must parse and be above
        // zero. For example, a buy price of 0 passes, but a sale price of 0 fails.
        when (box.id) {
            binding.secondBox.id -> {
                // The name is trimmed first, so a name of only spaces counts as empty.
                val productNameValue = box.text?.toString()?.trim()
                if (!productNameValue.isNullOrBlank()) {
                    ErrorBox.removeError(errors, box.id)
                } else {
                    ErrorBox.addError(
                        errors,
                        binding.secondBox.id,
                        resources.getString(R.string.txt_product_name_empty_error)
                    )
                }
            }

            // A blank buy price clears its error instead of adding one, which makes the field
            // optional.
            binding.firstBox.id -> {
                val buyPriceText = box.text
                val buyPriceValue = buyPriceText?.toString()?.trim()
                if (!buyPriceValue.isNullOrBlank()) {
                    if (buyPriceText.isNotValidateToString()) {
                        ErrorBox.addError(
                            errors,
                            box.id,
                            resources.getString(R.string.txt_buy_price_empty_error)
                        )
                    } else if (buyPriceText.convertToDouble() < 0.0) {
                        ErrorBox.addError(
                            errors,
                            box.id,
                            resources.getString(R.string.txt_buy_price_must_be_greater_than_or_equal_to_zero_error)
                        )
                    } else {
                        ErrorBox.removeError(errors, box.id)
                    }
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }

            // There is no blank check before isNotValidateToString, so the sale price is treated
            // as required.
            binding.fourthBox.id -> {
                val salePriceText = box.text
                if (salePriceText.isNotValidateToString()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_final_price_empty_error)
                    )
                } else if (salePriceText.convertToDouble() <= 0.0) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_final_price_must_be_greater_than_zero_error)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                    // A valid sale price also rechecks the buy-price error, and the button state
                    // still comes from hasInvalidFields, which rechecks the buy price.
                    validateField(binding.firstBox)
                }
            }

            // The quantity follows the same required, above-zero rule as the sale price.
            binding.thirdBox.id -> {
                val quantityText = box.text
                if (quantityText.isNotValidateToString()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_empty_quantity)
                    )
                } else if (quantityText.convertToDouble() <= 0.0) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_amount_greater_than_zero)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }

            else -> ErrorBox.removeError(errors, box.id)
        }

        // The whole list is shown after each update. The button state comes from hasInvalidFields,
        // which re-reads all four boxes, so a box that was never validated can still keep the
        // button disabled while the list has no entry for it.
        ErrorBox.showErrors(
            errors,
            findViewById<View>(android.R.id.content).rootView,
            FreeProductLifecycleAction(activity = this, actionIndex = 4)
        )
        binding.button.isEnabled = !hasInvalidFields()
    }

    /**
     * The numeric watchers are removed before setText and re-added afterward, so writing the
     * reformatted text does not fire them. The product name box is left untouched.
     */
    fun formatInputs() {

        binding.firstBox.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.fourthBox.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.thirdBox.edtBox?.removeTextChangedListener(quantityWatcher)

        // Non-blank text is parsed to a double and then passed through formatToTwoDecimalsV4 and
        // formatToTwoDecimalsV3 in that order; the resulting string is written both to the field
        // and to the box.
        buyPrice = if (getBuyPriceText().isBlank()) {
            getBuyPriceText()
        } else {
            getBuyPriceText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        }

        salePrice = if (getSalePriceText().isBlank()) {
            getSalePriceText()
        } else {
            getSalePriceText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        }

        quantity = if (getQuantityText().isBlank()) {
            getQuantityText()
        } else {
            getQuantityText().convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        }

        binding.firstBox.setText(text = buyPrice)
        binding.fourthBox.setText(text = salePrice)
        binding.thirdBox.setText(text = quantity)

        binding.firstBox.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.fourthBox.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.thirdBox.edtBox?.addTextChangedListener(quantityWatcher)
    }

    /**
     * Returns the trimmed buy-price text, or EmptyTextSupplier.EMPTY_TEXT_ZERO when the text is
     * null or blank; each getter has its own fallback constant.
     */
    fun getBuyPriceText(): String {
        val buyPriceText = binding.firstBox.text?.toString()?.trim()
            .ifNullOrBlank(EmptyTextSupplier.EMPTY_TEXT_ZERO)

        return buyPriceText
    }

    /**
     * Same pattern for the quantity box, with EMPTY_TEXT_TWO as the fallback.
     */
    fun getQuantityText(): String {
        val quantityText = binding.thirdBox.text?.toString()?.trim()
            .ifNullOrBlank(EmptyTextSupplier.EMPTY_TEXT_TWO)

        return quantityText
    }

    /**
     * Same pattern for the sale-price box, with EMPTY_TEXT_THREE as the fallback.
     */
    fun getSalePriceText(): String {
        val salePriceText = binding.fourthBox.text?.toString()?.trim()
            .ifNullOrBlank(EmptyTextSupplier.EMPTY_TEXT_THREE)

        return salePriceText
    }

    /**
     * Applies the same rules as validateField directly to the current box text, and the first
     * failing check returns true. For example, name "Pan", blank buy price, sale price "5" and
     * quantity "1" returns false and enables the button; changing the sale price to "0" makes it
     * return true.
     */
    fun hasInvalidFields(): Boolean {
        val productName = binding.secondBox.text?.toString()?.trim()

        val buyPriceText = binding.firstBox.text
        val salePriceText = binding.fourthBox.text
        val quantityText = binding.thirdBox.text
        val buyPriceValue = buyPriceText?.toString()?.trim()
        return when {
            productName.isNullOrBlank() -> true

            // Both buy-price checks run only when the trimmed text is non-blank, which keeps the
            // field optional here as well.
            !buyPriceValue.isNullOrBlank() && buyPriceText.isNotValidateToString() -> true

            !buyPriceValue.isNullOrBlank() && buyPriceText.convertToDouble() < 0.0 -> true

            salePriceText.isNotValidateToString() -> true

            salePriceText.convertToDouble() <= 0.0 -> true

            quantityText.isNotValidateToString() -> true

            quantityText.convertToDouble() <= 0.0 -> true

            else -> false
        }
    }

}
