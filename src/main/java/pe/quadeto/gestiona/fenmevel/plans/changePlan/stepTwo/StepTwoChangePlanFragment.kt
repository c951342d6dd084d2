/*
 * Runs step two of a plan change, where the user enters a payment operation number and picks a
 * payment date. Edits flow through two TextWatchers into the operationNumber and paymentDate
 * fields and through validateInput, which keeps per-field messages in the shared errorList. The
 * Next button runs validateAndSave, which on success hands both fields to the view model. The view
 * model answers through LiveData: isPrevStep pops the back stack, isNextStep navigates to step
 * three, and validatePaymentCodeInfo both shows a result and writes the fields into the stored
 * registration. The watchers are attached at the end of initView and removed in onDestroyView.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.base.BaseFragment
import app.planchange.payment.PaymentCodeResultHandler

import databinding.FragmentStepTwoChangePlanBinding

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class StepTwoChangePlanFragment : app.hilt.fragments.HiltBaseFragment<FragmentStepTwoChangePlanBinding>(28) {

    internal val viewModel: StepTwoChangePlanViewModel by viewModels()
    internal var operationNumber = ""
    internal var paymentDate = ""
    /**
     * Starts at the current time from CalendarUtil.getCalendarLima(), so the date box opens with a
     * date already filled in.
     */
    internal var selectedDateMillis = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * Shared by validateInput and validateAndSave, with entries keyed by the id of the input box
     * they belong to.
     */
    private val errorList: ArrayList<ErrorBox> = arrayListOf()
    /**
     * Kept in fields so onDestroyView can remove the same instances that initView attached.
     */
    private var operationNumberWatcher: TextWatcher? = null
    private var paymentDateWatcher: TextWatcher? = null
    internal lateinit var calendarDialog: CalendarPaySubscriptionDialogFragment

    override fun initView(savedInstanceState: Bundle?) {
        // The system back action, btnBack and ivBack all call saveDataTemp, which stores the
        // current values and then sets isPrevStep, so the observer further down pops the back
        // stack.
        backNavigation { viewModel.saveDataTemp(operationNumber, paymentDate) }
        binding.btnNext.setSafeOnClickListener { validateAndSave(this@StepTwoChangePlanFragment) }
        // A null or blank formatted date becomes an empty string, which the date checks treat as
        // missing.
        paymentDate = CalendarUtil.convertMillisecondsToDateV6(selectedDateMillis).ifNullOrBlank { "" }
        binding.txtInputOperationNumber.edtBox?.number()
        binding.txtInputOperationNumber.setMaxLength(50)
        // Runs before the watchers are attached below, so this first value is not validated by
        // them.
        binding.txtInputPaymentDate.setText(paymentDate)
        binding.txtInputPaymentDate.edtBox?.lockInput()
        binding.txtInputPeriod.edtBox.lockInput()
        binding.txtInputCurrency.edtBox.lockInput()
        binding.btnBack.setSafeOnClickListener { viewModel.saveDataTemp(operationNumber, paymentDate) }
        binding.btnCancel.setSafeOnClickListener { requireActivity().finish() }
        binding.ivBack.setSafeOnClickListener { viewModel.saveDataTemp(operationNumber, paymentDate) }
        // Each tap builds a new dialog and reassigns calendarDialog; the result comes back through
        // the fragment result listeners below.
        binding.txtInputPaymentDate.edtBox?.setSafeOnClickListener {
            calendarDialog = CalendarPaySubscriptionDialogFragment()
            calendarDialog.show(parentFragmentManager, CalendarPaySubscriptionDialogFragment::class.java.simpleName)
        }

        // The dialog sends the day as BUNDLE_CALENDAR_MILLISECONDS, and a missing value keeps the
        // previous selection. setText also fires the date watcher, which stores and validates the
        // new value.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK") { requestKey, bundle ->
            selectedDateMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS", selectedDateMillis)
            paymentDate = CalendarUtil.convertMillisecondsToDateV6(selectedDateMillis).ifNullOrBlank { "" }
            binding.txtInputPaymentDate.setText(paymentDate)
        }

        // Closing the dialog without a pick still re-validates the date box, so an empty date
        // shows its error.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE") { _, _ ->
            validateInput(this@StepTwoChangePlanFragment, binding.txtInputPaymentDate)
        }

        // Each watcher keeps its field's value and re-validates the box on every edit
        operationNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                operationNumber = s?.toString()?.trim().orEmpty()
                validateInput(this@StepTwoChangePlanFragment, binding.txtInputOperationNumber)
            }
        }
        paymentDateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                paymentDate = s?.toString()?.trim().orEmpty()
                validateInput(this@StepTwoChangePlanFragment, binding.txtInputPaymentDate)
            }
        }

        // Attached only after every initial setText above, so only later edits and restored values
        // reach the watchers.
        binding.txtInputOperationNumber.edtBox?.addTextChangedListener(operationNumberWatcher)
        binding.txtInputPaymentDate.edtBox?.addTextChangedListener(paymentDateWatcher)

        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        // Next stays disabled while a request is loading, so saveDataValid cannot start twice at
        // once; a null value counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.btnNext.isEnabled = loading != true
        }

        // Only the operation number is restored here; because the watcher is attached by now,
        // setText also updates operationNumber and re-validates the box, while the payment date
        // keeps the value computed from selectedDateMillis.
        viewModel.planChangeDataRegistration.observe(viewLifecycleOwner) { data ->
            data?.operationNumber?.let { binding.txtInputOperationNumber.setText(it) }
        }

        // A validated code moves on to step three (the upload of the payment proof), as
        // StepTwoChangePlanActions case 2 does.
        viewModel.isNextStep.observe(viewLifecycleOwner) { next ->
            if (next == true) setFragmentResult("BUNDLE_CHANGE_PLAN_NEXT_STEP", Bundle())
            if (next == true) findNavController().navigate(R.id.action_stepTwoChangePlanFragment_to_stepThreeChangePlanFragment)
        }

        // A code the backend refuses shows its message (PaymentCodeResultHandler).
        viewModel.validatePaymentCodeInfo.observe(viewLifecycleOwner, PaymentCodeResultHandler(this)::invoke)

        // Fired by saveDataTemp, which every back path calls.
        viewModel.isPrevStep.observe(viewLifecycleOwner) { prev ->
            if (prev == true) parentFragmentManager.popBackStack()
        }

        // When no registration is stored, the entered values are not saved here.
        viewModel.validatePaymentCodeInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                viewModel.currentPlanChangeDataRegistration?.let { data ->
                    data.operationNumber = operationNumber
                    data.paymentDate = paymentDate
                    viewModel.savePlanChangeDataRegistration(data)
                }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Loads the stored registration, which reaches the planChangeDataRegistration observer set
        // up in initView.
        viewModel.handleInitialization()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding still points at the live views.
        binding.txtInputOperationNumber.edtBox?.removeTextChangedListener(operationNumberWatcher)
        binding.txtInputPaymentDate.edtBox?.removeTextChangedListener(paymentDateWatcher)
        super.onDestroyView()
    }

    companion object {

        /**
         * Checks only the box that changed and then shows the whole errorList. For example, typing
         * two spaces in the operation box trims to an empty string, so its error is added, while
         * any date error already in the list stays. Ids of other boxes just have their entry
         * removed.
         */
        fun validateInput(fragment: StepTwoChangePlanFragment, inputView: ComponentBoxGeneric) {
            val errors = fragment.errorList
            when (inputView.id) {
                fragment.binding.txtInputOperationNumber.id -> {
                    val operationNumberInput = inputView.text?.toString()?.trim()
                    if (operationNumberInput.orEmpty().isBlank()) {
                        ErrorBox.addError(errors, inputView.id, fragment.resources.getString(R.string.txt_enter_operation_number))
                    } else {
                        ErrorBox.removeError(errors, inputView.id)
                    }
                }

                fragment.binding.txtInputPaymentDate.id -> {
                    // Here a blank date gets the txt_invalid_date message, while validateAndSave
                    // uses txt_enter_payment_date for the same case.
                    val paymentDateInput = inputView.text?.toString()?.trim().ifNullOrBlank { "" }
                    if (paymentDateInput.isBlank()) {
                        ErrorBox.addError(errors, inputView.id, fragment.resources.getString(R.string.txt_invalid_date))
                    } else {
                        ErrorBox.removeError(errors, inputView.id)
                    }
                }

                else -> {
                    ErrorBox.removeError(errors, inputView.id)
                }
            }

            ErrorBox.showErrors(errors, fragment.rootView) { fragment.binding.root.clearFocus() }

        }

        /**
         * Rebuilds the errors from scratch: it clears the list, resets both boxes and then checks
         * each trimmed text. For example, operation "123" with an empty date adds one error, so no
         * request is sent and only the date message is shown.
         */
        fun validateAndSave(fragment: StepTwoChangePlanFragment) {
            ErrorBox.removeAllError(fragment.errorList)
            fragment.binding.txtInputOperationNumber.resetBox()
            fragment.binding.txtInputPaymentDate.resetBox()

            val operationNumberInput = fragment.binding.txtInputOperationNumber.text?.toString()?.trim().ifNullOrBlank { "" }
            val paymentDateInput = fragment.binding.txtInputPaymentDate.text?.toString()?.trim().ifNullOrBlank { "" }

            if (operationNumberInput.isBlank()) {
                ErrorBox.addError(fragment.errorList, fragment.binding.txtInputOperationNumber.id, fragment.resources.getString(R.string.txt_enter_operation_number))
            }
            if (paymentDateInput.isBlank()) {
                ErrorBox.addError(fragment.errorList, fragment.binding.txtInputPaymentDate.id, fragment.resources.getString(R.string.txt_enter_payment_date))
            }

            if (!ErrorBox.hasErrors(fragment.errorList)) {
                // Sends the fields kept by the watchers, not the text that was just read.
                fragment.viewModel.saveDataValid(fragment.operationNumber, fragment.paymentDate)
            } else {
                ErrorBox.showErrors(fragment.errorList, fragment.rootView) { fragment.binding.root.clearFocus() }
            }
        }
    }
}
