/*
 * Refreshes one row of a list screen, or forwards a position to a scroll helper, when run later
 * from a queue it was posted to. The [type] code picks which screen or component [viewModel] is
 * cast to, and the cast throws if the object does not match that code. Most adapter branches check
 * the position against the adapter's current backing collection before calling notifyItemChanged.
 * A position that went stale between posting and running is therefore skipped, and so is -1 from
 * an empty list. NotificationActionHandler posts this with type 0 after appending a page.
 */
package app.invoicing.notificationlist

import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay
import pe.quadeto.gestiona.common.util.VisibilityAnimationScrollListener
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment

/**
 * Posted work on a position; [type] selects the target kind held in [viewModel].
 */
class AdapterItemChangedRunnable(
    private val position: Int,
    private val type: Int,
    private val viewModel: Any,
) : Runnable {
    override fun run() {
        // Codes 3 and 10 have no branch of their own, so they, like any unknown code, fall into
        // the else branch and must come with a ProductHistoryFragment.
        when (type) {

            0 -> {
                (viewModel as ListInvoicingNotificationsFragment).rvInvoicingNotificationAdapter.run {
                    // The check uses the live list, not its size at posting time. For example, if
                    // 19 was posted but the list has since been cleared, the range 0 until 0 is
                    // empty and nothing is notified.
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            1 -> {
                (viewModel as SearchInventoryProductActivity).rvSearchProductAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            2 -> {
                (viewModel as NotebookDocumentReportsFragment).rvNotebookDocumentReportAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            4 -> {
                (viewModel as InvoicingDeliveriesFragment).rvInvoicingDeliveryAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            5 -> {
                (viewModel as SolnoZoIncomeFragment)
                    .rvSolnoZoIncomeMoneyFlowAdapter.run {
                        // This adapter is bounded by groupBalanceDetails instead of an items list,
                        // so the check follows that collection's size.
                        if (position in 0 until groupBalanceDetails.size) {
                            notifyItemChanged(position)
                        }
                    }
            }

            6 -> {
                (viewModel as SolnoZoOutflowsFragment)
                    .rvSolnoZoOutflowsMoneyFlowAdapter.run {
                        // Bounded by balanceDetails, the collection this outflows adapter keeps.
                        if (position in 0 until balanceDetails.size) {
                            notifyItemChanged(position)
                        }
                    }
            }

            7 -> {
                (viewModel as CreditNoteReportFragment).rvCreditNoteReportAdapter.run {
                    // Bounded by the reports collection.
                    if (position in 0 until reports.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            8 -> {
                (viewModel as ListNotebookNotificationsFragment).rvNotebookNotificationAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            9 -> {
                (viewModel as NotebookDeliveriesFragment).rvJalbeViaAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }

            // No bounds check is done here; the raw position goes straight to scrollRvWaysToPay.
            11 -> {
                (viewModel as ComponentWayToPay).scrollRvWaysToPay(position)
            }

            12 -> {
                (viewModel as VisibilityAnimationScrollListener).run {
                    // Likewise passed to postScrolling without any range check.
                    postScrolling(position)
                }
            }

            13 -> {
                (viewModel as InvoicingDocumentReportFragment)
                    .rvInvoicingDocumentReportAdapter.run {
                        if (position in 0 until items.size) {
                            notifyItemChanged(position)
                        }
                    }
            }

            14 -> {
                (viewModel as GarvoNexSearchProductActivity).rvInventoryProductV5Adapter.run {
                    // The position is handed to updatePreviewPosition unchecked, unlike the notify
                    // branches.
                    updatePreviewPosition(position)
                }
            }

            else -> {
                (viewModel as ProductHistoryFragment).rvProductHistoryAdapter.run {
                    if (position in 0 until items.size) {
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
