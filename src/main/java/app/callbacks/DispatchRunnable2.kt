/*
 * Runs one small callback, picked by an integer code, on a receiver and argument fixed at
 * construction. Most codes take a Boolean and show or hide a loading row on a list adapter by
 * inserting or removing the position just past the adapter's data, so a RecyclerView animates only
 * that row. A few codes only set an adapter's loading flag, and code 20 finishes a scheduled job.
 * Every branch casts target and arg to fixed types, so the caller must pair each code with the
 * matching receiver and argument or run throws. Any code without its own branch falls to the
 * credit-note report branch.
 */
package app.callbacks

import app.creditnote.reports.CreditNoteReportFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import android.app.job.JobParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

/**
 * Runs one of several small callbacks, chosen by [selector], on [target] with [arg].
 */
class DispatchRunnable2: Runnable {

    /**
     * Picks the branch in run; values with no branch of their own, such as 0 or 5, take the else
     * branch.
     */
    @JvmField
    val selector: Int
    /**
     * Cast inside run to the class that the selector's branch expects; a mismatch throws
     * ClassCastException when run executes, not when the object is built.
     */
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(selector: Int, target: Any?, arg: Any?){
        // The fields are read-only after this, so one instance performs the same action every time
        // run is called.
        this.selector=selector
        this.target=target
        this.arg=arg
    }

