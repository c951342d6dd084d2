/*
 * Shows a dialog where the user enters a quantity of stock to add to a product, steps it with
 * minus and plus buttons, and sends it to NotebookUpdateStockViewModel as a stock entry. setupView
 * and onRestoreView read the cart id, product and desired quantity from the saved-state bundle,
 * and onSaveInstanceState writes the same keys back. A text watcher mirrors the typed text into
 * quantityText and reruns validateQuantity on each edit. When the view model publishes the updated
 * product, desiredQuantity is compared with its stock, a message is shown, an OK fragment result
 * carries the resulting quantity and the dialog closes; an error message posts a cancel result and
 * closes instead.
 */
package app.fragment.factory

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StockEnum
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_stock.NotebookUpdateStockViewModel
import pe.quadeto.gestiona.notebook_stock.databinding.FragmentNotebookUpdateStockDialogBinding
import app.support2.setVisibilityFromBoolean
import java.util.Locale

/**
 * Hilt injects this fragment, and the base class builds its binding through DialogBindingInflater.
 */
@AndroidEntryPoint
class NotebookUpdateStockDialogFragment : InjectedDialogFragment<FragmentNotebookUpdateStockDialogBinding>(DialogBindingInflater) {

    /**
     * One instance serves every listener and observer wired in initView.
     */
    private val viewModel by viewModels<NotebookUpdateStockViewModel>()

    /**
     * Read from saved state in setupView and onRestoreView, written back in onSaveInstanceState
     * and passed unchanged in the OK result.
     */
    private var cartId: String? = null
    /**
     * Feeds the name, unit and initial stock shown by bindProductInfo and the id sent with
     * updateStock; when it is null, a null id is sent and the unit shows the dash placeholder.
     */
    var inventoryProduct: InventoryProduct? = null
    /**
     * Quantity the caller needs; after an update it chooses between the success and shortage
     * messages and can become the returned quantity.
     */
    private var desiredQuantity = 0.00
    /**
     * Last text seen by the quantity watcher, saved so the box can be refilled exactly as typed
     * after a rebuild.
     */
    var quantityText: String = ""
    /**
     * Assigned in initView and detached again in onDestroyView.
     */
    lateinit var quantityWatcher: TextWatcher
    /**
     * Parsed from the box on every read, so each handler sees the current text rather than a
     * cached value.
     */
    val enteredQuantity: Double get() = binding.cbgQuantity.getText().convertToDouble()

