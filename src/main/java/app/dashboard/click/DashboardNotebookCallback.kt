/*
 * Feeds results from launched screens, permission requests and a fragment back into
 * DashboardNotebookActivity. For cases 0 to 7, a RESULT_OK result carries a CommonFilter in its
 * extras. The filter's count goes to filterViewModel as the badge, followed by the filter itself,
 * and the toolbar is refreshed whether or not a filter arrived. Case 8 resets the dashboard
 * notification count. The permission branch either hands denials to verifyPermissionDenied or
 * shows a success message and sets the Excel download flag. The fragment-result path opens a
 * WhatsApp message to the support number.
 */
package app.dashboard.click

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener
import app.dashboard.invoicing.BundleArguments
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

/**
 * Dispatches by `type`: 0 to 7 read a filter from an activity result, 8 resets the notification
 * count, and any other value treats the source as a permission map. The same instance also serves
 * as a FragmentResultListener through onFragmentResult.
 */
class DashboardNotebookCallback(val activity: DashboardNotebookActivity, val type: Int) : ActivityResultCallback<Any?>,
    FragmentResultListener {
    /**
     * The casts on sources are not checked against type, so the launcher this instance is
     * registered with must deliver the matching kind: an ActivityResult for 0 to 8, and a Map for
     * every other type.
     */
    override fun onActivityResult(sources: Any?) {
        val componentActivity: DashboardNotebookActivity = activity
        when (type) {
            0 -> {
                val result: ActivityResult? = sources as ActivityResult
                // A cancelled or failed result skips the filter update but still reaches
                // updateToolbarState below.
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        // From API 33 the filter is read through BundleArguments; below that, the
                        // untyped getParcelable with the literal key is used, and the safe cast
                        // turns a wrong type into null.
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getRegisterFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_REGISTER_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        // The badge is sent before the filter. For a filter whose countFilters()
                        // is 3, the badge goes out as 3 and then the filter follows. If the extras
                        // lack the filter, orZero receives null and sendCommonFilter receives
                        // null.
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                // Runs for every outcome of this branch, including cancellation and missing
                // extras.
                componentActivity.updateToolbarState()
            }
            // Cases 1 to 7 repeat case 0 step for step, and only the BundleArguments getter and
            // the legacy extras key differ, so a change to this flow has to be made in all eight
            // branches.
            1 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getTelneRelFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_QUOTE_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            2 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getDocumentReportFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            3 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getProductsFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PRODUCTS_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            // As in case 0, the legacy key has no NOTEBOOK segment; the getter and the key must
            // both match what the launched screen stores.
            4 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getBalanceFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_BALANCE_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            5 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getExpenseFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_EXPENSE_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            6 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getGarvoNexFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            7 -> {
                val result: ActivityResult? = sources as ActivityResult
                if (result?.resultCode == RESULT_OK) {
                    val dataIntent: Bundle? = result.data?.extras
                    if (dataIntent != null) {
                        val notebookFilter: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getDeliveryFilter(dataIntent) as CommonFilter?
                        } else {
                            dataIntent.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_DELIVERY_FILTER") as? CommonFilter
                        }
                        // Manejo de badge del filtro
                        componentActivity.filterViewModel.sendBadgeFilter(orZero(notebookFilter?.countFilters()))
                        componentActivity.filterViewModel.sendCommonFilter(notebookFilter)
                    }
                }
                componentActivity.updateToolbarState()
            }
            8 -> {
                val result: ActivityResult? = sources as ActivityResult
                // Neither the result code nor the data is read: any ActivityResult, cancelled or
                // not, resets the notification count, and this branch does not refresh the
                // toolbar.
                componentActivity.dashboardViewModel
                    .resetNumberNotification()
            }
            else -> {
                // The key and value types are not checked by this cast; a map of other types fails
                // only when an entry's value is read as Boolean in the loop.
                val permissions: Map<String, Boolean> = sources as Map<String, Boolean>
                val permission: Iterator<Map.Entry<String, Boolean>> =
                    permissions.entries.iterator()
                // Stops at the first denied entry and passes the whole map to
                // verifyPermissionDenied. Success is reported only when every entry is true; an
                // empty map (a cancelled request) is passed on as denied.
                while (true) {
                    // Worked cases: {a=true, b=false} reads true, then false, and calls
                    // verifyPermissionDenied once. {a=true} reads true, then finds no next entry
                    // and a non-empty map, so it takes the success path. Every path ends in break,
                    // so exactly one outcome runs per call.
                    if (permission.hasNext()) {
                        if (!(permission.next().value)) {
                            componentActivity.verifyPermissionDenied(permissions)
                            break
                        }
                    } else if (permissions.isEmpty()) {
                        componentActivity.verifyPermissionDenied(permissions)
                        break
                    } else {
                        // The success text is a fixed string resource; after it, the download flag
                        // is set to true, and nothing in this class sets it back.
                        componentActivity.showMessageSuccess(
                            activity.resources.getString(
                                R.string.txt_pdf_permission_granted
                            )
                        )
                        componentActivity.filterViewModel.setIsStartDownloadExcel(true)
                        break
                    }
                }
            }
        }
    }

    /**
     * Both parameters are ignored, so every fragment result delivered here sends the same text to
     * the number from DeviceUtil.getNumberSupport(). This happens whatever key it was registered
     * for and whatever type this instance was built with.
     */
    override fun onFragmentResult(supportText: String, arguments: Bundle) {
        val activity: DashboardNotebookActivity = this.activity
        activity.sendMessageByWhatsapp(
            DeviceUtil.getNumberSupport(),
            activity.resources.getString(R.string.txt_i_want_to_enable_my_electronic_invoicing_on_the_ferrexperto_gestiona_platform)
        )
    }
}
