/*
 * Handles taps on the invoicing dashboard's toolbar actions, with one listener instance per action
 * chosen by clickId. Each action works on the activity the listener holds. Clearing the search
 * goes through the filter view model and the search view, and the filter action opens the filter
 * screen of the section currently selected in the left navigation. Trash and cart only raise flags
 * on the filter view model. Filter screens receive the current filter in a bundle and are started
 * through a launcher field on the activity.
 */
package app.dashboard.invoicing

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.InvoicingFilterIdEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

class DashboardInvoicingClickListener(val activity: DashboardInvoicingActivity, val clickId: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // clickId 0 clears the search, 1 opens a filter, 2 sets the trash flag, 3 opens
        // notifications, and any other value, negatives included, sets the cart flag.
        when (clickId) {
            0 -> {
                activity.apply {
                    // The view model gets the empty word first; when searchView is null, only the
                    // view model is cleared.
                    commonFilterViewModel.sendWordSearched("")
                    // Passing false sets the text without submitting it, so clearing the field
                    // does not fire a second search.
                    searchView?.setQuery("", false)
                }
            }

            1 -> {
                activity.apply {
                    // Each branch compares selectedLeftId against one section's id and uses its
                    // own bundle key and filter screen. A section with no branch here, or no
                    // section selected, makes the tap do nothing.
                    if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_VOUCHER_FILTER", commonFilterViewModel.commonFilterFromList)
                        }
                        // Each filter screen is named by its fully qualified class name and
                        // started through that section's launcher field; the lambda adds the
                        // bundle as extras.
                        navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity", false, activityResultLauncher = vouchersFilterLauncher) { it.putExtras(bundle) }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_QUOTES.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_INVOICING_QUOTE_FILTER", commonFilterViewModel.commonFilterFromList)
                        }
                        navigateToActivity("pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity", false, activityResultLauncher = quoteFilterLauncher) { it.putExtras(bundle) }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_CREDIT_NOTE_FILTER", commonFilterViewModel.commonFilterFromList)
                        }
                        navigateToActivity("pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity", false, activityResultLauncher = zendeRexLauncher) { it.putExtras(bundle) }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_REPORTS.value) {
                        // Reports have two filter screens, picked by the dashboard view model's
                        // filter id; any other filter id opens nothing.
                        when (dashboardViewModel.geFilterId()) {
                            InvoicingFilterIdEnum.VOUCHER_REPORT.value -> {
                                val bundle = Bundle().apply {
                                    putParcelable("BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER", commonFilterViewModel.commonFilterFromList)
                                }
                                navigateToActivity("pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity", false, activityResultLauncher = documentReportFilterLauncher) { it.putExtras(bundle) }
                            }
                            InvoicingFilterIdEnum.CREDIT_NOTE_REPORT.value -> {
                                val bundle = Bundle().apply {
                                    putParcelable("BUNDLE_CREDIT_NOTE_REPORT_FILTER", commonFilterViewModel.commonFilterFromList)
                                }
                                navigateToActivity("pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity", false, activityResultLauncher = creditNoteReportFilterLauncher) { it.putExtras(bundle) }
                            }
                        }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER", commonFilterViewModel.commonFilterFromList)
                        }
                        navigateToActivity("pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity", false, activityResultLauncher = solsaRexFilterLauncher) { it.putExtras(bundle) }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_INVOICING_DELIVERY_FILTER", commonFilterViewModel.commonFilterFromList)
                        }
                        navigateToActivity("pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity", false, activityResultLauncher = deliveryFilterLauncher) { it.putExtras(bundle) }
                    } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_INDICATORS.value) {
                        val bundle = Bundle().apply {
                            putParcelable("BUNDLE_INVOICING_INDICATOR", commonFilterViewModel.commonFilterFromList)
                        }
                        navigateToActivity("pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity", false, activityResultLauncher = indicatorFilterLauncher) { it.putExtras(bundle) }
                    }
                }
            }

            // Trash only sets a flag on the filter view model and opens no screen.
            2 -> {
                activity.commonFilterViewModel.setIsClickTrash(true)
            }

            // Notifications open with no extras, through the notifications launcher.
            3 -> {
                activity.apply {
                    navigateToActivity("pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsActivity", false, activityResultLauncher = notificationsLauncher)
                }
            }

            else -> {
                activity.commonFilterViewModel.setIsClickCart(true)
            }
        }
    }

}
