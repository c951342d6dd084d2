/*
 * Handles the result of an activity launched from PurchasesFragment. On RESULT_OK it reads a
 * message and a message type from the returned intent, then shows the message in the matching
 * style. It then clears the purchases view model and reloads purchases from the period filter's
 * reset date. Any other result code does nothing. The type switch has two branches with identical
 * code, so type does not change behaviour.
 */
package app.garvonex.resources

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.jalrovo.PurchasesFragment

class PurchasesResultCallback(
    private val fragment: PurchasesFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val bundle = result.data

                    // A null data intent makes the safe call yield null, which goes into
                    // ifNullOrBlank with an empty-string fallback. message is then used with
                    // isBlank without a null check.
                    val message = bundle?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    val messageType = bundle?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank { "" }

                    if (messageType == MessageTypeEnum.SUCCESS.value) {
                        fragment.showMessageSuccess(message)
                    } else if (messageType == MessageTypeEnum.ERROR.value) {
                        fragment.showMessageError(message)
                    } else if (messageType == MessageTypeEnum.INFORMATION.value) {
                        fragment.showMessageInformation(message)
                    } else {
                        // When the type matches none of SUCCESS, ERROR or INFORMATION, a non-blank
                        // message still shows as a success and a blank one shows nothing. Example:
                        // type "" with message "Saved" shows "Saved" as a success.
                        if (!message.isBlank())
                            fragment.showMessageSuccess(message)
                    }

                    // clearData runs before refreshPurchases, and both run whichever message
                    // branch was taken.
                    fragment.purchasesViewModel.clearData()
                    // Only the first argument comes from state, the period filter's reset date;
                    // the rest are fixed literals.
                    fragment.refreshPurchases(fragment.binding.cfdPeriod.filterDateReset, null, null, true, false, 100)
                }
            }
            else -> {
                // Any type other than 0 lands here and repeats branch 0 step for step.
                if (result.resultCode == Activity.RESULT_OK) {
                    val bundle = result.data

                    val message = bundle?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    val messageType = bundle?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank { "" }

                    if (messageType == MessageTypeEnum.SUCCESS.value) {
                        fragment.showMessageSuccess(message)
                    } else if (messageType == MessageTypeEnum.ERROR.value) {
                        fragment.showMessageError(message)
                    } else if (messageType == MessageTypeEnum.INFORMATION.value) {
                        fragment.showMessageInformation(message)
                    } else {
                        if (!message.isBlank())
                            fragment.showMessageSuccess(message)
                    }

                    fragment.purchasesViewModel.clearData()
                    fragment.refreshPurchases(fragment.binding.cfdPeriod.filterDateReset, null, null, true, false, 100)
                }
            }
        }
    }
}
