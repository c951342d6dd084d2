/*
 * Lets the user set the delivery date and optional extra information for an order cart, then sends
 * them on. `setupView` takes the cart id from the view model and loads the cart; `ifJalbeViaCart`
 * fills the boxes and the calendar day from it. Tapping the date box opens a calendar dialog whose
 * two result keys update the date. Text watchers keep `dateText`, `infoText` and the error list in
 * step with the boxes. Accept validates and sends the schedule. Back and close ask the view model
 * for the register cart, and its streams then pop back, finish with a message or open the
 * confirmation screen. These text and calendar fields are written to the saved state and read back
 * on restore.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.scheduled

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotebookDeliveryScheduledBinding
import extensions.getTrimmedText
import app.hilt.fragment.HiltBaseFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import results.listen

@AndroidEntryPoint
class JalbeViaScheduledFragment :
    HiltBaseFragment<FragmentNotebookDeliveryScheduledBinding>(23) {

    private val vp by viewModels<JalbeViaScheduledViewModel>()

    /**
     * Copied from the loaded cart and passed on to the confirmation screen; also kept in the saved
     * state.
     */
    private var originFlow: String? = null
    private var deliveryTypeId: Int? = null

    private var orderCartId: String? = null

    private var calendarDialog: CalendarDeliveryDialogFragment? = null
    private var startDateWatcher: TextWatcher? = null
    private var infoWatcher: TextWatcher? = null

    /**
     * Starts at the current time from `CalendarUtil.getCalendarLima()`, then follows the chosen
     * day or the cart's stored date; it is the dialog's initial day.
     */
    private var calendarMillis = CalendarUtil.getCalendarLima().timeInMillis
    private var dateText = ""
    private var infoText = ""
    /**
     * Each entry names a box by its view id; `showErrors` draws the message under the view found
     * with that id.
     */
    private val errorBoxes = arrayListOf<ErrorBox>()

    /********************
     * Lifecycle
     ********************/
    override fun initView(savedInstanceState: Bundle?) = binding.run {

        startDateBox.edtBox?.lockInput()
        acceptButton.setOnClickListener {
            // With a valid form but a null cart id, nothing is sent.
            if (componentValidation(startDateBox, infoBox, errorBoxes)) {
                orderCartId?.let {
                    val deliveryScheduled = getDeliveryScheduled()
                    vp.updateDeliveryScheduled(it, deliveryScheduled, false)
                }
            } else showErrors()
        }

        backNavigation {
            // A date on the form means the cart is fetched again; with no date the activity closes
            // and returns "Success" under `RESULT_CANCELED`.
            if (getDeliveryScheduled().isValid()) {
                vp.getRegisterOrderCart()
            } else {
                finishWithMessage("Success")
            }
        }

        closeButton.setOnClickListener {
            vp.getRegisterOrderCart()
        }

        startDateBox.edtBox?.setSafeOnClickListener {
            dateText = startDateBox.getTrimmedText()
            // For example, "15/12" gives `dayOfMonth` 15, `dayOfTwoNumber` true and `month` 11.
            // "05/12" leaves the day null because it starts with "0", but still gives month 11.
            // "5/12" leaves both null.
            val datePair = dateText.split(Regex("\\/"))
            var dayOfMonth: Int? = null
            var dayOfTwoNumber = false
            var month: Int? = null
            if (datePair.size == 2) {
                if (datePair.first().length == 2) {
                    if (!datePair.first().startsWith("0")) {
                        dayOfMonth = datePair.first().toIntOrNull()
                        dayOfTwoNumber = true
                    }
                    // One is taken off so the month is zero-based.
                    month = (datePair.last().toIntOrNull())?.minus(1)
                }
            }

            CalendarDeliveryDialogFragment.newInstance(
                calendarMillis,
                (14..44),
                null,
                dayOfMonth,
                month,
                dayOfTwoNumber
            )
                .also { calendarDialog = it }
                // In this screen's manager, where the listeners below hear its results (as
                // ScheduledFragmentActions shows it).
                .show(parentFragmentManager, "calendarDeliveryDialog")

        }

        // The watcher is detached while the picked date is written, so picking a date does not
        // clear the info box.
        listen(this@JalbeViaScheduledFragment, "BUNDLE_OPEN_CALENDAR_OK") { bundle ->
            calendarMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
            // A date that cannot be converted leaves the box empty.
            val editDate = CalendarUtil.convertMillisecondsToDateV6(calendarMillis) ?: ""

            startDateBox.edtBox?.apply {
                removeTextChangedListener(startDateWatcher)
                setText(editDate)
                addTextChangedListener(startDateWatcher)
            }
            // Set here because the watcher that normally keeps it was detached while the text was
            // written.
            dateText = editDate
            removeErrorBox(startDateBox)
        }
        listen(this@JalbeViaScheduledFragment, "BUNDLE_OPEN_CALENDAR_CLOSE") {
            // If the close result carries no time, the current one is kept.
            calendarMillis = it.getLong("BUNDLE_CALENDAR_MILLISECONDS", calendarMillis)
        }

        startDateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Any change to the date text empties the info box. That includes text set in code
                // while this watcher is attached, which is why restoring sets the date before the
                // info.
                infoBox.edtBox?.setText("")
                dateText = s?.toString().orEmpty()
                removeErrorBox(startDateBox)
            }
        }
        infoWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                infoText = s?.toString().orEmpty()
                removeErrorBox(infoBox)
            }
        }

        // Attached only after both watchers exist, so no early change reaches a null watcher.
        startDateBox.edtBox?.addTextChangedListener(startDateWatcher)
        infoBox.edtBox?.addTextChangedListener(infoWatcher)

        registerErrorObserver(vp)
        unauthorizedObserver(vp)
        forbiddenObserver(vp)
        noSecureConnectionObserver(vp)

        vp.isLoading.observe(viewLifecycleOwner) { ifLoading(it) }
        // The flow name is passed as "DELIVERY"; a true value pops this screen.
        vp.backStack.observe(viewLifecycleOwner) { ifBackStack(it, "DELIVERY") }
        vp.failedToRegister.observe(viewLifecycleOwner) { ifFailedToRegister(it) }
        vp.notFound.observe(viewLifecycleOwner) { ifNotFound(it) }
        vp.jalbeViaCart.observe(viewLifecycleOwner) { ifJalbeViaCart(it) }
        vp.jalbeVia.observe(viewLifecycleOwner) { ifJalbeVia(it) }
    }

    override fun onDestroyView() = binding.run {
        // The watchers are detached before the view goes, so no late text change reaches them.
        startDateBox.edtBox?.removeTextChangedListener(startDateWatcher)
        infoBox.edtBox?.removeTextChangedListener(infoWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) = binding.run {
        super.onRestoreView(savedInstanceState)
        orderCartId = vp.getJalbeViaOrderCartId()
        calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        infoText = savedInstanceState.getString("BUNDLE_TXT_INFO", "")
        originFlow = savedInstanceState.getString("BUNDLE_ORIGIN_FLOW")
        // The type id is saved as -1 when it is null, so after a restore it reads -1 rather than
        // null.
        deliveryTypeId = savedInstanceState.getInt("BUNDLE_DELIVERY_TYPE_ID")

        // Set de recuperacion de datos de la vista ..
        startDateBox.setText(dateText)
        // Set after the date so that, with the date watcher attached, the info is not wiped by the
        // date change.
        infoBox.setText(savedInstanceState.getString("BUNDLE_TXT_INFO", ""))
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
        orderCartId = vp.getJalbeViaOrderCartId()
        // Writes back the id just read, so it stays in the view model's saved state.
        vp.saveJalbeViaOrderCartId(orderCartId)

        // With no cart id nothing is loaded and the boxes stay as they are.
        orderCartId?.let { vp.getJalbeViaCart(it) }
    }

    /********************
     * Utilities
     ********************/
    private fun getDeliveryScheduled() = DeliveryScheduled(
        dateOfDelivery = binding.startDateBox.getTrimmedText(),
        additionalInformation = binding.infoBox.getTrimmedText()
    )

    /**
     * The result code is `RESULT_CANCELED` every time; the text goes in the "BUNDLE_MESSAGE_VALUE"
     * extra.
     */
    internal fun finishWithMessage(isSuccess: String?) = activity?.run {
        setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", isSuccess)
        })
        finish()
    }

    private fun removeErrorBox(box: ComponentBoxGeneric) {
        // Only the first entry with the box's id is removed, then every remaining error is drawn
        // again.
        errorBoxes.find { it.id == box.id }?.let {
            errorBoxes.remove(it)
        }
        showErrors()
    }

    private fun showErrors() = binding.run {
        // Both boxes are reset first, so an error that was removed disappears from the screen.
        startDateBox.resetBox()
        infoBox.resetBox()
        errorBoxes.forEach { error ->
            view?.findViewById<ComponentBoxGeneric?>(error.id)?.setMessageError(error.message)
        }
    }

    /**
     * The day is required; the information box is optional. Earlier errors and box states are
     * cleared first, so only this validation is shown.
     */
    private fun componentValidation(
        dateBox: ComponentBoxGeneric,
        infoBox: ComponentBoxGeneric,
        errors: ArrayList<ErrorBox>
    ): Boolean {
        errors.clear()
        dateBox.resetBox()
        infoBox.resetBox()
        // Text made only of spaces counts as empty; the day error is then the only entry in the
        // list.
        if (dateBox.getTrimmedText().isBlank()) {
            errors.add(ErrorBox(dateBox.id, getString(R.string.txt_select_day)))
            return false
        }
        return true
    }

    /** A schedule with a day is worth keeping on the cart. */
    private fun DeliveryScheduled.isValid() = !dateOfDelivery.isNullOrBlank()

    /** The accept button is hidden while a request runs. */
    private fun ifLoading(isLoading: Boolean) = binding.run {
        if (isLoading) acceptButton.gone() else acceptButton.visible()
    }

    /** The step of the given flow is left once the cart is stored. */
    private fun ifBackStack(isBack: Boolean, flow: String) {
        if (isBack) findNavController().popBackStack()
    }

    /** A delivery that could not be registered closes the flow with the check-in message. */
    private fun ifFailedToRegister(failed: Boolean) {
        if (failed) finishWithMessage(getString(R.string.txt_check_in_delivery_list))
    }

    /** A missing cart closes the flow with the retry message. */
    private fun ifNotFound(notFound: Boolean) {
        if (notFound) finishWithMessage(getString(R.string.txt_error_message_try_again))
    }

    /** The saved cart fills the origin, type, calendar day, date and information. */
    private fun ifJalbeViaCart(cart: JalbeViaCart) {
        originFlow = cart.originFlow
        deliveryTypeId = cart.deliveryTypeId
        cart.deliveryScheduled?.let { scheduled ->
            infoText = scheduled.additionalInformation ?: ""
            // A date is taken only if it converts to milliseconds; otherwise `calendarMillis` and
            // `dateText` keep their old values, and the box shows the old `dateText`.
            scheduled.dateOfDelivery?.takeIf { it.isNotBlank() }?.let { date ->
                CalendarUtil.convertDateToMillisecondsV3(date)?.let {
                    calendarMillis = it.toLong()
                    dateText = date
                }
            }
            // The date is set before the info for the same watcher reason as on restore.
            binding.startDateBox.setText(dateText)
            binding.infoBox.setText(scheduled.additionalInformation ?: "")
        }
    }

    /** The created delivery opens its confirmation. */
    private fun ifJalbeVia(jalbeVia: JalbeVia) {
        // A missing register code is sent as "", the client name and phone can be null, and a null
        // type id goes as -1.
        findNavController().navigate(
            R.id.action_jalbeViaScheduledFragment_to_jalbeViaConfirmFragment,
            bundleOf(
                "BUNDLE_DELIVERY_ID" to jalbeVia.id,
                "BUNDLE_REGISTER_CODE" to (jalbeVia.register?.code ?: ""),
                "BUNDLE_CLIENT_NAME" to jalbeVia.register?.client?.name,
                "BUNDLE_CLIENT_PHONE" to jalbeVia.register?.client?.phone,
                "BUNDLE_ORIGIN_FLOW" to originFlow,
                "BUNDLE_DELIVERY_TYPE_ID" to (deliveryTypeId ?: -1)
            )
        )
    }
}
