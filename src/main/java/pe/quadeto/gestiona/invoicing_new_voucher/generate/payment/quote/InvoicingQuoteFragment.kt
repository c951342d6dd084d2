/*
 * Runs an installment payment form: the user enters an initial amount, a number of quotes and
 * observations, and picks how the initial amount is paid, while the view model turns the inputs
 * into quote rows shown in a list. Each text change goes through a TextWatcher to a handler that
 * stores the raw text and re-runs validateFields; amount and quote-count changes also ask the view
 * model to rebuild the quote list. Validation checks the inputs against total, and together with
 * the way-to-pay component's own error state it sets whether the confirm button is enabled. On
 * pause the form is saved in the view model as a FormQuote, which initView applies once and then
 * removes; without it, initView fetches fresh data. Closing returns a DataStep result to the
 * previous destination, unless the view model is loading.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote

import app.adapter.BalanceStatisticAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.base.HiltFragment
import invoicing.quote.async.QuoteFragmentCallback
import invoicing.quote.async.InvoicingQuoteFragmentCallback
import invoicing.quote.async.QuoteContinueClickListener
import app.dispatch2.LiveDataObserverDispatcher
import app.ui.bindings2.PaymentBinding
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalPayHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalWayToPayListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPaySelectedListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.getListBank
import pe.quadeto.gestiona.common.ktx.getListInvoicingPaymentTypes
import pe.quadeto.gestiona.common.ktx.getListLocalWayPay
import pe.quadeto.gestiona.common.ktx.getListWayPayToMultiple
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.mapToBanks
import pe.quadeto.gestiona.common.ktx.multiLines
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.updateListBank
import pe.quadeto.gestiona.common.ktx.updateListMultiplePay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.FormQuote
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import extensions.getTrimmedText

/**
 * Receives selection, error and keyboard events from the way-to-pay component, and keeps the last
 * entered texts in fields so onPause can write them into a FormQuote.
 */
