package callbacks

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bundle.BundleArgs
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

/**
 * Activity-result callbacks; [kind] selects the screen. Kind 24: the driver picked on the driver
 * search screen ("BUNDLE_DRIVER") is handed to step three's view model, whose driver observer fills
 * the name and licence boxes. A cancelled result or one without a driver changes nothing.
 */
class ActivityResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            24 -> {
                if (result.resultCode != Activity.RESULT_OK) return
                val extras = result.data?.extras ?: return
                val driver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleArgs.getDriver(extras) as Driver?
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("BUNDLE_DRIVER") as? Driver
                }
                driver?.let { (target as AddresseeDetailsStepThreeFragment).viewModel._driver.value = it }
            }
        }
    }
}
