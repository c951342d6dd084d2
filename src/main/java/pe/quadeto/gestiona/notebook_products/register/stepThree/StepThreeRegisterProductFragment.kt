/*
 * Runs the last step of product registration: an amount field, an optional product image and the
 * final save. Form state lives in amountText, descriptionText, imagePath and imageUrl, and every
 * save call on the view model receives the first three, while the stored draft from
 * productRegistrationData fills the form through ProductDataBinder. An image picked from the
 * gallery or the camera must pass a format check, is then compressed by the view model, and comes
 * back through compressedFile to loadImage. A success, edit or error outcome clears the draft and
 * finishes the host activity with a result.
 */
package pe.quadeto.gestiona.notebook_products.register.stepThree

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.ui.binding6.FragmentStepThreeRegisterProductBinding
import app.hilt.fragments.HiltBaseFragment
import java.io.File
import app.gallero.ui.ConfirmDeleteImageFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.ChooseSourcePhotoDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.dispatchTakePictureIntent
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.loadGlideV8
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import stepthree.callbacks.ProductDataBinder
import stepthree.callbacks.ProductQuantityWatcher
import stepthree.callbacks.StepThreeActionHandler

class StepThreeRegisterProductFragment :
    HiltBaseFragment<FragmentStepThreeRegisterProductBinding>(17) {

    val getViewModel: StepThreeRegisterProductViewModel by viewModels()
    internal val viewModel get() = getViewModel

    /**
     * Kept in fields so that onDestroyView can remove the very instances added in initView.
     */
    private var amountTextWatcher: ProductQuantityWatcher? = null
    private var secondaryTextWatcher: ProductQuantityWatcher? = null

    var photoPicker: ConfirmDeleteImageFragment? = null

    /**
     * Local file path of the shown image; it is set only by loadImage and sent with every save
     * call.
     */
    var imagePath: String? = null

    /**
     * Holds either the remote image from the draft or, after dispatchTakePictureIntent, the
     * camera's target path; loadImage clears it, so a later delete takes only the local branch.
     */
    var imageUrl: String? = null

    private var choosePhotoDialog: ChooseSourcePhotoDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {

        // A number and unit pair built from MAX_IMAGE_SIZE; first and second fill the image hint,
        // so the hint and the compression limit come from the same value.
        val maxImageSizeKb = DeviceUtil.getFormatWeightImage(MAX_IMAGE_SIZE)

        binding.d.setIntegerAndDecimal(15,4)
        binding.d.edtBox.numberAndDecimal()

        binding.m.underLineText()

        binding.n.text = requireContext().getString(R.string.txt_the_image_must_e_in_png_jpg_jpeg_format_with_a_maximum_string_measure,
            maxImageSizeKb.first.stripTrailingZeros(),
            maxImageSizeKb.second)

        // System back first saves the draft with saveDataTemp; the pop itself happens in the
        // isPrevStep observer.
        backNavigation { getViewModel.handlePrevStep() }

        binding.j.setSafeOnClickListener { getViewModel.handleOptionsProduct() }
        binding.f.setSafeOnClickListener { getViewModel.handleReturnStepOne() }
        binding.l.setSafeOnClickListener { getViewModel.handleReturnStepTwo() }

        binding.m.setSafeOnClickListener { showChoosePhotoDialog() }
        // Closes the confirmation this fragment still holds before showing a new one; the answer
        // arrives through the "BUNDLE_DELETE_IMAGE_PRODUCT_OK" listener.
        binding.b.setSafeOnClickListener {
            photoPicker?.dismiss()
            photoPicker = ConfirmDeleteImageFragment().apply {
                arguments = Bundle()
            }
            photoPicker?.show(parentFragmentManager, ConfirmDeleteImageFragment::class.simpleName.toString())
        }
        // Both sources request the same permission set, and which picker opens depends only on
        // which launcher's callback receives the grant.
        binding.h.setSafeOnClickListener { galleryPermissionLauncher.launch(downloadPermissions) }
        binding.i.setSafeOnClickListener { cameraPermissionLauncher.launch(downloadPermissions) }

        // The chooser reports its pick here as a SourcePhotoEnum value. CAMERA opens the camera;
        // otherwise the gallery opens, including when the value is absent.
        setFragmentResultListener("BUNDLE_CHOOSE_SOURCE_PHOTO_OK") { _, bundle ->
            if (bundle.getString("BUNDLE_TYPE_SOURCE_PHOTO") == SourcePhotoEnum.CAMERA.value) {
                cameraPermissionLauncher.launch(downloadPermissions)
            } else {
                galleryPermissionLauncher.launch(downloadPermissions)
            }
        }

        // Passes the fields as they are at that moment, so a draft's remote image and a freshly
        // picked local file take different delete paths.
        setFragmentResultListener("BUNDLE_DELETE_IMAGE_PRODUCT_OK") { _, _ ->
            getViewModel.handleDeleteImageInventoryProduct(imageUrl, imagePath)
        }
        amountTextWatcher = ProductQuantityWatcher(this, 0)
        secondaryTextWatcher = ProductQuantityWatcher(this, 1)
        binding.d.edtBox?.addTextChangedListener(amountTextWatcher)
        binding.c.edtBox?.addTextChangedListener(secondaryTextWatcher)

        registerErrorObserver(getViewModel)
        unauthorizedObserver(getViewModel)
        forbiddenObserver(getViewModel)
        noSecureConnectionObserver(getViewModel)

        getViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.j.isEnabled = !isLoading
        }

        getViewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            showMessageError(message)
        }
        // imageUrl is set before the binder runs so that the delete handler sees the remote image
        // of a restored draft.
        getViewModel.productRegistrationData.observe(viewLifecycleOwner) { productRegistrationData ->
            imageUrl = productRegistrationData.imageRemote
            // The stored weight, measures, image and title fill the form (ProductDataBinder).
            ProductDataBinder(this)(productRegistrationData)
        }


        getViewModel.isPrevStep.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        getViewModel.isStepOne.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        // Only true clears the stored draft and finishes with the registered message; false does
        // nothing.
        getViewModel.isRegistrationSuccess.observe(viewLifecycleOwner) { message ->
            if (message) {
                getViewModel.deleteProductRegistrationData()
                finishWithSuccess(getString(R.string.txt_product_successfully_registered_in_inventory))
            }
        }
        getViewModel.isEditStoreSuccess.observe(viewLifecycleOwner) { message ->
            if (message) {
                getViewModel.deleteProductRegistrationData()
                finishWithSuccess(getString(R.string.txt_product_edit_completed_successfully))
            }
        }
        // Any emission, whatever its value, clears the draft and finishes with RESULT_CANCELED.
        getViewModel.isFinishError.observe(viewLifecycleOwner) { message ->
            getViewModel.deleteProductRegistrationData()
            finishWithCancel(getString(R.string.txt_a_system_error_occurred))
        }

        getViewModel.messageValidation.observe(viewLifecycleOwner) { message ->
            showMessageError(message)
        }
        // loadImage(null) passes null to loadGlideV8 and clears both imagePath and imageUrl, so
        // the next save sends no image path.
        getViewModel.isDeletedImageInventoryProduct.observe(viewLifecycleOwner) {
            loadImage(null)
        }
        // The compressed copy, not the picked original, becomes imagePath.
        getViewModel.compressedFile.observe(viewLifecycleOwner) { file ->
            loadImage(file.absolutePath)
        }

    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Restore and first setup both call handleInitialization, so a recreated view is
        // initialized the same way as a new one.
        getViewModel.handleInitialization()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        getViewModel.handleInitialization()
    }

    override fun onDestroyView() {
        // Removes the stored watchers, then resets all form state and errors so a new view for
        // this fragment starts empty.
        binding.d.edtBox?.removeTextChangedListener(amountTextWatcher)
        binding.c.edtBox?.removeTextChangedListener(secondaryTextWatcher)
        amountText = ""
        descriptionText = ""
        imagePath = null
        imageUrl = null
        errors = arrayListOf()
        super.onDestroyView()
    }

    internal fun loadImage(value: String?) {
        imagePath = value
        imageUrl = null
        // Null or blank gives no file; of the two callbacks, one shows binding.b and the other
        // hides it, and a click on binding.b opens the delete confirmation.
        binding.k.loadGlideV8(requireContext(), if (!value.isNullOrBlank()) File(value) else null,
            resources.getDimension(R.dimen.dim_width_logo_200dp), resources.getDimension(
            R.dimen.dim_height_logo_144dp),
            { binding.b.visibility = View.VISIBLE }, { binding.b.visibility = View.GONE })
    }

    internal fun handleSelectedImage(path: String) {
        // A path that passes isCorrectFormatImage shows the wait message and goes to compressPhoto
        // with MAX_IMAGE_SIZE (500,000.0); a path that fails clears the current image and shows
        // the restriction error.
        if (PathFinder.isCorrectFormatImage(path))
        {
            showMessageInformation(requireContext().getString(R.string.txt_compressing_image_please_wait_a_moment))
            getViewModel.compressPhoto(requireContext(), path, MAX_IMAGE_SIZE)
        } else {
            loadImage(null)
            showMessageError(resources.getString(R.string.txt_image_restriction))
        }
    }

    /**
     * Values that each save call sends along with imagePath; in this file the two texts are only
     * reset, in onDestroyView, while errors collects field errors keyed by view id.
     */
    var amountText = ""
    var descriptionText = ""
    var errors = ArrayList<ErrorBox>()


    /**
     * Property initializers run during construction, so this value is set before initView reads
     * it.
     */
    private val MAX_IMAGE_SIZE = 500_000.0

    /** MAX_IMAGE_SIZE under the name the compressed-image piece (stepthree.callbacks.ImageCompressedHandler) reads. */
    internal val maxImageSize get() = MAX_IMAGE_SIZE

    /** showMessageError in the call form (`time`, the snackbar's duration) that the compressed-image piece uses. */
    internal fun showMessageError(message: String?, time: Int) = showMessageError(message, duration = time)
    private val downloadPermissions: Array<String> = getPermissionDownload()


    /**
     * Example: for binding.d with the text "  ", the trimmed text goes to isNotValidateToString;
     * when that check reports it, an error with the amount message is stored under the field's id,
     * and showErrors leaves binding.j, whose click saves, disabled because errors is not empty.
     * For any other field, only that field's error is removed.
     */
    fun validateAmountField(data: ComponentBoxGeneric) {
        if (data.id == binding.d.id) {
            val amount = data.text?.toString()?.trim()
            if (amount.isNotValidateToString()) {
                ErrorBox.addError(errors, data.id, resources.getString(R.string.txt_amount_greater_than_zero))
            } else {
                ErrorBox.removeError(errors, data.id)
            }
        } else ErrorBox.removeError(errors, data.id)
        ErrorBox.showErrors(errors, rootView) { binding.j.isEnabled = errors.isEmpty() }
    }

    /**
     * Every requested permission must be granted. An empty result (a cancelled request) does not
     * count as granted.
     */
    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultPermission ->
        if (resultPermission.isNotEmpty() && resultPermission.values.all { it }) {
            // ACTION_PICK on the external images collection; the pick comes back to
            // galleryLauncher.
            galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        } else {
            showMessageError(resources.getString(R.string.perms_gallery_not_granted))
        }
    }

    /**
     * These launchers are registered in property initializers, which run while the fragment is
     * constructed, and the Activity Result API requires registration before the fragment is
     * created.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultPermission ->
        if (resultPermission.isNotEmpty() && resultPermission.values.all { it }) {
            dispatchTakePictureIntent(getViewModel.applicationId, StepThreeActionHandler(this, 0), StepThreeActionHandler(this, 1))
        } else {
            showMessageError(resources.getString(R.string.txt_perms_camera_not_granted))
        }
    }

    /** Copies the picked content into a cache file named with the extension of its MIME type. */
    private fun copyPickedImage(uri: Uri): String {
        val resolver = requireContext().contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: ""
        // The fixed name means each pick overwrites the previous copy; an unknown MIME type leaves
        // the name ending in a dot, and the format check in handleSelectedImage then judges that
        // path.
        val file = File(requireContext().cacheDir, "picked_image.$ext")
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * Cancelled picks are ignored, as is a result without a URI. Any exception while handling
     * the image shows the image restriction message.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                result.data?.data?.let {
                    // result.data?.data is the picked content URI; the cache copy, not the URI, is
                    // what gets checked and compressed.
                    handleSelectedImage(copyPickedImage(it))
                }
            } catch (e: Exception) {
                showMessageError(resources.getString(R.string.txt_image_restriction))
            }
        }
    }

    /**
     * The camera writes the photo to the file whose path dispatchTakePictureIntent stored in imageUrl.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                imageUrl?.let {
                    // Once compression finishes, loadImage clears imageUrl, so this camera path is
                    // not later treated as a remote image.
                    handleSelectedImage(it)
                }
            } catch (e: Exception) {
                showMessageError(resources.getString(R.string.txt_image_restriction))
            }
        }
    }

    /**
     * The step actions the screen calls on its view model, each with this screen's weight,
     * measures and picked image.
     */
    private fun StepThreeRegisterProductViewModel.handlePrevStep() = saveDataTemp(amountText, descriptionText, imagePath)

    /**
     * Returning to step two saves exactly as going back does.
     */
    private fun StepThreeRegisterProductViewModel.handleReturnStepTwo() = saveDataTemp(amountText, descriptionText, imagePath)

    /**
     * Returning to step one uses the separate saveDataTempForStepOne with the same three values.
     */
    private fun StepThreeRegisterProductViewModel.handleReturnStepOne() = saveDataTempForStepOne(amountText, descriptionText, imagePath)

    /**
     * Saves only when the weight passes validateAmountField.
     */
    private fun StepThreeRegisterProductViewModel.handleOptionsProduct() {
        // Validation runs first so that errors reflects the current amount rather than the last
        // edit.
        validateAmountField(binding.d)
        if (!ErrorBox.hasErrors(errors)) saveDataValid(amountText, descriptionText, imagePath)
    }

    /**
     * A remote image is deleted through the server; a picked local image is only dropped from the
     * draft.
     */
    private fun StepThreeRegisterProductViewModel.handleDeleteImageInventoryProduct(imageUrl: String?, imagePath: String?) {
        if (!imageUrl.isNullOrBlank()) deleteImageInventoryProduct()
        else {
            removeImagesSaved()
            // Setting the event directly makes the observer in initView call loadImage(null),
            // which passes null to loadGlideV8 and clears imagePath.
            _isDeletedImageInventoryProduct.value = true
        }
    }

    fun showChoosePhotoDialog() {
        // The chooser is shown on parentFragmentManager, the same manager the
        // setFragmentResultListener extension uses, so its "BUNDLE_CHOOSE_SOURCE_PHOTO_OK" result
        // reaches the listener set in initView.
        choosePhotoDialog?.dismiss()
        choosePhotoDialog = ChooseSourcePhotoDialogFragment().apply {
            arguments = Bundle()
        }
        choosePhotoDialog?.show(parentFragmentManager, ChooseSourcePhotoDialogFragment::class.simpleName.toString())
    }

    internal fun finishWithSuccess(message: String) {
        // Both finish helpers send the message with BUNDLE_REFRESH_LIST set to true and differ
        // only in the result code; when the fragment is detached, activity is null and nothing is
        // set or finished.
        Intent().run {
            putExtra("BUNDLE_MESSAGE_VALUE", message)
            putExtra("BUNDLE_REFRESH_LIST", true)
            activity?.setResult(Activity.RESULT_OK, this)
            activity?.finish()
        }
    }

    internal fun finishWithCancel(message: String) {
        Intent().run {
            putExtra("BUNDLE_MESSAGE_VALUE", message)
            putExtra("BUNDLE_REFRESH_LIST", true)
            activity?.setResult(Activity.RESULT_CANCELED, this)
            activity?.finish()
        }
    }
}