class InvoicingQuoteFragment : HiltFragment<PaymentBinding>(22),
    OnWayPaySelectedListener, OnGlobalWayToPayListener, OnGlobalPayHideKeyboardListener {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment; the saved FormQuote and the
     * isRestored flag are kept there between initView and onPause.
     */
    val viewModel: InvoicingQuoteViewModel by viewModels()

    /**
     * Kept as fields so that onDestroyView can remove the same watcher instances it added.
     */
    private var quotesTextWatcher: TextWatcher? = null
    private var observationsTextWatcher: TextWatcher? = null

    /**
     * Upper bound for the initial amount, and the sum that the quotes split once the initial
     * amount is subtracted; restoring a FormQuote overwrites it.
     */
    var total = 0.00

    internal lateinit var rvPaymentMethodsAdapter: RvGenericTypeV3Adapter
    lateinit var rvQuoteAmountAdapter: BalanceStatisticAdapter
    private var amountTextWatcher: TextWatcher? = null
    /**
     * Start date of the initial payment row: copied into buildLocalPayment, reset to now when a
     * cart loads, and saved on pause.
     */
    var initialDateMillis = CalendarUtil.getCalendarLimaV2().timeInMillis
    /**
     * Raw texts mirrored from the watchers; onPause saves them because the boxes themselves are
     * not read there.
     */
    private var initialAmountText = ""
    private var numberOfQuotesText = ""
    private var observationsText = ""
    var voucherType = ""
    /**
     * Flags that only decide whether the two loading observers may show the shared spinner.
     */
    internal var isInitialState = true
    internal var isQuotesPending = true
    val quotesPaymentTypeId = InvoicingPaymentTypeEnum.QUOTES.id
    /**
     * Persists across validations, so an error added for a box stays until that box passes
     * validation and its entry is removed.
     */
    private val errorList = ArrayList<ErrorBox>()
    /**
     * Starts at the cash id; onWayPaySelected compares new selections with it to decide whether to
     * hide the keyboard.
     */
    internal var selectedWayPayId: Int = LocalWayPayEnum.CASH.id

    override fun initView(savedInstanceState: Bundle?) {
        getListLocalWayPay()
        getListBank().mapToBanks()
        getListWayPayToMultiple()

        // Input rules: decimal initial amount, a whole quote count limited to 0..36 with a DONE
        // action, and observations of at most 60 characters over several lines.
        binding.boxFirst.edtBox.numberAndDecimal()
        binding.boxSecond.edtBox.number()
        binding.boxSecond.setMaxMin(0, 36)
        binding.boxSecond.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.boxThird.setMaxLength(60)
        binding.boxThird.edtBox.multiLines()

        binding.cwpWayPay.setOnWayPaySelectedListener(this)
        binding.cwpWayPay.setOnGlobalPayHasErrorListener(this)
        binding.cwpWayPay.setOnGlobalPayHideKeyboardListener(this)
        // The close icon and the system back action both go through close, so both return the same
        // navigation result.
        binding.icon.setSafeOnClickListener { close() }
        backNavigation(this::close)
        binding.boxSecond.edtBox?.setOnEditorActionListener(this::onKeyboardAction)
        binding.confirmButton.setSafeOnClickListener { validateFieldsAndNavigateToNextStep() }

        // Fills the way-to-pay component with options, banks and the list pair built by
        // updateListMultiplePay, whose first and second parts go to updateListMultipleWayPay.
        val banks = getListBank().mapToBanks()
        binding.cwpWayPay.updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))
        binding.cwpWayPay.updateListBank(updateListBank(banks.toMutableList()).toMutableList())
        updateListMultiplePay(getListWayPayToMultiple().toMutableList(), banks.toMutableList()).also {
            binding.cwpWayPay.updateListMultipleWayPay(it.first, it.second.toMutableList())
        }

        rvPaymentMethodsAdapter = RvGenericTypeV3Adapter(
            ArrayList<Type>(),
            QuoteFragmentCallback(this, 1),
        )
        binding.listFirst.apply {
            adapter = rvPaymentMethodsAdapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        rvQuoteAmountAdapter = BalanceStatisticAdapter(
            ArrayList<Any>(),
            QuoteFragmentCallback(this, 0),
            6
        )
        binding.listSecond.apply {
            adapter = rvQuoteAmountAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        // Each watcher forwards only the final text, so handlers receive a plain String.
        amountTextWatcher = quoteTextWatcher(this::onInitialAmountChanged)
        quotesTextWatcher = quoteTextWatcher(this::onNumberOfQuotesChanged)
        observationsTextWatcher = quoteTextWatcher(this::onObservationsChanged)

        // Watchers are attached before the restore block below writes texts back into the boxes.
        binding.boxFirst.edtBox?.addTextChangedListener(amountTextWatcher)
        binding.boxSecond.edtBox?.addTextChangedListener(quotesTextWatcher)
        binding.boxThird.edtBox?.addTextChangedListener(observationsTextWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The two spinner observers share one view; the flags in the handlers choose which of them
        // may toggle it.
        viewModel.isVoucherLoading.observe(viewLifecycleOwner, this::showLoadingVoucherInvoicing)
        viewModel.isLoadingQuotes.observe(viewLifecycleOwner, this::showLoadingQuotes)
        // The form is reset from the loaded cart first; the callback then receives the same value.
        viewModel.dbVoucherOrderCart.observe(viewLifecycleOwner) { onVoucherOrderCartLoaded(it); InvoicingQuoteFragmentCallback(2, this)(it) }
        viewModel.updateListQuotes.observe(viewLifecycleOwner, this::onQuotesAmountLoaded)
        // The quote rows are built from the form (LiveDataObserverDispatcher 25); the button then
        // follows only whether the created list has items, not the field checks, until the next validation.
        viewModel.createListQuotes.observe(viewLifecycleOwner) {
            LiveDataObserverDispatcher(this, 25).onChanged(it)
            binding.confirmButton.isEnabled = rvQuoteAmountAdapter.items.isNotEmpty()
        }
        viewModel.isFinished.observe(viewLifecycleOwner) { InvoicingQuoteFragmentCallback(4, this)(it) }

        // Reads the form and the flag, then removes the stored form so it is applied at most once;
        // the next onPause stores a new one.
        val formQuote = viewModel.getFormQuote()
        val isRestored = viewModel.getIsRestored()

        viewModel.removeFormQuote()

        // A stored form is restored only when the restored flag is also set.
        if (formQuote != null && isRestored) {
            // A restored form counts as already edited, and no quote load is awaited, so neither
            // spinner gate stays in its first-entry state.
            isInitialState = false
            isQuotesPending = false
            voucherType = formQuote.voucherType
            total = formQuote.total
            initialAmountText = formQuote.txtInitialAmount
            numberOfQuotesText = formQuote.txtNumberQuotes
            initialDateMillis = formQuote.timeInMillisInitialDate
            observationsText = formQuote.txtObservations

            // Payment types depend on the voucher type and the quotes type id, and are shown in
            // the two-column grid.
            val listInvoicingPaymentTypes =
                getListInvoicingPaymentTypes(voucherType, quotesPaymentTypeId)
            rvPaymentMethodsAdapter.update(listInvoicingPaymentTypes)

            binding.cwpWayPay.updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))

            // Shows or hides the way-to-pay component from the restored amount; for example, an
            // amount of 0 hides it.
            setupWayToPay(initialAmountText.convertToDouble(), binding.cwpWayPay.wayToPay)

            // Taking the component's current selection means that reselecting the same option
            // later does not hide the keyboard.
            selectedWayPayId = binding.cwpWayPay.wayPayIdSelected

            binding.totalText.text = requireContext().formatSolesPositive(total)
            binding.boxFirst.setText(initialAmountText)
            binding.boxSecond.setText(numberOfQuotesText)

            val listTotalQuotes = formQuote.listTotalQuotes
            rvQuoteAmountAdapter.update(listTotalQuotes)

            // With no saved quote rows, the observations section is hidden and the quote count and
            // observations are cleared; otherwise the section is shown.
            when {
                listTotalQuotes.isEmpty() -> {
                    binding.layoutThird.gone()
                    isQuotesPending = false
                    observationsText = ""
                    binding.boxSecond.setText("")
                }

                else -> {
                    binding.layoutThird.visible()
                }
            }

            binding.boxThird.setText(observationsText)
            // Button state uses the same rule as the other handlers: valid fields and no errors in
            // the way-to-pay boxes.
            binding.confirmButton.isEnabled = !isFormInvalid() && !binding.cwpWayPay.isBoxesHaveErrors
        } else {
            // First entry: marking the flag lets the next onPause save the form, then data is
            // requested from the view model.
            viewModel.saveIsRestored(true)
            viewModel.removeFormQuote()
            viewModel.getDBSelmeTo()
        }
    }

    /**
     * Listeners are detached while the binding is still usable, before super destroys the view.
     */
    override fun onDestroyView() {
        binding.boxFirst.setOnFocusChangeBoxListener(null)
        binding.boxSecond.setOnFocusChangeBoxListener(null)
        binding.boxFirst.edtBox?.removeTextChangedListener(amountTextWatcher)
        binding.boxSecond.edtBox?.removeTextChangedListener(quotesTextWatcher)
        binding.boxThird.edtBox?.removeTextChangedListener(observationsTextWatcher)
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Uses the error flag reported by the component instead of reading isBoxesHaveErrors.
     */
    override fun onGlobalWayToPayError(view: View, wayPayIndex: Int, hasErrors: Boolean) {
        binding.confirmButton.isEnabled = !isFormInvalid() && !hasErrors
    }

    override fun onHideKeyboard(isShow: Boolean) {
        hideKeyboard(isShow)
    }

    override fun onPause() {
        super.onPause()
        // Nothing is saved until initView has set the restored flag; only the LocalPayment rows of
        // the adapter go into the form.
        if (viewModel.getIsRestored().not()) return
        viewModel.saveFormQuote(
            FormQuote.createFormQuote(
                total,
                initialAmountText,
                numberOfQuotesText,
                initialDateMillis,
                rvQuoteAmountAdapter.items.filterIsInstance<LocalPayment>(),
                observationsText,
                voucherType,
                binding.cwpWayPay.wayToPay
            )
        )
    }

    /**
     * Hides the keyboard only when switching to a different option after a real one was selected;
     * for example, cash to another id hides it, while a previous value of -1 or the same id does
     * not.
     */
    override fun onWayPaySelected(view: View?, wayPayId: Int) {
        if (selectedWayPayId != wayPayId && selectedWayPayId != -1) {
            hideKeyboard(true)
        }

        selectedWayPayId = wayPayId

        binding.confirmButton.isEnabled = !isFormInvalid() && !binding.cwpWayPay.isBoxesHaveErrors
    }

    private fun close() {
        navigateToNextStep(this)
    }

    /**
     * Same rules as validateFields, but it only answers and never changes errorList or shows
     * messages.
     */
    internal fun isFormInvalid(): Boolean {
        return isAmountInvalid() || areQuotesInvalid()
    }

    /**
     * For example, with total 100, an amount of 100 is invalid and 99.99 is valid.
     */
    fun isAmountInvalid(): Boolean {
        val amount = binding.boxFirst.text.convertToDouble()
        return amount < 0 || amount >= total
    }

    /**
     * Quotes are invalid when the count is not valid or not positive, or when each share has a
     * zero integer part. For example, total 10 and amount 9.5 leave 0.5; split over 2 quotes the
     * share is below 1, so its integer part is 0 and the check fails.
     */
    fun areQuotesInvalid(): Boolean {
        val amount = binding.boxFirst.text.convertToDouble()
        val quotesText = binding.boxSecond.text
        return if (quotesText.isNotValidateToString() || quotesText.convertToInt() <= 0) {
            true
        } else {
            val quotes = quotesText.convertToInt()
            val totalQuotesRemaining = total - amount
            val quoteAmount = totalQuotesRemaining.divideS2(quotes)
            quoteAmount.getIntegerPart() <= 0
        }
    }

    /**
     * With no positive amount the component is hidden and given no way to pay; otherwise it is
     * shown, its selection is checked and the given way to pay is applied.
     */
    internal fun setupWayToPay(amount: Double, pay: WayToPay?) {
        if (amount <= 0) {
            binding.cwpWayPay.gone()
            binding.cwpWayPay.setViewComponentWayPay(amount, null, nothingWayToPayId = true)
        } else {
            binding.cwpWayPay.visible()
            binding.cwpWayPay.validateWayPayIdSelected()
            binding.cwpWayPay.setViewComponentWayPay(amount, pay)
        }
    }

    companion object {
        /**
         * Applies the rules of isAmountInvalid and areQuotesInvalid, but records one message per
         * box in the fragment's errorList; in each when block the first matching case wins, so a
         * negative amount is reported before the total comparison.
         */
        private fun validateFields(fragment: InvoicingQuoteFragment) = with(fragment.binding) {
            val amount = boxFirst.text.convertToDouble()
            val errorList = fragment.errorList

            when {
                amount < 0 -> ErrorBox.addError(
                    errorList,
                    boxFirst.id,
                    fragment.resources.getString(R.string.txt_amount_empty)
                )

                amount >= fragment.total -> ErrorBox.addError(
                    errorList,
                    boxFirst.id,
                    fragment.resources.getString(R.string.txt_enter_an_initial_amount_less_than_the_total)
                )

                else -> ErrorBox.removeError(errorList, boxFirst.id)
            }

            // An invalid text and a non-positive count both produce the same message.
            val quotesAmount = boxSecond.text
            when {
                quotesAmount.isNotValidateToString() -> ErrorBox.addError(
                    errorList,
                    boxSecond.id,
                    fragment.resources.getString(R.string.txt_enter_number_of_quotes)
                )

                quotesAmount.convertToInt() <= 0 -> ErrorBox.addError(
                    errorList,
                    boxSecond.id,
                    fragment.resources.getString(R.string.txt_enter_number_of_quotes)
                )

                else -> {
                    val quotes = quotesAmount.convertToInt()
                    val totalQuotesRemaining = fragment.total - amount
                    // Only the whole part of each share is checked, so shares below 1 are rejected
                    // even though they are positive.
                    val quoteAmount = totalQuotesRemaining.divideS2(quotes).getIntegerPart()
                    if (quoteAmount <= 0) {
                        ErrorBox.addError(
                            errorList,
                            boxSecond.id,
                            fragment.resources.getString(R.string.txt_enter_a_number_of_installments_less_than_the_number_entered)
                        )
                    } else {
                        ErrorBox.removeError(errorList, boxSecond.id)
                    }

                }
            }

            // Shows every recorded error under the root view and passes a lambda that requests
            // focus on the binding root.
            ErrorBox.showErrors(errorList, fragment.rootView) {
                root.requestFocus()
            }

            confirmButton.isEnabled = !fragment.isFormInvalid() && !cwpWayPay.isBoxesHaveErrors
        }

        /**
         * Does nothing while the view model reports loading; otherwise it sets the DataStep result
         * under BUNDLE_DATA_STEP and then pops back.
         */
        internal fun navigateToNextStep(fragment: InvoicingQuoteFragment) {
            if (!fragment.viewModel.getIsLoading()) {
                fragment.setNavigationResult("BUNDLE_DATA_STEP", DataStep(true))
                fragment.findNavController().navigateUp()
            }
        }

        /**
         * Builds the initial payment row from the current form; it is called from an instance
         * method that the quote rows' callback uses.
         */
        internal fun buildLocalPayment(fragment: InvoicingQuoteFragment) = fragment.run {
            // The amount comes from the first box, whatever the local name says.
            val quotesPendingText = binding.boxFirst.text
            val amount = quotesPendingText.convertToDouble()

            // The trimmed observations text is passed into LocalPayment in the argument slot held
            // by the payment value.
            val payment = binding.boxThird.getTrimmedText()
            // A new id is generated on each call, so two rows built from the same form are still
            // distinct.
            val quotesId = DeviceUtil.getIdAutogenerate()
            val initialDateTimeInMillis = initialDateMillis

            // The amount is scaled by multiplyDefault before it is wrapped in UnitPrecision.
            val precision = UnitPrecision(value = amount.multiplyDefault())
            val data = binding.cwpWayPay.wayToPay

            // Links the row to the parent id held by the view model.
            val idParent = viewModel.getSelmeToId()

            LocalPayment(
                quotesId,
                initialDateTimeInMillis,
                precision,
                "ITEM_INITIAL_PAYMENT",
                data,
                payment,
                idParent
            )
        }
    }

    // Only the afterTextChanged callback is forwarded to the given handler.
    private fun quoteTextWatcher(onChanged: (String?) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString())
    }

    private fun onRemoveQuotesAmount(itemId: String, data: Any?) {
        rvQuoteAmountAdapter.remove(itemId)
        validateFields(this)

        binding.layoutThird.gone()
        observationsText = ""
        binding.boxThird.setText(observationsText)
    }

    private fun onAddQuotesAmount(itemId: String, data: Any?) {
        val items = rvQuoteAmountAdapter.items
        val builder = (data as? StringBuilder).toString()
        val count = builder.convertToInt()
        if (count - 1 in 0..items.size || items.isEmpty()) {
            rvQuoteAmountAdapter.add(buildLocalPayment(this@InvoicingQuoteFragment), itemId)
            validateFields(this)

            binding.layoutThird.visible()
        }
    }

    /**
     * Order matters: store the text, validate, resize the way-to-pay component for the new amount,
     * then rebuild the quote list from the updated form.
     */
    private fun onInitialAmountChanged(str: String?) {
        initialAmountText = str.orEmpty()
        isInitialState = false
        validateFields(this)
        setupWayToPay(initialAmountText.convertToDouble(), binding.cwpWayPay.wayToPay)
        viewModel.createListQuotes()
    }

    /**
     * Changing the count rebuilds the quote list but does not change the way-to-pay component,
     * which depends only on the amount.
     */
    private fun onNumberOfQuotesChanged(str: String?) {
        numberOfQuotesText = str.orEmpty()
        isInitialState = false
        validateFields(this)
        viewModel.createListQuotes()
    }

    /**
     * Observations only trigger validation; the quote list is not rebuilt.
     */
    private fun onObservationsChanged(str: String?) {
        observationsText = str.orEmpty()
        isInitialState = false
        validateFields(this)
    }

    /**
     * DONE validates and consumes the action; any other action returns false so default handling
     * continues.
     */
    private fun onKeyboardAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onContinueClick()
                true
            }

            else -> false
        }
    }

    private fun onContinueClick() {
        validateFields(this)
    }

    /**
     * Validates first so errors are shown, then continues only if both the form and the way-to-pay
     * boxes are valid.
     */
    private fun validateFieldsAndNavigateToNextStep() {
        validateFields(this)
        if (isFormInvalid() || binding.cwpWayPay.isBoxesHaveErrors) return
        QuoteContinueClickListener(this)(binding.confirmButton)
    }

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The initial payment row built from the form, as the quote rows' callback reads it. */
    fun buildLocalPayment() = buildLocalPayment(this)

    private fun onNavigateToNextStep(isNavigateToNext: Boolean) {
        if (isNavigateToNext) {
            navigateToNextStep(this)
        }
    }

    /**
     * Replaces all rows with the loaded list, then recomputes the button state.
     */
    private fun onQuotesAmountLoaded(list: List<LocalPayment>) {
        rvQuoteAmountAdapter.update(list)
        binding.confirmButton.isEnabled = !isFormInvalid() && !binding.cwpWayPay.isBoxesHaveErrors
    }

    /**
     * A null value is ignored; otherwise the inputs and observations are cleared and the date is
     * reset to now, so a newly loaded cart starts from an empty form.
     */
    private fun onVoucherOrderCartLoaded(voucherOrderCart: Any?) {
        if (voucherOrderCart == null) return

        isInitialState = true
        binding.totalText.text = requireContext().formatSolesPositive(total)

        binding.boxSecond.setText("")
        numberOfQuotesText = ""

        initialAmountText = ""
        binding.boxFirst.setText(initialAmountText)

        initialDateMillis = CalendarUtil.getCalendarLimaV2().timeInMillis
        observationsText = ""
        binding.boxThird.setText(observationsText)

        // If the setText calls above reach the watchers, their handlers set isInitialState to
        // false, so it is set to true again here, after them.
        isInitialState = true
        isQuotesPending = false
    }

    private fun showLoadingVoucherInvoicing(isLoading: Boolean) {
        // Voucher loading is shown only after the user has edited the form or a form was restored.
        if (!isInitialState) binding.loading.componentLoading.isVisible = isLoading
    }

    private fun showLoadingQuotes(isLoading: Boolean) {
        // Quote loading is shown only while a quote load is awaited; both cart reset and restore
        // clear this flag.
        if (isQuotesPending) binding.loading.componentLoading.isVisible = isLoading
    }
}
