/*
 * Routes Activity Result API callbacks back into DashboardInvoicingActivity, with the type fixed
 * at construction choosing how obj is read. Types 0 and 2 to 8 take a CommonFilter from the
 * returned intent's extras, send its filter count and then the filter itself to
 * commonFilterViewModel, and finish by calling updateToolbarState. Type 1 and every type outside 0
 * to 9 treat obj as a permission map and either show a success message and raise a download flag
 * or pass the map to verifyPermissionDenied. Type 9 only resets the notification count on
 * dashboardViewModel. No state is kept besides the two constructor values, so each kind of result
 * needs its own instance.
 */
package app.dashboard.invoicing

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.extras.BundleExtractors
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

/**
 * Handles activity results and permission requests of the invoicing dashboard;
 * [type] selects which result is being handled.
 */
class InvoicingResultCallback(activity: DashboardInvoicingActivity, type: Int) : ActivityResultCallback<Any?> {
    /**
     * Decides the cast applied to obj: ActivityResult for 0 and 2 to 9, a map for every other
     * value. An instance paired with a launcher that delivers the other kind of object fails that
     * cast with ClassCastException.
     */
    val type: Int = type

    /**
     * Kept for the callback's whole lifetime and used only for its view models and UI helpers.
     */
    val activity: DashboardInvoicingActivity = activity

    override fun onActivityResult(obj: Any?) {
        when (type) {
            0 -> {
                val result = obj as ActivityResult
                // A non-OK result code skips the filter update entirely, yet the toolbar refresh
                // after this block still runs, so a canceled filter screen leaves the current
                // filter and badge untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent and an intent without extras both yield null here and are
                    // handled the same as a cancel.
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        // From API 33 the filter comes through BundleArguments. Older versions use
                        // the untyped getParcelable with the key below, where as? CommonFilter
                        // turns a value of another class into null rather than throwing.
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getVoucherFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_VOUCHER_FILTER") as? CommonFilter
                        }
                        // The API 33 path gets only this plain cast, so its helper must return a
                        // CommonFilter or null.
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        // The count falls back to 0 through orZero when no filter came back, so a
                        // null filter sends badge 0 followed by sendCommonFilter(null). The badge
                        // is always sent before the filter.
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                // Runs after every type 0 result, OK or not.
                activity.updateToolbarState()
            }
            1 -> {
                // Unchecked generic cast. Entries are read as permission name to granted flag, and
                // only the values are inspected.
                val permissions = obj as Map<String, Boolean>
                // A request that returns no entries does not count as granted. Only a non-empty
                // map with every entry granted starts the TXT download.
                if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                    activity.showMessageSuccess(activity.resources.getString(R.string.txt_pdf_permission_granted))
                    // Only sets the TXT download flag on the shared filter view model; this
                    // callback does not start the download itself.
                    activity.commonFilterViewModel.setIsStartDownloadTxt(true)
                } else {
                    // Receives the whole map, granted entries included, whenever any entry is
                    // false or the map is empty.
                    activity.verifyPermissionDenied(permissions)
                }
            }
            // This branch and types 3 to 8 repeat the type 0 flow line for line. Only the API 33
            // extractor and the pre-33 bundle key differ, so a change to the flow has to be made
            // in all eight branches.
            2 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractInvoicingQuoteFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_INVOICING_QUOTE_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            3 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractZendeRex(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_CREDIT_NOTE_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            // Results from every filter branch reach the same two commonFilterViewModel calls, so
            // those calls carry no sign of which filter screen produced the value.
            4 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getInvoicingDocumentReportFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            5 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getCreditNoteReportFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_CREDIT_NOTE_REPORT_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            6 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getInvoicingSolsaRexFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            7 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractInvoicingDeliveryFilter(extras) as Parcelable?
                        } else {
                            extras.getParcelable<Parcelable>("BUNDLE_INVOICING_DELIVERY_FILTER") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            8 -> {
                val result = obj as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val extras: Bundle? = result.data?.extras
                    if (extras != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractInvoicingIndicator(extras) as Parcelable?
                        } else {
                            // Unlike the other keys, this one names an indicator rather than a
                            // filter. The stored value must still be a CommonFilter, or the safe
                            // cast makes it null and the badge drops to 0.
                            extras.getParcelable<Parcelable>("BUNDLE_INVOICING_INDICATOR") as? CommonFilter
                        }
                        val filter = parcelable as CommonFilter?
                        val countFilters = filter?.countFilters().orZero()
                        activity.commonFilterViewModel.sendBadgeFilter(countFilters)
                        activity.commonFilterViewModel.sendCommonFilter(filter)
                    }
                }
                activity.updateToolbarState()
            }
            9 -> {
                // The cast only confirms the type. The result code and data are ignored, so the
                // notification count is reset even when the launched screen was canceled.
                obj as ActivityResult
                activity.dashboardViewModel.resetNumberNotification()
            }
            else -> {
                // Every type outside 0 to 9 lands here as a permission result. When everything is
                // granted, and as in type 1 an empty map is not, it starts the Excel download
                // instead of the TXT download used by type 1.
                val permissions = obj as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                    activity.showMessageSuccess(activity.resources.getString(R.string.txt_pdf_permission_granted))
                    // Sets the Excel download flag in place of the TXT one, while the message
                    // shown is the same string used for type 1.
                    activity.commonFilterViewModel.setIsStartDownloadExcel(true)
                } else {
                    // Same denial handling as type 1, with the full map passed on.
                    activity.verifyPermissionDenied(permissions)
                }
            }
        }
    }
}
