/*
 * Receives an activity result carrying a Ubigeo in its extras and writes it into the step-two
 * fragment. Index 0 sets originUbigeo and the start ubigeo box; any other index sets
 * destinationUbigeo and the end ubigeo box. After the text is set, removeErrorBox is called on the
 * same box. A result code other than RESULT_OK, missing extras or a missing Ubigeo leaves the
 * fragment unchanged.
 */
package app.hilt.fragment

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment
import app.bundle.BundleArgs

class UbigeoResultCallback(
        private val fragment: AddresseeDetailsStepTwoFragment,
        private val index: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.extras?.let {
                        // On API 33 and later the Ubigeo is read through BundleArgs.getUbigeo.
                        // Older versions use the deprecated untyped getParcelable with key
                        // BUNDLE_UBIGEO, where the as? cast turns a value of another type into
                        // null, so nothing is updated.
                        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArgs.getUbigeo(it) as Ubigeo?
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("BUNDLE_UBIGEO") as? Ubigeo
                        }
                        data?.let { ubigeo ->
                            fragment.originUbigeo = ubigeo
                            with (fragment.binding.cbgTStartUbigeo) {
                                // The property was just set from a non-null ubigeo, so the
                                // empty-string fallback is not reached here.
                                setText(fragment.originUbigeo?.toFormatText() ?: "")
                            }
                            with (fragment) {
                                removeErrorBox(binding.cbgTStartUbigeo)
                            }
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.extras?.let {
                        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArgs.getUbigeo(it) as Ubigeo?
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("BUNDLE_UBIGEO") as? Ubigeo
                        }
                        data?.let { ubigeo ->
                            fragment.destinationUbigeo = ubigeo
                            with (fragment.binding.cbgTEndUbigeo) {
                                setText(fragment.destinationUbigeo?.toFormatText() ?: "")
                            }
                            with (fragment) {
                                // removeErrorBox runs only when a Ubigeo was delivered, so a
                                // cancelled or empty result keeps any error already shown on the
                                // end box.
                                removeErrorBox(binding.cbgTEndUbigeo)
                            }
                        }
                    }
                }
            }
        }
    }
}
