/*
 * Shows the second form step for a cart: an amount, a payment way picked from a horizontal list, a
 * due date shown only for credit, and observations. Text watchers copy each field into the
 * purchaseAmount, date and observations properties, and validation and saving read those
 * properties instead of the views. Continue records failures in errorBoxes and saves a
 * GarvoNexOrderCart only when that list is empty; the finished event then opens the summary with
 * the same cart id. setupView loads the id and the draft, and onSaveInstanceState and
 * onRestoreView carry the form values and the calendar across recreation under matching keys.
 */
package pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.FragmentGarvoNexDataStepTwoBinding
import app.hilt.fragment2.HiltFragmentBase

import fragmentresult.FragmentResults

import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.PurchaseWayPayEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV5Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.MaxLineAndLengthInputFilter
import pe.quadeto.gestiona.common.dialog.CalendarPurchasePaymentDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.dismissProgressBar
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListWayToPayByPurchase
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showProgressBar
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.dp
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.multiLines
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class GarvoNexDataStepTwoFragment :
    HiltFragmentBase<FragmentGarvoNexDataStepTwoBinding>(1) {

    private val viewModel: GarvoNexDataStepTwoViewModel by viewModels()

    /**
     * Set from the view model in setupView and onRestoreView; Continue throws if it is still null
     * when the form is valid.
     */
    private var garvoNexOrderCartId: String? = null
    private var calendarDialog: CalendarPurchasePaymentDialogFragment? = null
    private var wayToPayList: List<Type> = arrayListOf()

    /**
     * Defaults to now in the Lima calendar, is replaced by each calendar result, and seeds the
     * dialog the next time it opens.
     */
    internal var calendarMillis: Long = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * Stays cash unless the user picks another way, a loaded draft supplies one, or a saved state
     * restores it.
     */
    internal var selectedPaymentId: Int = PurchaseWayPayEnum.CASH.id

    private lateinit var rvWayPaysAdapter: RvGenericTypeV5Adapter

    override fun initView(savedInstanceState: Bundle?) {
        /* Get Way to Pay for Selection */
        wayToPayList = getListWayToPayByPurchase()

        /* Config Components */
        binding.cmpPurchaseAmount.setIntegerAndDecimal(15, 4)

        binding.cmpPurchaseAmount.edtBox.numberAndDecimal()

        // The date box takes no typed input; its text comes from the calendar result, a loaded
        // draft or restored state.
        binding.cmpDate.edtBox?.lockInput()

        binding.cmpObservations.edtBox?.multiLines()
        binding.cmpObservations.edtBox?.gravity = Gravity.START
        // Keeps the current left and right padding and sets top and bottom to 12dp converted to
        // pixels for this device.
        binding.cmpObservations.edtBox?.setPadding(
            binding.cmpObservations.edtBox?.paddingLeft ?: 0,
            DeviceUtil.dpToPx(requireActivity(), 12.dp).toInt(),
            binding.cmpObservations.edtBox?.paddingRight ?: 0,
            DeviceUtil.dpToPx(requireActivity(), 12.dp).toInt(),
        )

        // Assigning the array replaces any filters the box already had.
        binding.cmpObservations.edtBox?.filters = arrayOf(
            MaxLineAndLengthInputFilter(
                200,
                2,
            ),
        )

        /* Listeners */

        binding.btnContinue.setSafeOnClickListener {
            /* Validate Form */
            if (purchaseAmount.toDoubleOrNull() == null) {
                setErrorMessage(binding.cmpPurchaseAmount.id, getString(R.string.empty_field))
            }
            // The date is required only for credit; for other ways a blank date is accepted and
            // saved as an empty string.
            if (selectedPaymentId == PurchaseWayPayEnum.CREDIT.id && date.isBlank()) {
                setErrorMessage(binding.cmpDate.id, getString(R.string.empty_field))
            }

            // errorBoxes keeps an entry until that field's text changes, so a flagged field blocks
            // saving until it is edited (the date's entry also goes when the payment way changes).
            when (errorBoxes.isEmpty()) {
                // The cart is built from the mirrored properties rather than the views, under the
                // id read in setupView or onRestoreView.
                true -> viewModel.saveGarvoNexOrderCart(
                    GarvoNexOrderCart(
                        _id = garvoNexOrderCartId ?: throw RuntimeException("Notebook Purchase Order Cart Id"),
                        amount = purchaseAmount.toDouble(),
                        dateToPay = date,
                        observations = observations,
                        paymentWayId = selectedPaymentId,
                    )
                )
                else -> showErrors()
            }
        }

        backNavigation { findNavController().popBackStack() }

        binding.btnBack.setSafeOnClickListener {
            // Dispatches a back press instead of popping directly, so the button takes the same
            // path as the system back key.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.cmpDate.edtBox?.setSafeOnClickListener {
            // A new dialog is created on each click and starts on calendarMillis, so it reopens on
            // the last picked date.
            calendarDialog = CalendarPurchasePaymentDialogFragment(false).apply {
                this.setDate(calendarMillis)
            }
            calendarDialog?.show(parentFragmentManager, CalendarPurchasePaymentDialogFragment.TAG)
        }

        /* Listen FragmentResult for Calendar */
        FragmentResults.setResultListener(this, "BUNDLE_OPEN_CALENDAR_OK") { _, result ->
            calendarMillis = result.getLong("BUNDLE_CALENDAR_MILLISECONDS")
            // The picked milliseconds are kept for the next dialog, and the day, read in the Lima
            // calendar, becomes the date box's text.
            val calendar = CalendarUtil.getCalendarLima().apply {
                timeInMillis = calendarMillis
            }
            binding.cmpDate.setText(CalendarUtil.toSimpleString(calendar))
        }
        // Closing only drops the dialog reference; calendarMillis and the date text keep their
        // last values.
        FragmentResults.setResultListener(this, "BUNDLE_OPEN_CALENDAR_CLOSE") { _, _ ->
            calendarDialog = null
        }

        // Every change both stores the text and drops that field's error entry, after which
        // removeErrorBox redraws the remaining errors.
        amountTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                purchaseAmount = s?.toString().orEmpty()
                removeErrorBox(binding.cmpPurchaseAmount)
            }
        }
        dateTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                date = s?.toString().orEmpty()
                removeErrorBox(binding.cmpDate)
            }
        }
        observationsTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                observations = s?.toString().orEmpty()
                removeErrorBox(binding.cmpObservations)
            }
        }

        // The watchers are kept in fields so that onDestroyView can remove these same instances.
        binding.cmpPurchaseAmount.edtBox?.addTextChangedListener(amountTextWatcher)
        binding.cmpDate.edtBox?.addTextChangedListener(dateTextWatcher)
        binding.cmpObservations.edtBox?.addTextChangedListener(observationsTextWatcher)

        /* Config RecyclerView Payment Way */

        rvWayPaysAdapter = RvGenericTypeV5Adapter(arrayListOf<Type>()) { type, _ ->
            selectedPaymentId = type.id
            // Changing the payment way drops the date error, since the date may now be hidden or
            // optional, and clears the drawn messages on all three boxes; an amount entry stays in
            // errorBoxes and reappears on the next Continue.
            errorBoxes.removeAll { it.id == binding.cmpDate.id }
            resetErrorBoxes()
            updateCreditDateVisibility()
        }
        binding.rvPaymentWay.apply {
            adapter = rvWayPaysAdapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        // The list is filled after the adapter is attached, using the ways read at the top of
        // initView.
        rvWayPaysAdapter.update(wayToPayList)

        /* Observers */

        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        /* Loading */
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) requireActivity().showProgressBar() else requireActivity().dismissProgressBar()
        }

        /* Local DB Loading */
        viewModel.isDBLoading.observe(viewLifecycleOwner) { isDBLoading ->
            if (isDBLoading) requireActivity().showProgressBar() else requireActivity().dismissProgressBar()
        }

        /* is Finished */
        // Once the cart is saved, the summary opens on it (as StepTwoClickListener case 2 does).
        viewModel.isFinished.observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) garvoNexOrderCartId?.let {
                // Navigation happens only when the cart id is known; a finished event with a null
                // id does nothing.
                findNavController().navigate(R.id.action_garvoNexDataStepTwoFragment_to_summaryGarvoNexFragment,
                    Bundle().apply { putString("BUNDLE_PURCHASE_ORDER_CART_ID", it) })
            }
        }

        viewModel.getGarvoNexOrderCart().observe(viewLifecycleOwner) { garvoNexOrderCart ->
            garvoNexOrderCart?.let { order ->
                binding.cmpObservations.setText(order.observations)
                observations = order.observations

                binding.cmpPurchaseAmount.setText(order.amount.toString())
                purchaseAmount = order.amount.toString()

                binding.cmpDate.setText(order.dateToPay)
                date = order.dateToPay

                // Selecting the draft's way in the adapter and updating the date box keeps the
                // list, the date visibility and selectedPaymentId in step.
                selectedPaymentId = order.paymentWayId
                rvWayPaysAdapter.updateById(selectedPaymentId)
                updateCreditDateVisibility()
            }
        }
    }

    /**
     * Mirrors of the box texts, written by the watchers, the draft observer and onRestoreView, and
     * read by validation, saving and onSaveInstanceState.
     */
    var purchaseAmount: String = ""
    private var amountTextWatcher: TextWatcher? = null

    var date: String = ""
    private var dateTextWatcher: TextWatcher? = null

    var observations: String = ""
    private var observationsTextWatcher: TextWatcher? = null

    override fun setupView(savedInstanceState: Bundle?) {
        /* Get notebook purchase order cart id */
        garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
        // Writes the id it just read back under the same key in the view model.
        viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)

        /* Get draft notebook purchase order cart */
        garvoNexOrderCartId?.let { garvoNexOrderCartId ->
            viewModel.getGarvoNexOrderCart(garvoNexOrderCartId)
        }
    }

    /**
     * Keys match those in onSaveInstanceState; a missing int or long key reads as 0, while the
     * strings fall back to empty.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()

        selectedPaymentId = savedInstanceState.getInt("BUNDLE_ID_SELECTED_PAYMENT")

        purchaseAmount = savedInstanceState.getString("BUNDLE_TXT_PURCHASE_AMOUNT", "")
        date = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        observations = savedInstanceState.getString("BUNDLE_TXT_OBSERVATIONS", "")

        /* Restore Date */
        calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")

        binding.cmpPurchaseAmount.setText(purchaseAmount)
        binding.cmpDate.setText(date)
        binding.cmpObservations.setText(observations)

        // The adapter and the date box are updated after the texts so that the selection and
        // visibility match the restored way.
        rvWayPaysAdapter.updateById(selectedPaymentId)
        updateCreditDateVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("BUNDLE_ID_SELECTED_PAYMENT", selectedPaymentId)

        outState.putString("BUNDLE_TXT_PURCHASE_AMOUNT", purchaseAmount)
        outState.putString("BUNDLE_TXT_DATE", date)
        outState.putString("BUNDLE_TXT_OBSERVATIONS", observations)

        outState.putLong("BUNDLE_CALENDAR", calendarMillis)
    }


    override fun onDestroyView() {
        // The watchers are removed before super, while the binding can still be read.
        binding.cmpPurchaseAmount.edtBox?.removeTextChangedListener(amountTextWatcher)
        binding.cmpDate.edtBox?.removeTextChangedListener(dateTextWatcher)
        binding.cmpObservations.edtBox?.removeTextChangedListener(observationsTextWatcher)

        super.onDestroyView()
    }

    /**
     * Update Credit Date Visibility
     */
    internal fun updateCreditDateVisibility() {
        /* Visible when CREDIT is Selected */
        binding.cmpDate.visibility = (selectedPaymentId == PurchaseWayPayEnum.CREDIT.id).toVisibility()
    }

    /**
     * Error Message
     */
    private val errorBoxes = arrayListOf<ErrorBox>()

    /**
     * Keeps at most one entry per view id, because a repeated id only has its message replaced.
     */
    private fun setErrorMessage(id: Int, message: String) {
        val errorBox = errorBoxes.find { it.id == id }
        if (errorBox != null) {
            errorBox.message = message
        } else {
            errorBoxes.add(ErrorBox(id, message))
        }
    }

    private fun resetErrorBoxes() {
        binding.cmpPurchaseAmount.resetBox()
        binding.cmpDate.resetBox()
        binding.cmpObservations.resetBox()
    }

    private fun showErrors() {
        resetErrorBoxes()
        // Each id is looked up in the current view, so nothing is drawn once the view is gone; the
        // boxes are cleared first so that a field no longer in the list loses its old message.
        errorBoxes.forEach { errorBox ->
            view?.findViewById<ComponentBoxGeneric?>(errorBox.id)
                ?.setMessageError(errorBox.message)
        }
    }

    private fun removeErrorBox(generic: ComponentBoxGeneric) {
        // Runs on every keystroke; when this box has no entry it still redraws the other errors,
        // which also clears all three boxes first.
        errorBoxes.find { it.id == generic.id }
            ?.let { errorBoxes.remove(it) }

        showErrors()
    }
}
