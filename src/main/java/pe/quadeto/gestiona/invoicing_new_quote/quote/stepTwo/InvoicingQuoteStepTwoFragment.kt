/*
 * Runs the second step of creating a quote: the user picks a payment method and a delivery time
 * from two spinners and types an offer-validity count in a numeric box, then saves. The fragment
 * keeps the chosen ids and texts in its own fields, saves them into the instance-state bundle and
 * puts them back into the widgets on restore. LiveData from the view model drives loading, cart
 * display, series checks and the ways the screen can close. Closing always finishes the host
 * activity, with RESULT_CANCELED from closeScreen or RESULT_OK plus a message from
 * setResultAndFinish.
 */
package pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import bindings2.FormBinding
import extensions.setResultCode
import quote.stepTwo.coroutines.QuoteStepTwoObserver
import quote.stepTwo.coroutines.SpecialCharsErrorCallback
import quote.stepTwo.coroutines.StepTwoActions
import quote.stepTwo.coroutines.DayLabelTextWatcher
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatTotalSolesPositive
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.getListMethodOfPayment
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.common.R as QuoteR

/**
 * Listens to both spinners and the validity box itself, so focus and selection events from all
 * three land in this class and are told apart by view id.
 */
class InvoicingQuoteStepTwoFragment :
    app.hilt.fragments.HiltBaseFragment<FormBinding>(21),
    ComponentSpinner.OnFocusChangeSpinnerListener,
    ComponentSpinner.OnItemSelectedSpinnerListener,
    ComponentBoxGeneric.OnFocusChangeBoxListener {

    /**
     * Scoped to this fragment, so the cart, series and quote LiveData live as long as the fragment
     * does.
     */
    val viewModel: InvoicingQuoteStepTwoViewModel by viewModels()

    var total: Double = 0.0
    var clientName: String = ""
    var phone: String = ""
    var offerValidity: String = ""
    var methodsOfPayment: List<SpinnerType> = ArrayList()
    /**
     * Starts on the DIRECT payment type until the user or a restore picks another id.
     */
    var paymentMethodId: Int = WeldaDexTypeEnum.DIRECT.id
    var deliveryTimes: List<SpinnerType> = ArrayList()
    var deliveryTimeId: Int = 0

    /**
     * When false, validateOfferValidity skips setting the error text, and the next user spinner
     * selection skips validation once and sets this back to true.
     */
    var notifyOnChange: Boolean = true

    // Set to -1 on restore so the selection fired while reloading the items is ignored
    private var methodOfPaymentSelectionCount: Int = 0
    private var deliveryTimeSelectionCount: Int = 0
    private lateinit var textWatcher: DayLabelTextWatcher

    /**
     * Fills the spinner source lists before onRestoreView reloads them into the spinners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        methodsOfPayment = getListMethodOfPayment()
        deliveryTimes = requireContext().getListDeliveryTime()

        // Five characters allow at most 99999 in the offer-validity box.
        binding.boxGeneric.setMaxLength(5)
        binding.boxGeneric.edtBox.number()

        binding.iconImage.setOnClickListener { closeScreen() }

        backNavigation { closeScreen() }

        // validateOfferValidity returns true for an invalid value, so the action only runs when
        // the box holds a positive number.
        binding.saveButton.setSafeOnClickListener {
            // The limits are checked first; then the user's box and series are asked for, and an
            // assigned series sends the quote.
            if (!validateOfferValidity()) {
                StepTwoActions(this, 4).invoke(null)
            }
        }

        // A result under this key from a child screen ends the whole flow with RESULT_CANCELED.
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            closeScreen()
        }

        binding.secondSpinner.setOnFocusChangeSpinnerListener(this)
        binding.secondSpinner.setOnItemSelectedSpinnerListener(this)

        binding.firstSpinner.setOnFocusChangeSpinnerListener(this)
        binding.firstSpinner.setOnItemSelectedSpinnerListener(this)

        binding.boxGeneric.setOnFocusChangeBoxListener(this)
        // Kept in a field so onDestroyView can remove the same watcher instance.
        textWatcher = DayLabelTextWatcher(this)
        binding.boxGeneric.edtBox?.addTextChangedListener(textWatcher)

        // Shared error, unauthorized, forbidden and insecure-connection handling from the common
        // ktx helpers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            StepTwoActions(this, 0).invoke(isLoading)
        }

        viewModel.dbInvoicingQuoteOrderCart.observe(viewLifecycleOwner) { cart ->
            StepTwoActions(this, 1).invoke(cart)
        }

        // The created quote opens its confirmation screen.
        viewModel.registerQuote.observe(viewLifecycleOwner) { quote ->
            StepTwoActions(this, 2).invoke(quote)
        }

        viewModel.userSeriesAssigned.observe(viewLifecycleOwner, QuoteStepTwoObserver(this, 0))

        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, QuoteStepTwoObserver(this, 1))

        viewModel.quoteCannotBeCreated.observe(viewLifecycleOwner, QuoteStepTwoObserver(this, 2))

        viewModel.isForceToClose.observe(viewLifecycleOwner) { forceToClose ->
            if (forceToClose) {
                closeScreen()
            }
        }

        viewModel.forceToCloseByRegexInvalid.observe(viewLifecycleOwner) { isSpecialCharacterError ->
            SpecialCharsErrorCallback(this).invoke(isSpecialCharacterError)
        }

        // Only the second element of the pair is shown, as an ERROR message returned to the
        // caller.
        viewModel.forceToCloseWithServiceMessage.observe(viewLifecycleOwner) { message ->
            setResultAndFinish(message.second, MessageTypeEnum.ERROR)
        }

        // A payment-related close still returns RESULT_OK, typed as INFORMATION.
        viewModel.forceToCloseByPayment.observe(viewLifecycleOwner) { message ->
            setResultAndFinish(message, MessageTypeEnum.INFORMATION)
        }
    }

    /**
     * Listeners are detached before super so the binding is still reachable and no stale callback
     * reaches a destroyed view.
     */
    override fun onDestroyView() {
        binding.secondSpinner.setOnFocusChangeSpinnerListener(null)
        binding.secondSpinner.setOnItemSelectedSpinnerListener(null)

        binding.firstSpinner.setOnFocusChangeSpinnerListener(null)
        binding.firstSpinner.setOnItemSelectedSpinnerListener(null)

        binding.boxGeneric.setOnFocusChangeBoxListener(null)
        binding.boxGeneric.edtBox?.removeTextChangedListener(textWatcher)

        super.onDestroyView()
    }

    /**
     * When the box gains focus, both spinners go back to the plain gray-border background.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        updateValidityBias()

        if (hasFocus) {
            binding.secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            binding.firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
        }
    }

    /**
     * When one spinner gains focus, the other spinner's background is reset and the box drops
     * focus, so only one control looks active.
     */
    override fun onFocusChangeSpinnerListener(hasFocus: Boolean, spinner: Spinner) {
        updateValidityBias()

        if (spinner.id == binding.secondSpinner.id) {
            if (hasFocus) {
                binding.firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                binding.boxGeneric.edtBox?.clearFocus()
            }
        } else if (spinner.id == binding.firstSpinner.id) {
            if (hasFocus) {
                binding.secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                binding.boxGeneric.edtBox?.clearFocus()
            }
        }
    }

    /**
     * Each spinner has its own counter; after a restore the counter is -1, so the selection fired
     * by setSelection raises it to 0 and is skipped, and later ones count from 1.
     */
    override fun onItemSelectedSpinnerListener(fromUser: Boolean, position: Int, spinner: Spinner) {
        if (spinner.id == binding.secondSpinner.id) {
            // The background is reset only on that first, ignored selection (count 0 or -1 before
            // the increment).
            if (methodOfPaymentSelectionCount <= 0) {
                binding.secondSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            }

            methodOfPaymentSelectionCount += 1
            if (methodOfPaymentSelectionCount > 0) {
                // Selections set from code are ignored; only user picks change the stored id and
                // the save button state.
                if (fromUser) {
                    val spinnerType: SpinnerType =
                        binding.secondSpinner.getItemAtPosition(position) as SpinnerType

                    paymentMethodId = spinnerType.id

                    if (notifyOnChange) {
                        // The button is enabled only when the box value is valid.
                        binding.saveButton.isEnabled = !validateOfferValidity()
                    } else {
                        notifyOnChange = true
                    }
                }
            }
        } else if (spinner.id == binding.firstSpinner.id) {
            if (deliveryTimeSelectionCount <= 0) {
                binding.firstSpinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            }

            deliveryTimeSelectionCount += 1

            if (deliveryTimeSelectionCount > 0) {
                if (fromUser) {
                    val spinnerType: SpinnerType =
                        binding.firstSpinner.getItemAtPosition(position) as SpinnerType

                    deliveryTimeId = spinnerType.id

                    if (notifyOnChange) {
                        binding.saveButton.isEnabled = !validateOfferValidity()
                    } else {
                        notifyOnChange = true
                    }
                }
            }
        }
    }

    /**
     * Counters go to -1 before the spinners are reloaded, so the selection events this method
     * triggers do not overwrite the restored ids.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        methodOfPaymentSelectionCount = -1
        deliveryTimeSelectionCount = -1
        // Keys match onSaveInstanceState; a missing string comes back as "".
        total = savedInstanceState.getDouble("BUNDLE_TOTAL")
        clientName = savedInstanceState.getString("BUNDLE_TXT_CLIENT_NAME", "")
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE", "")
        paymentMethodId = savedInstanceState.getInt("BUNDLE_ID_METHOD_OF_PAYMENT")
        deliveryTimeId = savedInstanceState.getInt("BUNDLE_ID_DELIVERY_TIME")
        offerValidity = savedInstanceState.getString("BUNDLE_TXT_OFFER_VALIDITY", "")

        binding.valueText.text = requireContext().formatTotalSolesPositive(total)

        // Uses the lists filled in initView.
        binding.secondSpinner.loadItems(methodsOfPayment)
        binding.firstSpinner.loadItems(deliveryTimes)

        restoreSelections(paymentMethodId, deliveryTimeId, offerValidity)

        updateValidityBias()

        // Sets the save button from the restored box text.
        binding.saveButton.isEnabled = !validateOfferValidity()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("BUNDLE_TOTAL", total)
        outState.putString("BUNDLE_TXT_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_TXT_PHONE", phone)
        outState.putInt("BUNDLE_ID_METHOD_OF_PAYMENT", paymentMethodId)
        outState.putInt("BUNDLE_ID_DELIVERY_TIME", deliveryTimeId)
        outState.putString("BUNDLE_TXT_OFFER_VALIDITY", offerValidity)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    fun closeScreen() {
        val activity = activity ?: return
        setResultCode(activity, Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * The box starts at "1", which passes validation; restoreSelections can overwrite it later.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.boxGeneric.setText("1")

        // Reads the user from the view model and saves it back before loading the stored cart.
        val cart: UserSelmeTo = viewModel.getUserSelmeTo()
        viewModel.saveUserSelmeTo(cart)

        viewModel.getDBSelmeTo()
    }

    /**
     * Returns true when the value is invalid. Example: "" fails isNotValidateToString, "0"
     * converts to 0 and fails the <= 0 check, and "15" returns false. resetBox runs first, so a
     * valid value also clears an earlier error.
     */
    fun validateOfferValidity(): Boolean {
        updateValidityBias()

        binding.boxGeneric.resetBox()
        val label = binding.boxGeneric.getText()

        return if (label.isNotValidateToString()) {
            if (notifyOnChange) {
                binding.boxGeneric.setMessageError(resources.getString(R.string.txt_offer_validity_invalid))
            }
            true
        } else if (label.convertToInt() <= 0) {
            if (notifyOnChange) {
                binding.boxGeneric.setMessageError(resources.getString(R.string.txt_offer_validity_invalid))
            }
            true
        } else {
            false
        }
    }

    /**
     * Moves the label horizontally by validity and focus: invalid while focused gives 0.5, invalid
     * without focus gives 0.3, and any valid value gives 0.7. For example, "0" in an unfocused box
     * yields 0.3.
     */
    fun updateValidityBias() {
        val layoutParams: ViewGroup.LayoutParams = binding.labelText.getLayoutParams()
        val labelHint = layoutParams as ConstraintLayout.LayoutParams

        val hasFocusWidget = binding.boxGeneric.hasFocus()
        val label = binding.boxGeneric.getText()
        // The || short-circuits, so convertToInt runs only on text that passed
        // isNotValidateToString.
        val isNotValid =
            label.isNotValidateToString() || label.convertToInt() <= 0

        if (hasFocusWidget && isNotValid) {
            labelHint.horizontalBias = 0.5f
        } else if (!hasFocusWidget && isNotValid) {
            labelHint.horizontalBias = 0.3f
        } else {
            labelHint.horizontalBias = 0.7f
        }

        // Setting the params again makes the ConstraintLayout apply the new bias.
        binding.labelText.setLayoutParams(labelHint)
    }

    /**
     * A null argument leaves that control untouched, and a blank offer keeps the current box text.
     */
    fun restoreSelections(methodId: Int?, timeId: Int?, offerValidity: String?) {
        // The stored id is turned into a list index through getIndexItem before it is selected.
        methodId?.let { id ->
            paymentMethodId = id

            (binding.secondSpinner as? ComponentSpinner<SpinnerType>)?.let { spinner ->
                val methodId = spinner.getIndexItem(paymentMethodId)

                binding.secondSpinner.setSelection(methodId)
            } ?: run {
                // If the spinner is not a ComponentSpinner, the screen closes instead of leaving
                // the selection unset.
                closeScreen()
            }
        }

        timeId?.let { id ->
            deliveryTimeId = id

            (binding.firstSpinner as? ComponentSpinner<SpinnerType>)?.let { spinner ->
                val methodId = spinner.getIndexItem(deliveryTimeId)

                binding.firstSpinner.setSelection(methodId)
            } ?: run {
                closeScreen()
            }
        }

        offerValidity?.let { offer ->
            if (!offer.isBlank()) {
                binding.boxGeneric.setText(offer)
            }
        }
    }

    /**
     * The caller receives RESULT_OK with the message text and the numeric value of the type; the
     * activity finishes even if setting the result had no activity.
     */
    fun setResultAndFinish(value: String, type: MessageTypeEnum) {
        val intent = Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", value)
            putExtra("BUNDLE_MESSAGE_TYPE", type.value)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
