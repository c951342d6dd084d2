/*
 * Collects a product that is not in the catalog: a name, an optional buy price, a sale price and a
 * quantity, checked both while typing and on confirm. Text watchers and focus callbacks feed
 * validateField, which updates the shared errors list, shows it, and enables the confirm button
 * only when hasInvalidInput is false. formatPrices rewrites the three number boxes and the
 * buyPrice, salePrice and quantity fields, which the public getters expose to
 * FreeProductClickHandler. The three number watchers are detached around that rewrite so it does
 * not start validation. The view model receives the UserSelmeTo read from the bundle given to
 * setupView and drives the loading, duplicate-name and finish states; without a bundle the screen
 * finishes with RESULT_CANCELED.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.free

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import app.extras.ActivityComponentBase

import app.ui.bindings2.SummaryBinding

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
import invoicing.freeproduct.FreeProductClickHandler

/**
 * Pantalla responsable de registrar un producto libre o sin catálogo preexistente.
 */
class InvoicingFreeProductActivity : ActivityComponentBase<SummaryBinding>(15), ComponentBoxGeneric.OnFocusChangeBoxListener {

    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes and
     * its observed values are kept when the activity is recreated.
     */
    val viewModel by viewModels<InvoicingFreeProductViewModel>()
    /**
     * Each watcher is kept in a field because removeTextChangedListener needs the same instance
     * that was added, both in formatPrices and in onDestroy.
     */
    private var nameWatcher: TextWatcher? = null
    private var buyPriceWatcher: TextWatcher? = null
    private var salePriceWatcher: TextWatcher? = null
    private var quantityWatcher: TextWatcher? = null
    /**
     * Updated by nameWatcher on each edit, written by onSaveInstanceState and read back in
     * onRestoreView.
     */
    private var productName = ""
    /**
     * buyPrice, salePrice and quantity change only in formatPrices and onRestoreView, so the
     * getters return the last formatted or restored text, not what is currently typed.
     */
    private var buyPrice = ""
    private var salePrice = ""
    private var quantity = ""
    /**
     * Raw buy-price text for formatPrices; the fallback given to ifNullOrBlank is "0", so an empty
     * optional buy price is formatted as zero when confirm is pressed.
     */
    private val txtBuyQuantity: String
        get() = binding.boxAmount.getText()?.toString()?.trim().ifNullOrBlank { "0" }
    private val txtSaleQuantity: String
        get() = binding.boxTax.getText()?.toString()?.trim().ifNullOrBlank { "0" }
    /**
     * Falls back to "1" rather than "0", matching the starting quantity set in setupView.
     */
    private val txtQuantity: String
        get() = binding.boxTotal.getText()?.toString()?.trim().ifNullOrBlank { "1" }
    /**
     * Pending messages keyed by box id; validateField adds or removes the entry for one box, then
     * shows the whole list.
     */
    private val errors = arrayListOf<ErrorBox>()
    /**
     * Checks the name box, boxDiscount, whose text nameWatcher mirrors into productName.
     */
    private val isInvalidAmount: Boolean
        get() = binding.boxDiscount.getText()?.toString()?.trim().isNullOrBlank()
    /**
     * Reads the boxes directly rather than the formatted fields. With a blank buy price the result
     * depends only on the sale price and quantity: each must pass isNotValidateToString and
     * convert to more than 0.0, so a quantity of 0.5 is accepted and 0 is not.
     */
    private val isInvalidFields: Boolean
        get() {
            val txtBuyPrice = binding.boxAmount.getText()
            val txtSalePrice = binding.boxTax.getText()
            val txtQuantityValue = binding.boxTotal.getText()
            // El precio de compra es opcional: solo se valida si tiene contenido
            if (!txtBuyPrice?.toString()?.trim().isNullOrBlank() &&
                (txtBuyPrice.isNotValidateToString() || txtBuyPrice.convertToDouble() < 0.0)
            ) return true
            return txtSalePrice.isNotValidateToString() ||
                    txtSalePrice.convertToDouble() <= 0.0 ||
                    txtQuantityValue.isNotValidateToString() ||
                    txtQuantityValue.convertToDouble() <= 0.0
        }
    /**
     * Drives the confirm button in validateField and is exposed through hasInvalidInput() for the
     * click handler.
     */
    private val hasInvalidInput: Boolean
        get() = isInvalidAmount || isInvalidFields

