/*
 * Hosts a screen where a delivery place for a cart is picked from a two-column list, with address,
 * reference, date and extra-info boxes whose data is handed to JalbeViaNowViewModel. initView
 * wires up the list, the text watchers, the calendar result listeners and the view-model
 * observers. setupView then loads the cart whose id the view model keeps in saved state. The
 * chosen place id decides which boxes are shown and which delivery object backupDelivery builds.
 * Field errors live in errorBoxes keyed by view id and are redrawn by showErrorBoxes, while the
 * txt*Storage fields and deliveryPlaceId round-trip through the saved-instance bundle.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotebookDeliveryNowBinding
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListDeliveryPlace
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.notebook3.JalbeViaNowCheckInObserver
import app.notebook3.JalbeViaNowClickListener
import app.notebook3.JalbeViaNowErrorObserver
import app.notebook3.JalbeViaNowResultListener
import app.notebook3.JalbeViaNowStateObserver
import app.notebook3.JalbeViaNowSupplier
import app.notebook3.NotebookFieldWatcher

@AndroidEntryPoint
class JalbeViaNowFragment :
    app.hilt.fragment.HiltBaseFragment<FragmentNotebookDeliveryNowBinding>(9) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * but not removal of the fragment.
     */
    val viewModel by viewModels<JalbeViaNowViewModel>()

    /**
     * Cart id read from the view model's saved state in setupView and onRestoreView; null means no
     * cart is loaded.
     */
    var orderCartId: String? = null
    lateinit var rvGenericTypeV3Adapter: RvGenericTypeV3Adapter
    var fragmentCalendar: CalendarDeliveryDialogFragment? = null
    var isCalendarOpen = false
    /** Whether the date box is shown and a date is required to save; set by the view model's state. */
    var pendingRestore = false

    var deliveryPlaces: List<Type> = ArrayList()

    /**
     * Initialized from the timeInMillis of CalendarUtil.getCalendarLima() and round-tripped as a
     * Long under BUNDLE_CALENDAR.
     */
    var calendarMillis = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * These mirror the box texts for the saved-instance bundle; an unset text is kept as the empty
     * string.
     */
    var txtAddressStorage = ""
    var txtReferenceStorage = ""
    var txtDateStorage = ""
    var txtInfo = ""
    /**
     * Defaults to the store place; only the store and construction ids are accepted by
     * updateDeliveryPlaceVisibility.
     */
    var deliveryPlaceId: Int = DeliveryPlaceEnum.STORE.id

    var addressFieldWatcher: NotebookFieldWatcher? = null
    var referenceFieldWatcher: NotebookFieldWatcher? = null
    var dateFieldWatcher: NotebookFieldWatcher? = null
    var additionalInfoFieldWatcher: NotebookFieldWatcher? = null
    /**
     * Holds one entry per box view id, kept unique by setErrorBoxMessage and drawn by
     * showErrorBoxes.
     */
    val errorBoxes = arrayListOf<ErrorBox>()

    override fun initView(savedInstanceState: Bundle?) {
        deliveryPlaces = getListDeliveryPlace()

        // Locked so the date only arrives through the calendar dialog, whose OK and close outcomes
        // come back through the fragment results registered below.
        binding.cbgDate.edtBox?.lockInput()

        binding.ivBack.setOnClickListener(JalbeViaNowClickListener(this, 0))

        backNavigation { JalbeViaNowSupplier(this, 1)() }

        binding.btnContinue.setOnClickListener(JalbeViaNowClickListener(this, 1))

        binding.cbgDate.edtBox?.setSafeOnClickListener(JalbeViaNowStateObserver(this, 5))

        setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            JalbeViaNowResultListener(this, 1)
        )
        setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            JalbeViaNowResultListener(this, 2)
        )

        // The list starts empty and is filled by update() once the grid is attached; with no item
        // animator, selection changes redraw without animation.
        rvGenericTypeV3Adapter = RvGenericTypeV3Adapter(mutableListOf(), JalbeViaNowResultListener(this, 0))
        binding.rvDeliveryPlace.apply {
            adapter = rvGenericTypeV3Adapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        rvGenericTypeV3Adapter.update(deliveryPlaces)

        // Observer when retyping
        addressFieldWatcher = NotebookFieldWatcher(this, 0)
        referenceFieldWatcher = NotebookFieldWatcher(this, 1)
        dateFieldWatcher = NotebookFieldWatcher(this, 2)
        additionalInfoFieldWatcher = NotebookFieldWatcher(this, 3)

        // Each watcher holds this fragment and is detached again in onDestroyView.
        binding.cbgAddressDelivery.edtBox?.addTextChangedListener(addressFieldWatcher)
        binding.cbgReference.edtBox?.addTextChangedListener(referenceFieldWatcher)
        binding.cbgDate.edtBox?.addTextChangedListener(dateFieldWatcher)
        binding.cbgInfo.edtBox?.addTextChangedListener(additionalInfoFieldWatcher)

        /**
         * ERROR OBSERVER
         */
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the next initView.
        viewModel.isLoading
            .observe(viewLifecycleOwner, JalbeViaNowStateObserver(this, 0))
        viewModel.backStack
            .observe(viewLifecycleOwner, JalbeViaNowStateObserver(this, 1))
        viewModel.failedToRegister
            .observe(viewLifecycleOwner, JalbeViaNowCheckInObserver(this))
        viewModel.notFound
            .observe(viewLifecycleOwner, JalbeViaNowErrorObserver(this))
        viewModel.jalbeViaCart
            .observe(viewLifecycleOwner, JalbeViaNowStateObserver(this, 2))
        viewModel.isContinue
            .observe(viewLifecycleOwner, JalbeViaNowStateObserver(this, 3))
        viewModel.isIncomplete
            .observe(viewLifecycleOwner, JalbeViaNowStateObserver(this, 4))
    }

    override fun onDestroyView() {
        /** Remove listener while retyping **/
        binding.cbgAddressDelivery.edtBox?.removeTextChangedListener(addressFieldWatcher)
        binding.cbgReference.edtBox?.removeTextChangedListener(referenceFieldWatcher)
        binding.cbgDate.edtBox?.removeTextChangedListener(dateFieldWatcher)
        binding.cbgInfo.edtBox?.removeTextChangedListener(additionalInfoFieldWatcher)

        hideKeyboard(true)
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Runs only with a non-null bundle; the cart id is re-read from the view model's
        // SavedStateHandle, and the field values come from the bundle.
        super.onRestoreView(savedInstanceState)
        // State
        orderCartId = viewModel.getJalbeViaOrderCartId()

        // Bundle
        calendarMillis = savedInstanceState.getLong(BUNDLE_CALENDAR)
        // Missing string keys fall back to the empty string. A missing BUNDLE_TYPE_ID gives -1,
        // which updateDeliveryPlaceVisibility below rejects with IllegalArgumentException;
        // onSaveInstanceState always writes this key.
        txtAddressStorage = savedInstanceState.getString(BUNDLE_TXT_ADDRESS, "")
        txtReferenceStorage = savedInstanceState.getString(BUNDLE_TXT_REFERENCE, "")
        txtDateStorage = savedInstanceState.getString(BUNDLE_TXT_DATE, "")
        txtInfo = savedInstanceState.getString(BUNDLE_TXT_INFO, "")
        deliveryPlaceId = savedInstanceState.getInt(BUNDLE_TYPE_ID, -1)

        // Visibility update clears address and reference, so it runs before the texts are restored
        rvGenericTypeV3Adapter.updateById(deliveryPlaceId)
        updateDeliveryPlaceVisibility(deliveryPlaceId)
        // Reads the bundle again instead of using txtAddressStorage, but both hold the same value
        // at this point.
        binding.cbgAddressDelivery.setText(savedInstanceState.getString(BUNDLE_TXT_ADDRESS, ""))
        binding.cbgReference.setText(savedInstanceState.getString(BUNDLE_TXT_REFERENCE, ""))
        binding.cbgInfo.setText(txtInfo)
        binding.cbgDate.setText(txtDateStorage)
    }

    /**
     * Writes the mirrored storage fields rather than reading the boxes, so the bundle holds
     * whatever those fields last received.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(BUNDLE_CALENDAR, calendarMillis)
        outState.putString(BUNDLE_TXT_ADDRESS, txtAddressStorage)
        outState.putString(BUNDLE_TXT_REFERENCE, txtReferenceStorage)
        outState.putString(BUNDLE_TXT_DATE, txtDateStorage)
        outState.putString(BUNDLE_TXT_INFO, txtInfo)
        outState.putInt(BUNDLE_TYPE_ID, deliveryPlaceId)
    }

    /**
     * The id is read and then written back so it stays in the SavedStateHandle; the cart is
     * fetched only when an id exists, and a null id loads nothing.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        orderCartId = viewModel.getJalbeViaOrderCartId()
        viewModel.saveJalbeViaOrderCartId(orderCartId)

        orderCartId?.let { cartId ->
            viewModel.getJalbeViaCart(cartId)
        }
    }

    /**
     * Only the construction and store ids send anything. Construction passes its
     * DeliveryConstruction positionally, store passes DeliveryStore by name, and any other id is
     * ignored without error.
     */
    fun backupDelivery(deliveryPlaceId: Int, jalbeViaCartId: String) {
        if (deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
            // Delivery in construction site
            viewModel.backupDelivery(jalbeViaCartId, deliveryPlaceId, buildConstructionDelivery())
        } else if (deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
            // Delivery in store
            viewModel.backupDelivery(jalbeViaCartId, deliveryPlaceId, deliveryStore = buildStoreDelivery())
        }
    }

    /**
     * Reads all four boxes, including address and reference, which are visible only for
     * construction.
     */
    fun buildConstructionDelivery() = DeliveryConstruction(
        deliveryAddress = binding.cbgAddressDelivery.getTrimmedText(),
        reference = binding.cbgReference.getTrimmedText(),
        additionalInformation = binding.cbgInfo.getTrimmedText(),
        dateOfTheNextDelivery = binding.cbgDate.getTrimmedText()
    )

    /**
     * Store deliveries carry only the date and additional info; address and reference are left
     * out.
     */
    fun buildStoreDelivery() =
        DeliveryStore(
            dateOfTheNextDelivery = binding.cbgDate.getTrimmedText(),
            additionalInformation = binding.cbgInfo.getTrimmedText()
        )

    /**
     * Upserts by view id: if an entry for id 5 exists, a second call for 5 replaces its message
     * instead of adding a duplicate. Nothing is drawn until showErrorBoxes runs.
     */
    fun setErrorBoxMessage(id: Int, message: String) {
        errorBoxes.find { it.id == id }?.let { errorBox ->
            errorBox.message = message
        } ?: errorBoxes.add(ErrorBox(id, message))
    }

    fun resetErrorBoxes() {
        binding.cbgAddressDelivery.resetBox()
        binding.cbgReference.resetBox()
        binding.cbgDate.resetBox()
        binding.cbgInfo.resetBox()
    }

    /**
     * Clears all four boxes first so that removed errors disappear, then applies each stored
     * message to the box with that view id; an id not found in the current view is skipped.
     */
    fun showErrorBoxes() {
        resetErrorBoxes()

        errorBoxes.forEach { errorBox ->
            view?.findViewById<ComponentBoxGeneric>(errorBox.id)?.setMessageError(messageError = errorBox.message)
        }
    }

    /**
     * Address and reference are cleared on every call, even when the place is unchanged.
     * Construction shows the delivery-data title and both boxes, store hides them, and any other
     * id throws IllegalArgumentException.
     */
    fun updateDeliveryPlaceVisibility(deliveryPlaceId: Int) {
        binding.cbgAddressDelivery.setText("")
        binding.cbgReference.setText("")
        when (deliveryPlaceId) {
            DeliveryPlaceEnum.CONSTRUCTION.id -> {
                with(binding) {
                    tvTitleDeliveryData.visible()
                    cbgAddressDelivery.visible()
                    cbgReference.visible()
                }
            }
            DeliveryPlaceEnum.STORE.id -> {
                with(binding) {
                    tvTitleDeliveryData.gone()
                    cbgAddressDelivery.gone()
                    cbgReference.gone()
                }
            }
            else -> {
                throw IllegalArgumentException("Not a valid deliveryPlaceId from JalbeViaNowFragment")
            }
        }
    }

    /**
     * Keys for the saved-instance bundle, written in onSaveInstanceState and read in
     * onRestoreView.
     */
    companion object {
        internal const val BUNDLE_TXT_ADDRESS = "BUNDLE_TXT_ADDRESS"
        internal const val BUNDLE_TXT_REFERENCE = "BUNDLE_TXT_REFERENCE"

        internal const val BUNDLE_CALENDAR = "BUNDLE_CALENDAR"
        internal const val BUNDLE_TXT_DATE = "BUNDLE_TXT_DATE"
        internal const val BUNDLE_TXT_INFO = "BUNDLE_TXT_INFO"
        internal const val BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID"

        /**
         * Puts the message, which may be null, under BUNDLE_MESSAGE_VALUE, sets RESULT_CANCELED
         * and finishes the host activity; when the fragment has no activity, nothing happens.
         */
        internal fun JalbeViaNowFragment.finishWithMessage(message: String?) {
            Intent().apply {
                putExtra("BUNDLE_MESSAGE_VALUE", message)
            }.also {
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED, it)
                    finish()
                }
            }
        }

        /**
         * Drops the error stored for this box's view id, if any, then redraws all boxes, so the
         * box is cleared even when no entry matched.
         */
        @JvmStatic
        fun JalbeViaNowFragment.removeErrorBox(generic: ComponentBoxGeneric) {
            val errorBoxId = generic.id

            errorBoxes
                .find { it.id == errorBoxId }
                ?.let {
                    errorBoxes.remove(it)
                }

            showErrorBoxes()
        }
    }
}
