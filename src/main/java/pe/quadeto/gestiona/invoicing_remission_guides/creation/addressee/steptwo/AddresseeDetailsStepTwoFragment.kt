/*
 * Collects a goods-transfer form: the transfer date, a start and an end ubigeo with an address for
 * each, and a transfer reason. The form is saved to a cart through the view model. Pickers and
 * results are delegated to StepTwoActionHandler, StepTwoCalendarResultHandler and
 * UbigeoResultCallback, each built with this fragment and a number, so the public fields here are
 * the state they share with it. The continue button and back navigation both run validateFields
 * and, only when no box is blank, build a TransferData and ask the view model to save it. The view
 * model's transferData, isContinue and isBack events then drive the screen, and isBack finishes
 * the activity. Validation errors are gathered in errorBoxes and drawn by showErrorMessages.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts
import app.hilt.fragment.StepTwoActionHandler
import app.hilt.fragment.StepTwoCalendarResultHandler
import app.hilt.fragment.UbigeoResultCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import app.hilt.fragment.HiltBaseFragment
import databinding.FragmentFormThirdStepBinding
import extensions.text

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromADayDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListTransferReason
import pe.quadeto.gestiona.common.ktx.getPositionByIdSelected
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.lockSelectionV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomTransition
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class AddresseeDetailsStepTwoFragment : HiltBaseFragment<FragmentFormThirdStepBinding>(0) {

    /**
     * Scoped to the parent fragment, so this fragment shares one view model instance with the
     * parent for as long as the parent lives. It is built by this screen's own factory (the app's
     * graph; the parent's builds none) from this screen's arguments, which carry the cart id.
     */
    val viewModel: AddresseeDetailsStepTwoViewModel by viewModels(ownerProducer = { requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras }, factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Read from the view model in setupView and onRestoreView; while it is null, neither save path
     * reaches the view model.
     */
    var solsaRexCartId: String? = null
    var originUbigeo: Ubigeo? = null
    private var startAddressWatcher: TextWatcher? = null
    private var endAddressWatcher: TextWatcher? = null
    var destinationUbigeo: Ubigeo? = null
    var calendarDialog: CalendarLimitFromADayDialogFragment? = null
    var transferReasons: List<SpinnerType> = ArrayList()
    var startAddress = ""
    var endAddress = ""
    /**
     * Stays -1 until something assigns it; buildTransferData stores it as transferReasonId as is,
     * with an empty reason name when no reason position is found for it.
     */
    var selectedReasonId = -1
    /**
     * Starts as the current time of the calendar from CalendarUtil.getCalendarLima and is
     * formatted with convertMillisecondsToDateV2 whenever it is logged or saved.
     */
    var transferDateMillis = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * Holds at most one entry per box id, because putErrorBox overwrites the message of an id
     * already present.
     */
    private val errorBoxes: ArrayList<ErrorBox> = ArrayList()
    /**
     * Re-enables the continue button that the start and end ubigeo taps disable, so the form
     * cannot be submitted while a search is open.
     */
    val startUbigeoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        UbigeoResultCallback(this, 0).onActivityResult(result)
        clearAllFocus()
        binding.button.isEnabled = true
    }

    val endUbigeoResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            UbigeoResultCallback(this, 1).onActivityResult(result)
            clearAllFocus()
            binding.button.isEnabled = true
        }

    fun clearAllFocus() {
        binding.boxView3.edtBox?.clearFocus()
        binding.boxView4.edtBox?.clearFocus()
        binding.boxView3.edtBox?.clearFocus()
        binding.boxView2.edtBox?.clearFocus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomTransition()

        binding.apply {
            // Every box locked here is meant to be filled by a picker rather than typed into; only
            // the two address boxes stay editable, each capped at 100 characters.
            boxView6.edtBox.lockInput()
            boxView6.edtBox.lockSelectionV2()
            boxView.edtBox?.lockInput()
            boxView5.edtBox.lockInput()
            boxView3.edtBox.lockInput()
            boxView4.setMaxLength(100)
            boxView2.setMaxLength(100)
        }

        // Setup transfer reason dropdown
        transferReasons = getListTransferReason()

        // The calendar opens on the date already selected.
        binding.boxView.edtBox?.setSafeOnClickListener { StepTwoActionHandler(this, 3).invoke(it) }

        // Both calendar results clear calendarDialog before delegating, but only the OK result
        // also clears focus from the fields.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK") { requestKey, result ->
            calendarDialog = null
            StepTwoCalendarResultHandler(this, 0).invoke(requestKey, result)
            clearAllFocus()
        }

        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE") { requestKey, result ->
            calendarDialog = null
            StepTwoCalendarResultHandler(this, 1).invoke(requestKey, result)
        }

        // The ubigeo search opens for the start point; the button stays disabled until it
        // answers.
        binding.icon.setSafeOnClickListener {
            StepTwoActionHandler(this, 5).invoke(it)
            binding.button.isEnabled = false
        }

        // Back saves only a complete form: validateFields returns true when something is blank, so
        // this branch runs only when all five boxes have text. Otherwise nothing is saved here and
        // nothing in this block finishes the activity.
        backNavigation {
            // Resetear los boxes antes de navegar hacia atrás
            binding.boxView5.resetBox()
            binding.boxView4.resetBox()
            binding.boxView3.resetBox()
            binding.boxView2.resetBox()

            if (!validateFields()) {
                val transferData = buildTransferData()
                solsaRexCartId?.let { cartId ->
                    viewModel.saveTransferDataBySolsaRexCartIdForBack(cartId, transferData)
                }
            }
        }

        binding.button.setOnClickListener {
            // A valid form is saved with the continue variant; an invalid one shows the errors
            // that validateFields has just collected.
            if (!validateFields()) {
                // Resetear boxes
                binding.boxView5.resetBox()
                binding.boxView4.resetBox()
                binding.boxView3.resetBox()
                binding.boxView2.resetBox()

                val transferData = buildTransferData()
                solsaRexCartId?.let { cartId ->
                    viewModel.saveTransferDataBySolsaRexCartId(cartId, transferData)
                }
            } else {
                showErrorMessages()
            }

        }

        // The title, subtitle and layout taps each log the same analytics event with the current
        // values. The reason name is null when selectedReasonId matches no reason.
        binding.subtitleView.setSafeOnClickListener {
            viewModel.fbaSaveTransferDataBtnClick(
                CalendarUtil.convertMillisecondsToDateV2(transferDateMillis),
                originUbigeo?.code,
                startAddress,
                destinationUbigeo?.code,
                endAddress,
                transferReasons.getPositionByIdSelected(selectedReasonId)?.let { transferReasons[it.toInt()].name }
            )
        }

        binding.titleView.setSafeOnClickListener {
            viewModel.fbaSaveTransferDataBtnClick(
                CalendarUtil.convertMillisecondsToDateV2(transferDateMillis),
                originUbigeo?.code,
                startAddress,
                destinationUbigeo?.code,
                endAddress,
                transferReasons.getPositionByIdSelected(selectedReasonId)?.let { transferReasons[it.toInt()].name }
            )
        }

        binding.layout.setSafeOnClickListener {
            viewModel.fbaSaveTransferDataBtnClick(
                CalendarUtil.convertMillisecondsToDateV2(transferDateMillis),
                originUbigeo?.code,
                startAddress,
                destinationUbigeo?.code,
                endAddress,
                transferReasons.getPositionByIdSelected(selectedReasonId)?.let { transferReasons[it.toInt()].name }
            )
        }

        binding.layout2.setOnClickListener {
            StepTwoActionHandler(this, 6).invoke(it)
            binding.button.isEnabled = false
        }

        startAddressWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // The error on the address box clears only once the text is longer than 9
                // characters, e.g. a 10-character address clears it and 9 characters leave it. The
                // text is still copied into startAddress either way.
                if (text.length > 9) {
                    binding.boxView4.resetBox()
                }
                startAddress = text
            }
        }
        endAddressWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text.length > 9) {
                    binding.boxView2.resetBox()
                }
                endAddress = text
            }
        }

        // The watchers are removed again in onDestroyView, before super, while the binding can
        // still be read.
        binding.boxView4.edtBox?.addTextChangedListener(startAddressWatcher)
        binding.boxView2.edtBox?.addTextChangedListener(endAddressWatcher)

        // Observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed even
        // though the view model lives on with the parent.
        viewModel.transferData.observe(viewLifecycleOwner, Observer(StepTwoActionHandler(this, 0)))

        viewModel.isContinue.observe(viewLifecycleOwner, Observer(StepTwoActionHandler(this, 1)))

        // The false value the view model starts with does nothing; only a true event closes the
        // host activity.
        viewModel.isBack.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().finish()
            }
        })
    }

    /**
     * Loads data when the screen has arguments: the cart id that step one or step three hands on
     * reaches the SavedStateHandle through them. It is written back so later restores find it too.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // This block runs only when savedInstanceState is non-null; on a first creation with a
        // null bundle, nothing is loaded here.
        savedInstanceState?.run {
            solsaRexCartId = viewModel.getSolsaRexCartId()
            viewModel.saveSolsaRexCartId(solsaRexCartId)
            solsaRexCartId?.let {
                viewModel.getTransferDataBySolsaRexCartId(it)
            }
        }
    }

    /**
     * Detaches the address watchers so they no longer write startAddress or endAddress or reset
     * boxes once the view is gone.
     */
    override fun onDestroyView() {
        binding.boxView4.edtBox?.removeTextChangedListener(startAddressWatcher)
        binding.boxView2.edtBox?.removeTextChangedListener(endAddressWatcher)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndSaveTransferData()
    }

    /**
     * Reloads the cart id from the view model's saved state and fetches the cart's transfer data
     * again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        solsaRexCartId = viewModel.getSolsaRexCartId()
        solsaRexCartId?.let {
            viewModel.getTransferDataBySolsaRexCartId(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view named after this class each time the screen resumes; onPause makes
        // the matching end call.
        viewModel.fbaStartSaveTransferData(AddresseeDetailsStepTwoFragment::class.simpleName.toString())
    }

    /**
     * Also logs the save-click analytics event, so both the continue and the back saves record it.
     * The id is generated anew on every call, and the date is recomputed from transferDateMillis
     * rather than reusing date.
     */
    fun buildTransferData(): TransferData {
        val date = CalendarUtil.convertMillisecondsToDateV2(transferDateMillis)
        val name = transferReasons
            .getPositionByIdSelected(selectedReasonId)
            ?.let { transferReasons[it.toInt()].name } ?: ""

        viewModel.fbaSaveTransferDataBtnClick(
            date,
            originUbigeo?.code,
            startAddress,
            destinationUbigeo?.code,
            endAddress,
            name
        )

        return TransferData(
            id = DeviceUtil.getIdAutogenerate(),
            transferDate = CalendarUtil.convertMillisecondsToDateV2(transferDateMillis),
            startPointUbigeo = originUbigeo,
            startPointDirection = startAddress,
            endPointUbigeo = destinationUbigeo,
            endPointDirection = endAddress,
            transferReasonId = selectedReasonId,
            transferReasonName = name
        )
    }

    // Returns true when at least one required field is blank.
    fun validateFields(): Boolean {
        // Reads the text shown in the boxes, not the fragment fields, and checks every box without
        // stopping early. For example, with both addresses blank, two entries are recorded and the
        // method returns true.
        var hasErrors = false

        // Limpiar estados previos
        errorBoxes.clear()
        resetBoxes()

        val transferDate = binding.boxView.text()
        val startUbigeo = binding.boxView5.text()
        val startAddr = binding.boxView4.text()
        val endUbigeo = binding.boxView3.text()
        val endAddr = binding.boxView2.text()

        if (transferDate.isBlank()) {
            putErrorBox(binding.boxView.id, resources.getString(R.string.txt_invalid_date))
            hasErrors = true
        }

        if (startUbigeo.isBlank()) {
            putErrorBox(
                binding.boxView5.id,
                resources.getString(R.string.txt_error_district_province_department)
            )
            hasErrors = true
        }

        if (startAddr.isBlank()) {
            putErrorBox(binding.boxView4.id, resources.getString(R.string.txt_error_address))
            hasErrors = true
        }

        if (endUbigeo.isBlank()) {
            putErrorBox(
                binding.boxView3.id,
                resources.getString(R.string.txt_error_district_province_department)
            )
            hasErrors = true
        }

        if (endAddr.isBlank()) {
            putErrorBox(binding.boxView2.id, resources.getString(R.string.txt_error_address))
            hasErrors = true
        }

        return hasErrors
    }

    /**
     * Clears the four editable-box errors, then draws each stored message on the box whose id is
     * found under this fragment's view; ids with no matching view are skipped.
     */
    fun showErrorMessages() {
        resetBoxes()
        errorBoxes.forEach { error ->
            view?.findViewById<ComponentBoxGeneric>(error.id)?.setMessageError(error.message)
        }
    }

    private fun resetBoxes() {
        binding.boxView5.resetBox()
        binding.boxView4.resetBox()
        binding.boxView3.resetBox()
        binding.boxView2.resetBox()
    }

    /**
     * Either replaces the message of an existing entry for this id or appends a new one.
     */
    private fun putErrorBox(id: Int, message: String) {
        val index = errorBoxes.indexOfFirst { it.id == id }

        if (index != -1) {
            errorBoxes[index].message = message
        } else {
            errorBoxes.add(ErrorBox(id, message))
        }
    }

    /**
     * Drops this box's stored error, if any, and redraws the rest, so the other boxes keep their
     * messages.
     */
    fun removeErrorBox(box: ComponentBoxGeneric) {
        val errorBox = errorBoxes.firstOrNull {
            it.id == box.id
        }

        errorBox?.let {
            errorBoxes.remove(it)
        }

        showErrorMessages()
    }
}
