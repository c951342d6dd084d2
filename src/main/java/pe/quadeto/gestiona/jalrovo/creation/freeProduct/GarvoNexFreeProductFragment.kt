/*
 * Hosts a form that adds a free product to a purchase cart. The form has seven ComponentBoxGeneric
 * boxes: name (h), unit (k), category (f), brand (g), quantity (i), buy price (e) and sale price
 * (j). initView wires click handlers, text watchers, focus listeners and view-model observers.
 * Focus changes reformat the quantity, while validateBox keeps errorBoxes in step with the focused
 * box and showErrors redraws it. Plain string fields mirror the form and round-trip through the
 * saved-instance Bundle. submitFreeProduct needs purchaseOrderCartId; it reads the boxes, formats
 * the numbers and hands an OrderProductPurchaseCart to the view model.
 */
package pe.quadeto.gestiona.jalrovo.creation.freeProduct

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.hilt.base.HiltFragment
import freeproduct.callbacks.FieldTextWatcher
import freeproduct.callbacks.FreeProductAutocompleteClickHandler
import freeproduct.callbacks.FreeProductFormHandler
import freeproduct.callbacks.FreeProductFragmentSupplier
import freeproduct.callbacks.FreeProductPickResultListener
import freeproduct.callbacks.FreeProductResultListener
import freeproduct.callbacks.QuantityStepClickListener
import app.databinding2.GarvoNexFreeProductBinding
import app.purchase.dialog.ProductToInventoryDialogFragment
import fragmentresult.FragmentResults
import app.main.fragment.DelegateObserver
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.extras.MinusButtonTextWatcher

/**
 * Implements OnFocusChangeBoxListener itself, so the single callback onFocusChangeBoxListener
 * serves all seven boxes registered in initView.
 */
class GarvoNexFreeProductFragment : HiltFragment<GarvoNexFreeProductBinding>(19),ComponentBoxGeneric.OnFocusChangeBoxListener {

    val viewModel: GarvoNexFreeProductViewModel by viewModels()

    var productToInventoryDialog: ProductToInventoryDialogFragment? = null
    /**
     * Cart the product is added to. setupView reads it from the saved Bundle, and while it is null
     * submitFreeProduct returns without sending anything.
     */
    var purchaseOrderCartId:String? = null
    /**
     * Text copies of the boxes. onSaveInstanceState stores them and onRestoreView writes them back
     * into the boxes, so a restore only shows what these fields hold at save time.
     */
    var productName = ""
    var unitName = ""
    var categoryName = ""
    var productBrand = ""
    var quantityText = ""
    var buyPriceText = ""
    var salePriceText = ""
    /**
     * Selected unit and category ids. They stay "-1" until assigned, and submitFreeProduct passes
     * them as-is into UnitProduct and Category.
     */
    var unitId = "-1"
    var categoryId = "-1"
    /**
     * Pending field errors keyed by box id. validateBox edits the list and showErrors renders it
     * after clearing every box.
     */
    val errorBoxes = ArrayList<ErrorBox>()
    /**
     * Held in fields so that onDestroyView and formatQuantity can remove the exact instances
     * initView added. Each watcher is built with a distinct index from 0 to 6, in the same order
     * as the boxes it is attached to.
     */
    var nameWatcher: FieldTextWatcher? = null
    var unitWatcher: FieldTextWatcher? = null
    var categoryWatcher: FieldTextWatcher? = null
    var brandWatcher: FieldTextWatcher? = null
    var quantityWatcher: FieldTextWatcher? = null
    var buyPriceWatcher: FieldTextWatcher? = null
    var salePriceWatcher: FieldTextWatcher? = null

