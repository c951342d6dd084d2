/*
 * Shows a notification pop-up image and reports the user's choice back to the caller as a fragment
 * result. setupView reads the id, image URL and call to action from its bundle.
 * onSaveInstanceState writes the same keys so onRestoreView can read them back after recreation,
 * and both paths end in setViewUpdate. The close icon posts a result under "BUNDLE_POPUP_CLOSE"
 * and the action area posts one under "BUNDLE_POPUP_GO_TO". Each result carries the notification
 * id, and the dialog dismisses itself right after posting.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Build
import android.os.Bundle
import app.extras.BundleExtractors
import results.FragmentResults
import pe.quadeto.gestiona.common.PopUpTypeEnum
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentNotificationPopUpBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV6
import pe.quadeto.gestiona.common.ktx.requireNotNullAndNotBlank
import pe.quadeto.gestiona.common.model.CallToActionMobile

class NotificationPopUpDialogFragment :
    GlobalBaseDialogFragment<FragmentNotificationPopUpBinding>(FragmentNotificationPopUpBinding::inflate) {

    private var notificationPopUpId: String? = null
    private var imageUrl: String? = null
    var callToActionMobile: CallToActionMobile? = null

    private fun setViewUpdate() {
        // A null, empty or blank URL becomes "", so the dialog closes itself instead of showing an
        // empty image.
        val url = imageUrl.ifNullOrBlank { "" }
        if (!url.isBlank()) binding.ivPhoto.loadGlideV6(url) else dismiss()
    }


    private fun ui() {
        binding.ivClose.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationPopUpId)
            // The close result tags the pop-up as informative whatever was shown, so receivers
            // cannot tell pop-up types apart from this key.
            bundle.putString("BUNDLE_POPUP_TYPE", PopUpTypeEnum.INFORMATIVE.value)
            FragmentResults.setResult(bundle, this, "BUNDLE_POPUP_CLOSE")
            dismiss()
        }

        binding.clGotoAction.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationPopUpId)

            val csNull = callToActionMobile?.domain
            val ssNull = callToActionMobile?.section

            // The call to action is only passed on when both domain and section are present
            requireNotNullAndNotBlank(csNull, ssNull) {
                bundle.putParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", callToActionMobile)
            }

            // The result is posted even when the call to action was left out, so the receiver must
            // handle a missing parcelable and still gets the id.
            FragmentResults.setResult(bundle, this, "BUNDLE_POPUP_GO_TO")
            dismiss()
        }
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun setupView(bundle: Bundle?) {
        // With a null bundle nothing is read and the fields keep their earlier values, null on
        // first display, so setViewUpdate then dismisses.
        bundle?.run {
            notificationPopUpId = bundle.getString("BUNDLE_POPUP_NOTIFICATION_ID")
            imageUrl = bundle.getString("BUNDLE_POPUP_URL_IMAGE")
            // From API 33 the value is read through BundleExtractors. Older versions use the
            // untyped getParcelable, where the safe cast gives null if another type was stored
            // under the key.
            callToActionMobile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleExtractors.extractCallToActionMobile(this)  else bundle.getParcelable(
                "BUNDLE_POPUP_CALL_TO_ACTION_MOBILE"
            ) as? CallToActionMobile
        }
        setViewUpdate()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        this.notificationPopUpId = savedInstanceState.getString("BUNDLE_POPUP_NOTIFICATION_ID")
        this.imageUrl = savedInstanceState.getString("BUNDLE_POPUP_URL_IMAGE")
        this.callToActionMobile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleExtractors.extractCallToActionMobile(savedInstanceState)  else savedInstanceState.getParcelable(
            "BUNDLE_POPUP_CALL_TO_ACTION_MOBILE"
        ) as? CallToActionMobile
        this.setViewUpdate()
    }

    /**
     * The keys written here must match those read in onRestoreView, or a recreated dialog finds no
     * URL and closes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_POPUP_NOTIFICATION_ID", notificationPopUpId)
        outState.putString("BUNDLE_POPUP_URL_IMAGE", imageUrl)
        outState.putParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", callToActionMobile)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(width = -1, isCancelable = false)
    }
}
