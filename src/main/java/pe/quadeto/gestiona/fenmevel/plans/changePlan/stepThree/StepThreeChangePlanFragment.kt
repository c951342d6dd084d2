/*
 * Runs the final step of the plan change: the user picks a proof image, which is checked,
 * compressed and shown before the change is submitted. Clicks, observers, back navigation and
 * activity results go to handler classes keyed by integer codes. This fragment holds the shared
 * state they work on: the photo source dialog, the current and pending image paths, the size limit
 * and the launchers. handleSelectedPhoto checks the format and asks the view model to compress the
 * image; the compressed file comes back through compressedFile, and loadImage shows the image or
 * clears the selection if loading fails.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree

import app.ui.callbacks.UiActionLambda
import android.os.Bundle
import androidx.lifecycle.x0_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.hilt.fragments.HiltBaseFragment
import app.subscription.dialog.ConfirmChangePlanDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SummaryRowsBinding
import java.io.File
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.ChooseSourcePhotoDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.loadGlideV8
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.background.tasks.PhotoFileHandler
import app.background.tasks.PhotoSourceHandler
import app.background.tasks.StepThreeAction
import app.background.tasks.StepThreeActionHandler
import app.background.tasks.StepThreeResultHandler
import app.background.tasks.SystemErrorHandler
import pe.quadeto.gestiona.common.R as SubscriptionR

@AndroidEntryPoint
class StepThreeChangePlanFragment :
    HiltBaseFragment<SummaryRowsBinding>(25) {
    var photoHandler: ConfirmChangePlanDialogFragment? = null

    var photoSourceDialog: ChooseSourcePhotoDialogFragment? = null
    /**
     * imagePath is the image currently shown; pendingImagePath is cleared at the start of every
     * loadImage call.
     */
    var imagePath: String? = null
    var pendingImagePath: String? = null

    val downloadPermissions: Array<String> = getPermissionDownload()

    val viewModel: StepThreeChangePlanViewModel by viewModels()

    /**
     * The same limit feeds the hint text in initView and the compression in handleSelectedPhoto.
     */
    val maxImageSize: Long = 1000000

    /**
     * Launchers must be registered before the fragment is created, and property initializers make
     * sure of that; registering later, for example in initView, throws. Each launcher passes its
     * result to StepThreeResultHandler with its own code: two of them request permissions and two
     * start activities for a result.
     */
    val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StepThreeResultHandler(this, 0)::onActivityResult
    )

    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StepThreeResultHandler(this, 1)::onActivityResult
    )

    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StepThreeResultHandler(this, 2)::onActivityResult
    )

    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StepThreeResultHandler(this, 3)::onActivityResult
    )

    companion object {
        fun showChooseSourcePhotoDialog(fragment: StepThreeChangePlanFragment) {
            // Dismissing the earlier instance first keeps at most one source dialog from this
            // fragment on screen.
            fragment.photoSourceDialog?.dismiss()
            fragment.photoSourceDialog = ChooseSourcePhotoDialogFragment().apply {
                arguments = Bundle()
            }
            // The dialog is shown on the parent manager, the same one the ktx
            // setFragmentResultListener in initView registers with, so a
            // BUNDLE_CHOOSE_SOURCE_PHOTO_OK result set there reaches PhotoSourceHandler.
            fragment.photoSourceDialog?.show(
                fragment.parentFragmentManager,
                ChooseSourcePhotoDialogFragment::class.simpleName.toString()
            )
        }

        fun navigateToStepTwo(fragment: StepThreeChangePlanFragment){
            fragment.findNavController().navigate(
                SubscriptionR.id.action_stepThreeChangePlanFragment_to_stepTwoChangePlanFragment,
                Bundle(),
                navOptions {
                    // Without inclusive, every entry above step one is popped before step two is
                    // pushed. A stack of step one, step two, step three becomes step one, step
                    // two, so going back from step two still reaches step one.
                    popUpTo(SubscriptionR.id.stepOneChangePlanFragment) {
                        inclusive = false
                    }
                }
            )
        }
    }

    override fun initView(bundle: Bundle?) {
        // getFormatWeightImage turns the size limit into a pair. Its first part is parsed to
        // Double and trimmed of trailing zeros, and its second part goes in as the next format
        // argument of the hint.
        val result = DeviceUtil.getFormatWeightImage(maxImageSize.toDouble())
        val resultValue = result.first.toDouble().stripTrailingZeros()
        binding.textSecond.text = requireContext().getString(
            R.string.txt_the_image_must_e_in_png_jpg_jpeg_format_with_a_maximum_string_measure,
            resultValue,
            result.second
        )

        // textFirst is underlined to look like a link, and it is clickable below with code 11.
        binding.textFirst.underLineText()

        backNavigation(StepThreeAction(this, 2)::invoke)

        // Click codes 6 to 11 and observer codes 3 to 5 all go to StepThreeActionHandler; the back
        // action uses StepThreeAction with code 2, and loadImage uses the same class with code 0
        // when an image fails.
        binding.imageFirst.setSafeOnClickListener(StepThreeActionHandler(this, 6))

        binding.rowFifth.setSafeOnClickListener(StepThreeActionHandler(this, 7))

        binding.rowFourth.setSafeOnClickListener(StepThreeActionHandler(this, 8))

        binding.button.setSafeOnClickListener(StepThreeActionHandler(this, 9))

        binding.rowSecond.setSafeOnClickListener(StepThreeActionHandler(this, 10))

        binding.textFirst.setSafeOnClickListener(StepThreeActionHandler(this, 11))

        setFragmentResultListener("BUNDLE_CHOOSE_SOURCE_PHOTO_OK", PhotoSourceHandler(this))

        setFragmentResultListener("BUNDLE_GO_PAYMENT_HISTORY_OK") { key, bundle -> UiActionLambda(this, 21).invoke(key, bundle) }

        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner, StepThreeActionHandler(this, 3)::invoke)

        viewModel.isFinishError.observe(viewLifecycleOwner, SystemErrorHandler(this)::invoke)

        viewModel.planChangeDataRegistration
            .observe(viewLifecycleOwner, StepThreeActionHandler(this, 4)::invoke)

        viewModel.isSuccessChangePlan.observe(viewLifecycleOwner, StepThreeActionHandler(this, 5)::invoke)

        viewModel.compressedFile.observe(viewLifecycleOwner, PhotoFileHandler(this)::invoke)
    }

    fun handleSelectedPhoto(filePath: String) {
        //verificando el formato de la imagen
        if (PathFinder.isCorrectFormatImage(filePath)) {
            // The user is told before compression starts, and the result comes back through
            // compressedFile.
            showMessageInformation(
                requireContext().getString(R.string.txt_compressing_image_please_wait_a_moment)
            )
            viewModel.compressPhoto(
                context = requireContext(),
                path = filePath,
                maxImageSize.toDouble()
            )
        } else {
            // A rejected format clears the shown image and the stored path before the error is
            // shown.
            loadImage(null)
            showMessageError(
                resources.getString(R.string.txt_image_restriction)
            )
        }
    }

    fun loadImage(imagePath: String?) {
        // The parameter shadows the property, so this. is needed to set the field; inside the
        // lambdas below, imagePath means the parameter.
        this.imagePath = imagePath
        pendingImagePath = null
        //son las dimensiones ideales para las imagenes, si las quieres mas o menos puedes jugar con esto
        val widthIdeal = resources.getDimension(R.dimen.dim_width_logo_200dp)
        val heightIdeal = resources.getDimension(R.dimen.dim_height_logo_144dp)
        // A null or blank path is loaded as no file at all.
        binding.imageSecond.loadGlideV8(
            context = requireContext(),
            file = if (!imagePath.isNullOrBlank()) File(
                imagePath
            ) else null,
            heightDp = heightIdeal,
            widthDp = widthIdeal,
            // A loaded image keeps its path as the pending proof and shows its rows (x0_2 kind 9).
            onSuccess = { x0_2(9, this, imagePath).invoke(it) },
            onError = {
                binding.imageSecond.setImageResource(R.drawable.ic_broken_image)
                if (imagePath != null) {
                    // The message is skipped for a null path, as after a format rejection in
                    // handleSelectedPhoto, which has already shown the same message.
                    showMessageError(
                        resources.getString(R.string.txt_image_restriction)
                    )
                }
                // The chosen image and its temporary data are cleared.
                StepThreeAction(this, 0).invoke()
            }
        )
    }

    override fun onDestroyView() {
        // Both paths are cleared before the view goes, so a new view starts with no selection; the
        // draft in preferences is not touched here.
        imagePath = null
        pendingImagePath = null
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // After a restore the draft is read again, so the rebuilt view is filled from preferences.
        viewModel.handleInitialization()
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        viewModel.handleInitialization()
    }
}
