/*
 * Runs the second step of a quote: two spinners pick a payment method and a delivery time, and a
 * numeric box holds the offer validity, which must be a positive whole number. In setupView the
 * box starts at "1" and the view model is asked to save and reload the cart. From then on the view
 * model's LiveData drive loading, submission and the many paths that close the activity. Focus and
 * selection callbacks keep the spinner backgrounds, the label's horizontal bias and the button's
 * enabled state in step with the input. Ids, total, client data and validity go into the instance
 * state bundle and are reapplied in onRestoreView.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo

import app.telnerel.steptwo.QuoteResultHandler
import app.telnerel.steptwo.QuoteStepTwoActions
import app.telnerel.steptwo.QuoteStepTwoObserver
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.hilt.fragment.HiltBaseFragment
import databinding.NotebookQuoteStepTwoBinding
import notebook.newquote.TelneRelIds
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.getListMethodOfPayment
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.telnerel.steptwo.DaysLabelWatcher
import app.telnerel.steptwo.GenerateErrorHandler
import extensions.setResultCode

/**
 * Serves as its own listener for spinner focus, spinner selection and box focus; initView
 * registers it and onDestroyView removes it.
 */
class TelneRelStepTwoFragment :
    HiltBaseFragment<NotebookQuoteStepTwoBinding>(18),
    ComponentSpinner.OnFocusChangeSpinnerListener,
    ComponentSpinner.OnItemSelectedSpinnerListener,
    ComponentBoxGeneric.OnFocusChangeBoxListener {

    val thisViewModel: TelneRelStepTwoViewModel by viewModels()
    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to
     * getViewModel(), which clashes with the function declared below; all three return the same
     * instance.
     */
    @get:JvmName("viewModelAlias")
    val viewModel: TelneRelStepTwoViewModel get() = thisViewModel

    /**
     * Kept in a field so onDestroyView can remove the same watcher instance that initView added.
     */
    private var textWatcher: DaysLabelWatcher? = null
    /**
     * Counts selection callbacks from the payment spinner; values at or below zero mark callbacks
     * that only reset the background and are not treated as picks.
     */
    private var paymentMethodSelectionCount: Int = 0
    /**
     * Starts as the DIRECT payment type until the user picks one or a saved id is restored.
     */
    var paymentMethodId: Int = WeldaDexTypeEnum.DIRECT.id
    var paymentMethods: List<SpinnerType> = arrayListOf()
    private var deliveryTimeSelectionCount: Int = 0
    var deliveryTimeId: Int = 0
    var deliveryTimes: List<SpinnerType> = arrayListOf()
    /**
     * clientName, phone and total are only saved and restored in this class; total is shown
     * through formatSolesPositive on restore.
     */
    var clientName: String = ""
    var phone: String = ""
    var offerValidity: String = ""
    var total: Double = 0.0
    /**
     * When false, the next user pick on a spinner skips revalidation and sets this back to true,
     * and validateOffer does not show the box error.
     */
    var shouldUpdateButton: Boolean = true
    override fun initView(savedInstanceState: Bundle?): Unit = with(binding) {
        paymentMethods = getListMethodOfPayment()
        val context = requireContext()
        deliveryTimes = context.getListDeliveryTime()
        // Limits the validity to five characters of numeric input, and the image view closes the
        // screen through the same path as back navigation.
        box.apply {
            setMaxLength(5)
            edtBox.number()
            binding.imageView.setOnClickListener {
                finishActivity()
            }
        }
        backNavigation(onSafeBack = {
            finishActivity()
        })
        button.setSafeOnClickListener {
            // Submitting happens only when the offer validity is valid. QuoteStepTwoActions checks the
            // attempts limit and then the series and plan; an assigned series sends the quote.
            if (!validateOffer()) {
                QuoteStepTwoActions(this@TelneRelStepTwoFragment, 4)(null)
            }
        }
        // A fragment result under this key, such as the limit-of-attempts confirmation, closes the
        // activity.
        setFragmentResultListener(requestKey = "BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            finishActivity()
        }
        secondSpinner.also {
            it.setOnFocusChangeSpinnerListener(this@TelneRelStepTwoFragment)
            it.setOnItemSelectedSpinnerListener(this@TelneRelStepTwoFragment)
        }
        firstSpinner.also {
            it.setOnFocusChangeSpinnerListener(this@TelneRelStepTwoFragment)
            it.setOnItemSelectedSpinnerListener(this@TelneRelStepTwoFragment)
        }
        box.apply {
            setOnFocusChangeBoxListener(this@TelneRelStepTwoFragment)
            textWatcher = DaysLabelWatcher(this@TelneRelStepTwoFragment)
            // The watcher is stored first so that the exact instance added here can be detached
            // later.
            edtBox?.addTextChangedListener(this@TelneRelStepTwoFragment.textWatcher)
        }
        // The error, unauthorized, forbidden and no-secure-connection observers are registered
        // before the data observers.
        getViewModel().also { vm ->
            registerErrorObserver(vm)
            unauthorizedObserver(vm)
            forbiddenObserver(vm)
            noSecureConnectionObserver(vm)
            vm.isLoading.observe(viewLifecycleOwner) { loading ->
                if (loading) showLoading() else hideLoading()
            }
            // A loaded cart goes to QuoteStepTwoActions stage 1; a null cart means there is
            // nothing to quote, so the screen closes.
            vm.dbTelneRelOrderCart.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    QuoteStepTwoActions(this@TelneRelStepTwoFragment, 1)(result)
                } else {
                    finishActivity()
                }
            }
            vm.registerQuote.observe(viewLifecycleOwner) { result ->
                QuoteStepTwoActions(this@TelneRelStepTwoFragment, 2)(result)
            }
            vm.userSeriesAssigned.observe(viewLifecycleOwner) {
                // Once a series is assigned, the button state follows the current offer validity
                // and the quote is sent (QuoteStepTwoObserver 0).
                button.isEnabled = !validateOffer()
                QuoteStepTwoObserver(this@TelneRelStepTwoFragment, 0).onChanged(Unit)
            }
            vm.userSeriesNotAssigned.observe(viewLifecycleOwner) {
                finishActivity()
            }
            vm.quoteCannotBeCreated.observe(viewLifecycleOwner) {
                finishActivity()
            }
            vm.isForceToClose.observe(viewLifecycleOwner) {
                finishActivity()
            }
            // Product names the service rejects close with that message (GenerateErrorHandler).
            vm.forceToCloseByRegexInvalid.observe(viewLifecycleOwner) { GenerateErrorHandler(this@TelneRelStepTwoFragment)(it) }
            // The pair is (close, service message): QuoteResultHandler finishes with the error or
            // the success text.
            vm.forceToCloseWithServiceMessage.observe(viewLifecycleOwner) { QuoteResultHandler(this@TelneRelStepTwoFragment)(it) }
            vm.forceToCloseByPayment.observe(viewLifecycleOwner) {
                finishActivity()
            }
        }
    }

    /**
     * Whenever the box gains focus, both spinners return to the default background, so only the
     * box looks active.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        updateButtonBias()
        if (hasFocus) {
            with(binding) {
                secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            }
        }
    }

    /**
     * A spinner that gains focus resets the other spinner's background and clears focus from the
     * box; the focused spinner's own background is left as it is.
     */
    override fun onFocusChangeSpinnerListener(hasFocus: Boolean, view: Spinner) {
        updateButtonBias()
        with(binding) {
            when (view.id) {
                secondSpinner.id -> {
                    if (hasFocus) {
                        firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                        box.edtBox?.clearFocus()
                    }
                }

                firstSpinner.id -> {
                    if (hasFocus) {
                        secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                        box.edtBox?.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Trace with a fresh counter of 0: the first callback resets the background, the counter
     * becomes 1, and the id is read only if fromUser. After a restore the counter is -1, so the
     * first callback only brings it to 0 and is skipped, and the next one is processed.
     */
    override fun onItemSelectedSpinnerListener(
        fromUser: Boolean,
        position: Int,
        view: Spinner
    ) {
        with(binding) {
            when (view.id) {
                secondSpinner.id -> {
                    if (paymentMethodSelectionCount <= 0) {
                        secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                    }
                    if (++paymentMethodSelectionCount > 0) {
                        if (fromUser) {
                            paymentMethodId =
                                ((secondSpinner.getItemAtPosition(position) as SpinnerType).id)
                            if (shouldUpdateButton) {
                                button.isEnabled = !validateOffer()
                            } else {
                                shouldUpdateButton = true
                            }
                        }
                    }
                }

                firstSpinner.id -> {
                    if (deliveryTimeSelectionCount <= 0) {
                        firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                    }
                    if (++deliveryTimeSelectionCount > 0) {
                        if (fromUser) {
                            deliveryTimeId =
                                ((firstSpinner.getItemAtPosition(position) as SpinnerType).id)
                            if (shouldUpdateButton) {
                                button.isEnabled = !validateOffer()
                            } else {
                                shouldUpdateButton = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are detached before super so the views do not call back into this fragment once
     * its binding is gone.
     */
    override fun onDestroyView() {
        with(binding) {
            secondSpinner.also {
                it.setOnFocusChangeSpinnerListener(null)
                it.setOnItemSelectedSpinnerListener(null)
            }
            firstSpinner.also {
                it.setOnFocusChangeSpinnerListener(null)
                it.setOnItemSelectedSpinnerListener(null)
            }
            box.apply {
                setOnFocusChangeBoxListener(null)
                edtBox?.removeTextChangedListener(this@TelneRelStepTwoFragment.textWatcher)
            }
        }
        super.onDestroyView()
    }

    /**
     * Values are read first because loadItems must run before restoreSelections can find an index,
     * and the button state is computed only after the box text is restored. A missing key yields 0
     * or 0.0 for the numbers and "" for the strings.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        with(savedInstanceState) {
            // Start below zero so the selections fired while restoring are not taken as user picks
            paymentMethodSelectionCount = -1
            deliveryTimeSelectionCount = -1
            total = getDouble("BUNDLE_TOTAL")
            clientName =
                getString("BUNDLE_TXT_CLIENT_NAME", "")
            phone =
                getString("BUNDLE_TXT_PHONE", "")
            paymentMethodId =
                getInt("BUNDLE_ID_METHOD_OF_PAYMENT")
            deliveryTimeId =
                getInt("BUNDLE_ID_DELIVERY_TIME")
            offerValidity =
                getString("BUNDLE_TXT_OFFER_VALIDITY", "")
            with(binding) {
                secondTextView.text = requireContext().formatSolesPositive(total)
                secondSpinner.loadItems(listData = paymentMethods)
                firstSpinner.loadItems(listData = deliveryTimes)
                restoreSelections(
                    newPaymentMethodId = paymentMethodId,
                    newDeliveryTimeId = deliveryTimeId,
                    newOfferValidity = offerValidity
                )
                updateButtonBias()
                button.isEnabled = !validateOffer()
            }
        }
    }

    /**
     * Keys here must match the ones onRestoreView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putDouble("BUNDLE_TOTAL", total)
            putString("BUNDLE_TXT_CLIENT_NAME", clientName)
            putString("BUNDLE_TXT_PHONE", phone)
            putInt("BUNDLE_ID_METHOD_OF_PAYMENT", paymentMethodId)
            putInt("BUNDLE_ID_DELIVERY_TIME", deliveryTimeId)
            putString("BUNDLE_TXT_OFFER_VALIDITY", offerValidity)
        }
    }

    /**
     * The cart read from the view model is saved back before the database load; the load's result
     * arrives through the dbTelneRelOrderCart observer.
     */
    private fun getUserStatus() {
        val userNotebookCart = getViewModel().getUserNotebookCart()
        getViewModel().apply {
            saveUserNotebookCart(userNotebookCart = userNotebookCart)
            getDBNotebookCart()
        }
    }

    fun getViewModel(): TelneRelStepTwoViewModel {
        return thisViewModel
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The validity defaults to "1" before the cart is requested.
        binding.box.setText("1")
        getUserStatus()
    }

    /** Returns true when the offer validity is missing or not a positive number. */
    fun validateOffer(): Boolean {
        // Besides returning the result, it refreshes the label bias and clears the box's previous
        // error. For example "0" converts to 0 and returns true, with the error shown if
        // shouldUpdateButton is set, while "15" returns false; callers enable the button on the
        // negation.
        var isNotValidate = true
        with(binding) {
            updateButtonBias()
            box.resetBox()
            val text = box.text
            if (text.isNotValidateToString()) {
                if (shouldUpdateButton) {
                    box.setMessageError(resources.getString(R.string.txt_offer_validity_invalid))
                }
            } else if (text.convertToInt() > 0) {
                isNotValidate = false
            } else {
                if (shouldUpdateButton) {
                    box.setMessageError(resources.getString(R.string.txt_offer_validity_invalid))
                }
            }
        }
        return isNotValidate
    }

    /**
     * width holds whether the box has focus, and height holds whether its text is invalid or not
     * above zero. Focused and invalid gives 0.5, unfocused and invalid gives 0.3, and any valid
     * number gives 0.7 whatever the focus.
     */
    fun updateButtonBias() {
        val params: ConstraintLayout.LayoutParams =
            binding.firstTextView.layoutParams as ConstraintLayout.LayoutParams
        val width: Boolean = binding.box.hasFocus()
        val text = binding.box.text
        val height = text.isNotValidateToString() || text.convertToInt() <= 0
        when {
            width && height -> {
                params.horizontalBias = 0.5F
            }

            !width && height -> {
                params.horizontalBias = 0.3F
            }

            else -> {
                params.horizontalBias = 0.7F
            }
        }
        // The params are assigned back so the changed bias is applied to the layout.
        binding.firstTextView.layoutParams = params
    }

    /**
     * For each non-null id it stores the value, finds the spinner in the fragment view by its
     * TelneRelIds id and selects the index getIndexItem returns on the bound spinner. If that view
     * is missing, it closes the activity. A null or blank validity leaves the box text unchanged.
     */
    fun restoreSelections(
        newPaymentMethodId: Int?,
        newDeliveryTimeId: Int?,
        newOfferValidity: String?
    ) {
        newPaymentMethodId?.let {
            paymentMethodId = newPaymentMethodId
            (view?.findViewById<ComponentSpinner<SpinnerType>>(TelneRelIds.sMethodOfPayment) as? ComponentSpinner<SpinnerType>)
                ?.also {
                    val index = it.getIndexItem(paymentMethodId)
                    binding.secondSpinner.setSelection(index)
                } ?: run {
                finishActivity()
            }
        }
        newDeliveryTimeId?.let {
            deliveryTimeId = newDeliveryTimeId
            (view?.findViewById<ComponentSpinner<SpinnerType>>(TelneRelIds.sDeliveryTime) as? ComponentSpinner<SpinnerType>)
                ?.also {
                    val index = it.getIndexItem(deliveryTimeId)
                    binding.firstSpinner.setSelection(index)
                } ?: run {
                finishActivity()
            }
        }
        newOfferValidity?.takeIf {
            it.isNotBlank()
        }?.also {
            binding.box.setText(it)
        }
    }

    /**
     * Result code 0 is set through setResultCode before finishing; both calls are skipped when the
     * fragment is no longer attached.
     */
    fun finishActivity() {
        activity?.setResultCode(0)
        activity?.finish()
    }

    /**
     * Forwards to the companion version with this fragment as the target.
     */
    internal fun finishWithResult(messageValue: String?, messageType: MessageTypeEnum) =
        finishWithResult(this, messageValue, messageType)

    companion object {
        // Finishes with RESULT_OK and an intent carrying the message text and the message type's
        // value; nothing happens if the fragment has no activity.
        fun finishWithResult(
            contextFragment: TelneRelStepTwoFragment,
            messageValue: String?,
            messageType: MessageTypeEnum
        ) {
            val intent =
                Intent().apply {
                    putExtra("BUNDLE_MESSAGE_VALUE", messageValue)
                    putExtra("BUNDLE_MESSAGE_TYPE", messageType.value)
                }
            contextFragment.activity?.setResult(Activity.RESULT_OK, intent)
            contextFragment.activity?.finish()
        }
    }
}
