/*
 * Collects where, when and with what notes one invoicing delivery cart is delivered, and hands
 * that data to the view model to be saved. initView wires the views, text watchers and LiveData
 * observers. setupView takes the cart id from the view model and loads the cart, whose undelivered
 * products set hasPendingState. Each text watcher copies its box into a field that
 * onSaveInstanceState writes and onRestoreView reads back. The main button saves, and back makes a
 * backup. View model events then end the host activity through finishWithResult, or show a Toast.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.ui.delivery.NowFragmentBundleCallback
import app.ui.delivery.NowFragmentObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding5.FragmentInvoicingDeliveryNowBinding
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.getListDeliveryPlace
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Screen for the delivery place, date and notes of one invoicing delivery cart. Continue goes on to
 * the summary; the other exits close the host activity with RESULT_CANCELED and a text message.
 */
@AndroidEntryPoint
class InvoicingDeliveryNowFragment :
    income.balance.load.HiltFragment<FragmentInvoicingDeliveryNowBinding>(18) {

    /**
     * Scoped to this fragment by viewModels(); the cart id lives there in saved state, and this
     * fragment only copies it.
     */
    internal val viewModel: InvoicingDeliveryNowViewModel by viewModels()
    /**
     * Copied from the view model in setupView and onRestoreView; while null, the main button does
     * nothing and back finishes without a backup.
     */
    var jalbeViaOrderCartId: String? = null

    /**
     * Filled in initView before setupDeliveryPlaceRecycler, which pushes this same list into the
     * adapter.
     */
    private var deliveryPlaces: List<Type> = arrayListOf()
    lateinit var rvGenericTypeV3Adapter: RvGenericTypeV3Adapter

    /**
     * Starts at the current time from CalendarUtil.getCalendarLima, and is saved and restored
     * under "BUNDLE_CALENDAR".
     */
    var calendarMillis: Long = CalendarUtil.getCalendarLima().timeInMillis
    var calendarDialog: CalendarDeliveryDialogFragment? = null

    /**
     * These fields mirror the form for onSaveInstanceState; the watchers keep the texts current
     * and onDeliveryPlaceSelected keeps the place id current, which starts at STORE.
     */
    var addressText: String = ""
    var referenceText: String = ""
    var dateText: String = ""
    var infoText: String = ""
    var deliveryPlaceId: Int = DeliveryPlaceEnum.STORE.id
    /**
     * True when the loaded cart has at least one undelivered product, as reported through the view
     * model's isIncomplete event.
     */
    var hasPendingState: Boolean = false

    /**
     * Holds at most one entry per box id, because setErrorMessage overwrites an existing entry
     * instead of adding a second one.
     */
    val errorBoxes = arrayListOf<ErrorBox>()

    /**
     * The watcher instances are kept so onDestroyView can remove exactly the ones added in
     * initView.
     */
    private var addressWatcher: TextWatcher? = null
    private var referenceWatcher: TextWatcher? = null
    private var dateWatcher: TextWatcher? = null
    private var infoWatcher: TextWatcher? = null

    override fun initView(savedInstanceState: Bundle?) {
        deliveryPlaces = getListDeliveryPlace()

        // The box is locked so the date can only come from the dialog that opens on click.
        binding.cbgDate.edtBox?.lockInput()

        binding.btnBack.setOnClickListener { onBack() }
        // Both the on-screen button and system back go through onBack, so both take the backup
        // path when a cart id is known.
        backNavigation { onBack() }

        binding.btnMain.setOnClickListener { onMainClick() }
        binding.cbgDate.edtBox?.setSafeOnClickListener { onDate() }

        // The keys must match the ones the calendar dialog posts its results under.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", ::onDateSelected)
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE", ::onDateCancel)

        binding.setupDeliveryPlaceRecycler()

        // Each watcher copies its box into a field, drops that box's error and redraws the rest;
        // setText calls in onRestoreView and updateDeliveryPlaceVisibility also fire them.
        addressWatcher = afterTextChangedWatcher { editable ->
            addressText = editable.toString()
            removeErrorMessage(binding.cbgAddressDelivery)
        }

        referenceWatcher = afterTextChangedWatcher { editable ->
            referenceText = editable.toString()
            removeErrorMessage(binding.cbgReference)
        }

        dateWatcher = afterTextChangedWatcher { editable ->
            dateText = editable.toString()
            removeErrorMessage(binding.cbgDate)
        }

        infoWatcher = afterTextChangedWatcher { editable ->
            infoText = editable.toString()
            removeErrorMessage(binding.cbgInfo)
        }

        binding.cbgAddressDelivery.edtBox?.addTextChangedListener(addressWatcher)
        binding.cbgReference.edtBox?.addTextChangedListener(referenceWatcher)
        binding.cbgDate.edtBox?.addTextChangedListener(dateWatcher)
        binding.cbgInfo.edtBox?.addTextChangedListener(infoWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoading)
        viewModel.backStack.observe(viewLifecycleOwner, ::onBackStack)
        viewModel.failedToRegister.observe(viewLifecycleOwner, ::onCheckInError)
        viewModel.notFound.observe(viewLifecycleOwner, ::onTryAgainError)
        // The loaded cart is used only to check for undelivered products, and the answer returns
        // through isIncomplete.
        viewModel.invoicingDeliveryCart.observe(viewLifecycleOwner, ::onJalbeViaCart)
        viewModel.isContinue.observe(viewLifecycleOwner, ::onContinue)
        viewModel.isIncomplete.observe(viewLifecycleOwner, ::onIncompleteProducts)
    }

    /**
     * Wraps one lambda as a TextWatcher whose other two callbacks do nothing.
     */
    private fun afterTextChangedWatcher(onAfterTextChanged: (Editable?) -> Unit): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onAfterTextChanged(s)
        }

    private fun onJalbeViaCart(invoicingDeliveryCart: InvoicingDeliveryCart) {
        viewModel.validateProductsUndelivered(invoicingDeliveryCart)
    }

    /**
     * The watchers are removed before super.onDestroyView, while binding still reaches the boxes.
     */
    override fun onDestroyView() {
        binding.cbgAddressDelivery.edtBox?.removeTextChangedListener(addressWatcher)
        binding.cbgReference.edtBox?.removeTextChangedListener(referenceWatcher)
        binding.cbgDate.edtBox?.removeTextChangedListener(dateWatcher)
        binding.cbgInfo.edtBox?.removeTextChangedListener(infoWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }

    /**
     * Saves the mirrored fields, not the boxes; the cart id is left out because the view model
     * keeps it in SavedStateHandle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putLong("BUNDLE_CALENDAR", calendarMillis)
            putString("BUNDLE_TXT_ADDRESS", addressText)
            putString("BUNDLE_TXT_REFERENCE", referenceText)
            putString("BUNDLE_TXT_DATE", dateText)
            putString("BUNDLE_TXT_INFO", infoText)
            putInt("BUNDLE_TYPE_ID", deliveryPlaceId)
        }
    }

    /**
     * Needs rvGenericTypeV3Adapter from initView; deliveryPlaceId falls back to -1 when its key is
     * absent.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        jalbeViaOrderCartId = viewModel.jalbeViaOrderCartId

        calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")

        addressText = savedInstanceState.getString("BUNDLE_TXT_ADDRESS", "")
        referenceText = savedInstanceState.getString("BUNDLE_TXT_REFERENCE", "")
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        infoText = savedInstanceState.getString("BUNDLE_TXT_INFO", "")
        deliveryPlaceId = savedInstanceState.getInt("BUNDLE_TYPE_ID", -1)

        // Visibility update clears address and reference, so it runs before the texts are restored
        rvGenericTypeV3Adapter.updateById(deliveryPlaceId)
        updateDeliveryPlaceVisibility(deliveryPlaceId)

        // Address and reference are read from the bundle again because clearing the boxes just
        // above fired the watchers and set addressText and referenceText to "".
        binding.cbgAddressDelivery.setText(savedInstanceState.getString("BUNDLE_TXT_ADDRESS", ""))
        binding.cbgReference.setText(savedInstanceState.getString("BUNDLE_TXT_REFERENCE", ""))
        binding.cbgInfo.setText(infoText)
        binding.cbgDate.setText(dateText)
    }

    /**
     * Builds a two-column grid whose adapter starts empty; the place list arrives through update
     * at the end.
     */
    private fun FragmentInvoicingDeliveryNowBinding.setupDeliveryPlaceRecycler() {
        rvGenericTypeV3Adapter = RvGenericTypeV3Adapter(arrayListOf<Type>(), ::onDeliveryPlaceSelected)
        rvDeliveryPlace.adapter = rvGenericTypeV3Adapter
        rvDeliveryPlace.setHasFixedSize(true)
        rvDeliveryPlace.itemAnimator = null
        rvDeliveryPlace.layoutManager = GridLayoutManager(requireContext(), 2)

        rvGenericTypeV3Adapter.update(deliveryPlaces)
    }

    /**
     * Highlights the picked place and switches the form; this empties address and reference even
     * if the same place is tapped again.
     */
    private fun onDeliveryPlaceSelected(deliveryPlace: Type, position: Int) {
        deliveryPlaceId = deliveryPlace.id
        rvGenericTypeV3Adapter.updateById(deliveryPlaceId)
        updateDeliveryPlaceVisibility(deliveryPlaceId)
    }

    /**
     * Accepts only the CONSTRUCTION and STORE ids and throws IllegalArgumentException for any
     * other; CONSTRUCTION shows the title, address and reference, STORE hides them, and both first
     * empty those two boxes.
     */
    fun updateDeliveryPlaceVisibility(deliveryPlaceId: Int) {
        binding.cbgAddressDelivery.setText("")
        binding.cbgReference.setText("")

        if (deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
            binding.tvTitleDeliveryData.visible()
            binding.cbgAddressDelivery.visible()
            binding.cbgReference.visible()
        } else if (deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
            binding.tvTitleDeliveryData.gone()
            binding.cbgAddressDelivery.gone()
            binding.cbgReference.gone()
        } else {
            throw IllegalArgumentException("Not a valid deliveryPlaceId from InvoicingDeliveryNowFragment")
        }
    }

    /**
     * The dialog opens on the last picked or restored time, in this screen's manager, where the
     * listeners above hear its results (NowFragmentObserver's dialog case).
     */
    private fun onDate() = NowFragmentObserver(this, 5)(binding.cbgDate.edtBox)

    /** The picked day is kept and shown in the date box (NowFragmentBundleCallback 1). */
    private fun onDateSelected(requestKey: String, bundle: Bundle) {
        NowFragmentBundleCallback(this, 1)(requestKey, bundle)
        // Drops the dialog reference once it has reported, as onDateCancel also does.
        calendarDialog = null
    }

    private fun onDateCancel(requestKey: String, bundle: Bundle) {
        calendarDialog = null
    }

    private fun onLoading(isLoading: Boolean) {
    }

    /**
     * Any emission finishes the activity, whatever its Boolean value.
     */
    private fun onBackStack(backStack: Boolean) {
        finishWithResult("Now Delivery Saved into room")
    }

    private fun onCheckInError(checkIn: Boolean) {
        Toast.makeText(requireContext(), "The delivery could not be saved... Try again", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The Toast comes before finishing; an exception from either step, such as requireContext with
     * no attached context, is only logged.
     */
    private fun onTryAgainError(tryAgain: Boolean) {
        try {
            Toast.makeText(requireContext(), "There's an error... Try again", Toast.LENGTH_SHORT)
                .show()
            finishWithResult("Try Again Error!")
        } catch (e: Exception) {
            Log.e("Error NowFrag Show Exc: ", e.message.toString())
        }
    }

    // The saved place goes on to the delivery's summary.
    private fun onContinue(isContinue: Boolean) {
        NowFragmentObserver(this, 3).invoke(isContinue)
    }

    private fun onIncompleteProducts(isIncomplete: Boolean) {
        hasPendingState = isIncomplete
    }

    /**
     * Always sets RESULT_CANCELED, even after a save, so the caller can tell outcomes apart only
     * by the "BUNDLE_MESSAGE_VALUE" extra; with no activity, nothing happens.
     */
    fun finishWithResult(message: String) {
        val intent = Intent()
        intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        activity?.finish()
    }

    /**
     * Removes at most the one entry matching the box's view id, then redraws so the other boxes
     * keep their errors.
     */
    private fun removeErrorMessage(componentBox: ComponentBoxGeneric) {
        val id = componentBox.id
        val errorBox = errorBoxes.find { it.id == id }
        if (errorBox != null) {
            errorBoxes.remove(errorBox)
        }
        showErrorMessages()
    }

    /**
     * Clears all four boxes so showErrorMessages can redraw from errorBoxes alone.
     */
    fun resetBoxes() {
        binding.cbgAddressDelivery.resetBox()
        binding.cbgReference.resetBox()
        binding.cbgDate.resetBox()
        binding.cbgInfo.resetBox()
    }

    /**
     * Only records the message; for example, two calls with the same id leave one entry with the
     * second message, and nothing shows until showErrorMessages runs.
     */
    fun setErrorMessage(id: Int, message: String) {
        val errorBox = errorBoxes.find { it.id == id }
        if (errorBox != null) {
            errorBox.message = message
        } else {
            errorBoxes.add(ErrorBox(id, message))
        }
    }

    /**
     * Each entry's box is found by id in this fragment's view; entries with no matching view, or
     * when the view is null, are skipped.
     */
    fun showErrorMessages() {
        resetBoxes()
        for (errorBox in errorBoxes) {
            val componentBox = view?.findViewById<ComponentBoxGeneric>(errorBox.id)
            componentBox?.setMessageError(errorBox.message)
        }
    }

    /**
     * Writes the id back under the same saved-state key, and loads the cart only when the id is
     * non-null.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        jalbeViaOrderCartId = viewModel.jalbeViaOrderCartId
        viewModel.saveJalbeViaOrderCartId(jalbeViaOrderCartId)
        jalbeViaOrderCartId?.let(viewModel::getInvoicingDeliveryCart)
    }

    private fun onBack() {
        val invoicingDeliveryCartId = jalbeViaOrderCartId
        if (invoicingDeliveryCartId != null) {
            backupDeliveryByPlace(invoicingDeliveryCartId, deliveryPlaceId)
        } else {
            finishWithResult("Back Option Invoicing Delivery Now")
        }
    }

    private fun onMainClick() {
        // With no cart id, the click is ignored.
        val invoicingDeliveryCartId = jalbeViaOrderCartId ?: return
        saveDelivery(invoicingDeliveryCartId, deliveryPlaceId)
    }

    /**
     * Construction sends address, reference, info and date; store sends info and date; any other
     * id sends nothing, and the unused payload stays null through the view model's defaults.
     */
    private fun saveDelivery(
        invoicingDeliveryCartId: String,
        deliveryPlaceId: Int
    ) {
        if (deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
            val deliveryConstruction = getConstructionDelivery()
            viewModel.saveDelivery(
                invoicingDeliveryCartId = invoicingDeliveryCartId,
                deliveryPlaceId = deliveryPlaceId,
                deliveryConstruction = deliveryConstruction
            )
        } else if (deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
            val deliveryStore = getStoreDelivery()
            viewModel.saveDelivery(
                invoicingDeliveryCartId = invoicingDeliveryCartId,
                deliveryPlaceId = deliveryPlaceId,
                deliveryStore = deliveryStore
            )
        }
    }

    /**
     * Same branching as saveDelivery, but it goes to backupDelivery, the path used when leaving
     * the screen.
     */
    fun backupDeliveryByPlace(
        invoicingDeliveryCartId: String,
        deliveryPlaceId: Int
    ) {
        if (deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
            val deliveryConstruction = getConstructionDelivery()
            viewModel.backupDelivery(
                invoicingDeliveryCartId = invoicingDeliveryCartId,
                deliveryPlaceId = deliveryPlaceId,
                deliveryConstruction = deliveryConstruction
            )
        } else if (deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
            val deliveryStore = getStoreDelivery()
            viewModel.backupDelivery(
                invoicingDeliveryCartId = invoicingDeliveryCartId,
                deliveryPlaceId = deliveryPlaceId,
                deliveryStore = deliveryStore
            )
        }
    }

    /**
     * Reads the four boxes through getTrimmedText and passes them in the order address, reference,
     * info, dateTime.
     */
    fun getConstructionDelivery(): DeliveryConstruction {
        val address = getTrimmedText(binding.cbgAddressDelivery)
        val reference = getTrimmedText(binding.cbgReference)
        val info = getTrimmedText(binding.cbgInfo)
        val dateTime = getTrimmedText(binding.cbgDate)

        return DeliveryConstruction(address, reference, info, dateTime)
    }

    fun getStoreDelivery(): DeliveryStore {
        val dateTime = getTrimmedText(binding.cbgDate)
        val info = getTrimmedText(binding.cbgInfo)

        // DeliveryStore takes info before dateTime, the reverse of the read order above.
        return DeliveryStore(info, dateTime)
    }
}
