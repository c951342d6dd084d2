/*
 * Runs a form for entering a free product, using four ComponentBoxGeneric boxes (c, d, g, e) and a
 * box f that always holds the text "KGM". The entered values are kept in the view model, and
 * onRestoreView writes them back into the boxes. Focus changes from the four boxes come back to
 * onFocusChangeBoxListener, which normalizes the quantity in d and moves f horizontally.
 * Validation results go into errorBoxes, one entry per view id, through setErrorMessage and
 * removeError. refreshErrors then redraws only the messages still listed, and updateUnitLayout
 * reads the same list.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free

import app.hilt.fragment2.HiltFragmentBase
import app.binding2.FreeProductBinding
import app.freeproduct.FreeProductTextWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.decimalLimit
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getNavigationResultLiveData
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.lockSelectionV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.callbacks3.CallbackRouter
import app.freeproduct.FreeProductClickHandler
import app.freeproduct.FreeProductFragmentLambda
import pe.quadeto.gestiona.common.component.ClickDispatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.getTrimmedText

/**
 * The fragment is also the focus listener for its own boxes; it registers itself in initView and
 * clears itself in onDestroyView.
 */
class FreeProductFragment : HiltFragmentBase<FreeProductBinding>(9),
    ComponentBoxGeneric.OnFocusChangeBoxListener {
    /**
     * viewModels scopes the view model to this fragment, so the stored values outlive a recreated
     * view and can be read back in onRestoreView.
     */
    val viewModel by viewModels<FreeProductViewModel>()
    /**
     * The watchers are kept in fields because removeTextChangedListener needs the same instances
     * that were added, both in formatQuantity and in onDestroyView.
     */
    var nameWatcher: FreeProductTextWatcher? = null
    var quantityWather: FreeProductTextWatcher? = null
    var unitWatcher: FreeProductTextWatcher? = null
    var weightWatcher: FreeProductTextWatcher? = null
    /**
     * These are working copies of the entered values; onRestoreView overwrites them from the view
     * model, and formatQuantity updates quantitySaved.
     */
    var productNameSaved = ""
    var quantitySaved = ""
    var weightSaved = ""
    var unitNameSaved = ""
    /**
     * "-1" is only the starting value until onRestoreView reads the stored unit id.
     */
    var unitIdSaved = "-1"
    /**
     * Holds the pending validation messages keyed by box view id; only setErrorMessage and
     * removeError change it.
     */
    val errorBoxes = mutableListOf<ErrorBox>()
    /**
     * The unit picked on the unit screen is stored and shown in the unit box.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        CallbackRouter(this, 15).onActivityResult(result)
    }

    override fun onResume() {
        super.onResume()
        // FBA
        viewModel.fbaStartCreateFreeProduct(FreeProductFragment::class.simpleName.toString())
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        productNameSaved = viewModel.getProductNameSaved()
        quantitySaved = viewModel.getProductQuantitydSaved()
        weightSaved = viewModel.getProductWeightSaved()
        unitNameSaved = viewModel.getUnitNameSaved()
        unitIdSaved = viewModel.getUnitIdSaved()
        binding.c.setText(productNameSaved)
        binding.d.setText(quantitySaved)
        binding.g.setText(unitNameSaved)
        binding.e.setText(weightSaved)
        // f is not restored from saved state; it is reset to the same fixed text that initView
        // sets.
        binding.f.setText("KGM")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.f.edtBox.lockInput()
        binding.f.edtBox.lockSelectionV2()
        binding.f.setText("KGM")
        binding.g.edtBox.lockInput()
        binding.d.setIntegerAndDecimal(6, 3)
        binding.d.edtBox.numberAndDecimal()
        binding.e.edtBox.numberAndDecimal()
        binding.e.edtBox.decimalLimit(7, 3)
        // The close icon and back return to the products; tapping the header or the product
        // area normalizes the quantity and hides the keyboard; the unit text opens the unit
        // picker; the plus button validates and adds the free product.
        binding.j.setSafeOnClickListener(FreeProductClickHandler(this, 1))
        backNavigation { FreeProductFragmentLambda(this, 1).invoke() }
        binding.h.setSafeOnClickListener(FreeProductClickHandler(this, 2))
        binding.i.setSafeOnClickListener(FreeProductClickHandler(this, 3))
        binding.k.setSafeOnClickListener(FreeProductClickHandler(this, 4))
        binding.b.setOnClickListener(ClickDispatcher(this, 24))
        // Focus changes from c, d, g and e all reach onFocusChangeBoxListener; f is not
        // registered.
        binding.c.setOnFocusChangeBoxListener(this)
        binding.d.setOnFocusChangeBoxListener(this)
        binding.g.setOnFocusChangeBoxListener(this)
        binding.e.setOnFocusChangeBoxListener(this)
        // Each watcher gets this fragment and a distinct index from 0 to 3, one for each box it is
        // attached to.
        nameWatcher = FreeProductTextWatcher(this, 0)
        quantityWather = FreeProductTextWatcher(this, 1)
        unitWatcher = FreeProductTextWatcher(this, 2)
        weightWatcher = FreeProductTextWatcher(this, 3)
        binding.c.edtBox?.addTextChangedListener(nameWatcher)
        binding.d.edtBox?.addTextChangedListener(quantityWather)
        binding.g.edtBox?.addTextChangedListener(unitWatcher)
        binding.e.edtBox?.addTextChangedListener(weightWatcher)
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // A true value returns to the inventory note, and false is ignored.
        // A true value returns to the products, and false is ignored.
        viewModel.isFinished.observe(viewLifecycleOwner, Observer(FreeProductClickHandler(this, 0)))
        getNavigationResultLiveData<Boolean>("BUNDLE_OLD_INVENTORY_PRODUCT_UPDATED")?.observe(viewLifecycleOwner) {}
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The quantity starts at 1, the same value formatQuantity falls back to for zero or
        // negative input.
        binding.d.setText(1)
    }

    override fun onFocusChangeBoxListener(
        hasFocus: Boolean,
        view: View
    ) {
        // This runs on both focus gain and focus loss, so f's bias follows e both when e gains
        // focus and when it loses it.
        updateUnitLayout()
        // Any box gaining focus normalizes d, so typing "0" in d and then tapping c turns d into
        // the formatted 1.0.
        if (hasFocus) formatQuantity()
        // Only the box that gained focus gets its selection set; a box losing focus gets nothing
        // beyond the layout update.
        when (view.id) {
            binding.c.id -> {
                if (hasFocus) binding.c.setEditSelection()
            }
            binding.d.id -> {
                if (hasFocus) binding.d.setEditSelection()
            }
            binding.g.id -> {
                if (hasFocus) binding.g.setEditSelection()
            }
            binding.e.id -> {
                if (hasFocus) binding.e.setEditSelection()
            }
        }
    }

    /** Normalizes the quantity box to a positive two-decimal value without re-triggering its watcher. */
    fun formatQuantity() {
        // The watcher is detached first so the setText below does not reach it, and it is
        // reattached at the end.
        binding.d.edtBox?.removeTextChangedListener(quantityWather)
        val quantity = binding.d.getText().convertToDouble()
        // For example, "-3" becomes 1.0 and "2.5" stays 2.5; the result is formatted, stored in
        // the view model and then shown.
        quantitySaved = (if (quantity <= 0.0) 1.0 else quantity).formatToTwoDecimalsV3()
        viewModel.saveProductQuantitydSaved(quantitySaved)
        binding.d.setText(quantitySaved)
        binding.d.edtBox?.addTextChangedListener(quantityWather)
    }

    /**
     * A box is checked only while it holds focus; every other case, including g or a box without
     * focus, clears that box's error and leaves the entries of other boxes untouched.
     */
    fun validateField(focus: ComponentBoxGeneric) {
        when {
            focus.id == binding.c.id && focus.hasFocus() -> {
                if (binding.c.getText()?.toString()?.trim().isNullOrBlank()) {
                    setErrorMessage(binding.c.id, resources.getString(R.string.txt_product_name_empty_error))
                } else {
                    removeError(focus.id)
                }
            }
            focus.id == binding.d.id && focus.hasFocus() -> {
                // The empty check runs before the numeric one, so empty text gets the
                // empty-quantity message rather than the greater-than-zero message.
                if (binding.d.getText().isNotValidateToString()) {
                    setErrorMessage(binding.d.id, resources.getString(R.string.txt_empty_quantity))
                } else if (binding.d.getText().convertToDouble() <= 0.0) {
                    setErrorMessage(binding.d.id, resources.getString(R.string.txt_amount_greater_than_zero))
                } else {
                    removeError(focus.id)
                }
            }
            focus.id == binding.e.id && focus.hasFocus() -> {
                val weight = binding.e.getText()?.toString()?.trim()
                // Blank weight gets the empty-weight message, "0" gets the greater-than-zero
                // message, and "1.5" clears the error.
                if (!weight.isNullOrBlank()) {
                    if (weight.convertToDouble() <= 0.0) {
                        setErrorMessage(binding.e.id, resources.getString(R.string.txt_enter_weight_greater_than_zero))
                    } else {
                        removeError(focus.id)
                    }
                } else {
                    setErrorMessage(binding.e.id, resources.getString(R.string.txt_empty_weight))
                }
            }
            else -> removeError(focus.id)
        }
        refreshErrors()
    }

    /**
     * All four boxes are reset before the messages are reapplied, so an entry removed from
     * errorBoxes also disappears from screen; if view is null, no message is drawn.
     */
    fun refreshErrors() {
        resetBoxes()
        errorBoxes.forEach { errorBox ->
            view?.findViewById<ComponentBoxGeneric>(errorBox.id)?.setMessageError(errorBox.message)
        }
        // This is called again because the bias depends on whether errorBoxes holds an entry for
        // e.
        updateUnitLayout()
    }

    /**
     * Nothing happens when no entry has this id.
     */
    fun removeError(id: Int) {
        errorBoxes.find { it.id == id }?.let { errorBoxes.remove(it) }
    }

    fun setErrorMessage(
        id: Int,
        message: String
    ) {
        // let returns Unit, which is non-null, so the add only runs when no entry with this id
        // exists; this keeps one entry per id.
        errorBoxes.find { it.id == id }?.let { it.message = message }
            ?: errorBoxes.add(ErrorBox(id, message))
    }

    /**
     * Sets f's horizontal bias from three things: whether e has focus, whether e has text and
     * whether e has an error.
     */
    fun updateUnitLayout() {
        val errorUnit = errorBoxes.find { it.id == binding.e.id }
        val hasError = errorUnit != null
        val layoutParams = binding.f.layoutParams
        // The cast throws ClassCastException if f's layout params are not
        // ConstraintLayout.LayoutParams.
        val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
        val hasFocus = binding.e.hasFocus()
        val unitText = binding.e.getTrimmedText()
        // Worked cases: e has focus, is empty and has no error gives 1; e is unfocused with text
        // "5" and an error gives 0.5; e has focus, is empty and has an error falls to else and
        // gives 0.5.
        when {
            hasFocus
                    && unitText.isBlank()
                    && !hasError -> {
                constraintLayoutParams.horizontalBias = 1f
            }
            !hasFocus
                    && unitText.isBlank()
                    && hasError -> {
                constraintLayoutParams.horizontalBias = 0f
            }
            !unitText.isBlank()
                    && hasError -> {
                constraintLayoutParams.horizontalBias = 0.5f
            }
            !unitText.isBlank()
                    && !hasError -> {
                constraintLayoutParams.horizontalBias = 1f
            }
            else -> {
                constraintLayoutParams.horizontalBias = 0.5f
            }
        }
        // The params are assigned back so the view lays out again with the new bias.
        binding.f.layoutParams = constraintLayoutParams
    }

    /**
     * refreshErrors calls this before reapplying messages; f is not included.
     */
    fun resetBoxes() {
        binding.c.resetBox()
        binding.d.resetBox()
        binding.g.resetBox()
        binding.e.resetBox()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreateFreeProduct()
    }

    override fun onDestroyView() {
        // The focus listeners and watchers are detached so the boxes no longer hold references to
        // this fragment once its view is destroyed.
        binding.c.setOnFocusChangeBoxListener(null)
        binding.d.setOnFocusChangeBoxListener(null)
        binding.g.setOnFocusChangeBoxListener(null)
        binding.e.setOnFocusChangeBoxListener(null)
        binding.c.edtBox?.removeTextChangedListener(nameWatcher)
        binding.d.edtBox?.removeTextChangedListener(quantityWather)
        binding.g.edtBox?.removeTextChangedListener(unitWatcher)
        binding.e.edtBox?.removeTextChangedListener(weightWatcher)
        super.onDestroyView()
    }
}
