/*
 * Shows the credit payment step of a notebook order and collects an initial amount, a payment
 * date, observations and a way to pay for that amount. initView fills the payment-type grid and
 * the way-to-pay component, wires the clicks and calendar results, and then runs setUpWatchers,
 * setupObserversRegister and initWhenCartActive in that order. The fragment's fields (total, the
 * dates and the field texts) are saved to NotebookCreditViewModel in onPause and read back in
 * initWhenCartActive. If no form was saved, the cart is loaded from the database instead.
 * validateInput and isFormInvalid apply the same amount and date rules, and the register button is
 * enabled only when both these rules pass and the way-to-pay boxes have no errors.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment.credit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import app.notebook.credit.CreditFragmentLambda
import app.notebook.credit.CreditPayButtonClickListener
import app.notebook.credit.CreditSelectionCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.hilt.fragments.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPaymentSummaryBinding
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromTodayDialogFragment
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalPayHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalWayToPayListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPaySelectedListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.getListBank
import pe.quadeto.gestiona.common.ktx.getListLocalWayPay
import pe.quadeto.gestiona.common.ktx.getListWeldaDexTypes
import pe.quadeto.gestiona.common.ktx.getListWayPayToMultiple
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.mapToBanks
import pe.quadeto.gestiona.common.ktx.multiLines
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.toast
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.updateListBank
import pe.quadeto.gestiona.common.ktx.updateListMultiplePay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.showErrors
import pe.quadeto.gestiona.common.model.FormCredit
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Hilt entry point that receives its own callbacks from the way-to-pay component (selection, error
 * state, hide keyboard) through the three listener interfaces.
 */
