/*
 * Shows a bottom sheet for choosing where a photo comes from: camera or gallery. Picking an option
 * puts the matching SourcePhotoEnum value into a Bundle under BUNDLE_TYPE_SOURCE_PHOTO. It then
 * passes that Bundle to FragmentResults.setResult with the key BUNDLE_CHOOSE_SOURCE_PHOTO_OK and
 * dismisses. setupView and onRestoreView are empty, so all setup happens in initView.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import fragmentresult.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SourcePhotoEnum
import pe.quadeto.gestiona.common.base.GlobalBaseBottomSheetDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentChooseSourcePhotoDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.doBounceAnimation
import pe.quadeto.gestiona.common.ktx.initStateExpanded
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class ChooseSourcePhotoDialogFragment :
    GlobalBaseBottomSheetDialogFragment<FragmentChooseSourcePhotoDialogBinding>(
        FragmentChooseSourcePhotoDialogBinding::inflate
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the SheetDialog style is in place before the dialog is built
        // later in the DialogFragment lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    private fun setupClickListeners() {
        // The sheet expansion and the bounce animation are each skipped without error if dialog or
        // view is still null at this point.
        dialog?.also { bottomSheetDialog ->
            bottomSheetDialog.initStateExpanded()
        }
        view?.also {
            it.doBounceAnimation()
        }
        binding.llOpenCamera.setSafeOnClickListener {
            getSourcePhoto(SourcePhotoEnum.CAMERA.value)
        }
        binding.llOpenGallery.setSafeOnClickListener {
            getSourcePhoto(SourcePhotoEnum.GALLERY.value)
        }
    }

    private fun getSourcePhoto(getSourcePhoto: String) {
        val bundle = Bundle()
        // Only the string value of the enum is stored, so the receiver gets a String under
        // BUNDLE_TYPE_SOURCE_PHOTO rather than a SourcePhotoEnum.
        bundle.putString("BUNDLE_TYPE_SOURCE_PHOTO", getSourcePhoto)
        FragmentResults.setResult(bundle, this, "BUNDLE_CHOOSE_SOURCE_PHOTO_OK")
        dismiss()
    }
}
