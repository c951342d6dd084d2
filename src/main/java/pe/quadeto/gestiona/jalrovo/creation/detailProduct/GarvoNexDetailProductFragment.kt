/*
 * Shows one purchase cart line's product and lets the user edit its quantity, buy price and sale
 * price before sending the line back through the view model. setupView takes the cart id from the
 * saved bundle and asks the view model to load the line; the observer in initView fills the labels
 * and hands the line to DetailProductCallback, which fills the boxes. Validation writes into the
 * shared errors list, and showErrors paints that list onto the boxes. validateForm rebuilds the
 * list on accept and calls sendCart only when it stays empty; isFinished then moves to the
 * purchase tab. The string fields mirror the inputs so they survive onSaveInstanceState and
 * onRestoreView.
 */
package pe.quadeto.gestiona.jalrovo.creation.detailProduct

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.base.HiltFragment
import app.databinding2.FormBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toast
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.purchasedetail.ProductTextWatcher
import app.purchasedetail.DetailProductCallback
import java.math.BigDecimal

/**
 * Registers itself as the focus listener of the three input boxes, so focus changes arrive in
 * onFocusChangeBoxListener.
 */
class GarvoNexDetailProductFragment :
    HiltFragment<FormBinding>(11), ComponentBoxGeneric.OnFocusChangeBoxListener {
    val viewModel: GarvoNexDetailProductViewModel by viewModels()

    /**
     * Id of the cart line being edited, read in setupView and onRestoreView; when it is null,
     * setupView pops back instead of loading.
     */
    var purchaseCartId: String? = null

    /**
     * These strings are what onSaveInstanceState writes and onRestoreView reads back under
     * matching bundle keys.
     */
    var productName: String = ""
    var measurement: String = ""
    var unit: String = ""
    var brand: String = ""
    var quantity: String = ""
    var buyPrice: String = ""
    var salePrice: String = ""

    /**
     * Errors keyed by box view id; setErrorMessage keeps one entry per id by updating an existing
     * entry instead of appending another.
     */
    val errors = arrayListOf<ErrorBox>()
    /**
     * The watchers are kept as fields so formatQuantity and onDestroyView remove the same
     * instances that initView attached; removing a new instance would leave the original attached.
     */
    var quantityWatcher: ProductTextWatcher? = null

    var buyPriceWatcher: ProductTextWatcher? = null

    var salePriceWatcher: ProductTextWatcher? = null

    // FUNCTIONS
    /** Goes back as the system back button does (the back callback registered in initView pops). */
    private fun backPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Navigates with this action id from the purchase graph. */
    private fun Int.navigateTo() {
        findNavController().navigate(this)
    }

    // Names and call forms the screen's piece uses (app/purchasedetail/DetailProductCallback): the
    // errors as errorList, resetBoxes as clearErrors, setErrorMessage as setFieldError, the line's
    // id as productId, the quantity as quantityAmount().
    internal val errorList get() = errors
    internal fun clearErrors() = resetBoxes()
    internal fun setFieldError(@IdRes id: Int, message: String) = setErrorMessage(id, message)
    internal val productId get() = purchaseCartId
    internal fun quantityAmount() = getQuantityValue()

    fun getQuantityValue() = binding.boxQuantity.text.convertToDouble()

    // Validates the box that changed and refreshes the shown errors
    fun validateBox(box: ComponentBoxGeneric) {
        // Only a box that holds focus is validated; a box that has lost focus drops to the last
        // branch and its error is removed.
        val hasFocus = box.hasFocus()
        if (box.id == binding.boxQuantity.id && hasFocus) {
            val text = binding.boxQuantity.text
            if (text.isNotValidateToString()) {
                ErrorBox.addError(errors, binding.boxQuantity.id, resources.getString(R.string.txt_empty_quantity))
            } else if (text.convertToDouble() <= 0.0) {
                ErrorBox.addError(errors, binding.boxQuantity.id, resources.getString(R.string.txt_amount_greater_than_zero))
            } else {
                ErrorBox.removeError(errors, box.id)
            }
        } else if (box.id == binding.boxBuyPrice.id && hasFocus) {
            val buyPriceText = binding.boxBuyPrice.text?.toString()?.trim()
            val salePriceText = binding.boxSalePrice.text?.toString()?.trim()
            if (buyPriceText.isNotValidateToString()) {
                ErrorBox.addError(errors, binding.boxBuyPrice.id, resources.getString(R.string.txt_buy_price_empty_error))
            } else if (!salePriceText.isNotValidateToString()
                && buyPriceText.convertToDouble() > salePriceText.convertToDouble()
            ) {
                ErrorBox.addError(errors, binding.boxBuyPrice.id, resources.getString(R.string.txt_sale_price_major_error))
                ErrorBox.addError(errors, binding.boxSalePrice.id, resources.getString(R.string.txt_sale_price_minor_error))
            } else if (buyPriceText.convertToDouble() <= salePriceText.convertToDouble()) {
                ErrorBox.removeError(errors, binding.boxBuyPrice.id)
                ErrorBox.removeError(errors, binding.boxSalePrice.id)
            } else {
                ErrorBox.removeError(errors, box.id)
            }
        } else if (box.id == binding.boxSalePrice.id && hasFocus) {
            val buyPriceText = binding.boxBuyPrice.text?.toString()?.trim()
            val salePriceText = binding.boxSalePrice.text?.toString()?.trim()
            if (salePriceText.isNotValidateToString()) {
                ErrorBox.addError(errors, binding.boxSalePrice.id, resources.getString(R.string.txt_sale_price_empty_error))
            } else if (!buyPriceText.isNotValidateToString()
                && buyPriceText.convertToDouble() > salePriceText.convertToDouble()
            ) {
                ErrorBox.addError(errors, binding.boxBuyPrice.id, resources.getString(R.string.txt_sale_price_major_error))
                ErrorBox.addError(errors, binding.boxSalePrice.id, resources.getString(R.string.txt_sale_price_minor_error))
            } else if (buyPriceText.convertToDouble() <= salePriceText.convertToDouble()) {
                ErrorBox.removeError(errors, binding.boxBuyPrice.id)
                ErrorBox.removeError(errors, binding.boxSalePrice.id)
            } else {
                ErrorBox.removeError(errors, box.id)
            }
        } else {
            // Covers other boxes and unfocused ones: the box's entry is removed without checking
            // its value.
            errors.find { it.id == box.id }?.let { errors.remove(it) }
        }
        showErrors()
    }

    /**
     * Replaces the message of an existing entry for this id, or appends a new ErrorBox, so a box
     * never ends up with two entries.
     */
    private fun setErrorMessage(@IdRes id: Int, message: String) {
        val match = errors.find { it.id == id }
        match?.apply {
            this.message = message
        } ?: kotlin.run {
            errors.add(ErrorBox(id, message))
        }
    }

    /**
     * Called first by showErrors, so boxes whose errors were removed are reset before the
     * remaining errors are painted.
     */
    private fun resetBoxes() {
        binding.apply {
            boxQuantity.resetBox()
            boxBuyPrice.resetBox()
            boxSalePrice.resetBox()
        }
    }

    fun formatQuantity() {
        binding.apply {
            // The watcher is detached while the formatted text is written back, so setText here
            // does not trigger quantityWatcher; the quantity field also takes the formatted value.
            boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
            quantity = getQuantityValue().formatToTwoDecimalsV3()
            boxQuantity.setText(quantity)
            boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)
        }
    }

    fun showErrors() {
        // Each error is matched to a box by view id within the fragment's root view; an error
        // whose id finds no ComponentBoxGeneric, or a call made while the view is null, paints
        // nothing.
        resetBoxes()
        errors.forEach { error ->
            view?.let { container ->
                container.findViewById<ComponentBoxGeneric>(error.id)?.apply {
                    setMessageError(error.message)
                }
            }
        }
    }

    internal fun bindProductInfo(name: String?, measure: String?, u: String?, b: String?) {
        with(binding) {
            // Name and measurement are trimmed and joined, then capitalized word by word, e.g. "
            // rice " and "5kg" become "rice 5kg" before capitalizeAllWords.
            productName = name?.trim().orEmpty()
            measurement = measure?.trim().orEmpty()
            val pName = "$productName $measurement".trim().capitalizeAllWords()
            unit = u?.capitalized().orEmpty()
            brand = b?.capitalized().orEmpty()
            // The dot between unit and brand shows only when both are present; the one-sided
            // branches set text without calling visible(), so the remaining label keeps its
            // current visibility.
            if (unit.isBlank() && brand.isBlank()) {
                tvUnit.gone()
                tvBrand.gone()
                ivDot.gone()
            } else if (unit.isBlank()) {
                tvUnit.gone()
                ivDot.gone()
                tvBrand.text = brand
            } else if (brand.isBlank()) {
                tvBrand.gone()
                ivDot.gone()
                tvUnit.text = unit
            } else {
                tvUnit.visible()
                tvBrand.visible()
                ivDot.visible()
                tvUnit.text = unit
                tvBrand.text = brand
            }
            // A blank joined name shows "-" instead of an empty label.
            tvProductName.text = if (pName.isBlank()) {
                "-"
            } else {
                pName
            }
        }
    }

    // OVERRIDE METHODS
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            boxBuyPrice.setIntegerAndDecimal(15, 4)
            boxSalePrice.setIntegerAndDecimal(15, 4)
            boxQuantity.setIntegerAndDecimal(6, 3)
            boxBuyPrice.edtBox.numberAndDecimal()
            boxSalePrice.edtBox.numberAndDecimal()
            boxQuantity.edtBox?.numberAndDecimal()
            boxQuantity.setGravity(Gravity.CENTER)
            boxQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)
            btnAccept.setSafeOnClickListener { validateForm() }
            // The back callback pops this fragment; backPressed relies on this callback.
            backNavigation { findNavController().popBackStack() }
            ibQuantityMinus.setOnClickListener {
                // The value is reduced only when it exceeds 1, so 1.5 becomes 0.5 while 1 stays at
                // 1.
                getQuantityValue().run {
                    if (this > 1) {
                        boxQuantity.setText(this.minus(1).formatToTwoDecimalsV3())
                    }
                }
            }
            ibQuantityPlus.setOnClickListener {
                boxQuantity.setText(getQuantityValue().plus(1).formatToTwoDecimalsV3())
                boxQuantity.edtBox?.setSelection(boxQuantity.edtBox?.length() ?: 0)
            }
            ibBuyPriceMinus.setOnClickListener {
                // The buy price is clamped at zero, e.g. 0.4 minus 1.0 gives -0.6, which is stored
                // as 0.0.
                boxBuyPrice.setText(boxBuyPrice.text.convertToDouble().minus(1.0).coerceAtLeast(0.0).formatToTwoDecimalsV3())
                boxBuyPrice.setEditSelection()
            }
            ibBuyPricePlus.setOnClickListener {
                boxBuyPrice.setText(boxBuyPrice.text.convertToDouble().plus(1.0).formatToTwoDecimalsV3())
                boxBuyPrice.setEditSelection()
            }
            ibSalePricePlus.setOnClickListener {
                boxSalePrice.setText(boxSalePrice.text.convertToDouble().plus(1.0).formatToTwoDecimalsV3())
                boxSalePrice.setEditSelection()
            }
            // This watcher copies every edit into the quantity field, so onSaveInstanceState saves
            // what is typed; formatQuantity does not remove it, so it also receives the formatted
            // text.
            boxQuantity.edtBox?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    quantity = s?.toString().orEmpty()
                }
            })
            btnBackLinearLayout.setSafeOnClickListener { backPressed() }

            boxQuantity.setOnFocusChangeBoxListener(this@GarvoNexDetailProductFragment)
            boxBuyPrice.setOnFocusChangeBoxListener(this@GarvoNexDetailProductFragment)
            boxSalePrice.setOnFocusChangeBoxListener(this@GarvoNexDetailProductFragment)

            // Each box gets its own ProductTextWatcher, built with the fragment and a distinct
            // index of 0, 1 or 2.
            quantityWatcher = ProductTextWatcher(this@GarvoNexDetailProductFragment, 0)
            buyPriceWatcher = ProductTextWatcher(this@GarvoNexDetailProductFragment, 1)
            salePriceWatcher = ProductTextWatcher(this@GarvoNexDetailProductFragment, 2)

            boxQuantity.edtBox?.addTextChangedListener(quantityWatcher)
            boxBuyPrice.edtBox?.addTextChangedListener(buyPriceWatcher)
            boxSalePrice.edtBox?.addTextChangedListener(salePriceWatcher)
        }
        // Lets the shared helpers react to the view model's error, unauthorized, forbidden and
        // insecure-connection signals.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // A true value means sendCart finished: the toast is shown, then the global action moves
        // to the purchase tab.
        viewModel.isFinished.observe(viewLifecycleOwner) { finished ->
            if (finished) {
                toast("Producto agregado exitosamente.")
                R.id.action_global_garvoNexTabPurchaseFragment.navigateTo()
            }
        }
        // Observador de la compra
        viewModel.orderProductPurchaseCart.observe(viewLifecycleOwner) { cartOrder ->
            if (cartOrder != null) {
                bindProductInfo(
                    cartOrder.productName,
                    cartOrder.measurement,
                    cartOrder.nameUnit,
                    cartOrder.nameBrand,
                )
                // The line fills the boxes (DetailProductCallback's loaded-cart branch).
                DetailProductCallback(this, 1).invoke(cartOrder)
            } else {
                toast("No se encontró el producto.")
                backPressed()
            }
        }
    }

    /**
     * Detaches the stored watchers and clears the focus listeners, so the boxes keep no reference
     * back to this fragment once its view is destroyed.
     */
    override fun onDestroyView() {
        binding.apply {
            boxQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
            boxBuyPrice.edtBox?.removeTextChangedListener(buyPriceWatcher)
            boxSalePrice.edtBox?.removeTextChangedListener(salePriceWatcher)
            boxQuantity.setOnFocusChangeBoxListener(null)
            boxBuyPrice.setOnFocusChangeBoxListener(null)
            boxSalePrice.setOnFocusChangeBoxListener(null)
        }
        super.onDestroyView()
    }

    override fun onFocusChangeBoxListener(
        hasFocus: Boolean,
        view: View,
    ) {
        // Any gain of focus reformats the quantity first, including focus on a price box, so a
        // half-typed quantity is normalized as soon as the user moves on.
        if (hasFocus) {
            formatQuantity()
        }
        view.apply {
            when (id) {
                binding.boxQuantity.id -> {
                    if (hasFocus) {
                        binding.boxQuantity.setEditSelection()
                    }
                }

                binding.boxBuyPrice.id -> {
                    if (hasFocus) {
                        binding.boxBuyPrice.setEditSelection()
                    }
                }

                binding.boxSalePrice.id -> {
                    if (hasFocus) {
                        binding.boxSalePrice.setEditSelection()
                    }
                }
            }
        }
    }

    /**
     * Closes the tracking started by fbaStartAddProduct in onResume, so each resume/pause cycle
     * makes one start and one end call.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndAddProduct()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The keys must match onSaveInstanceState exactly; missing strings default to empty, and a
        // missing cart id defaults to null.
        purchaseCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_PURCHASE_CART_ID", null)
        productName = savedInstanceState.getString("BUNDLE_PRODUCT_NAME", "")
        measurement = savedInstanceState.getString("BUNDLE_TXT_MEASUREMENT", "")
        unit = savedInstanceState.getString("BUNDLE_TXT_UNIT", "")
        brand = savedInstanceState.getString("BUNDLE_TXT_BRAND", "")
        val productQuantity = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        val productSalePrice = savedInstanceState.getString("BUNDLE_SALE_PRICE", "")

        quantity = productQuantity
        salePrice = productSalePrice
        buyPrice = savedInstanceState.getString("BUNDLE_TXT_BUY_PRICE", "")

        // Labels are rebuilt from the restored strings, and the boxes get the raw saved text
        // without reformatting.
        bindProductInfo(productName, measurement, unit, brand)
        binding.apply {
            boxQuantity.setText(quantity)
            boxBuyPrice.setText(buyPrice)
            boxSalePrice.setText(salePrice)
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the fragment's simple class name to the start call that pairs with
        // fbaEndAddProduct in onPause.
        viewModel.fbaStartAddProduct(GarvoNexDetailProductFragment::class.simpleName.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each value here is read back by onRestoreView and, for the cart id, by setupView.
        outState.putString("BUNDLE_ORDER_PRODUCT_PURCHASE_CART_ID", purchaseCartId)
        outState.putString("BUNDLE_PRODUCT_NAME", productName)
        outState.putString("BUNDLE_TXT_MEASUREMENT", measurement)
        outState.putString("BUNDLE_TXT_UNIT", unit)
        outState.putString("BUNDLE_TXT_BRAND", brand)
        outState.putString("BUNDLE_TXT_QUANTITY", quantity)
        outState.putString("BUNDLE_TXT_BUY_PRICE", buyPrice)
        outState.putString("BUNDLE_SALE_PRICE", salePrice)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The line loads only when a bundle carrying the cart id is present; with no bundle, or
        // with no id in it, the screen pops back immediately.
        if (savedInstanceState != null) {
            purchaseCartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_PURCHASE_CART_ID", null)
            purchaseCartId?.apply {
                viewModel.getOrderProductPurchaseCart(this)
            } ?: findNavController().popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    fun validateForm() {
        binding.apply {
            // Clearing first means the list is rebuilt only from the current values, dropping
            // anything validateBox left behind.
            errors.clear()
            // This local shadows the quantity string field; the field is not changed here.
            val quantity = getQuantityValue()
            if (quantity <= BigDecimal.ZERO.toDouble()) {
                setErrorMessage(boxQuantity.id, resources.getString(R.string.txt_amount_greater_than_zero))
            } else {
                errors.removeAll { it.message == resources.getString(R.string.txt_amount_greater_than_zero) }
            }
            val buyPriceValue = boxBuyPrice.text?.toString().orEmpty().trim().convertToDouble()
            val salePriceValue = boxSalePrice.text?.toString().orEmpty().trim().convertToDouble()

            // The order check takes priority over the zero checks: buy 5 with sale 0 gives both
            // order errors, not the sale-empty error, while buy 0 with sale 5 gives only the
            // buy-empty error.
            if (buyPriceValue > salePriceValue) {
                setErrorMessage(boxBuyPrice.id, resources.getString(R.string.txt_sale_price_major_error))
                setErrorMessage(boxSalePrice.id, resources.getString(R.string.txt_sale_price_minor_error))
            } else if (buyPriceValue == BigDecimal.ZERO.toDouble()) {
                setErrorMessage(boxBuyPrice.id, resources.getString(R.string.txt_buy_price_empty_error))
            } else if (salePriceValue == BigDecimal.ZERO.toDouble()) {
                setErrorMessage(boxSalePrice.id, resources.getString(R.string.txt_sale_price_empty_error))
            } else {
                errors.removeAll { it.message == resources.getString(R.string.txt_sale_price_major_error) }
                errors.removeAll { it.message == resources.getString(R.string.txt_sale_price_minor_error) }
                errors.removeAll { it.message == resources.getString(R.string.txt_buy_price_empty_error) }
                errors.removeAll { it.message == resources.getString(R.string.txt_sale_price_empty_error) }
            }
        }
        // Runs before sending so the quantity box holds its formatted text, and getQuantityValue
        // reads that text again for sendCart.
        formatQuantity()
        if (errors.isEmpty()) {
            // Both prices are parsed again from the boxes instead of reusing the locals from the
            // binding block.
            viewModel.sendCart(
                quantity = getQuantityValue(),
                buyPriceValue = binding.boxBuyPrice.text?.toString().orEmpty().trim().convertToDouble(),
                salePriceValue = binding.boxSalePrice.text?.toString().orEmpty().trim().convertToDouble(),
            )
        } else {
            showErrors()
        }
    }
}
