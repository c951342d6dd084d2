package navigation

import android.app.Activity
import android.content.Intent

/**
 * Opens the notebook deliveries screen, with the given Intent flags (0 for none).
 */
fun Activity.startDeliveriesActivity(flags: Int) {
    val intent = Intent().setClassName(this, "pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity")
    intent.flags = flags
    startActivity(intent)
}