@AndroidEntryPoint
class NotebookCreditFragment : HiltBaseFragment<FragmentPaymentSummaryBinding>(16),
    OnWayPaySelectedListener,
    OnGlobalWayToPayListener,
    OnGlobalPayHideKeyboardListener {

    val viewModel: NotebookCreditViewModel by viewModels()
    var calendarDialog: CalendarLimitFromTodayDialogFragment? = null
    private lateinit var rvPaymentMethodsAdapter: RvGenericTypeV3Adapter
    /**
     * Both millisecond values start at the moment the fragment is created, as read from
     * CalendarUtil.getCalendarLimaV2(), and are replaced by the saved form when one is restored.
     */
    var dateOfIssueMillis = CalendarUtil.getCalendarLimaV2().timeInMillis
    var paymentDateMillis = CalendarUtil.getCalendarLimaV2().timeInMillis
    /**
     * The payment types for the credit id, shown in the two-column grid.
     */
    private var paymentTypes: List<Type> = arrayListOf()
    /**
     * The watcher instances are kept in fields so that onDestroyView can remove the same objects
     * that setUpWatchers added.
     */
    private var amountWatcher: TextWatcher? = null
    private var dateWatcher: TextWatcher? = null
    private var observationsWatcher: TextWatcher? = null
    /**
     * Stays 0.0 until a saved form or the loaded cart supplies it, and while it is 0.0
     * validationForm refuses to continue. Every amount check compares against it.
     */
    var total: Double = 0.0
    var initialAmount = ""
    var paymentDate = ""
    var observations = ""
    val paymentTypeId = WeldaDexTypeEnum.CREDIT.id
    /**
     * Error list shared by every validateInput call: each box adds or removes its own entry by
     * view id, and showErrors displays whatever is left.
     */
    private val errors = arrayListOf<ErrorBox>()
    /**
     * Starts at the cash id, so the first selection of a different way to pay hides the keyboard
     * in onWayPaySelected.
     */
    var selectedWayPayId: Int = LocalWayPayEnum.CASH.id

    override fun initView(savedInstanceState: Bundle?) {
        getListLocalWayPay()
        getListBank().mapToBanks()
        getListWayPayToMultiple()
        paymentTypes = getListWeldaDexTypes(paymentTypeId)

        binding.apply {
            rvPaymentMethods.apply {
                rvPaymentMethodsAdapter = RvGenericTypeV3Adapter(
                    arrayListOf()
                ) { type, position -> onPaymentMethodSelected(type, position) }

                adapter = rvPaymentMethodsAdapter
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = GridLayoutManager(requireContext(), 2)
            }

            rvPaymentMethodsAdapter.update(paymentTypes)

            // Falls back to an empty text when the millis cannot be formatted. An empty date later
            // fails the blank-date rule.
            paymentDate = CalendarUtil.convertMillisecondsToDateV6(paymentDateMillis)
                .ifNullOrBlank { "" }

            bxAmount.edtBox.numberAndDecimal()
            bxPaymentDate.setText(paymentDate)
            bxPaymentDate.edtBox?.lockInput()

            // Observations are limited to 60 characters and have no validation rule of their own.
            bxObservations.setMaxLength(60)
            bxObservations.edtBox.multiLines()

            cwpWayPay.apply {
                setOnWayPaySelectedListener(this@NotebookCreditFragment)
                setOnGlobalPayHasErrorListener(this@NotebookCreditFragment)
                setOnGlobalPayHideKeyboardListener(this@NotebookCreditFragment)
            }

            // The toolbar back button goes up without a result, while system back goes through
            // navigateBackWithStep, which sends the goToPreviewStep result first.
            btnGoBack.setSafeOnClickListener { findNavController().navigateUp() }
            backNavigation { navigateBackWithStep() }

            // The date box is locked to typing, so a click on it is the only way to change the
            // payment date: it opens the picker at paymentDateMillis (CreditFragmentLambda 4).
            bxPaymentDate.edtBox?.setSafeOnClickListener {
                CreditFragmentLambda(4, this@NotebookCreditFragment).invoke(it)
            }

            btnRegisterOrder.setSafeOnClickListener {
                // isValid() may be null, and validatePayment goes on only when it is exactly true.
                validatePayment(cwpWayPay.isValid())
            }

            // The calendar dialog answers with a picked date (CreditSelectionCallback 1) or a
            // close that resets the date box (CreditSelectionCallback 2).
            setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK") { key, bundle ->
                CreditSelectionCallback(this@NotebookCreditFragment, 1).invoke(key, bundle)
            }

            setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE") { key, bundle ->
                CreditSelectionCallback(this@NotebookCreditFragment, 2).invoke(key, bundle)
            }

            // The bank list is mapped once and then copied with toMutableList() for each update,
            // so each component list is a separate mutable list.
            val listBanks = getListBank().mapToBanks()
            cwpWayPay.apply {
                updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))
                updateListBank(pe.quadeto.gestiona.common.ktx.updateListBank(listBanks.toMutableList()))
                val (listWayPay, listBank) = updateListMultiplePay(getListWayPayToMultiple().toMutableList(), listBanks.toMutableList())
                updateListMultipleWayPay(listWayPay, listBank.toMutableList())
            }
        }

        // The watchers are added before initWhenCartActive calls setText on the boxes, so restored
        // texts already pass through them.
        setUpWatchers()
        setupObserversRegister()
        initWhenCartActive()
    }

    /**
     * Maps an input type to a box: 0 is the amount, 1 is the payment date and 2 is observations.
     * Any other value does nothing. Only afterTextChanged has work to do.
     */
    private inner class CreditFieldTextWatcher(private val creditInputType: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty implementation
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty implementation
        }

        override fun afterTextChanged(s: Editable?) {
            when (creditInputType) {
                0 -> validateInput(binding.bxAmount)
                1 -> validateInput(binding.bxPaymentDate)
                2 -> validateInput(binding.bxObservations)
            }
        }
    }

    /**
     * The watchers attached here are the app.notebook.credit ones, built with this fragment and
     * the same 0, 1 and 2 codes.
     */
    private fun setUpWatchers() {
        amountWatcher = app.notebook.credit.CreditFieldTextWatcher(this, 0)
        dateWatcher = app.notebook.credit.CreditFieldTextWatcher(this, 1)
        observationsWatcher = app.notebook.credit.CreditFieldTextWatcher(this, 2)
        binding.bxAmount.edtBox?.addTextChangedListener(amountWatcher)
        binding.bxPaymentDate.edtBox?.addTextChangedListener(dateWatcher)
        binding.bxObservations.edtBox?.addTextChangedListener(observationsWatcher)
    }

    /**
     * The saved form is read and then removed at once, so it is applied at most once per view.
     * Because the ViewModel's init sets the restored flag to true, the branch depends mostly on
     * whether a form was saved. On first entry, init has dropped any form, so the cart is loaded
     * from the database. When the view is rebuilt after onPause saved a form, the fields are
     * restored from it instead.
     */
    private fun initWhenCartActive() {
        binding.apply {
            val formCredit: FormCredit? = viewModel.getFormCredit()
            val restored = viewModel.getIsRestored()
            viewModel.removeFormCredit()
            when {
                formCredit != null && restored -> {
                    total = formCredit.total
                    initialAmount = formCredit.txtInitialAmount
                    paymentDate = formCredit.txtPaymentDate
                    paymentDateMillis = formCredit.timeInMillisPaymentDate
                    dateOfIssueMillis = formCredit.timeInMillisDateOfIssue
                    observations = formCredit.txtObservations

                    // get list wayToPay and choose purse to pay as initial amount
                    cwpWayPay.updateListWayPay(
                        getListLocalWayPay(LocalWayPayEnum.PURSE.id)
                    )

                    // An initial amount of "0" converts to 0.0, which hides the way-to-pay
                    // component in updateWayToPayView. "50" converts to 50.0, which shows it for
                    // that amount.
                    updateWayToPayView(
                        initialAmount = initialAmount.convertToDouble(),
                        wayToPay = binding.cwpWayPay.wayToPay
                    )

                    selectedWayPayId = binding.cwpWayPay.wayPayIdSelected
                    tvTotal.text = requireContext().formatSolesPositive(total)
                    bxPaymentDate.setText(paymentDate)
                    bxAmount.setText(initialAmount)
                    bxObservations.setText(observations)
                    // Recomputed after the texts are set so that the button matches the restored
                    // values.
                    btnRegisterOrder.isEnabled =
                        !isFormInvalid() && !cwpWayPay.isBoxesHaveErrors
                }

                else -> {
                    // Marks the state as restored so that the next onPause saves the form, and
                    // clears any form again before starting the database load.
                    viewModel.saveIsRestored(true)
                    viewModel.removeFormCredit()
                    viewModel.getDBNotebookCart()
                }
            }
        }
    }

    /**
     * Runs the action only when nothing is loading, so a press during a load or save does nothing.
     */
    private fun isValidationForm(action: () -> Unit) {
        if (!viewModel.getIsLoading()) action()
    }

    private fun onPaymentMethodSelected(selectedType: Type, position: Int) {
        // Another payment type leaves this form for that type (CreditSelectionCallback 0).
        CreditSelectionCallback(this, 0).invoke(selectedType, position)
    }

    /**
     * The range 0.0..0.0 matches only a total of exactly zero. In that case a long toast asks the
     * user to check the cart and the action is skipped. Any other total, including a negative one,
     * runs the action.
     */
    private fun validationForm(action: () -> Unit) {
        when (total) {
            in 0.0..0.0 -> {
                toast(
                    resources.getString(R.string.txt_could_not_obtain_total_check_the_products_in_cart),
                    duration = Toast.LENGTH_LONG
                )
            }

            else -> action()
        }
    }

    /**
     * Validates one box, refreshes the shared error display, and then recomputes the register
     * button from isFormInvalid and the way-to-pay boxes.
     */
    fun validateInput(view: ComponentBoxGeneric) = with(binding) {
        fun isInitialAmountValid(): Boolean {
            val initialAmount = bxAmount.text.convertToDouble()

            when {
                // A negative amount is an error.
                initialAmount < 0.0 -> {
                    errors.addError(
                        bxAmount.id,
                        resources.getString(R.string.txt_amount_empty)
                    )
                }

                // The initial amount must be strictly below the total. With a total of 100.0, an
                // amount of 100.0 is rejected and 99.99 is accepted.
                initialAmount >= total -> {
                    errors.addError(
                        bxAmount.id,
                        resources.getString(
                            R.string.txt_enter_an_initial_amount_less_than_the_total
                        )
                    )
                }

                else -> {
                    // This path runs only when view.id is bxAmount.id, so this removes the
                    // amount's own error.
                    errors.removeError(view.id)
                    return true
                }
            }
            return false
        }

        fun isPaymentDateValid(): Boolean {
            // The text is trimmed, so a date box holding only spaces counts as blank.
            val paymentDate = view.text?.toString()?.trim().ifNullOrBlank { "" }

            when {
                paymentDate.isBlank() -> {
                    errors.addError(view.id, resources.getString(R.string.txt_invalid_date))
                }

                else -> {
                    errors.removeError(view.id)
                    return true
                }
            }
            return false
        }

        when (view.id) {
            bxAmount.id -> isInitialAmountValid()
            bxPaymentDate.id -> isPaymentDateValid()
            else -> errors.removeError(view.id)
        }

        // The callback given to showErrors hides the keyboard.
        errors.showErrors(root) {
            hideKeyboard(true)
        }

        btnRegisterOrder.isEnabled = !isFormInvalid() && !cwpWayPay.isBoxesHaveErrors
    }

    /**
     * Ignored while loading. Otherwise it sets the BUNDLE_DATA_STEP result before navigateUp, so
     * the previous destination receives goToPreviewStep = true when it becomes active.
     */
    fun navigateBackWithStep() {
        val isLoading = viewModel.getIsLoading()
        if (isLoading) return
        setNavigationResult(
            "BUNDLE_DATA_STEP",
            DataStep(
                goToPreviewStep = true
            )
        )
        findNavController().navigateUp()
    }

    /**
     * Uses the hasErrors value reported by the component instead of reading isBoxesHaveErrors.
     */
    override fun onGlobalWayToPayError(view: View, wayPayId: Int, hasErrors: Boolean) {
        binding.btnRegisterOrder.isEnabled = !isFormInvalid() && !hasErrors
    }

    override fun onHideKeyboard(hideKeyboard: Boolean) {
        hideKeyboard(hideKeyboard)
    }

    /**
     * Saves only after the restored flag is set. The form holds the fragment's current fields, not
     * the live text of the boxes.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.getIsRestored()) {
            viewModel.saveFormCredit(
                FormCredit.createFormCredit(
                    total,
                    paymentDate,
                    paymentDateMillis,
                    dateOfIssueMillis,
                    initialAmount,
                    observations
                )
            )
        }
    }

    /**
     * Removes the watcher instances stored by setUpWatchers before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        binding.bxAmount.edtBox?.removeTextChangedListener(amountWatcher)
        binding.bxPaymentDate.edtBox?.removeTextChangedListener(dateWatcher)
        binding.bxObservations.edtBox?.removeTextChangedListener(observationsWatcher)
        super.onDestroyView()
    }

    /**
     * Hides the keyboard only when the selection actually changes and the previous id was not -1.
     * For example, going from cash to another way hides it, and choosing cash again does not.
     */
    override fun onWayPaySelected(view: View?, wayPayId: Int) {
        // Hide keyboard
        if (selectedWayPayId != wayPayId && selectedWayPayId != -1) hideKeyboard(true)
        selectedWayPayId = wayPayId
        binding.btnRegisterOrder.isEnabled =
            !isFormInvalid() && !binding.cwpWayPay.isBoxesHaveErrors
    }

    /**
     * An amount of zero or less hides the component and passes a null way to pay. A positive
     * amount shows the component and calls validateWayPayIdSelected before it is given the amount
     * and the way to pay.
     */
    fun updateWayToPayView(initialAmount: Double, wayToPay: WayToPay?) {
        when {
            initialAmount <= 0.0 -> {
                binding.cwpWayPay.gone()
                binding.cwpWayPay.setViewComponentWayPay(
                    amountToPay = initialAmount,
                    wayToPay = null
                )
            }

            else -> {
                binding.cwpWayPay.visible()
                binding.cwpWayPay.validateWayPayIdSelected()
                binding.cwpWayPay.setViewComponentWayPay(
                    amountToPay = initialAmount,
                    wayToPay = wayToPay
                )
            }
        }
    }

    /**
     * Validates the amount box first, so its error and the button state are current even when the
     * rest is skipped. Then, if nothing is loading and the way to pay is valid, a multiple payment
     * whose parts do not add up to the total is reported through totalMultipleDifferent. Every
     * other case goes on to the total check and the payment.
     */
    private fun validatePayment(wayToPayIsValid: Boolean?) {
        validateInput(binding.bxAmount)
        isValidationForm {
            if (wayToPayIsValid == true) {
                when {
                    binding.cwpWayPay.wayPayOptSelected == LocalWayPayEnum.MULTIPLE
                        && !binding.cwpWayPay.totalMultipleIsEquals() -> {
                        binding.cwpWayPay.totalMultipleDifferent()
                    }

                    else -> {
                        validationForm {
                            goPayProcess()
                        }
                    }
                }
            }
        }
    }

    private fun goPayProcess() {
        validationForm {
            // The first payment is built from the amount, the way to pay and the dates and saved
            // with the credit step (CreditPayButtonClickListener).
            CreditPayButtonClickListener(this).invoke(null)
        }
    }

    /**
     * Applies the same rules as validateInput but changes no errors: a negative amount, an amount
     * at or above the total, or a blank date makes the form invalid. With a total of 0.0, every
     * amount of 0 or more is invalid.
     */
    fun isFormInvalid(): Boolean {
        with(binding) {
            val initialAmount = bxAmount.text.convertToDouble()
            val paidDate = bxPaymentDate.text?.toString()?.trim().ifNullOrBlank { "" }

            when {
                initialAmount < 0.0 -> return true
                initialAmount >= total -> return true
                paidDate.isBlank() -> return true
            }
        }
        return false
    }

    /**
     * Registers the common error observers and three observers tied to viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    private fun setupObserversRegister() = with(viewModel) {
        registerErrorObserver(this)
        unauthorizedObserver(this)
        forbiddenObserver(this)
        noSecureConnectionObserver(this)
        isRegisterLoading.observe(viewLifecycleOwner) { isLoading ->
            CreditFragmentLambda(0, this@NotebookCreditFragment).invoke(isLoading)
        }

        // The stored cart restores the credit form (CreditFragmentLambda 1).
        dbRegisterOrderCart.observe(viewLifecycleOwner) { cart ->
            CreditFragmentLambda(1, this@NotebookCreditFragment).invoke(cart)
        }

        // A finished save goes on to the register summary (CreditFragmentLambda 2).
        isFinished.observe(viewLifecycleOwner) { finished ->
            CreditFragmentLambda(2, this@NotebookCreditFragment).invoke(finished)
        }
    }

    /**
     * Static access to navigateBackWithStep for code that holds only the fragment instance.
     */
    companion object {
        /** Back from the credit form, as the pieces call it. */
        fun navigateBack(fragment: NotebookCreditFragment) = fragment.navigateBackWithStep()
    }
}
