/*
 * Collects a product name, an optional buy price, a sale price and a quantity for a free product,
 * and passes them to TelneRelFreeProductViewModel along with the UserNotebookCart read from the
 * launch bundle. Each of the four ComponentBoxGeneric boxes has a TextWatcher that copies its text
 * into a string field and runs validateBox. validateBox keeps an error list keyed by box id, shows
 * it, and enables the button through isFormInvalid. Gaining focus and pressing the button both run
 * formatPriceFields, which rewrites the three numeric boxes while their watchers are detached. The
 * view model's LiveData drive the button state and closing the screen, and the four strings
 * survive recreation through the saved-instance bundle.
 */
package pe.quadeto.gestiona.notebook_new_quote.free

import app.dispatch2.LiveDataObserverDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import app.delivery.binding.DeliveryBoxesBinding
import app.extras.ActivityComponentBase

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Implements the box focus callback so that initView can register this activity on all four boxes.
 */
internal class TelneRelFreeProductActivity : ActivityComponentBase<DeliveryBoxesBinding>(20),
    ComponentBoxGeneric.OnFocusChangeBoxListener {

    val viewModel: TelneRelFreeProductViewModel by viewModels()

    override val viewContainer: View
        get() = binding.root

    /**
     * The watchers are kept in fields because removeTextChangedListener needs the same instance
     * that was added, both in formatPriceFields and in onDestroy.
     */
    private var secondBoxWatcher : TextWatcher? = null
    private var firstBoxWatcher : TextWatcher? = null
    private var fourthBoxWatcher : TextWatcher? = null
    private var thirdBoxWatcher : TextWatcher? = null

    /**
     * Holds at most the entries that ErrorBox.addError keeps per box id. validateBox changes it
     * and shows it again after every change.
     */
    private val errors = arrayListOf<ErrorBox>()
    /**
     * These four strings mirror the box texts. The watchers and formatPriceFields write them, the
     * saved-instance bundle persists them, and the button click reads them. productName is stored
     * untrimmed by its watcher and is trimmed only on click.
     */
    var productName = ""
    var buyPrice = ""
    var salePrice = ""
    var quantity = ""

    /**
     * Detaches every watcher and focus callback from the box views before the activity goes, so
     * the views no longer hold callbacks that reference it.
     */
    override fun onDestroy() {
        binding.secondBox.edtBox?.removeTextChangedListener(secondBoxWatcher)
        binding.firstBox.edtBox?.removeTextChangedListener(firstBoxWatcher)
        binding.fourthBox.edtBox?.removeTextChangedListener(fourthBoxWatcher)
        binding.thirdBox.edtBox?.removeTextChangedListener(thirdBoxWatcher)
        binding.secondBox.setOnFocusChangeBoxListener(null)
        binding.firstBox.setOnFocusChangeBoxListener(null)
        binding.fourthBox.setOnFocusChangeBoxListener(null)
        binding.thirdBox.setOnFocusChangeBoxListener(null)
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * When any box gains focus, all three numeric boxes are first reformatted, then only the
     * focused box gets its selection set. Losing focus does nothing here.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if(hasFocus){
            formatPriceFields()
        }
        when(view.id){
            binding.secondBox.id-> if(hasFocus){
                binding.secondBox.setEditSelection()
            }
            binding.firstBox.id-> if(hasFocus){
                binding.firstBox.setEditSelection()
            }
            binding.fourthBox.id-> if(hasFocus){
                binding.fourthBox.setEditSelection()
            }
            binding.thirdBox.id-> if(hasFocus){
                binding.thirdBox.setEditSelection()
            }
        }
    }

    /**
     * The end call on pause pairs with the start call in onResume, so each visible period of the
     * screen is bracketed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    /**
     * Reads the same four keys that onSaveInstanceState writes, then pushes the values back into
     * the boxes. Quantity falls back to 1.stripTrailingZeros() when its key is absent.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        productName = savedInstanceState.getString("BUNDLE_PRODUCT_NAME","")
        buyPrice = savedInstanceState.getString("BUNDLE_BUY_PRICE","")
        salePrice = savedInstanceState.getString("BUNDLE_SALE_PRICE","")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY",1.stripTrailingZeros())
        binding.secondBox.setText(productName)
        binding.firstBox.setText(buyPrice)
        binding.fourthBox.setText(salePrice)
        binding.thirdBox.setText(quantity)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartCreateFreeProduct(TelneRelFreeProductActivity::class.simpleName.toString())
    }

    /**
     * The keys here must stay identical to those read in onRestoreView, or restored boxes come
     * back empty or defaulted.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PRODUCT_NAME",productName)
        outState.putString("BUNDLE_BUY_PRICE",buyPrice)
        outState.putString("BUNDLE_SALE_PRICE",salePrice)
        outState.putString("BUNDLE_TXT_QUANTITY",quantity)
    }

    /**
     * With no bundle, the activity returns RESULT_NONE with an empty Intent and finishes. With a
     * bundle, the cart is read with the typed getParcelable overload on API 33 and above, and
     * otherwise with the deprecated call plus a safe cast. In either case it may be null when the
     * key is missing or has another type, and it is passed to the view model as is.
     */
    override fun setupView(bundle: Bundle?){
        bundle?.let {
            val userNotebookCart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("BUNDLE_USER_NOTEBOOK_CART") as? UserNotebookCart
            }
            viewModel.saveUserNotebookCart(userNotebookCart)
        }?: run {
            setResult(RESULT_NONE, Intent())
            finish()
        }
        // This runs in both branches, including after finish() has been requested.
        binding.thirdBox.setText(1)
    }

    override fun initView(bundle: Bundle?) {
        // Both price boxes get the same pair of limits, while the quantity box gets its own
        // smaller pair.
        binding.firstBox.setIntegerAndDecimal(15, 4)
        binding.fourthBox.setIntegerAndDecimal(15, 4)
        binding.thirdBox.setIntegerAndDecimal(6, 3)

        binding.firstBox.edtBox.numberAndDecimal()
        binding.fourthBox.edtBox.numberAndDecimal()
        binding.thirdBox.edtBox?.numberAndDecimal()
        // Back navigation finishes without setting a result, unlike the image view, which reports
        // RESULT_OK.
        backNavigation {
            finish()
        }

        binding.imageView.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        binding.secondLayout.setSafeOnClickListener {
            binding.secondBox.edtBox?.requestFocus()
        }

        binding.fourthLayout.setSafeOnClickListener {
            binding.fourthBox.edtBox?.requestFocus()
        }

        // formatPriceFields runs before the conversion so that buyPrice, salePrice and quantity
        // hold the freshly formatted box texts, not whatever the watchers last saw.
        binding.button.setOnClickListener {
            productName = binding.secondBox.text?.toString()?.trim().orEmpty()
            formatPriceFields()
            viewModel.updateNotebookCartWithOrderProductFree(productName, buyPrice.convertToDouble(), salePrice.convertToDouble(), quantity.convertToDouble())
        }

        binding.secondBox.setOnFocusChangeBoxListener(this)
        binding.firstBox.setOnFocusChangeBoxListener(this)
        binding.fourthBox.setOnFocusChangeBoxListener(this)
        binding.thirdBox.setOnFocusChangeBoxListener(this)

        // Each watcher acts only after the text changes, storing the raw text and revalidating its
        // own box. validateBox then decides the error state and the button state.
        secondBoxWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                productName = s?.toString().orEmpty()
                validateBox(binding.secondBox)
            }
        }
        firstBoxWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                buyPrice = s?.toString().orEmpty()
                validateBox(binding.firstBox)
            }
        }
        fourthBoxWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                salePrice = s?.toString().orEmpty()
                validateBox(binding.fourthBox)
            }
        }
        thirdBoxWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                quantity = s?.toString().orEmpty()
                validateBox(binding.thirdBox)
            }
        }

        // Watchers are attached after the focus listeners and before the observers. Text set
        // earlier, in setupView, therefore did not trigger validation.
        binding.secondBox.edtBox?.addTextChangedListener(secondBoxWatcher)
        binding.firstBox.edtBox?.addTextChangedListener(firstBoxWatcher)
        binding.fourthBox.edtBox?.addTextChangedListener(fourthBoxWatcher)
        binding.thirdBox.edtBox?.addTextChangedListener(thirdBoxWatcher)

        setupObservers()
    }

    private fun setupObservers() {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // A null loading value counts as not loading. The button is enabled only while not loading
        // and when every box passes isFormInvalid's rules.
        viewModel.isDBLoading.observe(this) {
            binding.button.isEnabled = it != true && !isFormInvalid()
        }

        // A duplicate name shows the "already exists as a free product" message.
        viewModel.freeProductExists.observe(this, LiveDataObserverDispatcher(this, 22))

        // The view model closes the screen by posting true. A false value is ignored.
        viewModel.isFinished.observe(this) {
            if(it) finish()
        }
    }

    /**
     * Each branch adds or removes the error for a single box id, so errors on other boxes stay
     * until their own box is validated. The sale-price branch can recurse into the buy-price
     * branch, which does not recurse further. In that case showErrors and the button update run
     * twice.
     */
    private fun validateBox(genericBox: ComponentBoxGeneric) {
        when (genericBox.id) {
            binding.secondBox.id -> {
                val text = genericBox.text?.toString()?.trim()
                when (text.isNullOrBlank()) {
                    true -> ErrorBox.addError(errors, binding.secondBox.id, resources.getString(R.string.txt_product_name_empty_error))
                    false -> ErrorBox.removeError(errors, genericBox.id)
                }
            }
            binding.firstBox.id -> {
                val editable = genericBox.text
                val text = editable?.toString()?.trim()
                // An empty buy price is allowed; only a filled one is checked.
                when (text.isNullOrBlank()) {
                    true -> ErrorBox.removeError(errors, genericBox.id)
                    false -> when {
                        // The buy price has two checks: unparseable text is checked first, then a
                        // negative value. Zero is accepted, so "0" clears the error while "-1"
                        // adds the "greater than or equal to zero" message.
                        editable.isNotValidateToString() -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_buy_price_empty_error))
                        editable.convertToDouble() < 0.0 -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_buy_price_must_be_greater_than_or_equal_to_zero_error))
                        else -> ErrorBox.removeError(errors, genericBox.id)
                    }
                }
            }
            binding.fourthBox.id -> {
                val editable = genericBox.text
                when {
                    // Unlike the buy price, the sale price is required and must be strictly
                    // positive, so "0" and "" both produce errors.
                    editable.isNotValidateToString() -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_final_price_empty_error))
                    editable.convertToDouble() <= 0.0 -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_final_price_must_be_greater_than_zero_error))
                    else -> {
                        ErrorBox.removeError(errors, genericBox.id)
                        // A valid sale price also rechecks the buy-price error.
                        validateBox(binding.firstBox)
                    }
                }
            }
            // Quantity follows the same rules as the sale price: it must be present and parseable,
            // and it must be greater than zero.
            binding.thirdBox.id -> {
                val editable = genericBox.text
                when {
                    editable.isNotValidateToString() -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_empty_quantity))
                    editable.convertToDouble() <= 0.0 -> ErrorBox.addError(errors, genericBox.id, resources.getString(R.string.txt_amount_greater_than_zero))
                    else -> {
                        ErrorBox.removeError(errors, genericBox.id)
                    }
                }
            }
            else -> ErrorBox.removeError(errors, genericBox.id)
        }
        // The list is re-rendered on the content root view after every validation. The lambda
        // passed to showErrors calls hideKeyboard().
        ErrorBox.showErrors(errors, findViewById<View>(android.R.id.content).rootView) { hideKeyboard() }
        binding.button.isEnabled = isFormInvalid().not()
    }

    /**
     * Re-reads the box texts rather than the string fields, and applies the same rules as
     * validateBox in order: name not blank, buy price either blank or parseable and at least zero,
     * then sale price and quantity parseable and above zero. For example, name "Pan", buy "", sale
     * "2.50" and quantity "0" pass every check until the last one, which returns true.
     */
    private fun isFormInvalid(): Boolean {
        val nameText = binding.secondBox.text?.toString()?.trim()
        val buyPriceEditable = binding.firstBox.text
        val salePriceEditable = binding.fourthBox.text
        val quantityEditable = binding.thirdBox.text
        val buyPriceTrimmed = buyPriceEditable?.toString()?.trim()
        if (nameText.isNullOrBlank()) return true
        if (!buyPriceTrimmed.isNullOrBlank()) {
            if (buyPriceEditable.isNotValidateToString()) return true
            if (buyPriceEditable.convertToDouble() < 0.0) return true
        }
        if (salePriceEditable.isNotValidateToString()) return true
        if (salePriceEditable.convertToDouble() <= 0.0) return true
        if (quantityEditable.isNotValidateToString()) return true
        return quantityEditable.convertToDouble() <= 0.0
    }

    /**
     * These getters read the current trimmed box text on each access and fall back to an empty
     * string, so formatPriceFields may read the box several times.
     */
    val buyPriceText
        get() = binding.firstBox.text?.toString()?.trim().ifNullOrBlank { "" }

    val quantityText
        get() = binding.thirdBox.text?.toString()?.trim().ifNullOrBlank { "" }

    val salePriceText
        get() = binding.fourthBox.text?.toString()?.trim().ifNullOrBlank { "" }

    private fun formatPriceFields() {
        // Watchers are detached so that rewriting the values does not trigger validation.
        binding.firstBox.edtBox?.removeTextChangedListener(firstBoxWatcher)
        binding.fourthBox.edtBox?.removeTextChangedListener(fourthBoxWatcher)
        binding.thirdBox.edtBox?.removeTextChangedListener(thirdBoxWatcher)

        // Blank values stay blank, so the optional buy price is not turned into a number. Any
        // other value is parsed and passed through both formatting extensions in turn.
        buyPrice = when {
            buyPriceText.isBlank() ->  buyPriceText
            else -> buyPriceText.convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()
        }
        salePrice = when {
            salePriceText.isBlank() -> salePriceText
            else -> salePriceText.convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()
        }
        quantity = when {
            quantityText.isBlank() -> quantityText
            else -> quantityText.convertToDouble()
                .formatToTwoDecimalsV4()
                .formatToTwoDecimalsV3()
        }
        // Writing the formatted texts back into the boxes happens while the watchers are off. That
        // is why the fields above are assigned directly here instead of being set by the watchers.
        // The name box is not touched, so its watcher stays attached.
        binding.firstBox.setText(buyPrice)
        binding.fourthBox.setText(salePrice)
        binding.thirdBox.setText(quantity)

        binding.firstBox.edtBox?.addTextChangedListener(firstBoxWatcher)
        binding.fourthBox.edtBox?.addTextChangedListener(fourthBoxWatcher)
        binding.thirdBox.edtBox?.addTextChangedListener(thirdBoxWatcher)
    }

    companion object {
        /**
         * Zero matches the value of Activity.RESULT_CANCELED. It is used when the activity
         * finishes because no bundle was supplied.
         */
        internal const val RESULT_NONE: Int = 0

        /** validateBox in the companion form the text-watcher pieces call. */
        internal fun updateBoxValidation(activity: TelneRelFreeProductActivity, box: ComponentBoxGeneric) =
            activity.validateBox(box)
    }
}