    /**
     * Registered in property initializers because registerForActivityResult must be called before
     * the fragment is created. Each launcher routes its result to a FreeProductPickResultListener
     * built with index 0 or 1.
     */
    val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FreeProductPickResultListener(this, 0)::onActivityResult)
    val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FreeProductPickResultListener(this, 1)::onActivityResult)

    override fun initView(savedInstanceState: Bundle?) {

        // The quantity box is limited through setIntegerAndDecimal(6, 3) and its text is centered.
        binding.i.setIntegerAndDecimal(6, 3)
        binding.i.edtBox?.numberAndDecimal()
        binding.i.setGravity(Gravity.CENTER)

        // The buy (e) and sale (j) prices take the wider setIntegerAndDecimal(15, 4) limits. Unit
        // (k) and category (f) are locked, so their text changes only through code, not typing.
        binding.e.setIntegerAndDecimal(15, 4)
        binding.e.edtBox.numberAndDecimal()

        binding.j.setIntegerAndDecimal(15, 4)
        binding.j.edtBox.numberAndDecimal()
        binding.k.edtBox.lockInput()
        binding.f.edtBox.lockInput()


        // Buttons n, l, m and d share FreeProductFormHandler, told apart by the ints 2, 3, 4 and
        // 1. Index 0 of the same class handles isFinished below.
        binding.n.setSafeOnClickListener(FreeProductFormHandler(this, 2))

        backNavigation { FreeProductFragmentSupplier(this, 1).invoke() }

        binding.l.setSafeOnClickListener(FreeProductFormHandler(this, 3))
        binding.m.setSafeOnClickListener(FreeProductFormHandler(this, 4))

        binding.p.setSafeOnClickListener(FreeProductAutocompleteClickHandler(this, binding, 0))
        binding.o.setSafeOnClickListener(FreeProductAutocompleteClickHandler(this, binding, 1))

        // The quantity box gets two watchers: this MinusButtonTextWatcher and quantityWatcher,
        // added further down. formatQuantity detaches only quantityWatcher, so this watcher still
        // sees reformatted text.
        binding.i.edtBox?.addTextChangedListener(
            MinusButtonTextWatcher(
                this, binding, 4
            )
        )
        binding.b.setOnClickListener(QuantityStepClickListener(this, binding, 0))
        binding.c.setOnClickListener(QuantityStepClickListener(this, binding, 1))

        binding.d.setSafeOnClickListener(FreeProductFormHandler(this, 1))

        // Results posted under these two keys reach FreeProductResultListener with 0 or 1. The
        // keys must match the strings the sending side posts under.
        FragmentResults.setResultListener(
            this, "BUNDLE_PRODUCT_INVENTORY_YES",
            FreeProductResultListener(this, 0)
        )
        FragmentResults.setResultListener(
            this, "BUNDLE_PRODUCT_INVENTORY_NO",
            FreeProductResultListener(this, 1)
        )

        // All seven boxes report focus to this fragment, and onDestroyView clears the same seven.
        binding.h.setOnFocusChangeBoxListener(this)
        binding.k.setOnFocusChangeBoxListener(this)
        binding.f.setOnFocusChangeBoxListener(this)
        binding.g.setOnFocusChangeBoxListener(this)
        binding.i.setOnFocusChangeBoxListener(this)
        binding.e.setOnFocusChangeBoxListener(this)
        binding.j.setOnFocusChangeBoxListener(this)


        nameWatcher = FieldTextWatcher(this, 0)
        unitWatcher = FieldTextWatcher(this, 1)
        categoryWatcher = FieldTextWatcher(this, 2)
        brandWatcher = FieldTextWatcher(this, 3)
        quantityWatcher = FieldTextWatcher(this, 4)
        buyPriceWatcher = FieldTextWatcher(this, 5)
        salePriceWatcher = FieldTextWatcher(this, 6)

        binding.h.edtBox?.addTextChangedListener(nameWatcher)
        binding.k.edtBox?.addTextChangedListener(unitWatcher)
        binding.f.edtBox?.addTextChangedListener( categoryWatcher)
        binding.g.edtBox?.addTextChangedListener(brandWatcher)
        binding.i.edtBox?.addTextChangedListener(quantityWatcher)
        binding.e.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.j.edtBox?.addTextChangedListener(salePriceWatcher)


        // Attaches the shared error, unauthorized, forbidden and no-secure-connection handling
        // from the ktx helpers to this view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Observed with viewLifecycleOwner so the observer stops with the view. Each emission goes
        // through DelegateObserver to FreeProductFormHandler index 0.
        viewModel.isFinished.observe(viewLifecycleOwner, DelegateObserver(
            FreeProductFormHandler(this, 0)
        ))
    }

    /**
     * Detaches the watchers and focus listeners initView added, and does so before
     * super.onDestroyView() runs its own teardown.
     */
    override fun onDestroyView() {
        binding.h.edtBox?.removeTextChangedListener(nameWatcher)
        binding.k.edtBox?.removeTextChangedListener(unitWatcher)
        binding.f.edtBox?.removeTextChangedListener(categoryWatcher)
        binding.g.edtBox?.removeTextChangedListener(brandWatcher)
        binding.i.edtBox?.removeTextChangedListener(quantityWatcher)
        binding.e.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.j.edtBox?.removeTextChangedListener(salePriceWatcher)


        binding.let{
            it.h.setOnFocusChangeBoxListener(null)
            it.k.setOnFocusChangeBoxListener(null)
            it.f.setOnFocusChangeBoxListener(null)
            it.g.setOnFocusChangeBoxListener(null)
            it.i.setOnFocusChangeBoxListener(null)
            it.e.setOnFocusChangeBoxListener(null)
            it.j.setOnFocusChangeBoxListener(null)
        }
        super.onDestroyView()
    }

    /**
     * On any focus gain, including name or price boxes, the quantity is reformatted first, so
     * moving between boxes normalizes it. Then the newly focused box gets setEditSelection. Losing
     * focus does nothing here.
     */
    override fun onFocusChangeBoxListener(isFocus: Boolean, view: View) {

        if (isFocus) {
            formatQuantity()
        }
        when (view.id) {
            binding.h.id -> {
                if (isFocus) {
                    binding.h.setEditSelection()
                }
            }
            binding.k.id -> {
                if (isFocus) {
                    binding.k.setEditSelection()
                }
            }
            binding.f.id -> {
                if (isFocus) {
                    binding.f.setEditSelection()
                }
            }
            binding.g.id -> {
                if (isFocus) {
                    binding.g.setEditSelection()
                }
            }
            binding.i.id -> {
                if (isFocus) {
                    binding.i.setEditSelection()
                }
            }
            binding.e.id -> {
                if (isFocus) {
                    binding.e.setEditSelection()
                }
            }
            binding.j.id -> {
                if (isFocus) {
                    binding.j.setEditSelection()
                }
            }
        }
    }

    /**
     * Paired with fbaStartCreateFreeProduct in onResume, so each resume and pause cycle produces
     * one start call and one end call.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    /**
     * Reads the keys onSaveInstanceState wrote and pushes the seven text values back into the
     * boxes. The cart id and the unit and category ids are restored only to fields.
     */
    override fun onRestoreView(savedInstanceState: Bundle): Unit = with(savedInstanceState) {
        super.onRestoreView(savedInstanceState)
        purchaseOrderCartId = getString(BUNDLE_PURCHASE_ORDER_CART_ID, null)
        productName = getString(BUNDLE_PRODUCT_NAME, null)
        unitName = getString(BUNDLE_UNIT_NAME, null)
        categoryName = getString(BUNDLE_CATEGORY_NAME, null)
        productBrand = getString(BUNDLE_PRODUCT_BRAND, null)
        quantityText = getString(BUNDLE_TXT_QUANTITY, null)
        buyPriceText = getString(BUNDLE_BUY_PRICE, null)
        salePriceText = getString(BUNDLE_SALE_PRICE, null)
        unitId = getString(BUNDLE_UNIT_ID, null)
        categoryId = getString(BUNDLE_CATEGORY_ID, null)

        binding.h.setText(productName)
        binding.k.setText(unitName)
        binding.f.setText(categoryName)
        binding.g.setText(productBrand)
        binding.i.setText(quantityText)
        binding.e.setText(buyPriceText)
        binding.j.setText(salePriceText)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartCreateFreeProduct(GarvoNexFreeProductFragment::class.simpleName.toString())
    }

    /**
     * Without a saved Bundle there is no cart id to read, so the screen navigates up. setText(1)
     * on the quantity box runs after either branch.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        if (savedInstanceState != null) {
            purchaseOrderCartId = savedInstanceState.getString(
                BUNDLE_PURCHASE_ORDER_CART_ID, null)
        } else {
            findNavController().navigateUp()
        }

        binding.i.setText(1)
    }

    /**
     * Writes all ten fields under the companion keys, and onRestoreView reads the same ten back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            BUNDLE_PURCHASE_ORDER_CART_ID,
            purchaseOrderCartId
        )
        outState.putString(
            BUNDLE_PRODUCT_NAME,
            productName
        )
        outState.putString(
            BUNDLE_UNIT_NAME,
            unitName
        )
        outState.putString(
            BUNDLE_CATEGORY_NAME,
            categoryName
        )
        outState.putString(BUNDLE_PRODUCT_BRAND, productBrand)
        outState.putString(
            BUNDLE_TXT_QUANTITY,
            quantityText
        )
        outState.putString(
            BUNDLE_BUY_PRICE,
            buyPriceText
        )
        outState.putString(BUNDLE_SALE_PRICE, salePriceText)
        outState.putString(
            BUNDLE_UNIT_ID,
            unitId
        )
        outState.putString(BUNDLE_CATEGORY_ID, categoryId)
    }

    /**
     * Returns the trimmed name, or "" when the EditText or its text is missing. For example, "
     * Rice " gives "Rice" and "   " gives "".
     */
    fun getProductNameText() = binding.h.edtBox?.text?.toString()?.trim()?.ifBlank { "" } ?: ""

    /**
     * Parsed from the quantity box on every read, so it follows the current input rather than
     * quantityText.
     */
    val quantityValue
        get() = binding.i.text.convertToDouble()

    /**
     * Clears all seven boxes. showErrors calls this first, so only errors still in errorBoxes stay
     * visible.
     */
    fun resetAllBoxes() {
        binding.let {
            it.h.resetBox()
            it.k.resetBox()
            it.f.resetBox()
            it.g.resetBox()
            it.i.resetBox()
            it.e.resetBox()
            it.j.resetBox()
        }

    }

    // Rewrites the quantity with two decimals while its watcher is detached.
    fun formatQuantity() {
        // Detaching stops quantityWatcher from reacting to the programmatic setText below, and
        // quantityText is assigned directly instead.
        binding.i.edtBox?.removeTextChangedListener(quantityWatcher)

        quantityText = quantityValue.formatToTwoDecimalsV3()

        binding.i.setText(quantityText)

        binding.i.edtBox?.addTextChangedListener(quantityWatcher)
    }

    /**
     * Looks up each error's box by id inside this fragment's view. If there is no view or the id
     * is not found, that error is skipped.
     */
    fun showErrors(){
        resetAllBoxes()
        errorBoxes.forEach {
            this@GarvoNexFreeProductFragment.view?.findViewById<ComponentBoxGeneric>(it.id)?.setMessageError(it.message)

        }
    }

    // Updates the error list for the focused box, then redraws every error.
    fun validateBox(box:ComponentBoxGeneric){
        // Each branch requires the box to still hold focus. A matching box that has lost focus
        // falls to the final else, which drops its error.
        if (box.id == binding.h.id && box.hasFocus()) {
            val nameText = binding.h.text?.toString()?.trim()
            if (nameText.isNullOrBlank()) {

                ErrorBox.addError(errorBoxes,
                    binding.h.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_product_name_empty_error))

            } else {

                ErrorBox.removeError(errorBoxes,box.id)

            }
        }else if (box.id == binding.g.id && box.hasFocus()) {
            val brand = binding.g.text?.toString()?.trim()?.ifBlank { null }
            if (brand.isNullOrBlank()) {

                ErrorBox.addError(errorBoxes,
                    binding.g.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_enter_a_valid_brand))
            } else {

                ErrorBox.removeError(errorBoxes,box.id)

            }
        }

        else if (box.id == binding.i.id && box.hasFocus()) {
            // Example: if "0" passes the first check, convertToDouble gives 0.0, which is <= 0.0,
            // so the greater-than-zero message is added.
            val quantity = binding.i.text

            if (quantity.isNotValidateToString()) {
                ErrorBox.addError(errorBoxes,
                    binding.i.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_empty_quantity))

            } else if (quantity.convertToDouble() <= 0.0) {

                ErrorBox.addError(errorBoxes,
                    binding.i.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_amount_greater_than_zero))

            } else {

                ErrorBox.removeError(errorBoxes,box.id)

            }
        }else if (box.id == binding.e.id && box.hasFocus()) {
            // Buy and sale prices are cross-checked. Buy 12 with sale 10 puts an error on both
            // boxes; a later buy 8 with sale 10 meets buy <= sale and removes both errors.
            val buyPrice = binding.e.text?.toString()?.trim()
            val salePrice = binding.j.text?.toString()?.trim()
            if (buyPrice.isNotValidateToString()){

                ErrorBox.addError(errorBoxes,
                    binding.e.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_buy_price_empty_error))

            }else if (!salePrice.isNotValidateToString() && buyPrice.convertToDouble() > salePrice.convertToDouble()){
                ErrorBox.addError(errorBoxes,
                    binding.e.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_the_amount_is_greater_than_the_starting_price))
                ErrorBox.addError(errorBoxes,
                    binding.j.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_sale_price_minor_error))
            }else if (buyPrice.convertToDouble() <= salePrice.convertToDouble()){
                ErrorBox.removeError(errorBoxes,binding.e.id)
                ErrorBox.removeError(errorBoxes,binding.j.id)
            } else {
                ErrorBox.removeError(errorBoxes,box.id)
            }
        }else if (box.id == binding.j.id && box.hasFocus()) {
            // Mirrors the buy-price branch with the sale price as the required field, so either
            // box clears both errors once buy <= sale.
            val buyPrice = binding.e.text?.toString()?.trim()
            val salePrice = binding.j.text?.toString()?.trim()
            if (salePrice.isNotValidateToString()){

                ErrorBox.addError(errorBoxes,
                    binding.j.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_enter_the_starting_price))

            }else if (!buyPrice.isNotValidateToString() && buyPrice.convertToDouble() > salePrice.convertToDouble()){
                ErrorBox.addError(errorBoxes,
                    binding.e.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_the_amount_is_greater_than_the_starting_price))
                ErrorBox.addError(errorBoxes,
                    binding.j.id,
                    this@GarvoNexFreeProductFragment.resources.getString(R.string.txt_sale_price_minor_error))
            }else if (buyPrice.convertToDouble() <= salePrice.convertToDouble()){
                ErrorBox.removeError(errorBoxes,binding.e.id)
                ErrorBox.removeError(errorBoxes,binding.j.id)
            }else{
                ErrorBox.removeError(errorBoxes,box.id)
            }
        }
        else {

            ErrorBox.removeError(errorBoxes,box.id)

        }
        showErrors()
    }


    // Adds the entered product to the purchase cart as a free product.
    fun submitFreeProduct(fragment: GarvoNexFreeProductFragment, productCreated: Boolean) {
        // Reads everything from the passed fragment. With no cart id, neither the view-model event
        // nor addProductFree is sent.
        with(fragment) {
            val cartId = fragment.purchaseOrderCartId

            if (cartId == null) return

            val binding = fragment.binding
            val orderProductName = fragment.getProductNameText()
            // Prices and quantity go through formatToTwoDecimalsV4. The prices are then scaled
            // with multiplyDefault for UnitPrecision, while the quantity is passed only formatted.
            val orderBuyPrice = binding.e.text.convertToDouble().formatToTwoDecimalsV4()
            val orderSalePrice = binding.j.text.convertToDouble().formatToTwoDecimalsV4()
            val orderQuantity = quantityValue.formatToTwoDecimalsV4()

            // Reports the same name, prices and quantity that go into the cart item, before the
            // item is added.
            viewModel.fbaCreateFreeProductBtnClick(
                orderProductName,
                orderBuyPrice,
                orderSalePrice,
                orderQuantity
            )

            // DeviceUtil.getIdAutogenerate supplies the item id on each call, and productCreated
            // goes unchanged into isSaveInventory. The brand is trimmed, or "" when missing.
            fragment.viewModel.addProductFree(
                OrderProductPurchaseCart(
                    DeviceUtil.getIdAutogenerate(),
                    orderProductName,
                    quantity = orderQuantity,
                    buyPrice = UnitPrecision(
                        value = orderBuyPrice.multiplyDefault()
                    ),
                    orderCartId = cartId,
                    brand = UnitInformation(
                        "",
                        binding.g.edtBox?.text?.toString()?.trim()?.ifBlank { "" } ?: ""
                    ),
                    unitProduct = UnitProduct.createUnitProduct(
                        fragment.unitId,
                        fragment.unitName
                    ),
                    category = Category(
                        fragment.categoryId,
                        fragment.categoryName
                    ),
                    salePrice =UnitPrecision(
                        value = orderSalePrice.multiplyDefault()
                    ),
                    isSaveInventory = productCreated
                )
            )
        }

    }

    /**
     * Bundle keys shared by onSaveInstanceState, onRestoreView and setupView. Changing one on a
     * single side leaves that field unread on restore.
     */
    companion object {
        private const val BUNDLE_PURCHASE_ORDER_CART_ID = "BUNDLE_PURCHASE_ORDER_CART_ID"
        private const val BUNDLE_PRODUCT_NAME = "BUNDLE_PRODUCT_NAME"
        private const val BUNDLE_UNIT_NAME = "BUNDLE_UNIT_NAME"
        private const val BUNDLE_CATEGORY_NAME = "BUNDLE_CATEGORY_NAME"
        private const val BUNDLE_PRODUCT_BRAND = "BUNDLE_PRODUCT_BRAND"
        private const val BUNDLE_TXT_QUANTITY = "BUNDLE_TXT_QUANTITY"
        private const val BUNDLE_BUY_PRICE = "BUNDLE_BUY_PRICE"
        private const val BUNDLE_SALE_PRICE = "BUNDLE_SALE_PRICE"
        private const val BUNDLE_UNIT_ID = "BUNDLE_UNIT_ID"
        private const val BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID"
    }
}