    /**
     * With no saved state, cartId and inventoryProduct stay null and desiredQuantity goes through
     * orZeroDouble on a null value.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        cartId = savedInstanceState?.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
        inventoryProduct = if (savedInstanceState != null) {
            // Android 13 and later use the typed getParcelable; older versions use the untyped
            // call, and the safe cast yields null if the stored object is not an InventoryProduct.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
            }
        } else {
            null
        }
        desiredQuantity = savedInstanceState?.getDouble("BUNDLE_DESIRED_QUANTITY").orZeroDouble().formatToTwoDecimalsV4()

        // First setup starts the box at 1 instead of an empty field.
        binding.cbgQuantity.setText(1)

        bindProductInfo()
    }

    /**
     * Besides the fields read in setupView, this also refills the typed text and reruns
     * validateQuantity after the text is in the box, so a non-positive value shows its error
     * again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        cartId = savedInstanceState.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
        inventoryProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
        }
        // Falls back to 0.0 when the key is absent.
        desiredQuantity = savedInstanceState.getDouble("BUNDLE_DESIRED_QUANTITY", 0.0)
        quantityText = savedInstanceState.getString("BUNDLE_TXT_QUANTITY", "")
        binding.cbgQuantity.setText(quantityText)
        binding.cbgQuantity.setEditSelection()
        validateQuantity()
        bindProductInfo()
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        cbgQuantity.setIntegerAndDecimal(6, 2)
        cbgQuantity.edtBox?.let { it.numberAndDecimal() }
        cbgQuantity.setGravity(Gravity.CENTER)
        cbgQuantity.setImeOptions(EditorInfo.IME_ACTION_DONE)

        cbgFinalStock.edtBox.numberAndDecimal()
        cbgFinalStock.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        cbgFinalStock.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Locked and disabled, so the final-stock box only displays values.
        cbgFinalStock.edtBox.lockInput()
        cbgFinalStock.edtBox?.disable()

        // Ignored while a request is loading; otherwise an empty cancel result is posted before
        // dismissing, so the caller can tell closing apart from saving.
        ivClose.setSafeOnClickListener {
            if (!viewModel.getIsLoading()) {
                setFragmentResult("BUNDLE_UPDATE_STOCK_CANCEL", Bundle())
                dismiss()
            }
        }

        // Tapping the dialog background hides the soft keyboard.
        clUpdateStock.setOnClickListener { clickedView ->
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(clickedView.windowToken, 0)
        }

        // Values of 1 or less go straight to 0, so the box never goes negative. Above 1, a value
        // with a fraction drops to its integer part, and a whole value loses one: integer part 3
        // with decimal part 0.5 shows 3, and with decimal part 0 shows 2.
        ivMinus.setOnClickListener {
            if (!viewModel.getIsLoading()) {
                val quantity: Double = enteredQuantity
                if (quantity <= 1.0) {
                    cbgQuantity.setText(0)
                    cbgQuantity.setEditSelection()
                    return@setOnClickListener
                } else {
                    val integerPart = quantity.getIntegerPart()
                    val decimalPart = quantity.getDecimalPart()
                    val newQuantity: Int = if (decimalPart > 0.0) {
                        integerPart
                    } else {
                        integerPart - 1
                    }
                    cbgQuantity.setText(newQuantity)
                    cbgQuantity.setEditSelection()
                }
            }
        }

        // Adds one to the integer part and drops any fraction: a value of 2.75 with integer part 2
        // becomes 3.
        ivPlus.setOnClickListener {
            if (!viewModel.getIsLoading()) {
                val integerPart = enteredQuantity.getIntegerPart()
                cbgQuantity.setText(integerPart + 1)
                cbgQuantity.setEditSelection()
            }
        }

        // The type is always ENTRY, so saving only adds stock. validateQuantity returns true for
        // an invalid amount, which aborts. The second check catches a value that becomes zero or
        // less after formatToTwoDecimalsV4. Validation still shows its error during loading, but
        // the request is only sent when idle.
        btnSave.setSafeOnClickListener {
            val type: String = StockEnum.ENTRY.value
            val quantity: Double = enteredQuantity.formatToTwoDecimalsV4()
            if (validateQuantity() || quantity <= 0.0) return@setSafeOnClickListener
            if (!viewModel.getIsLoading()) {
                viewModel.updateStock(
                    inventoryProduct?.id,
                    type,
                    quantity,
                )
            }
        }

        // Also fires when the minus and plus buttons call setText, so button changes are mirrored
        // and validated too.
        quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                quantityText = s?.toString().orEmpty()
                validateQuantity()
            }
        }

        // If edtBox is null the watcher is never attached and quantityText stays unchanged.
        cbgQuantity.edtBox?.let { editText ->
            editText.addTextChangedListener(quantityWatcher)
        }

        this@NotebookUpdateStockDialogFragment.registerErrorObserver(viewModel)
        this@NotebookUpdateStockDialogFragment.unauthorizedObserver(viewModel)
        this@NotebookUpdateStockDialogFragment.forbiddenObserver(viewModel)
        this@NotebookUpdateStockDialogFragment.noSecureConnectionObserver(viewModel)

        // The loading overlay follows the view model's flag; the click handlers separately read
        // getIsLoading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            clLoading.setVisibilityFromBoolean(isLoading)
        }

        // Any error message closes the dialog with a cancel result after showing it.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { errorMessage: String? ->
            showMessageError(errorMessage.orEmpty())

            val result: Bundle = Bundle()
            setFragmentResult("BUNDLE_UPDATE_STOCK_CANCEL", result)

            dismiss()
        }

        // The lambda parameter shadows the inventoryProduct field, so the updated product from the
        // view model is read here and returned, not the field.
        viewModel.inventoryProduct.observe(viewLifecycleOwner) { inventoryProduct: InventoryProduct? ->
            val currentProductStock = inventoryProduct?.stockTotal.stockValidated()
            val isUnlimitedStock = inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
            val distanceExceeded = desiredQuantity.isHasStock(
                currentProductStock,
                isUnlimitedStock,
            )
            // When isHasStock is false, the shortfall is desiredQuantity minus the new stock:
            // desired 10 with stock 4 reports a shortage of 6 against a requirement of 10 and
            // returns 4 as the new quantity.
            val finalStockAfterEntry = if (distanceExceeded) {
                showMessageSuccess(
                    getString(R.string.txt_product_stock_updated_successfully)
                )
                desiredQuantity
            } else {
                val stockShortage = (desiredQuantity - currentProductStock)
                showMessageInformation(
                    getString(
                        R.string.txt_product_stock_updated_but_you_need_to_increase_the_quantity_of_n1_to_the_stock_the_required_quantity_is_n2,
                        stockShortage.formatToTwoDecimalsV3(),
                        desiredQuantity.formatToTwoDecimalsV3(),
                    )
                )
                currentProductStock
            }

            // cartId comes from the arguments, or from saved state after a rebuild.
            val result: Bundle = Bundle().apply {
                putString("BUNDLE_ORDER_PRODUCT_CART_ID", cartId)
                putParcelable("BUNDLE_NEW_INVENTORY_PRODUCT", inventoryProduct)
                putDouble("BUNDLE_NEW_QUANTITY", finalStockAfterEntry)
            }
            // Posted only after the update result arrives, then the dialog closes.
            setFragmentResult("BUNDLE_UPDATE_STOCK_OK", result)
            dismiss()
        }
    }

    /**
     * Name and measurement are joined with a space, so the text starts with a space when the name
     * is empty.
     */
    fun bindProductInfo() = with(binding) {
        val measurement = inventoryProduct?.measurement.orEmpty()
        tvProductNameAndMeasurement.text = "${inventoryProduct?.name.orEmpty()} $measurement".capitalizeAllWords()

        val unitProduct = inventoryProduct?.unitProduct
        val unitName = unitProduct?.name?.capitalizeAllWords()
        tvUnit.text = unitName.ifNullOrBlank(DashPlaceholderSupplier)

        val stock = inventoryProduct?.stock.stockValidated()

        // Only a stock of exactly 1.00 takes the singular word; 0, 0.5 and 2.5 all use the plural.
        val measurementWord = when {
            stock <= 0 -> resources.getString(R.string.txt_units)
            stock < 1 -> resources.getString(R.string.txt_units)
            stock == 1.00 -> resources.getString(R.string.txt_unit)
            else -> resources.getString(R.string.txt_units)
        }

        val formattedStock = stock.formatToTwoDecimalsV3()

        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        tvInitialStock.text = "$formattedStock ${measurementWord.lowercase(Locale.ROOT)}"
    }

