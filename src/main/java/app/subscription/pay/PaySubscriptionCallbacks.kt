/*
 * Routes the pay-subscription screen's actions through one callable that takes an untyped input
 * and casts it according to kind. Callers pick the action by the kind they pass at construction,
 * for example SourcePhotoResultHandler uses kinds 0 to 2. Most kinds read or write state held on
 * the fragment, such as compressedPath, photoPath, errorList, pendingRequest and calendarDialog,
 * so the fragment must have its binding ready when they run.
 */
package app.subscription.pay

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.di.BundleUtils
import app.support2.setVisibilityFromBoolean
import app.subscription.dialog.ConfirmPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

// Callbacks de PaySubscriptionFragment; kind elige la acción
class PaySubscriptionCallbacks(
    private val fragment: PaySubscriptionFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(input: Any?) {
        when (kind) {
            // Stores the compressed photo path that the camera flow reports back.
            0 -> fragment.compressedPath = input as String?
            1 -> fragment.navigateToActivityByIntent(input as Intent, activityResultLauncher = fragment.cameraPermissionLauncher)
            2 -> fragment.navigateToActivityByIntent(input as Intent, activityResultLauncher = fragment.galleryPermissionLauncher)
            3 -> fragment.binding.rowThird.setVisibilityFromBoolean(input as Boolean?)
            // A null message is ignored rather than shown.
            4 -> (input as String?)?.let { fragment.showMessageError(it) }
            5 -> {
                // Only an explicit true opens the confirmation dialog. Null or false does nothing.
                val isAnimate = input as Boolean?
                if (isAnimate == true) {
                    // Any dialog already open is dismissed before it is replaced, so at most one
                    // confirmation is tracked in pendingRequest.
                    fragment.pendingRequest?.dismiss()
                    fragment.pendingRequest = ConfirmPaySubscriptionDialogFragment().apply {
                        arguments = Bundle()
                    }
                    fragment.pendingRequest?.show(
                        fragment.parentFragmentManager,
                        ConfirmPaySubscriptionDialogFragment::class.simpleName.toString()
                    )
                }
            }
            6 -> {
                // Switches from the empty placeholder to the uploaded-image panel.
                // PaySubscriptionResetAction kind 1 reverses this.
                fragment.binding.clEmptyImage.gone()
                fragment.binding.clContentUploadedImage.visible()
                fragment.binding.tvChangeImage.visible()
            }
            7 -> fragment.findNavController().popBackStack()
            8 -> {
                // Reads the photo path before validation so the missing-photo check below uses
                // this value.
                val photoPath = fragment.photoPath
                // Old errors are cleared and both fields reset first, so a field fixed since the
                // last attempt no longer shows its error.
                ErrorBox.removeAllError(fragment.errorList)
                fragment.binding.cbgOperationNumber.resetBox()
                fragment.binding.cbgPaymentDate.resetBox()

                val operationNumber = fragment.binding.cbgOperationNumber.text?.toString()?.trim()

                // Blank or null input is replaced by the shared provider's text before the blank
                // check below.
                val uniqueOperationNumber = operationNumber.ifNullOrBlank(EmptyStringProvider.emptyStringThree)
                val paymentDateText = fragment.binding.cbgPaymentDate.text?.toString()?.trim()
                val paymentDate = paymentDateText.ifNullOrBlank(EmptyStringProvider.emptyStringFour)
                // Each empty field adds its own error, so both can be reported together.
                if (uniqueOperationNumber.isBlank()) {
                    ErrorBox.addError(fragment.errorList, fragment.binding.cbgOperationNumber.id, fragment.resources.getString(R.string.txt_enter_operation_number))
                }
                if (paymentDate.isBlank()) {
                    ErrorBox.addError(fragment.errorList, fragment.binding.cbgPaymentDate.id, fragment.resources.getString(R.string.txt_enter_payment_date))
                }

                when {
                    // The photo check runs first. If the photo is missing, only that message
                    // appears, even when field errors were also recorded.
                    photoPath == null -> {
                        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_please_upload_a_clear_image_of_your_payment_voucher_thank_you))
                    }
                    !ErrorBox.hasErrors(fragment.errorList) -> {
                        // The saved date comes from selectedDateMillis, not the typed text, and
                        // the operation number comes from the fragment's field, not from the local
                        // trimmed copy.
                        val formatPaymentDate = CalendarUtil.convertMillisecondsToDateV6(fragment.selectedDateMillis)
                        fragment.viewModel.savePay(fragment.operationNumber, formatPaymentDate, photoPath)
                    }
                    else -> {
                        // Reset action kind 0 returns Unit, so casting it to a Unit-returning
                        // function matches what it does at runtime.
                        @Suppress("UNCHECKED_CAST")
                        ErrorBox.showErrors(fragment.errorList, fragment.rootView, PaySubscriptionResetAction(fragment, 0) as () -> Unit)
                    }
                }
            }
            9 -> {
                // The bundle is built from the payment date field, and the current selection is
                // added so the calendar opens on it.
                val bundle = BundleUtils.createBundle(fragment.binding.cbgPaymentDate)
                bundle.putLong("BUNDLE_CALENDAR", fragment.selectedDateMillis)
                // Any open calendar is dismissed first so only one is shown and tracked.
                fragment.calendarDialog?.dismiss()
                fragment.calendarDialog = CalendarPaySubscriptionDialogFragment()
                fragment.calendarDialog?.arguments = bundle
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager, CalendarPaySubscriptionDialogFragment::class.simpleName.toString()
                )
            }
            // Kind 10 and any unlisted kind both open the photo source chooser.
            10 -> fragment.showSourcePhotoDialog()
            else -> fragment.showSourcePhotoDialog()
        }
    }
}