    /**
     * Each call performs exactly one branch and returns nothing; exceptions from the casts or from
     * !! propagate to whoever invoked run.
     */
    override fun run(){
        when(selector){
            3->{
                val fragment = target as ListInvoicingNotificationsFragment
                // The !! makes a null adapter throw here, while code 12 below uses a safe call and
                // skips the assignment instead.
                val adapter = fragment.adapter!!
                // arg must be a non-null Boolean: true shows the loading row, false hides it; null
                // or another type throws at this cast.
                val showLoadMore = arg as Boolean
                // The inequality check makes repeated calls harmless: with 10 items and the flag
                // already true, another true does nothing instead of reporting a second insert at
                // index 10.
                if(adapter.isFooterVisible!=showLoadMore){
                    adapter.isFooterVisible=showLoadMore
                    // the loading row sits right after the last item
                    val items=adapter.items
                    if(showLoadMore){
                        // items.size is the slot after the last data row, so with 10 items the row
                        // is reported inserted at position 10.
                        adapter.notifyItemInserted(items.size)
                    }else{
                        // Removal reuses items.size, so the row is expected to still sit right
                        // after the last item when it is hidden.
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // No notify call is made here; what changes on screen depends on the adapter's
            // isLoading property.
            4->{
                /** setLoading(arg) */
                (target as SolsaRexSearchProductActivity).rvInventoryProductV3Adapter.isLoading = arg as Boolean
            }
            8->{
                // Same toggle as code 3, but the flag is named updating and the adapter is read
                // without a null check.
                val activity = target as SearchInventoryProductActivity
                val adapter = activity.rvSearchProductAdapter
                val showLoadMore = arg as Boolean
                if(adapter.updating!=showLoadMore){
                    adapter.updating=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            9->{
                val fragment = target as NotebookDocumentReportsFragment
                val adapter = fragment.rvNotebookDocumentReportAdapter
                val showLoadMore = arg as Boolean
                // The flag is named expanded, yet it is handled like the footer flags: it gates
                // one row at index items.size.
                if(adapter.expanded!=showLoadMore){
                    adapter.expanded=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            11->{
                val fragment = target as InvoicingQuotesFragment
                // Same expanded-flag toggle as code 9, on the quotes adapter.
                val adapter = fragment.rvInvoicingQuoteAdapter
                val showLoadMore = arg as Boolean
                if(adapter.expanded!=showLoadMore){
                    adapter.expanded=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            12->{
                (target as InvoicingListProductToQuotesActivity).adapter?.isLoading = arg as Boolean
            }
            14->{
                val fragment = target as NotebookExpenseFragment
                // Same footer toggle as code 3, on the expense adapter.
                val adapter = fragment.rvExpenseAdapter
                val showLoadMore = arg as Boolean
                if(adapter.isFooterVisible!=showLoadMore){
                    adapter.isFooterVisible=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            15->{
                val fragment = target as PaymentHistoryFragment
                // Same footer toggle as code 3, on the payment history adapter.
                val adapter = fragment.rvPaymentHistoryAdapter
                val showLoadMore = arg as Boolean
                if(adapter.isFooterVisible!=showLoadMore){
                    adapter.isFooterVisible=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            17->{
                val fragment = target as InvoicingDeliveriesFragment
                val adapter = fragment.rvInvoicingDeliveryAdapter
                // No flag comparison follows, so every call reaches one of the two adapter methods
                // and repeated values are not filtered here.
                val showLoadMore = arg as Boolean
                // The adapter places the loading row after a shown message row.
                if(showLoadMore) adapter.addProgressListForPagination() else adapter.setupAdapterProgressForPagination()
            }
            18->{
                val fragment = target as JalvaZaFragment
                // Same expanded-flag toggle as code 9, on this fragment's adapter.
                val adapter = fragment.rvTelneRelAdapter
                val showLoadMore = arg as Boolean
                if(adapter.expanded!=showLoadMore){
                    adapter.expanded=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // arg must be a JobParameters here, not a Boolean; the false passed to jobFinished
            // reports the job done without asking the scheduler to reschedule it.
            20->{
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters,false)
            }
            21->{
                val fragment = target as SolnoZoIncomeFragment
                val adapter = fragment.rvSolnoZoIncomeMoneyFlowAdapter
                val showLoadMore = arg as Boolean
                if(adapter.hasLoadMore!=showLoadMore){
                    adapter.hasLoadMore=showLoadMore
                    // The index comes from groupBalanceDetails, so the loading row is placed after
                    // that list's last entry; a list of 4 groups puts it at position 4.
                    val items=adapter.groupBalanceDetails
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            22->{
                val fragment = target as SolnoZoOutflowsFragment
                val adapter = fragment.rvSolnoZoOutflowsMoneyFlowAdapter
                val showLoadMore = arg as Boolean
                if(adapter.showLoadMore!=showLoadMore){
                    adapter.showLoadMore=showLoadMore
                    // Here the index comes from balanceDetails and the flag is named showLoadMore.
                    val items=adapter.balanceDetails
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // Flag-only assignment like code 4, on another activity's adapter, read without a null
            // check.
            23-> {
                (target as NotebookListProductToRegistersActivity).rvInventoryProductV3Adapter.isLoading = arg as Boolean
            }
            // Flag-only assignment on the client list adapter; arg must be a Boolean.
            24-> {
                (target as InvoicingSearchListClientActivity).clientAdapter.isLoading = arg as Boolean
            }
            25->{
                val fragment = target as VouchersFragment
                // Same toggle pattern, with the flag named showLoadMore and the index taken from
                // items.
                val adapter = fragment.rvVoucherAdapter
                val showLoadMore = arg as Boolean
                if(adapter.showLoadMore!=showLoadMore){
                    adapter.showLoadMore=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            26->{
                val fragment = target as SolnoZoProfitsFragment
                // Same hasLoadMore toggle as code 21, but the index comes from items rather than a
                // grouped list.
                val adapter = fragment.productBalanceAdapter
                val showLoadMore = arg as Boolean
                if(adapter.hasLoadMore!=showLoadMore){
                    adapter.hasLoadMore=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            27->{
                val fragment = target as RemissionGuidesFragment
                // Same expanded-flag toggle as code 9, on the remission guide adapter.
                val adapter = fragment.rvSolsaRexAdapter
                val showLoadMore = arg as Boolean
                if(adapter.expanded!=showLoadMore){
                    adapter.expanded=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            28-> {
                val fragment = target as PurchasesFragment
                // Same footer toggle as code 3, on the purchase adapter.
                val adapter = fragment.rvPurchaseAdapter
                val showLoadMore = arg as Boolean
                if(adapter.isFooterVisible!=showLoadMore){
                    adapter.isFooterVisible=showLoadMore
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            else-> {
                // Reached by every selector not matched above, including unlisted ones like 0 or
                // 19, so an unexpected code casts target to this fragment and throws if it is
                // something else.
                val fragment = target as CreditNoteReportFragment
                val adapter = fragment.rvCreditNoteReportAdapter
                val showLoadMore = arg as Boolean
                if(adapter.hasLoadMore!=showLoadMore){
                    adapter.hasLoadMore=showLoadMore
                    // The index comes from reports, so the loading row follows the last report
                    // entry.
                    val items=adapter.reports
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
        }
    }

}
