/*
 * Shows and edits a store's name, two phone numbers and logo, loading the data through
 * StoreDataViewModel and saving it back through editStore. In initView, access rights decide
 * whether the name and phones can be edited and whether the save button shows; the document number
 * and store id are always locked. Text watchers validate each field into errorList, and the save
 * click runs only when that list is empty and isFormInvalid agrees. A chosen image goes from an
 * activity-result launcher through PathFinder and handleSelectedImage to compressPhoto, and the
 * compressed file's path is kept in logoPath for the next save. A successful save sets RESULT_OK
 * and finishes the host activity.
 */
package pe.quadeto.gestiona.drarotra.functionalities.storeData

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragment.HiltBaseFragment
import databinding.FragmentStoreDataBinding
import drarotra.storeData.LogoUpdateHandler
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.ChooseSourcePhotoDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.unlockInputText
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.showToolTip
import pe.quadeto.gestiona.common.ktx.loadGlideV8
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import java.io.File

/**
 * Listens for taps on the locked boxes' title icons, which show a tooltip, and for
 * pull-to-refresh, which reloads the store with forceSync set.
 */
class StoreDataFragment() : HiltBaseFragment<FragmentStoreDataBinding>(12),
    ComponentBoxGeneric.OnClickIconTitleListener,
    SwipeRefreshLayout.OnRefreshListener {
    val viewModel : StoreDataViewModel by viewModels()
    /**
     * Gives module-internal code the same instance that viewModels() created for this fragment.
     */
    internal fun viewModel() = viewModel
    private var secondaryPhoneWatcher: TextWatcher? = null
    /**
     * Local path of the compressed logo. Only showLogo sets it while the view lives, and the save
     * sends it, or an empty string when it is null.
     */
    var logoPath: String? = null
    /**
     * Remote logo URL from the latest logoUrlStored event; showLogo and onDestroyView reset it to
     * null.
     */
    private var pendingLogoUrl: String? = null
    private var nameTextWatcher: TextWatcher? = null
    private var primaryPhoneWatcher: TextWatcher? = null
    /**
     * Requested when the photo-source dialog reports its OK result; the gallery opens only if
     * every one of them is granted.
     */
    private val downloadPermissions = getPermissionDownload()

    /**
     * Current validation errors keyed by box id; ErrorBox adds, removes and shows them, and a
     * non-empty list blocks the save click.
     */
    private var errorList = arrayListOf<ErrorBox>()
    /**
     * Kept so that opening the dialog again dismisses the earlier one instead of stacking two.
     */
    private var photoSourceDialog: ChooseSourcePhotoDialogFragment? = null
    /**
     * One million bytes, used both to word the legend under the logo and as the size limit passed
     * to compressPhoto, so the text and the limit stay in step.
     */
    private val maxImageSizeBytes = 1_000_000.0

    /**
     * Only an OK result whose intent carries a URI that PathFinder can turn into a file path
     * reaches handleSelectedImage; a cancel or an unresolved URI is ignored.
     */
    private val cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri -> PathFinder.getPath(requireContext(), uri)?.let { handleSelectedImage(it) } }
        }
    }

    /**
     * Same handling as the camera result; this launcher is started with the document picker built
     * in storagePermissionLauncher.
     */
    private val galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri -> PathFinder.getPath(requireContext(), uri)?.let { handleSelectedImage(it) } }
        }
    }

    /**
     * Same handling again, for a document result.
     */
    private val documentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri -> PathFinder.getPath(requireContext(), uri)?.let { handleSelectedImage(it) } }
        }
    }

    /**
     * An empty result map, as when the request is dismissed, counts as denied; every permission
     * must be granted before the camera intent is launched.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isNotEmpty() && result.values.all { it }) cameraResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    /**
     * Same all-granted rule, after which the system document picker opens, limited to openable
     * image files.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isNotEmpty() && result.values.all { it }) {
            galleryResultLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            })
        }
    }

    /** A save runs under the view model's general loading state, which editStore starts. */
    fun isSaving(): Boolean = viewModel.getIsLoading()

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The document number and store id can never be edited here; tapping their title icons
        // shows a tooltip through onClickIconTitleListener instead.
        binding.idcNumDoc.edtBox?.disable()
        binding.idcNumDoc.edtBox.lockInput()
        binding.idcStoreId.edtBox?.disable()
        binding.idcStoreId.edtBox.lockInput()
        binding.idcNumDoc.setOnClickIconTitleListener(this)
        binding.idcStoreId.setOnClickIconTitleListener(this)

        // With edit access, both phones take digits only, up to nine, which is the longest length
        // validation accepts. Without it, every field is locked and the save button is hidden.
        if (viewModel.isHasAccessEditStore()) {
            binding.idcBranchName.edtBox?.enable()
            binding.idcBranchName.edtBox.unlockInputText()
            binding.idcStorePhone1.edtBox.number()
            binding.idcStorePhone1.setMaxLength(9)
            binding.idcStorePhone2.edtBox.number()
            binding.idcStorePhone2.setMaxLength(9)
            binding.tvHeadingPhoneNumber.visible()
            binding.btnSave.visible()
        } else {
            binding.idcBranchName.edtBox?.disable()
            binding.idcBranchName.edtBox.lockInput()
            binding.idcStorePhone1.edtBox?.disable()
            binding.idcStorePhone1.edtBox.lockInput()
            binding.idcStorePhone2.edtBox?.disable()
            binding.idcStorePhone2.edtBox.lockInput()
            binding.tvHeadingPhoneNumber.gone()
            binding.btnSave.gone()
        }

        val (sizeMaxFormatted, extFormatted) = DeviceUtil.getFormatWeightImage(maxImageSizeBytes)
        binding.tvLegend.text = requireContext().getString(
            R.string.txt_the_image_must_e_in_png_jpg_jpeg_format_with_a_maximum_string_measure,
            sizeMaxFormatted.toDouble().stripTrailingZeros(), extFormatted
        )

        // The back handler and the arrow both call finish on the host activity.
        backNavigation { requireActivity().finish() }

        binding.imgArrowBack.setSafeOnClickListener { requireActivity().finish() }

        binding.btnSave.setOnClickListener {
            // Both checks are needed because errors are recorded only for focused fields, so text
            // set by code may be invalid yet absent from errorList. Values are trimmed, and a
            // missing logo is sent as an empty path.
            if (errorList.isNotEmpty() || isFormInvalid()) return@setOnClickListener
            viewModel.editStore(
                name = binding.idcBranchName.text?.toString().orEmpty().trim(),
                mainNumberPhone = binding.idcStorePhone1.text?.toString().orEmpty().trim(),
                optionalNumberPhone = binding.idcStorePhone2.text?.toString().orEmpty().trim(),
                path = logoPath.orEmpty()
            )
        }

        binding.imgSelectPhoto.setSafeOnClickListener {
            showChooseSourcePhotoDialog()
        }

        binding.imgLogo.setSafeOnClickListener { showChooseSourcePhotoDialog() }
        binding.imgEditLogo.setSafeOnClickListener { showChooseSourcePhotoDialog() }

        // The photo-source dialog reports its choice through this fragment result. The handled
        // outcome asks for the download permissions, and the gallery opens once they are granted.
        setFragmentResultListener("BUNDLE_CHOOSE_SOURCE_PHOTO_OK") { _, _ ->
            storagePermissionLauncher.launch(downloadPermissions)
        }

        // Each watcher re-validates its own field while the user types
        nameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onFocusChanged(binding.idcBranchName)
            }
        }
        primaryPhoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onFocusChanged(binding.idcStorePhone1)
            }
        }
        secondaryPhoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onFocusChanged(binding.idcStorePhone2)
            }
        }

        // The watchers are kept in fields so onDestroyView can remove these same instances.
        binding.idcBranchName.edtBox?.addTextChangedListener(nameTextWatcher)
        binding.idcStorePhone1.edtBox?.addTextChangedListener(primaryPhoneWatcher)
        binding.idcStorePhone2.edtBox?.addTextChangedListener(secondaryPhoneWatcher)

        // Error observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // A null loading value counts as not refreshing.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading == true
             }
        )

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, Observer { error ->
                showMessageError(error)
            }
        )

        // The trade name wins over the legal name. For example, a blank store name with retail X
        // sets X; if both are blank, the name field keeps its current text.
        viewModel.storeUserInformationSuccess.observe(viewLifecycleOwner, Observer { result ->
                val legalName = result.retail
                val tradeName = result.store?.name.orEmpty()
                when {
                    tradeName.isNotBlank() -> binding.idcBranchName.setText(tradeName)
                    legalName.isNotBlank() -> binding.idcBranchName.setText(legalName)
                }
                // A null phone leaves the field unchanged. The store's main phone fills the first
                // field and its optional phone the second.
                result.store?.mainPhone?.let { binding.idcStorePhone1.setText(it) }
                result.store?.optionalPhone?.let { binding.idcStorePhone2.setText(it) }
            }
        )

        // A failed load reveals the empty layout; onRefresh hides it again before retrying.
        viewModel.storeUserInformationError.observe(viewLifecycleOwner) {
            binding.idEmptyLayout.visible()
        }

        // A false value is ignored. True reports RESULT_OK to whoever started the activity and
        // then closes it.
        viewModel.isEditStoreSuccess.observe(
            viewLifecycleOwner, Observer { isSaved ->
                if (!isSaved) return@Observer
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        )

        // Keeps the URL, sends it with the cached store id to updateInfoLogo, and then hands it to
        // LogoUpdateHandler. The store id is null when no store info is cached.
        viewModel.logoUrlStored.observe(viewLifecycleOwner, Observer { logoUrl ->
                pendingLogoUrl = logoUrl
                viewModel.updateInfoLogo(viewModel.getDataInfoStore()?.storeId, logoUrl)
                LogoUpdateHandler(this)(logoUrl)
            }
        )

        // Displays the compressed image, and through showLogo makes its path the one the next save
        // sends.
        viewModel.compressedFile.observe(viewLifecycleOwner, Observer { file ->
                showLogo(file.absolutePath)
            }
        )
    }

    /**
     * Dismisses any earlier dialog first, so only one is showing. The new one is shown on the
     * parent fragment manager, tagged by its class name.
     */
    private fun showChooseSourcePhotoDialog() {
        photoSourceDialog?.dismiss()
        photoSourceDialog = ChooseSourcePhotoDialogFragment().apply { arguments = Bundle() }
        photoSourceDialog?.show(parentFragmentManager, ChooseSourcePhotoDialogFragment::class.simpleName.toString())
    }

    /**
     * Places a tooltip relative to the tapped icon. offsetX is half the title text's pixel width
     * minus 7, and offsetY is the box's measured height negated. For a title 120 px wide in a box
     * 80 px tall, the offsets are 53 and -80. If the title view is missing, no tooltip is shown.
     */
    override fun onClickIconTitleListener(view: View) {
        when (view.id) {
            binding.idcStoreId.id -> {
                val headerTitle = binding.idcStoreId.tvTitle ?: return
                val bounds = Rect()
                headerTitle.paint.getTextBounds(headerTitle.text.toString(), 0, headerTitle.text.length, bounds)
                val offsetX = (bounds.width() / 2) - 7
                val offsetY = binding.idcStoreId.measuredHeight * -1
                requireContext().showToolTip(
                    view, R.layout.tooltip_layout_v1,
                    R.string.txt_if_you_want_to_edit_this_field_contact_support, offsetX, offsetY
                )
            }

            // Same placement, measured from the document number box.
            binding.idcNumDoc.id -> {
                val headerTitle = binding.idcNumDoc.tvTitle ?: return
                val bounds = Rect()
                headerTitle.paint.getTextBounds(headerTitle.text.toString(), 0, headerTitle.text.length, bounds)
                val offsetX = (bounds.width() / 2) - 7
                val offsetY = binding.idcNumDoc.measuredHeight * -1
                requireContext().showToolTip(
                    view, R.layout.tooltip_layout_v1,
                    R.string.txt_if_you_want_to_edit_this_field_contact_support, offsetX, offsetY
                )
            }
        }
    }

    /**
     * Validates only the focused field; an unfocused one, such as a field filled by code, has its
     * error removed. Phone lengths 1 to 5 and 7 to 8 are rejected, so 0, 6 and 9 pass: 12345
     * fails, 123456 passes and 1234567 fails. A blank name is rejected. After each change all
     * errors are redrawn.
     */
    private fun onFocusChanged(view: ComponentBoxGeneric) {
        val hasFocus = view.hasFocus()
        when {
            view.id == binding.idcBranchName.id && hasFocus -> {
                val inputText = view.text?.toString()?.trim().orEmpty()
                if (inputText.isBlank()) {
                    ErrorBox.addError(errorList, view.id,
                        resources.getString(R.string.txt_branch_name_empty_error)
                    )
                } else ErrorBox.removeError(errorList, view.id)
            }
            view.id == binding.idcStorePhone1.id && hasFocus -> {
                val inputText = view.text?.toString()?.trim().orEmpty()
                val length = inputText.length
                when {
                    length in 1..5 -> ErrorBox.addError(errorList, view.id,
                        resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                    )

                    length in 7..8 -> ErrorBox.addError(errorList, view.id,
                        resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                    )

                    else -> ErrorBox.removeError(errorList, view.id)
                }
            }
            view.id == binding.idcStorePhone2.id && hasFocus -> {
                val inputText = view.text?.toString()?.trim().orEmpty()
                val length = inputText.length
                when {
                    length in 1..5 -> ErrorBox.addError(errorList, view.id,
                        resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                    )

                    length in 7..8 -> ErrorBox.addError(errorList, view.id,
                        resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                    )

                    else -> ErrorBox.removeError(errorList, view.id)
                }
            }
            else -> ErrorBox.removeError(errorList, view.id)
        }

        ErrorBox.showErrors(errorList, rootView) { toggleFadeTransition() }
        // Enabling the button uses the full-form check, so a bad unfocused field still keeps it
        // off.
        binding.btnSave.isEnabled = !isFormInvalid()
    }

    /**
     * A fragment can outlive its view, so this removes the watchers and icon listeners and resets
     * the form state. A recreated view then starts with no errors, no chosen logo and no pending
     * URL.
     */
    override fun onDestroyView() {
        binding.idcBranchName.edtBox?.removeTextChangedListener(nameTextWatcher)
        binding.idcStorePhone1.edtBox?.removeTextChangedListener(primaryPhoneWatcher)
        binding.idcStorePhone2.edtBox?.removeTextChangedListener(secondaryPhoneWatcher)
        binding.idcNumDoc.setOnClickIconTitleListener(null)
        binding.idcStoreId.setOnClickIconTitleListener(null)
        errorList = arrayListOf()
        logoPath = null
        pendingLogoUrl = null
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Reloads with forceSync false, unlike pull-to-refresh.
        loadStoreData(forceSync = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The first load after setup also uses forceSync false.
        loadStoreData(forceSync = false)
    }

    override fun onRefresh() {
        // Ignores the pull while a save or a store load is running, so requests do not overlap.
        // Otherwise it hides the empty layout and reloads with forceSync true.
        if (viewModel.getIsLoading() || viewModel.getIsStoreLoading()) return
        binding.idEmptyLayout.gone()
        loadStoreData(forceSync = true)
    }

    // Branch name must not be blank; each phone must be empty or have six or nine digits
    /**
     * Clears the earlier messages of the form's boxes before showErrors sets the current ones.
     */
    private fun toggleFadeTransition() {
        binding.idcBranchName.resetBox()
        binding.idcStorePhone1.resetBox()
        binding.idcStorePhone2.resetBox()
    }

    /**
     * Recomputed from the boxes' current text, regardless of focus or errorList. For example, a
     * loaded blank name with a nine-digit first phone and an empty second phone still counts as
     * invalid.
     */
    private fun isFormInvalid(): Boolean {
        val branchName = binding.idcBranchName.getTrimmedText()
        val phone1 = binding.idcStorePhone1.getTrimmedText()
        val phone2 = binding.idcStorePhone2.getTrimmedText()
        return when {
            branchName.isBlank() -> true
            phone1.length in 1..5 -> true
            phone1.length in 7..8 -> true
            phone2.length in 1..5 -> true
            phone2.length in 7..8 -> true
            else -> false
        }
    }

    /**
     * A format PathFinder rejects clears the logo and its path and shows an error. Otherwise the
     * user is told compression has started, and the compressedFile observer shows the result.
     */
    private fun handleSelectedImage(path: String) {
        if (!PathFinder.isCorrectFormatImage(path)) {
            showLogo(null)
            showMessageError(resources.getString(R.string.txt_image_restriction))
            return
        }
        showMessageInformation(requireContext().getString(R.string.txt_compressing_image_please_wait_a_moment))
        viewModel.compressPhoto(requireContext(), path, maxImageSizeBytes)
    }

    /**
     * The session check comes first. Without a user, user id or token, the preferences are cleared
     * and the auth activity is opened by class name. Without a company or store id, the screen
     * navigates up. Only then is the store fetched, with forceSync passed through.
     */
    private fun loadStoreData(forceSync: Boolean) {
        val dataInfoStore = viewModel.getDataInfoStore()
        val localUser = viewModel.getUser()
        val userName = viewModel.getUserId()
        val token = viewModel.getServiceToken()
        val companyId = dataInfoStore?.companyId
        val storeId = dataInfoStore?.storeId
        if (localUser == null || userName.isNullOrBlank() || token.isNullOrBlank()) {
            viewModel.clearPreference()
            navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
            return
        }
        if (companyId.isNullOrBlank() || storeId.isNullOrBlank()) {
            findNavController().navigateUp()
            return
        }
        viewModel.getStoreUserInformation(forceSync)
    }

    /**
     * Records the path for saving and drops any pending remote URL, so the local image is the one
     * in effect. A null or blank path passes a null file to loadGlideV8, sized to the fixed logo
     * dimensions.
     */
    private fun showLogo(photoPath: String?) {
        logoPath = photoPath
        pendingLogoUrl = null
        val file = if (photoPath != null && !photoPath.isBlank()) File(photoPath) else null
        binding.imgLogo.loadGlideV8(requireContext(), file,
            resources.getDimension(R.dimen.dim_width_logo_200dp),
            resources.getDimension(R.dimen.dim_height_logo_144dp),
            { },
            { })
    }
}
