/*
 * Drives the subscription payment screen: the user types an operation number, picks a payment date
 * through a calendar dialog, attaches a voucher image that the view model compresses, and submits.
 * Plan data arrives from PaySubscriptionViewModel through LiveData observers registered in
 * initView. Button clicks, permission and activity results, dialog results, text changes and link
 * taps are handed to helper objects that receive this fragment plus a number that differs per use.
 * The form state lives in mutable fields that those helpers can reach, and onDestroyView resets
 * it.
 */
package pe.quadeto.gestiona.fenmevel.paySubscription

import android.os.Bundle
import app.subscription.pay.PaySubscriptionCallbacks
import android.text.SpannableString
import android.text.Spanned
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import app.subscription.dialog.ConfirmPaySubscriptionDialogFragment
import app.ui.binding.ComponentBoxesBinding
import fragmentresult.FragmentResults
import java.io.File
import app.subscription.pay.PaySubscriptionFragmentResultListener
import app.subscription.pay.PaySubscriptionLinkSpan
import app.subscription.pay.PlanInfoBinder
import app.subscription.pay.PaySubscriptionResultHandler
import app.subscription.pay.PaySubscriptionTextWatcher
import app.subscription.pay.SourcePhotoResultHandler
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.dialog.ChooseSourcePhotoDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV8
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.linkTouch.LinkTouchMovementMethod
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class PaySubscriptionFragment :
    HiltBaseFragment<ComponentBoxesBinding>(4) {

    /**
     * The fields below are not private, so the helper objects that are given this fragment can
     * read and update them.
     */
    val viewModel: PaySubscriptionViewModel by viewModels()

    /**
     * Set from the trimmed operation-number box, and only when validation on the submit button
     * leaves errorList empty.
     */
    var operationNumber: String = ""
    /**
     * Display text of selectedDateMillis, recomputed each time a calendar result arrives; a null
     * or blank conversion becomes an empty string.
     */
    var paymentDate: String = ""
    /**
     * Starts at the current time of CalendarUtil's Lima calendar, and is passed back as the
     * fallback when a calendar result lacks the millis key.
     */
    var selectedDateMillis: Long = CalendarUtil.getCalendarLima().timeInMillis

    /**
     * photoPath is whatever image is currently previewed, while compressedPath is set only after a
     * compressed file arrives; showPhotoPreview clears compressedPath, so a new preview always
     * invalidates an earlier compressed file.
     */
    var photoPath: String? = null
    var compressedPath: String? = null

    val requiredPermissions = getPermissionDownload()
    /**
     * Holds at most one ErrorBox entry per box id; the submit button treats an empty list as valid
     * input.
     */
    var errorList = arrayListOf<ErrorBox>()

    /**
     * One size limit feeds both the help text under the image row and compressPhoto, so the limit
     * shown to the user and the limit enforced stay equal.
     */
    private val maxImageSize = 1000000L

    /**
     * These launchers are property initialisers, so they are registered at construction, before
     * the fragment starts. Each one routes its result to a PaySubscriptionResultHandler tagged 0
     * to 3, so the handler can tell the four launches apart.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PaySubscriptionResultHandler(this, 0)::onActivityResult)

    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PaySubscriptionResultHandler(this, 1)::onActivityResult)

    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaySubscriptionResultHandler(this, 2)::onActivityResult)

    val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaySubscriptionResultHandler(this, 3)::onActivityResult)

    /**
     * Kept as fields so later callbacks can dismiss them; for example, the
     * BUNDLE_OPEN_CALENDAR_CLOSE result closes calendarDialog.
     */
    var pendingRequest:ConfirmPaySubscriptionDialogFragment? = null
    var calendarDialog: CalendarPaySubscriptionDialogFragment? = null
    private var photoSourceDialog: ChooseSourcePhotoDialogFragment?=null
    /**
     * Held so onDestroyView can detach the exact instances that initView attached.
     */
    private var operationNumberWatcher: PaySubscriptionTextWatcher? = null
    private var dateWatcher: PaySubscriptionTextWatcher? = null

    override fun onDestroyView() {
        // The watchers are detached before the view goes away. The form fields are then reset
        // because the fragment instance can outlive its view, and a recreated view must start with
        // an empty form and today's date.
        binding.boxSecond.edtBox?.removeTextChangedListener(operationNumberWatcher)
        binding.boxThird.edtBox?.removeTextChangedListener(dateWatcher)
        operationNumber = ""
        paymentDate = ""
        selectedDateMillis = CalendarUtil.getCalendarLima().timeInMillis
        photoPath = null
        compressedPath = null
        errorList = arrayListOf()
        super.onDestroyView()
    }

    override fun initView(savedState: Bundle?) {
        // Back navigation finishes the whole hosting activity instead of popping this fragment.
        backNavigation { requireActivity().finish() }

        binding.imageFirst.setSafeOnClickListener { PaySubscriptionCallbacks(this, 7).invoke(it) }

        paymentDate = CalendarUtil.convertMillisecondsToDateV6(selectedDateMillis).ifNullOrBlank { "" }

        // DeviceUtil returns the size and its unit as a pair; trailing zeros are stripped from the
        // number before it is placed in the help text.
        val (maxSize, format) = DeviceUtil.getFormatWeightImage(maxImageSize.toDouble())
        binding.textSecond.text = requireContext().getString(
            R.string.txt_the_image_must_e_in_png_jpg_jpeg_format_with_a_maximum_string_measure,
            maxSize.stripTrailingZeros(), format
        )

        // The operation-number box takes numeric input with a cap of 50 characters.
        binding.boxSecond.edtBox?.number()
        binding.boxSecond.setMaxLength(50)

        binding.boxThird.setText(paymentDate)
        // lockInput is applied to the date, plan and first boxes so they are not edited by typing;
        // clicking boxThird hands off to callback 9 instead.
        binding.boxThird.edtBox?.lockInput()

        binding.boxFourth.edtBox.lockInput()
        binding.boxFirst.edtBox.lockInput()
        binding.textFirst.underLineText()

        // Only boxSecond is validated on submit, and operationNumber is captured only when
        // errorList is empty afterwards.
        binding.button.setSafeOnClickListener {
            validateInputs(binding.boxSecond)
            val isValid = errorList.isEmpty()
            if (isValid){
                operationNumber = binding.boxSecond.text?.toString()?.trim().orEmpty()
                // Kind 8 checks the voucher and saves; the confirm dialog opens on the save's success (kind 5).
                PaySubscriptionCallbacks(this, 8).invoke(it)

            }else{
                showMessageError(getString(R.string.txt_fill_in_all_required_data_to_enable_button))
            }
        }

        binding.boxThird.edtBox?.setSafeOnClickListener {
            PaySubscriptionCallbacks(this, 9).invoke(it)
        }

        // getLong falls back to the current selection when the bundle lacks the key. dateWatcher
        // is already attached when this listener fires, so this setText reaches it.
        FragmentResults.setResultListener(this, "BUNDLE_OPEN_CALENDAR_OK") { _, bundle ->
            selectedDateMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS", selectedDateMillis)
            paymentDate = CalendarUtil.convertMillisecondsToDateV6(selectedDateMillis).ifNullOrBlank { "" }
            binding.boxThird.setText(paymentDate)
        }

        FragmentResults.setResultListener(this, "BUNDLE_OPEN_CALENDAR_CLOSE") { _, _ ->
            calendarDialog?.dismiss()
        }

        // Photo
        binding.rowSecond.setSafeOnClickListener {
            showSourcePhotoDialog()
        }

        // Tapping the underlined text clears the preview, which also drops compressedPath.
        binding.textFirst.setSafeOnClickListener {
            showPhotoPreview(null)
        }

        // Source chosen in the photo dialog
        FragmentResults.setResultListener(this, "BUNDLE_CHOOSE_SOURCE_PHOTO_OK",
            SourcePhotoResultHandler(this)
        )

        // The confirmation's "go to payment history" opens it above the subscription screen.
        FragmentResults.setResultListener(this, "BUNDLE_GO_PAYMENT_HISTORY_OK", PaySubscriptionFragmentResultListener(this, 0))

        // Field watchers
        operationNumberWatcher = PaySubscriptionTextWatcher(this, 0)
        dateWatcher = PaySubscriptionTextWatcher(this, 1)

        // Attached after the initial setText on boxThird, so seeding today's date does not reach
        // dateWatcher.
        binding.boxSecond.edtBox?.addTextChangedListener(operationNumberWatcher)
        binding.boxThird.edtBox?.addTextChangedListener(dateWatcher)


        // Clickable range of the first help text
        val paySubScriptionNumberText = binding.textThird.text
        // SpannableString.setSpan throws IndexOutOfBoundsException for a range outside the text,
        // so textThird must hold at least 263 characters. The end is exclusive, so characters 233
        // through 262 become the link.
        val filePaySubscriptionNumberText = SpannableString(paySubScriptionNumberText)
        filePaySubscriptionNumberText.setSpan(
            PaySubscriptionLinkSpan(
                this, requireContext(), R.color.colorAccent,
                R.color.orange_seven, R.color.transparent, 0
            ), 233, 263, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textThird.text = filePaySubscriptionNumberText
        // LinkTouchMovementMethod is installed so that touches on the span are dispatched to it.
        binding.textThird.movementMethod = LinkTouchMovementMethod()


        // Clickable range of the second help text
        val motorBotText = binding.textFifth.text
        // Same pattern as above: textFifth must hold at least 235 characters, and characters 209
        // through 234 become the link.
        val fileMotorBotText = SpannableString(motorBotText)
        fileMotorBotText.setSpan(
            PaySubscriptionLinkSpan(
                this, requireContext(), R.color.red_three,
                R.color.orange_seven, R.color.transparent, 1
            ), 209, 235, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textFifth.text = fileMotorBotText
        binding.textFifth.movementMethod = LinkTouchMovementMethod()


        // The base extensions bound to this view model provide the shared handling for errors,
        // unauthorized, forbidden and insecure-connection states.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            PaySubscriptionCallbacks(this, 3).invoke(it)
        }

        viewModel.messageValidation.observe(viewLifecycleOwner) {
            PaySubscriptionCallbacks(this, 4).invoke(it)
        }

        viewModel.currentSubscription.observe(viewLifecycleOwner) {
            // A subscription without a plan shows an empty plan box; PlanInfoBinder binds the
            // remaining plan details.
            binding.boxFourth.setText(it.plan?.name ?:"")
            PlanInfoBinder(this)(it)

        }

        viewModel.lastSubscriptionPay.observe(viewLifecycleOwner) {
            // A null payment is skipped, leaving the previous text; a null or empty formatted date
            // shows "-".
            it?.let {
                val validUntil = CalendarUtil.convertDateFormatDashDefaultV1(it.validUntil)
                binding.boxFifth.text = if (validUntil.isNullOrEmpty()) "-" else validUntil
            }
        }

        viewModel.isSuccessPay.observe(viewLifecycleOwner) {
            // A successful payment opens the confirmation dialog.
            PaySubscriptionCallbacks(this, 5).invoke(it)
        }

        // The let block returns file, so the also block runs only for a non-null file, while null
        // falls through to run, which resets the preview and reports the image restriction.
        // compressedPath is assigned after showPhotoPreview because that call clears it.
        viewModel.compressedFile.observe(viewLifecycleOwner) { file ->
            file?.let {
                showPhotoPreview(file.absolutePath)
                compressedPath = file.absolutePath
                binding.textSecond.isVisible = false
                binding.textFirst.isVisible = true
                file
            }?.also { showMessageSuccess(getString(R.string.txt_image_uploaded_successfully)) } ?: run {
                showPhotoPreview(null)
                showMessageError(getString(R.string.txt_image_restriction))
            }
        }
    }

    /**
     * Dismisses the previously tracked dialog first so repeated taps do not stack dialogs; the
     * chosen source comes back through BUNDLE_CHOOSE_SOURCE_PHOTO_OK.
     */
    fun showSourcePhotoDialog() {
        photoSourceDialog?.dismiss()
        photoSourceDialog = ChooseSourcePhotoDialogFragment()
        photoSourceDialog?.arguments = Bundle()
        photoSourceDialog?.show(parentFragmentManager, ChooseSourcePhotoDialogFragment::class.simpleName.toString())
    }

    /**
     * Adds or removes this box's entry in errorList by id, then redraws every error in the list;
     * ids other than boxSecond and boxThird only lose any stale entry. Example: boxSecond holding
     * "   " trims to blank and gets the enter-operation-number error.
     */
    fun validateInputs(boxGeneric: ComponentBoxGeneric) {
        when (boxGeneric.id) {
            binding.boxSecond.id -> {
                if (boxGeneric.text?.toString()?.trim().orEmpty().isBlank()) {
                    ErrorBox.addError(errorList, boxGeneric.id, resources.getString(R.string.txt_enter_operation_number))
                } else {
                    ErrorBox.removeError(errorList, boxGeneric.id)
                }
            }
            binding.boxThird.id -> {
                if (boxGeneric.text?.toString()?.trim().ifNullOrBlank { "" }.isBlank()) {
                    ErrorBox.addError(errorList, boxGeneric.id, resources.getString(R.string.txt_invalid_date))
                } else {
                    ErrorBox.removeError(errorList, boxGeneric.id)
                }
            }

            else -> ErrorBox.removeError(errorList, boxGeneric.id)
        }
        ErrorBox.showErrors(errorList, rootView) { }
    }

    /**
     * A null or blank path passes a null file to loadGlideV8; every call clears compressedPath,
     * whatever the path.
     */
    fun showPhotoPreview(path: String?) {
        photoPath = path
        compressedPath = null
        binding.imageSecond.loadGlideV8(
            requireContext(), path?.takeIf { it.isNotBlank() }?.let { File(it) },
            resources.getDimension(R.dimen.dim_width_logo_200dp),
            resources.getDimension(R.dimen.dim_height_logo_144dp),
            {},
            {}
        )
    }

    /**
     * Only paths that PathFinder accepts as image formats are compressed, and the result comes
     * back asynchronously through compressedFile; rejected paths clear the preview.
     */
    fun handleSelectedImage(path: String) {
        if (PathFinder.isCorrectFormatImage(path)) {
            showMessageInformation(requireContext().getString(R.string.txt_compressing_image_please_wait_a_moment))
            viewModel.compressPhoto(requireContext(), path, maxImageSize.toDouble())
        } else {
            showPhotoPreview(null)
            showMessageError(resources.getString(R.string.txt_image_restriction))
        }
    }
}