    /**
     * Validates the current value of the input field.
     *
     * @return `true` when the entered amount is not positive, `false` otherwise.
     */
    fun validateQuantity(): Boolean = with(binding) {
        // The error text, its visibility and the box style are reset first, so a value that has
        // become valid clears an earlier error.
        tvMessageError.text = ""
        tvMessageError.gone()
        cbgQuantity.resetBox()

        val isInvalidAmount = enteredQuantity <= 0.0

        if (isInvalidAmount) {
            tvMessageError.visible()
            tvMessageError.text = resources.getString(R.string.txt_enter_the_correct_amount)
            cbgQuantity.setBackgroundError()
        }

        isInvalidAmount
    }

    /**
     * Reapplied on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            isFullScreen = false,
        )
    }

    /**
     * The keys must match the ones read in setupView and onRestoreView, or the values are lost
     * after a rebuild.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_ORDER_PRODUCT_CART_ID", cartId)
        outState.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
        outState.putDouble("BUNDLE_DESIRED_QUANTITY", desiredQuantity)
        outState.putString("BUNDLE_TXT_QUANTITY", quantityText)
    }

    /**
     * Detached before the base class tears down the view, because the watcher calls
     * validateQuantity, which reads binding.
     */
    override fun onDestroyView() {
        binding.cbgQuantity.edtBox?.let { editText ->
            editText.removeTextChangedListener(quantityWatcher)
        }
        super.onDestroyView()
    }

}
