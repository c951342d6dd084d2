/*
 * Runs the second step of registering a product: buy price, sale price, stock and stock limit
 * boxes, plus a switch that marks the item as a service. initView wires the boxes, buttons, text
 * watchers and view model observers. Each edit calls validateField, which updates the shared
 * errors list for that box and redraws it. validateAndSave instead rebuilds the list from scratch;
 * only an error-free form reaches saveDataValid, and the view model's isNextStep signal then moves
 * to step three. Back and discard store a draft through saveDataTemp, and a service clears and
 * locks both stock boxes and drops their checks.
 */
package pe.quadeto.gestiona.notebook_products.register.stepTwo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.hilt.fragments.HiltBaseFragment

import app.ui.binding6.FragmentStepTwoRegisterProductBinding

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.unlockInputNumber
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import steptwo.StepTwoDataHandler

class StepTwoRegisterProductFragment :
    HiltBaseFragment<FragmentStepTwoRegisterProductBinding>(24) {

    /**
     * Scoped to this fragment by viewModels, so the same view model instance serves every observer
     * and button set up in initView.
     */
    private val viewModel by viewModels<StepTwoRegisterProductViewModel>()

    /**
     * Set only by the product/service switch here, and read by setupStockFields, validateAndSave
     * and validateField to decide whether the stock rules apply.
     */
    var isService = false
    /**
     * These four hold the box texts copied by keepTypedValues right before each save call, and are
     * the values passed to saveDataValid and saveDataTemp.
     */
    internal var barcode = ""
    internal var brand = ""
    internal var model = ""
    internal var color = ""
    /**
     * setupStockFields writes stock and stockLimit back into the stock boxes when restoreValues is
     * set; nothing in this class assigns them, so they keep whatever was last put there from
     * outside.
     */
    internal var stockLimit = ""
    internal var stock = ""

    /**
     * Each watcher is kept in a field so onDestroyView can remove the exact instance that initView
     * added.
     */
    private var stockWatcher: TextWatcher? = null
    private var buyPriceWatcher: TextWatcher? = null
    private var salePriceWatcher: TextWatcher? = null
    private var stockLimitWatcher: TextWatcher? = null

    /**
     * Shared list of box-id/message entries: validateField adds and removes entries one box at a
     * time, validateAndSave empties and refills it, and ErrorBox.showErrors draws whatever it
     * holds at that moment.
     */
    private val errors = arrayListOf<ErrorBox>()

    override fun initView(savedInstanceState: Bundle?) {
        // The save button runs the full check, not the per-box one, so every rule is applied even
        // to boxes never edited.
        binding.btnSaveProduct.setSafeOnClickListener { validateAndSave() }

        // System back closes the activity through finishWithMessage, passing an empty message.
        backNavigation { finishWithMessage("") }

        binding.etBuyPrice.setIntegerAndDecimal(15, 4)
        binding.etSalePrice.setIntegerAndDecimal(15, 4)
        binding.etStock.setIntegerAndDecimal(6, 2)
        binding.etStockLimit.setIntegerAndDecimal(6, 2)

        binding.etBuyPrice.edtBox.numberAndDecimal()
        binding.etSalePrice.edtBox.numberAndDecimal()
        binding.etStock.edtBox.numberAndDecimal()
        binding.etStockLimit.edtBox.numberAndDecimal()

        binding.actionBack.setSafeOnClickListener { viewModel.previousStep() }
        binding.actionNext.setSafeOnClickListener { viewModel.nextStep() }
        binding.actionDiscard.setSafeOnClickListener { saveDraft() }

        // isService must be updated before setupStockFields runs, since that method branches on
        // it. Turning the switch off passes true, so kept stock values come back. Turning it on
        // empties the stock boxes, which fires their watchers and clears any stock errors.
        binding.scProductsService.setOnCheckedChangeListener { _, isChecked ->
            isService = isChecked
            setupStockFields(true)
        }

        // Only afterTextChanged does work in each watcher, so validation sees the text after the
        // edit has been applied.
        stockWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.etStock)
            }
        }
        buyPriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.etBuyPrice)
            }
        }
        salePriceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.etSalePrice)
            }
        }
        stockLimitWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                validateField(binding.etStockLimit)
            }
        }

        // From here on any text change, including setText calls from setupStockFields, triggers
        // validateField for that box.
        binding.etBuyPrice.edtBox?.addTextChangedListener(buyPriceWatcher)
        binding.etSalePrice.edtBox?.addTextChangedListener(salePriceWatcher)
        binding.etStockLimit.edtBox?.addTextChangedListener(stockLimitWatcher)
        binding.etStock.edtBox?.addTextChangedListener(stockWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The loader follows the view model's loading state through toggleView.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> toggleView(isLoading) }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message -> onError(message) }
        viewModel.isFinishError.observe(viewLifecycleOwner) { finishMessage -> finishWithMessage(finishMessage) }
        // The stored prices, stock and stock limit fill the boxes (StepTwoDataHandler).
        viewModel.productRegistrationData.observe(viewLifecycleOwner, Observer(StepTwoDataHandler(this)))

        // Moves on to step three once the view model reports the data saved.
        viewModel.isNextStep.observe(viewLifecycleOwner) { stepData ->
            if (stepData) findNavController().navigateSafe(
                R.id.stepTwoRegisterProductFragment,
                R.id.action_global_stepThreeRegisterProductFragment
            )
        }

        // Any emission of isPrevStep closes the whole activity; the value it carries is ignored.
        viewModel.isPrevStep.observe(viewLifecycleOwner) { activity?.finish() }
    }

    /**
     * Locks and clears the stock fields for services; otherwise unlocks them,
     * putting back the kept stock values when [restoreValues] is set.
     */
    fun setupStockFields(restoreValues: Boolean) {

        // For a service, the boxes are emptied before being locked and disabled, so no stock value
        // is left to be saved with it.
        if (isService) {
            binding.etStock.setText("")
            binding.etStock.edtBox.lockInput()
            binding.etStock.edtBox?.disable()

            binding.etStockLimit.setText("")
            binding.etStockLimit.edtBox.lockInput()
            binding.etStockLimit.edtBox?.disable()
        } else {
            // With restoreValues false the boxes keep what they already show and are only
            // unlocked. With true, a kept stock of "5" is written back into etStock.
            if (restoreValues) {
                binding.etStock.setText(stock)
                binding.etStockLimit.setText(stockLimit)
            }
            binding.etStock.edtBox.unlockInputNumber()
            binding.etStock.edtBox?.enable()

            binding.etStockLimit.edtBox.unlockInputNumber()
            binding.etStockLimit.edtBox?.enable()
        }
    }

    /**
     * The step buttons: back keeps a draft, next validates and saves.
     */
    private fun StepTwoRegisterProductViewModel.previousStep() = saveDraft()

    private fun StepTwoRegisterProductViewModel.nextStep() = validateAndSave()

    /**
     * Loading true shows the loader and false hides it; nothing else on the screen is changed
     * here.
     */
    private fun toggleView(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    /**
     * Any load error closes the step with the generic system error.
     */
    private fun onError(message: String?) =
        finishWithMessage(resources.getString(R.string.txt_a_system_error_occurred))

    /**
     * No stored draft: the step closes with the generic system error.
     */
    private fun finishWithMessage(isFinishError: Boolean) {
        if (isFinishError) finishWithMessage(resources.getString(R.string.txt_a_system_error_occurred))
    }

    /**
     * The result is RESULT_CANCELED whatever the message, which travels under the
     * "BUNDLE_MESSAGE_VALUE" extra for the caller to read. When the fragment has no activity, both
     * calls do nothing.
     */
    private fun finishWithMessage(finishError: String) {
        val intent = Intent().apply { putExtra("BUNDLE_MESSAGE_VALUE", finishError) }
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        activity?.finish()
    }

    private fun validateAndSave() {
        // Starting from an empty list and reset boxes means the outcome depends only on the
        // current text, not on errors left by earlier watcher runs.
        ErrorBox.removeAllError(errors)
        resetBoxes()

        val stockValue = binding.etStock.text
        val buyPriceValue = binding.etBuyPrice.text
        val salePriceValue = binding.etSalePrice.text
        val stockLimitValue = binding.etStockLimit.text

        // Stock and stock limit must not be negative, but only for products; a service skips both
        // checks, matching its cleared and locked boxes.
        if (!isService) {
            if (stockValue.convertToDouble() < 0) ErrorBox.addError(
                errors, binding.etStock.id, resources.getString(
                    R.string.txt_enter_a_stock_greater_than_or_equal_to_zero
                )
            )

            if (stockLimitValue.convertToDouble() < 0) ErrorBox.addError(
                errors, binding.etStockLimit.id, resources.getString(
                    R.string.txt_enter_a_stock_limit_greater_than_or_equal_to_zero
                )
            )
        }

        // The buy price is optional. When blank it is not checked at all; when filled it must pass
        // isNotValidateToString and must not exceed a valid positive sale price. For example, buy
        // "12" with sale "10" puts the pair messages on both boxes.
        val buyPriceStr = buyPriceValue?.toString()?.trim()
        val isBuyPriceBlank = buyPriceStr.isNullOrBlank()

        if (!isBuyPriceBlank) {
            when {
                buyPriceValue.isNotValidateToString() -> ErrorBox.addError(
                    errors, binding.etBuyPrice.id, getString(R.string.txt_buy_price_empty_error)
                )

                !salePriceValue.isNotValidateToString() && salePriceValue.convertToDouble() > 0.0 &&
                    buyPriceValue.convertToDouble() > salePriceValue.convertToDouble() -> {
                    ErrorBox.addError(
                        errors, binding.etBuyPrice.id, resources.getString(
                            R.string.txt_sale_price_major_error
                        )
                    )

                    ErrorBox.addError(
                        errors, binding.etSalePrice.id, resources.getString(
                            R.string.txt_sale_price_minor_error
                        )
                    )
                }
            }
        }

        when {
            // The sale price is required, and the first matching branch wins. An invalid sale
            // reports only that; a value such as "0" gets the greater-than-zero message; only a
            // positive sale reaches the buy comparison.
            salePriceValue.isNotValidateToString() -> ErrorBox.addError(
                errors, binding.etSalePrice.id, getString(R.string.txt_sale_price_empty_error)
            )

            salePriceValue.convertToDouble() <= 0.0 -> ErrorBox.addError(
                errors, binding.etSalePrice.id, getString(R.string.txt_sale_price_must_be_greater_than_zero_error)
            )

            buyPriceValue.convertToDouble() > salePriceValue.convertToDouble() -> {
                ErrorBox.addError(
                    errors, binding.etBuyPrice.id, resources.getString(
                        R.string.txt_sale_price_major_error
                    )
                )

                ErrorBox.addError(
                    errors, binding.etSalePrice.id, resources.getString(
                        R.string.txt_sale_price_minor_error
                    )

                )
            }
        }

        // Only with an empty list are the typed values copied and sent to saveDataValid. Moving to
        // step three waits for the view model's isNextStep.
        if (!ErrorBox.hasErrors(errors)) {
            keepTypedValues()
            viewModel.saveDataValid(
                barcode, brand, model, color, isService
            )

        } else {
            // With errors present nothing is saved; the messages are drawn against the boxes held
            // by the binding.
            ErrorBox.showErrors(errors, rootView) { binding }
        }

    }

    /**
     * What is typed in the boxes, in the order the view model saves it: buy price, sale price,
     * stock limit, stock.
     */
    private fun keepTypedValues() {
        // Null box text becomes an empty string, so the view model always receives four non-null
        // strings.
        barcode = binding.etBuyPrice.text?.toString().orEmpty()
        brand = binding.etSalePrice.text?.toString().orEmpty()
        model = binding.etStockLimit.text?.toString().orEmpty()
        color = binding.etStock.text?.toString().orEmpty()
    }

    /**
     * A draft runs no validation, so blank or invalid values are stored as they were typed.
     */
    private fun saveDraft() {
        keepTypedValues()
        viewModel.saveDataTemp(
            barcode, brand, model, color, isService
        )
    }

    /**
     * Rechecks one box after an edit and only touches the entries that box owns, plus its partner
     * for the price pair. It always ends by redrawing the whole list.
     */
    private fun validateField(box: ComponentBoxGeneric) {
        when (box.id) {

            // For a service the stock error is always removed, whatever the text; for a product a
            // negative value adds it and anything else removes it.
            binding.etStock.id -> {
                if (!isService) {
                    val stockValue = box.text.convertToDouble()
                    if (stockValue < 0) {
                        ErrorBox.addError(
                            errors, box.id, resources.getString(
                                R.string.txt_enter_a_stock_greater_than_or_equal_to_zero
                            )
                        )

                    } else ErrorBox.removeError(errors, box.id)

                } else ErrorBox.removeError(errors, box.id)
            }

            binding.etStockLimit.id -> {
                if (!isService) {
                    val stockLimitBox = box.text.convertToDouble()
                    if (stockLimitBox < 0) {
                        ErrorBox.addError(
                            errors, box.id, resources.getString(
                                R.string.txt_enter_a_stock_limit_greater_than_or_equal_to_zero
                            )
                        )

                    } else ErrorBox.removeError(errors, box.id)

                } else ErrorBox.removeError(errors, box.id)
            }

            // A blank buy price only removes its own error. A filled but invalid one gets the
            // format message, and one above a positive, valid sale price sets isBuyPriceAboveSale
            // and marks both boxes.
            binding.etBuyPrice.id -> {
                val buyPriceValue = box.text
                val salePriceValue = binding.etSalePrice.text
                var isBuyPriceAboveSale = false

                val buyPriceStr = buyPriceValue?.toString()?.trim()
                val isBuyPriceBlank = buyPriceStr.isNullOrBlank()

                if (!isBuyPriceBlank) {
                    when {
                        buyPriceValue.isNotValidateToString() -> ErrorBox.addError(
                            errors, box.id, getString(R.string.txt_buy_price_empty_error)
                        )

                        !salePriceValue.isNotValidateToString() && salePriceValue.convertToDouble() > 0.0 &&
                            buyPriceValue.convertToDouble() > salePriceValue.convertToDouble() -> {
                            isBuyPriceAboveSale = true
                            ErrorBox.addError(
                                errors, box.id, resources.getString(
                                    R.string.txt_sale_price_major_error
                                )

                            )

                            ErrorBox.addError(
                                errors, binding.etSalePrice.id, resources.getString(
                                    R.string.txt_sale_price_minor_error
                                )

                            )
                        }

                        else -> ErrorBox.removeError(errors, box.id)
                    }
                } else ErrorBox.removeError(errors, box.id)

                // The sale price error just added must stay while the buy price is above it
                if (!isBuyPriceAboveSale && salePriceValue.convertToDouble() > 0.0) {
                    // Example: buy "8", sale "10" clears the sale entry. Sale "0" fails the
                    // positive check, so the sale box keeps its own greater-than-zero error.
                    ErrorBox.removeError(errors, binding.etSalePrice.id)
                }
            }

            // Follows the same branch order as the sale check in validateAndSave, so a live edit
            // and a save report the same first error for the sale box.
            binding.etSalePrice.id -> {
                val buyPriceValue = binding.etBuyPrice.text
                val salePriceValue = box.text

                when {
                    salePriceValue.isNotValidateToString() -> ErrorBox.addError(
                        errors, box.id, getString(R.string.txt_sale_price_empty_error)
                    )

                    salePriceValue.convertToDouble() <= 0.0 -> ErrorBox.addError(
                        errors, box.id, getString(R.string.txt_sale_price_must_be_greater_than_zero_error)
                    )

                    // The pair error is placed on both boxes, which is why correcting either price
                    // can clear both entries.
                    buyPriceValue.convertToDouble() > salePriceValue.convertToDouble() -> {
                        ErrorBox.addError(
                            errors, binding.etBuyPrice.id, resources.getString(
                                R.string.txt_sale_price_major_error
                            )
                        )

                        ErrorBox.addError(
                            errors, box.id, resources.getString(
                                R.string.txt_sale_price_minor_error
                            )

                        )
                    }

                    else -> {
                        // Both fields are cleared here, since the pair error was added to each of
                        // them; a buy price format error stays.
                        ErrorBox.removeError(errors, box.id)
                        // Example: buy "12" and sale raised from "10" to "15" lands here; the buy
                        // price is valid, so its pair entry is removed too.
                        if (buyPriceValue?.toString()?.trim().isNullOrBlank() || !buyPriceValue.isNotValidateToString()) {
                            ErrorBox.removeError(errors, binding.etBuyPrice.id)
                        }
                    }

                }
            }

            else -> ErrorBox.removeError(errors, box.id)
        }

        // Redrawing after every edit keeps the screen in step with the list, including removals.
        ErrorBox.showErrors(errors, rootView) { binding }
    }

    /**
     * Resets the look of all four boxes. validateAndSave calls it before rebuilding the list so
     * that no stale marks stay visible.
     */
    internal fun resetBoxes() {
        binding.etStock.resetBox()
        binding.etBuyPrice.resetBox()
        binding.etSalePrice.resetBox()
        binding.etStockLimit.resetBox()
    }

    /**
     * The watchers come off before super.onDestroyView, using the same instances that were added
     * in initView.
     */
    override fun onDestroyView() {
        binding.etStock.edtBox?.removeTextChangedListener(stockWatcher)
        binding.etBuyPrice.edtBox?.removeTextChangedListener(buyPriceWatcher)
        binding.etSalePrice.edtBox?.removeTextChangedListener(salePriceWatcher)
        binding.etStockLimit.edtBox?.removeTextChangedListener(stockLimitWatcher)

        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The view model's answers reach the screen only through the LiveData observed in
        // initView, such as productRegistrationData and isFinishError.
        viewModel.handleInitialization()
    }

    companion object {
        /** The static forms of finishWithMessage and saveDraft that the step's pieces call. */
        internal fun finishWithMessage(fragment: StepTwoRegisterProductFragment, finishError: String) =
            fragment.finishWithMessage(finishError)

        internal fun saveDraft(fragment: StepTwoRegisterProductFragment) = fragment.saveDraft()

        /** The static form of validateField that the step's text-watcher piece calls. */
        internal fun validateField(fragment: StepTwoRegisterProductFragment, box: ComponentBoxGeneric) =
            fragment.validateField(box)

        /** The static form of validateAndSave that the step's click piece calls. */
        internal fun validateAndSave(fragment: StepTwoRegisterProductFragment) = fragment.validateAndSave()
    }
}
