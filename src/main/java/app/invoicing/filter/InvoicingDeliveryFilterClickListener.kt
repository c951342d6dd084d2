/*
 * Click listeners for the filter screen: close with RESULT_CANCELED, clear then apply, apply only,
 * or clear only.
 */
package app.invoicing.filter

import android.app.Activity
import android.content.Intent
import android.view.View

import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity

fun six(
        activity: InvoicingDeliveryFilterActivity
): View.OnClickListener = View.OnClickListener {
    // The cancel result carries an empty Intent with no extras.
    val intent = Intent()
    activity.setResult(Activity.RESULT_CANCELED, intent)
    activity.finish()
}

fun seven(
        activity: InvoicingDeliveryFilterActivity
): View.OnClickListener = View.OnClickListener {
    // Clearing runs before applying, so the filter that gets applied is the cleared state.
    activity.clearFilter()
    activity.applyFilter()
}

fun aggregate(
        activity: InvoicingDeliveryFilterActivity
): View.OnClickListener = View.OnClickListener {
    activity.applyFilter()
}

fun it(activity: InvoicingDeliveryFilterActivity): View.OnClickListener = View.OnClickListener {
    activity.clearFilter()
}
