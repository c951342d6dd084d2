/*
 * Handles the scheduling step of a delivery. It loads the saved cart for the id kept in the view
 * model's saved state, lets the user pick a day from a calendar dialog and add information, and
 * creates the delivery from those two boxes. Clicks, dialog results and view model events go to
 * numbered ScheduledDelivery* cases, which receive this fragment and use its public fields and
 * helpers. Text watchers mirror the typed texts into fields for the instance state bundle, and
 * validation messages are kept in errorBoxes and redrawn together.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import income.balance.load.HiltFragment
import app.ui.binding5.InvoicingDeliveryScheduledBinding
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.invoicing.scheduled.ScheduledDateResultHandler
import app.invoicing.scheduled.ScheduledDeliveryCallback
import app.invoicing.scheduled.ScheduledDeliveryClickListener
import app.invoicing.scheduled.ScheduledDeliveryErrorObserver
import app.invoicing.scheduled.ScheduledDeliverySaveAction
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class InvoicingDeliveryScheduledFragment: HiltFragment<InvoicingDeliveryScheduledBinding>(24) {

    var originFlow: String? = null
    var jalbeViaOrderCartId: String? = null
    var deliveryTypeId: Int? = null
    var calendarDialog: CalendarDeliveryDialogFragment? = null
    /**
     * Holds the current instant from CalendarUtil.getCalendarLima() until a date is chosen or
     * restored.
     */
    var calendarMillis: Long = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * dateText and infoText mirror the boxes through the watchers, and these fields are what the
     * instance state keeps.
     */
    var dateText: String = ""
    var infoText: String = ""

    private var dateWatcher: TextWatcher? = null
    private var infoWatcher: TextWatcher? = null

    /**
     * Validation messages matched to boxes by view id; showErrorBoxes draws exactly this list.
     */
    val errorBoxes = arrayListOf<ErrorBox>()

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        jalbeViaOrderCartId = viewModel.jalbeViaOrderCartId
        // getLong gives 0 when the key is missing.
        calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        infoText = savedInstanceState.getString("BUNDLE_TXT_INFO", "")
        originFlow = savedInstanceState.getString("BUNDLE_ORIGIN_FLOW")
        // A null type is saved as -1 and comes back as -1, not null. For example, a screen saved
        // with no type restores with deliveryTypeId equal to -1.
        deliveryTypeId = savedInstanceState.getInt("BUNDLE_DELIVERY_TYPE_ID")
        // The restored texts go back into the boxes so the boxes match the fields they were saved
        // from.
        binding.dateBox.setText(dateText)
        binding.infoBox.setText(infoText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("BUNDLE_CALENDAR", calendarMillis)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putString("BUNDLE_TXT_INFO", infoText)
        outState.putString("BUNDLE_ORIGIN_FLOW", originFlow)
        outState.putInt("BUNDLE_DELIVERY_TYPE_ID", deliveryTypeId ?: -1)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Stores the id again in saved state; a cart is requested only when an id is present, so a
        // null id never fills the form.
        jalbeViaOrderCartId = viewModel.jalbeViaOrderCartId
        viewModel.saveJalbeViaOrderCartId(jalbeViaOrderCartId)
        jalbeViaOrderCartId?.let {
            viewModel.getInvoicingDeliveryCart(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dateBox.edtBox?.lockInput()
        // The day is required; then the delivery is created for the cart.
        binding.saveButton.setOnClickListener { ScheduledDeliveryClickListener(this, 1)(it) }

        // Back and cancel both keep the typed date and information on the cart; once saved, the
        // screen goes back a step.
        backNavigation { ScheduledDeliverySaveAction(this, 1)() }

        binding.cancelButton.setOnClickListener { ScheduledDeliveryClickListener(this, 0)(it) }

        // Set date delivery scheduled: the calendar opens in this screen's manager, where the
        // listeners below hear its results (ScheduledDeliveryCallback's dialog case).
        binding.dateBox.edtBox?.setSafeOnClickListener { ScheduledDeliveryCallback(this, 4)(it) }

        // Stores the chosen millis and shows the day in the date box.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", ScheduledDateResultHandler(this, 0))

        // The dialog reference is dropped once the calendar reports that it closed.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE") { _, _ ->
            calendarDialog = null
        }

        // Keep the typed values for state saving and clear the box's error on change
        dateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString().orEmpty()
                removeErrorBox(binding.dateBox)
            }
        }
        infoWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                infoText = s?.toString().orEmpty()
                removeErrorBox(binding.infoBox)
            }
        }
        binding.dateBox.edtBox?.addTextChangedListener(dateWatcher)
        binding.infoBox.edtBox?.addTextChangedListener(infoWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The save button and the progress bar are never shown together.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.saveButton.gone()
                binding.progressBar.visible()
            } else {
                binding.progressBar.gone()
                binding.saveButton.visible()
            }
        }

        viewModel.backStack.observe(viewLifecycleOwner) { ScheduledDeliveryCallback(this, 1)(it) }

        // Only the save button is shown again; the progress bar is left to the isLoading observer.
        viewModel.failedToRegister.observe(viewLifecycleOwner) {
            binding.saveButton.visible()
        }

        // A missing cart closes the flow with the retry message.
        viewModel.notFound.observe(viewLifecycleOwner) { ScheduledDeliveryErrorObserver(this)(it) }

        // The saved cart fills the origin, type, calendar day, date and information.
        viewModel.invoicingDeliveryCart.observe(viewLifecycleOwner) {
            it?.let { ScheduledDeliveryCallback(this, 2)(it) }
            // Loading is stopped on every emission, including a null cart that fills nothing.
            viewModel.stopLoading()
        }

        // The created delivery opens its confirmation.
        viewModel.invoicingDelivery.observe(viewLifecycleOwner) { ScheduledDeliveryCallback(this, 3)(it) }
    }

    /**
     * Returns RESULT_CANCELED with the message as an extra and finishes the host activity; when
     * the fragment has no activity, both calls are skipped.
     */
    fun finishWithResult(message: String?) {
        val returnIntent = Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", message)
        }
        activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity?.finish()
    }

    fun removeErrorBox(component: ComponentBoxGeneric) {
        // Removes at most one entry with the box's id, then redraws all of them. With date and
        // info errors present, editing the date drops its entry, and the redraw leaves only the
        // info message.
        errorBoxes.firstOrNull { it.id == component.id }?.let { errorBoxes.remove(it) }
        showErrorBoxes()
    }

    fun showErrorBoxes() {
        // Both boxes are reset first so that removed errors disappear; entries whose id has no
        // view in the layout are skipped.
        binding.dateBox.resetBox()
        binding.infoBox.resetBox()
        errorBoxes.forEach {
            view?.findViewById<ComponentBoxGeneric>(it.id)?.let { componentBoxGeneric ->
                componentBoxGeneric.setMessageError(it.message)
            }
        }
    }

    override fun onDestroyView() {
        // The watchers are removed and the keyboard hidden before super.onDestroyView, while this
        // method still reads the binding.
        binding.dateBox.edtBox?.removeTextChangedListener(dateWatcher)
        binding.infoBox.edtBox?.removeTextChangedListener(infoWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }

    /**
     * Uses the trimmed box contents, not the untrimmed dateText and infoText fields.
     */
    fun buildDeliveryScheduled() = DeliveryScheduled(
        dateOfDelivery = binding.dateBox.getTrimmedText(),
        additionalInformation = binding.infoBox.getTrimmedText(),
    )

    /**
     * Created lazily on first use, so it is ready for setupView and initView.
     */
    val viewModel by viewModels<InvoicingDeliveryScheduledViewModel>()
}
