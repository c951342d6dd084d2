/*
 * Lets the user change the amount and due date of one installment in a payment plan, or delete it,
 * and returns the outcome to the calling screen as an activity result. The caller supplies the
 * installment list, the id of the installment being edited and an initial payment through extras.
 * setupView fills the boxes from those extras, and onSaveInstanceState and onRestoreView carry the
 * same fields across recreation. Text watchers copy each box into fields and revalidate, the
 * calendar and delete dialogs answer through fragment result listeners, and saving goes through
 * InvoicingEditQuoteViewModel, whose finished flag triggers the result intent. Each call to finish
 * in this class is preceded by setResult.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.extras.ActivityComponentBase
import app.invoicing.quote2.CalendarClickHandler
import app.ui.bindings2.ActivityEditQuoteBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarQuoteDialogFragment
import pe.quadeto.gestiona.common.dialog.DeletePaymentDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class InvoicingEditQuoteActivity : ActivityComponentBase<ActivityEditQuoteBinding>(23) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    // region Properties
    override val viewContainer: View
        get() = binding.clContainer

    /**
     * Every setMessageError call in validateInputs is gated by this flag, so it decides whether
     * invalid boxes show a message or only block saving.
     */
    private val showErrors: Boolean = true

    private val viewModel: InvoicingEditQuoteViewModel by viewModels()

    private lateinit var amountWatcher: TextWatcher
    private lateinit var dateWatcher: TextWatcher

    /**
     * Millisecond timestamp of the chosen due date; setupView overwrites it with the installment's
     * stored date, and the calendar result listener replaces it.
     */
    internal var quoteDateMillis: Long = CalendarUtil.getCalendarLimaV2().timeInMillis

    private var quoteNumberText: String = ""
    private var quoteAmountText: String = ""
    private var quoteDate: String = ""

    /**
     * Sent back in every result intent and kept across recreation.
     */
    private var selectedPaymentId: Int = -1

    private var paymentName: String = ""

    private var currentPaymentId: String = ""
    private var voucherType: String = ""

    private var initialPayment: LocalPayment? = null

    /**
     * Installments received from the caller; the edited element is changed in place on save and
     * the whole list is returned in the result.
     */
    var paymentList: ArrayList<LocalPayment> = arrayListOf()
    /**
     * Formatted dates of the other installments plus the initial payment, built in setupView and
     * excluding the installment being edited.
     */
    var dateList: ArrayList<String> = arrayListOf()

    var calendarDialog: CalendarQuoteDialogFragment? = null
    lateinit var deletePaymentDialog: DeletePaymentDialogFragment

    // endregion

    // region Callbacks
    override fun initView(savedInstanceState: Bundle?) {
        binding.boxDate.edtBox?.lockInput()
        binding.boxAmount.edtBox.numberAndDecimal()

        // System back and the toolbar button both leave with RESULT_CANCELED, so the caller keeps
        // its list unchanged.
        backNavigation{ finishWithCancel() }

        binding.btnBack.setSafeOnClickListener { finishWithCancel() }

        // The calendar opens on the installment's date and refuses the other installments' days (dateList).
        binding.boxDate.edtBox?.setSafeOnClickListener(CalendarClickHandler(this))

        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK",this) { _, result ->
            quoteDate = CalendarUtil.convertMillisecondsToDateV6(result.getLong("BUNDLE_CALENDAR_MILLISECONDS")).orEmpty()
            // The default keeps the previous timestamp if the result bundle lacks the key; setText
            // below fires dateWatcher, which revalidates.
            quoteDateMillis = result.getLong("BUNDLE_CALENDAR_MILLISECONDS", quoteDateMillis)
            binding.boxDate.setText(quoteDate)
        }

        // The dialog sends this after every pick too (dismiss runs onDismiss), so it only resets the
        // box's state and keeps the picked date.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE",this) { _, _ ->
            binding.boxDate.resetBox()
        }

        binding.btnDelete.setSafeOnClickListener {
            // The dialog is created on the first tap and the same instance is shown on later taps.
            if (!::deletePaymentDialog.isInitialized) {
                deletePaymentDialog = DeletePaymentDialogFragment()
            }
            deletePaymentDialog.show(supportFragmentManager, DeletePaymentDialogFragment::class.simpleName.toString())
        }

        // Confirming deletion skips the view model and returns only the delete flag and the ids,
        // so the caller removes the installment itself.
        supportFragmentManager.setFragmentResultListener("BUNDLE_DELETE_PAYMENT_OK",this) { _, _ ->
            val intent = Intent().apply {
                putExtra("BUNDLE_DELETE_PAYMENT_OK", true)
                putExtra("BUNDLE_ID_SELECTED", selectedPaymentId)
                putExtra("BUNDLE_CURRENT_PAYMENT_ID", currentPaymentId)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.btnSave.setSafeOnClickListener {
            // The payment object is the element inside paymentList, so setting its date here also
            // changes the list passed to the view model and later returned.
            val payment = findCurrentPayment()

            if (payment != null) {
                payment.dateMilliseconds = quoteDateMillis

                viewModel.updateInvoicePayment(payment, paymentList)
            } else {
                // Without a matching installment there is nothing to save, so the screen cancels
                // instead.
                finishWithCancel()
            }
        }

        amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                quoteAmountText = s?.toString().orEmpty()
                // validateInputs returns true when something is invalid, hence the negation: Save
                // is enabled only when both boxes pass.
                binding.btnSave.isEnabled = !validateInputs()
            }
        }
        dateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                quoteDate = s?.toString().orEmpty()
                binding.btnSave.isEnabled = !validateInputs()
            }
        }

        binding.boxAmount.edtBox?.addTextChangedListener(amountWatcher)
        binding.boxDate.edtBox?.addTextChangedListener(dateWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // After loading ends, validation runs again so the error messages match the current box
        // contents.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.btnSave.isLoading(isLoading)
            if (!isLoading) {
                validateInputs()
            }
        }

        // On a successful update, every edited value and the updated list go back to the caller in
        // one intent with RESULT_OK.
        viewModel.isFinished().observe(this) { isFinished ->
            if (isFinished) {
                val intent = Intent().apply {
                    putExtra("BUNDLE_ID_SELECTED", selectedPaymentId)
                    putExtra("BUNDLE_TXT_NUMBER_QUOTES", quoteNumberText)
                    putExtra("BUNDLE_TXT_QUOTE_AMOUNT", quoteAmountText)
                    putExtra("BUNDLE_TXT_DATE_QUOTE", quoteDate)
                    putExtra("BUNDLE_CALENDAR_QUOTE", quoteDateMillis)

                    putExtra("BUNDLE_CURRENT_PAYMENT_ID", currentPaymentId)
                    putExtra("BUNDLE_INITIAL_PAYMENT", initialPayment)

                    putParcelableArrayListExtra("BUNDLE_LIST_QUOTES", paymentList)
                }

                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Reads the caller's extras and fills the screen. Missing extras, no installment matching
     * currentPaymentId, or an initial payment without a date all end in finishWithCancel.
     */
    override fun setupView(extras: Bundle?) {
        extras?.let { bundle ->
            voucherType = bundle.getString("BUNDLE_VOUCHER_TYPE", "")

            @Suppress("DEPRECATION")
            initialPayment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_INITIAL_PAYMENT", LocalPayment::class.java)
            } else {
                bundle.getParcelable("BUNDLE_INITIAL_PAYMENT") as? LocalPayment
            }

            currentPaymentId = bundle.getString("BUNDLE_CURRENT_PAYMENT_ID", "")

            @Suppress("DEPRECATION")
            paymentList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("BUNDLE_LIST_QUOTES", LocalPayment::class.java) ?: arrayListOf()
            } else {
                bundle.getParcelableArrayList("BUNDLE_LIST_QUOTES") ?: arrayListOf()
            }

            // The lookup runs after paymentList is read, because both it and updateAmountInput
            // depend on the list.
            findCurrentPayment()?.let { payment ->
                updateAmountInput()
                // Position shown to the user is one-based: an installment at list index 2 is shown
                // as number 3 through the string resource.
                val index = paymentList.indexOf(payment) + 1
                quoteNumberText =
                    resources.getString(R.string.txt_digit_number_quote_string_positive, index.formatNumber())

                binding.tvQuoteNumber.setText(quoteNumberText)

                binding.boxAmount.setText(payment.amount.divideUnitPrecision().formatToTwoDecimalsV2())

                // A missing date falls back to 0L, the epoch, rather than leaving the previous
                // default of the current day.
                val dateMills = payment.dateMilliseconds ?: 0L

                quoteDateMillis = dateMills

                quoteDate = CalendarUtil.convertMillisecondsToDateV6(quoteDateMillis).orEmpty()

                binding.boxDate.setText(quoteDate)

                // The let block's value is the result of forEach, never null, so the trailing
                // finishWithCancel runs only when the initial payment or its date is null.
                initialPayment?.dateMilliseconds?.let { millis ->
                    val firstDate = CalendarUtil.convertMillisecondsToDateV6(millis).orEmpty()

                    if (!firstDate.isNullOrBlank()) {
                        dateList.add(firstDate)
                    }

                    paymentList.forEach {
                        // The edited installment's own date is left out of dateList, so its
                        // current day stays selectable.
                        if (it.id != currentPaymentId) {
                            val date = CalendarUtil.convertMillisecondsToDateV6(it.dateMilliseconds).orEmpty()

                            if (!date.isNullOrBlank()) {
                                dateList.add(date)
                            }
                        }
                    }
                } ?: finishWithCancel()
            } ?: finishWithCancel()
        } ?: finishWithCancel()
    }

    /**
     * Rebuilds state from the saved bundle instead of the extras, so dateList and the texts typed
     * before recreation come back as they were.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        selectedPaymentId = savedInstanceState.getInt("BUNDLE_ID_SELECTED")
        paymentName = savedInstanceState.getString("BUNDLE_PAYMENT_NAME", "")
        quoteNumberText = savedInstanceState.getString("BUNDLE_TXT_NUMBER_QUOTES", "")
        quoteAmountText = savedInstanceState.getString("BUNDLE_TXT_QUOTE_AMOUNT", "")
        quoteDateMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_QUOTE")
        quoteDate = savedInstanceState.getString("BUNDLE_TXT_DATE_QUOTE", "")
        voucherType = savedInstanceState.getString("BUNDLE_VOUCHER_TYPE", "")
        dateList = savedInstanceState.getStringArrayList("BUNDLE_LIST_DATES") ?: arrayListOf()

        @Suppress("DEPRECATION")
        initialPayment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_INITIAL_PAYMENT", LocalPayment::class.java)
        } else {
            savedInstanceState.getParcelable("BUNDLE_INITIAL_PAYMENT") as? LocalPayment
        }

        currentPaymentId = savedInstanceState.getString("BUNDLE_CURRENT_PAYMENT_ID", "")

        @Suppress("DEPRECATION")
        paymentList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_QUOTES", LocalPayment::class.java) ?: arrayListOf()
        } else {
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_QUOTES") ?: arrayListOf()
        }
        // This must follow restoring paymentList, because updateAmountInput reads the list's last
        // element.
        updateAmountInput()
        binding.tvQuoteNumber.setText(quoteNumberText)
        // setText fires the watchers, which copy the text back into the same fields and
        // revalidate.
        binding.boxAmount.setText(quoteAmountText)
        binding.boxDate.setText(quoteDate)
        binding.btnSave.isEnabled = !validateInputs()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("BUNDLE_ID_SELECTED", selectedPaymentId)
        outState.putString("BUNDLE_PAYMENT_NAME", paymentName)
        outState.putString("BUNDLE_TXT_NUMBER_QUOTES", quoteNumberText)
        outState.putString("BUNDLE_TXT_QUOTE_AMOUNT", quoteAmountText)
        outState.putLong("BUNDLE_CALENDAR_QUOTE", quoteDateMillis)
        outState.putString("BUNDLE_TXT_DATE_QUOTE", quoteDate)
        outState.putString("BUNDLE_VOUCHER_TYPE", voucherType)
        outState.putSerializable("BUNDLE_LIST_DATES", dateList)

        outState.putParcelable("BUNDLE_INITIAL_PAYMENT", initialPayment)
        outState.putString("BUNDLE_CURRENT_PAYMENT_ID", currentPaymentId)

        outState.putParcelableArrayList("BUNDLE_LIST_QUOTES", paymentList)
    }

    override fun onDestroy() {
        // The watchers are lateinit and assigned in initView, so this assumes initView has run.
        binding.boxAmount.edtBox?.removeTextChangedListener(amountWatcher)
        binding.boxDate.edtBox?.removeTextChangedListener(dateWatcher)
        super.onDestroy()
    }
    // endregion

    // region Functions
    internal fun finishWithCancel() {
        // Used for every cancel path; the empty intent carries no extras.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Returns the first installment whose id equals currentPaymentId, or null when none matches,
     * for example when the id is empty.
     */
    private fun findCurrentPayment(): LocalPayment? = paymentList.find { it.id == currentPaymentId }

    /**
     * Validates the amount and date boxes; returns true when any of them is invalid.
     */
    private fun validateInputs(): Boolean = with(binding) {
        // Set to true as soon as any check fails. Both boxes are always checked, so both can show
        // errors at once.
        var completed = false

        // Clearing both boxes first removes errors from an earlier run that may no longer apply.
        boxAmount.resetBox()
        boxDate.resetBox()

        val amountTxt = boxAmount.text
        val dateTxt = boxDate.text

        if (amountTxt.isNotValidateToString()) {
            if (showErrors) {
                boxAmount.setMessageError(resources.getString(R.string.txt_enter_amount_quote))
            }

            completed = true
        } else {
            // Amounts below 1.0 are rejected, so 0.50 fails while 1.00 passes.
            val amount = amountTxt.convertToDouble()

            if (amount < 1.0) {

                if (showErrors) {
                    boxAmount.setMessageError(resources.getString(R.string.txt_please_enter_a_valid_installment_amount))
                }

                completed = true
            } else {
                val index = paymentList.indexOfFirst { it.id == currentPaymentId }
                if (index >= 0) {
                    // An installment may not exceed the sum of itself and the following ones
                    val total = paymentList.subList(index, paymentList.size).sumOf { it.amount.divideUnitPrecisionS2() }

                    if (amount > total) {
                        if (showErrors) {
                            boxAmount.setMessageError(
                                resources.getString(R.string.txt_please_enter_a_valid_installment_amount)
                            )
                        }

                        completed = true
                    }
                } else {
                    // An id that is not in the list makes any typed amount invalid.
                    if (showErrors) {
                        boxAmount.setMessageError(resources.getString(R.string.txt_please_enter_a_valid_installment_amount))
                    }

                    completed = true
                }
            }
        }

        // Only presence is checked here. Which days are allowed is decided in the calendar.
        if (dateTxt.isNotValidateToString()) {
            if (showErrors) {
                boxDate.setMessageError(resources.getString(R.string.txt_invalid_date))
            }

            completed = true
        }

        return completed
    }

    /**
     * The last installment's amount is fixed; any other one can be edited.
     */
    fun updateAmountInput() = with(binding) {
        // This needs a non-empty list, because last() throws on an empty one. setupView only
        // reaches this after finding the current installment.
        val lastPayment = paymentList.last()
        if (lastPayment.id == currentPaymentId) {
            // The last installment's box is locked and disabled. Otherwise the numeric and decimal
            // filter is applied again and the box is enabled, so one call sets either state.
            boxAmount.edtBox?.lockInput()
            boxAmount.edtBox?.disable()
        } else {
            boxAmount.edtBox.numberAndDecimal()
            boxAmount.edtBox?.enable()
        }
    }

    // endregion
}