    /** Prepara campos, botones, observadores y navegación de la pantalla. */
    override fun initView(savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.boxAmount.setIntegerAndDecimal(15, 4)
        binding.boxTax.setIntegerAndDecimal(15, 4)
        binding.boxTotal.setIntegerAndDecimal(6, 3)
        binding.boxAmount.edtBox.numberAndDecimal()
        binding.boxTax.edtBox.numberAndDecimal()
        binding.boxTotal.edtBox?.numberAndDecimal()
        backNavigation { finish() }
        // The icon dispatches a back press instead of calling finish() directly, so it follows the
        // same back handling as the system back action.
        binding.icon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.sectionTwo.setSafeOnClickListener { hideKeyboard() }
        binding.sectionFour.setSafeOnClickListener { hideKeyboard() }
        // Formatting runs before validation so the checks see the normalized text. The name box is
        // validated first because the name is required. Valid input is then submitted
        // (FreeProductClickHandler 1).
        binding.confirmButton.setOnClickListener {
            formatPrices()
            validateField(binding.boxDiscount)
            validateField(binding.boxAmount)
            validateField(binding.boxTax)
            validateField(binding.boxTotal)
            FreeProductClickHandler(this, 1).onClick(it)
        }
        // This activity is the one focus listener for all four boxes; onFocusChangeBoxListener
        // tells them apart by view id.
        binding.boxDiscount.setOnFocusChangeBoxListener(this)
        binding.boxAmount.setOnFocusChangeBoxListener(this)
        binding.boxTax.setOnFocusChangeBoxListener(this)
        binding.boxTotal.setOnFocusChangeBoxListener(this)

        // Only the name watcher stores its text; the three number watchers just revalidate,
        // leaving the price fields unchanged until formatPrices runs.
        nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                productName = s?.toString()?.trim().orEmpty()
                validateField(binding.boxDiscount)
            }
        }
        buyPriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.boxAmount)
            }
        }
        salePriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.boxTax)
            }
        }
        quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.boxTotal)
            }
        }

        // Each watcher stays attached until onDestroy, apart from the short detach of the three
        // number watchers in formatPrices.
        binding.boxDiscount.edtBox?.addTextChangedListener(nameWatcher)
        binding.boxAmount.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.boxTax.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.boxTotal.edtBox?.addTextChangedListener(quantityWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // A null or false loading value enables the button and true disables it. validateField
        // also writes isEnabled, so whichever runs last decides the state.
        viewModel.isDBLoading().observe(this) { isLoading ->
            binding.confirmButton.isEnabled = isLoading != true
        }
        // Every emission marks the name box, whatever value is emitted; the message says a product
        // with that name is already in the catalog.
        viewModel.getFreeProductExists().observe(this) {
            binding.boxDiscount.edtBox?.error = "Ya existe producto con el mismo nombre en tu catálogo"
        }
        viewModel.isFinished().observe(this) {
            // The result carries no extras; only RESULT_OK signals the product was registered.
            // Only true finishes (FreeProductEventHandler 1): the view model's first value is false.
            if (it == true) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun setupView(bundle: Bundle?) {
        // API 33+ uses the typed getParcelable. Older versions cast with as?, so a value of
        // another type becomes null and is still passed to saveUserSelmeTo.
        bundle?.let {
            val cart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)
            } else {
                it.getParcelable<Parcelable>("BUNDLE_USER_INVOICING_CART") as? UserSelmeTo
            }
            viewModel.saveUserSelmeTo(cart)
        } ?: run {
            // The caller gets RESULT_CANCELED when there is no bundle. finish() does not end this
            // method, so the quantity box below is still set.
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        // Quantity starts at 1, and onRestoreView can replace it with the saved text.
        binding.boxTotal.setText(1)
    }

    override fun onDestroy() {
        // Es MUY IMPORTANTE quitar los listeners para evitar memory leaks
        binding.boxDiscount.edtBox?.removeTextChangedListener(nameWatcher)
        binding.boxAmount.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.boxTax.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.boxTotal.edtBox?.removeTextChangedListener(quantityWatcher)
        // Passing null means the boxes no longer call back into this activity.
        binding.boxDiscount.setOnFocusChangeBoxListener(null)
        binding.boxAmount.setOnFocusChangeBoxListener(null)
        binding.boxTax.setOnFocusChangeBoxListener(null)
        binding.boxTotal.setOnFocusChangeBoxListener(null)
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Prices and quantity are saved from the current box text; a blank quantity is saved as 1.
     * productName is kept current by its watcher.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_PRODUCT_NAME", productName)
        outState.putString("BUNDLE_BUY_PRICE", binding.boxAmount.getText()?.toString()?.trim().orEmpty())
        outState.putString("BUNDLE_SALE_PRICE", binding.boxTax.getText()?.toString()?.trim().orEmpty())
        outState.putString("BUNDLE_TXT_QUANTITY", txtQuantity)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Each key matches one written in onSaveInstanceState. The defaults cover a bundle that
        // lacks a key, with quantity defaulting to whatever text 1.stripTrailingZeros() gives.
        productName = savedInstanceState.getString("BUNDLE_PRODUCT_NAME", "")
        buyPrice = savedInstanceState.getString("BUNDLE_BUY_PRICE", "")
        salePrice = savedInstanceState.getString("BUNDLE_SALE_PRICE", "")
        quantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", 1.stripTrailingZeros())
        // Because the three price fields now hold the restored text, the getters return the saved
        // values before any formatPrices call.
        binding.boxDiscount.setText(productName)
        binding.boxAmount.setText(buyPrice)
        binding.boxTax.setText(salePrice)
        binding.boxTotal.setText(quantity)
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes the start call and each pause makes the matching end call; the class's
        // simple name is passed as text.
        viewModel.fbaStartCreateFreeProduct(InvoicingFreeProductActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    // The names FreeProductClickHandler reads.
    fun hasInvalidInput() = hasInvalidInput
    /**
     * The confirm listener calls formatPrices before the click handler runs, so a handler reading
     * these getters in that click sees the just-formatted values.
     */
    fun getBuyPrice() = buyPrice
    fun getSalePrice() = salePrice
    fun getQuantity() = quantity

    override val viewContainer: View
        get() = binding.root

    /**
     * Al recibir el foco da formato a los importes y selecciona el texto del campo.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        // Focus gained on any box, the name box included, reformats all three number boxes; losing
        // focus changes nothing.
        if (hasFocus)
            formatPrices()
        when (view.id) {
            binding.boxDiscount.id -> {
                if (hasFocus)
                    binding.boxDiscount.setEditSelection()
            }

            binding.boxAmount.id -> {
                if (hasFocus)
                    binding.boxAmount.setEditSelection()
            }

            binding.boxTax.id -> {
                if (hasFocus)
                    binding.boxTax.setEditSelection()
            }

            binding.boxTotal.id -> {
                if(hasFocus)
                    binding.boxTotal.setEditSelection()
            }
        }
    }

    /**
     * Da formato de dos decimales a precios y cantidad sin disparar los watchers.
     */
    private fun formatPrices() {
        // Detaching first keeps the setText calls below from running validateField and showErrors
        // for each box. The name watcher stays attached because the name box is not rewritten.
        binding.boxAmount.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.boxTax.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.boxTotal.edtBox?.removeTextChangedListener(quantityWatcher)

        // Each value goes through convertToDouble, then formatToTwoDecimalsV4, then
        // formatToTwoDecimalsV3 before it is stored in the field and written back to its box.
        buyPrice = if(txtBuyQuantity.isBlank()) txtBuyQuantity else txtBuyQuantity.convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        salePrice = if(txtSaleQuantity.isBlank()) txtSaleQuantity else txtSaleQuantity.convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        quantity = if(txtQuantity.isBlank()) txtQuantity else txtQuantity.convertToDouble().formatToTwoDecimalsV4().formatToTwoDecimalsV3()
        // Writing the boxes makes the shown text match what the getters return.
        binding.boxAmount.setText(buyPrice)
        binding.boxTax.setText(salePrice)
        binding.boxTotal.setText(quantity)

        // Reattaching after setText means the formatted text is not validated here; the confirm
        // listener and later edits run validateField.
        binding.boxAmount.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.boxTax.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.boxTotal.edtBox?.addTextChangedListener(quantityWatcher)
    }

    /**
     * Valida cada [ComponentBoxGeneric] y deshabilita el botón de confirmación
     * cuando el usuario intenta avanzar con información incompleta o inválida.
     */
    private fun validateField(componentBox: ComponentBoxGeneric) {
        // text is kept as returned for isNotValidateToString and convertToDouble, while txtValue
        // is the trimmed string used only for the blank checks.
        val text = componentBox.getText()
        val txtValue = text?.toString()?.trim()
        when(componentBox.id){
            binding.boxDiscount.id -> {
                if(txtValue.isNullOrBlank())
                    ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_product_name_empty_error))
                else ErrorBox.removeError(errors, componentBox.id)
            }
            // An empty buy price clears its error because the price is optional. Otherwise invalid
            // text and a negative value get different messages, and zero is allowed, unlike for
            // the sale price and quantity.
            binding.boxAmount.id -> {
                if(txtValue.isNullOrBlank()){
                    ErrorBox.removeError(errors, componentBox.id)
                }else{
                    if (text.isNotValidateToString())
                        ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_buy_price_empty_error))
                    else if(text.convertToDouble() < 0.0)
                        ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_buy_price_must_be_greater_than_or_equal_to_zero_error))
                    else{
                        ErrorBox.removeError(errors, componentBox.id)
                    }
                }
            }
            // The sale price must exceed 0.0, so valid text of 0 gets the greater-than-zero
            // message.
            binding.boxTax.id -> {
                if (text.isNotValidateToString())
                    ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_sale_price_empty_error))
                else if(text.convertToDouble() <= 0.0)
                    ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_sale_price_must_be_greater_than_zero_error))
                else {
                    ErrorBox.removeError(errors, componentBox.id)
                    // A valid sale price also rechecks the buy-price error.
                    validateField(binding.boxAmount)
                }
            }
            // Quantity follows the same rule as the sale price: 0.5 passes and 0 gets the
            // greater-than-zero message.
            binding.boxTotal.id -> {
                if (text.isNotValidateToString()){
                    ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_empty_quantity))
                }else if(text.convertToDouble() <= 0.0)
                    ErrorBox.addError(errors, componentBox.id, resources.getString(R.string.txt_amount_greater_than_zero))
                else{
                    ErrorBox.removeError(errors, componentBox.id)
                }
            }
            else -> {
                ErrorBox.removeError(errors, componentBox.id)
            }
        }
        // The whole list is shown each time, so every remaining error stays visible, not just this
        // box's; the lambda passed along calls hideKeyboard.
        ErrorBox.showErrors(errors, findViewById<View>(android.R.id.content).rootView) { hideKeyboard() }
        // The enabled state comes from hasInvalidInput, which rereads the boxes, not from the
        // errors list.
        binding.confirmButton.isEnabled = !hasInvalidInput
    }
}
