package app.callbacks

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import androidx.appcompat.app.s_2
import androidx.appcompat.widget.z3_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import transport.TransportFactory
import transport.TransportRuntime
import events.EventStore
import fonts.FontRequestCallback
import scheduling.SchedulingTask
import app.creditnote.reports.CreditNoteReportFragment
import tasks.CompletionSource
import priority.Priority2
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
import java.util.Date
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small callbacks, chosen by [selector], on [target] with [arg].
 */
class DispatchRunnable2: Runnable {

    /**
     * Set once in the constructor, it decides which branch of run() executes and therefore how
     * target and arg are read.
     */
    @JvmField
    val selector: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(selector: Int, target: Any?, arg: Any?){
        this.selector=selector
        this.target=target
        this.arg=arg
    }

    override fun run(){
        // Any selector outside 0 to 28 falls into the else branch and is handled as a credit note
        // report. Each branch casts target and arg to the types it expects, so a mismatched pair
        // throws ClassCastException on the running thread, and a null for either one throws too.
        when(selector){
            0->{
                val targetIntent=(target as IntentConsumer)
                targetIntent.handleIntent(arg as Intent)
            }
            1->{
                val completionSource = arg as CompletionSource
                val firebaseMessaging1 = target as FirebaseMessaging

                /** 调用回调 */
                try{
                    // An Exception from a() goes to setException instead of escaping run().
                    // Because setResult is inside the try, an Exception thrown by setResult itself
                    // is routed the same way. Errors are not caught.
                    completionSource.setResult(firebaseMessaging1.a())
                }catch (e:Exception){
                    completionSource.setException(e)
                }
            }
            2->{
                val completionSource = arg as CompletionSource
                val targetSupplier = target as ResultSupplier

                /** 调用回调 */
                try{
                    // Same routing as selector 1, with the value taken from the supplier.
                    completionSource.setResult(targetSupplier.get())
                }catch (e:Exception){
                    completionSource.setException(e)
                }
            }
            // This load-more toggle is repeated for other lists by selectors 8, 9, 11, 14, 15, 17,
            // 18, 21, 22 and 25 to 28, and by the else branch.
            3->{
                val fragment = target as ListInvoicingNotificationsFragment
                val adapter = fragment.rvInvoicingNotificationAdapter
                val showLoadMore = arg as Boolean
                // The adapter is notified only when the flag changes, so sending the same value
                // twice never inserts or removes the row twice. With 10 items, the row is inserted
                // at position 10 and later removed from position 10.
                if(adapter.showLoadMore!=showLoadMore){
                    adapter.showLoadMore=showLoadMore
                    // the loading row sits right after the last item
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        // The removal position is the current item count, so it hits the loading
                        // row only if the list has the same size as when the row was shown.
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            4->{
                /** setLoading(arg) */
                (target as SolsaRexSearchProductActivity).rvInventoryProductV3Adapter.setLoading(arg as Boolean)
            }
            5->{
                androidx.activity.p_2.`_access$addObserverForBackInvoker`(target as androidx.fragment.app.m0_2,arg as androidx.activity.e0)
            }
            6->{
                val argRunnable=arg as Runnable
                val targetAppCompatDelegate=(this.target as s_2)

                // The finally block makes d() run on the s_2 target even when the runnable throws;
                // the exception still propagates after d() returns.
                try {
                    argRunnable.run()
                }finally {
                    targetAppCompatDelegate.d()
                }
            }
            // This is the same as selector 6 with the roles swapped: the runnable is target and
            // the s_2 instance is arg.
            7->{
                val targetRunnable=(this.target as Runnable)
                val argAppCompatDelegate=(arg as s_2)

                try{
                    targetRunnable.run()
                }finally{
                    argAppCompatDelegate.d()
                }
            }
            8->{
                val activity = target as SearchInventoryProductActivity
                val adapter = activity.rvSearchProductAdapter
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
            9->{
                val fragment = target as NotebookDocumentReportsFragment
                val adapter = fragment.rvNotebookDocumentReportAdapter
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
            10->{
                // Fields a and c of the z3_2 target must hold an EventStore and a String, or the
                // casts throw before any events are stored.
                val targetLifecycleSnapshot=target as z3_2
                (targetLifecycleSnapshot.a as EventStore).putEvents(targetLifecycleSnapshot.c as String,arg as List<*>)
            }
            11->{
                val fragment = target as InvoicingQuotesFragment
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
                (target as InvoicingListProductToQuotesActivity).rvInventoryProductV3Adapter.setLoading(arg as Boolean)
            }
            13->{
                val dateArg=(arg as String)

                val material3PickerMaterialDatePickerFragmentDatePicker=(target as com.google.android.material.datepicker.i_2)
                val materialTextInputLayoutDateFormat=material3PickerMaterialDatePickerFragmentDatePicker.d
                val context=materialTextInputLayoutDateFormat.context

                val errorArg1=context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format)

                val errorArg2=context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use)
                // Spaces become U+00A0 no-break spaces so a wrapping error view cannot split the
                // pattern across lines; for example a pattern like "dd MM yyyy" stays on one line.
                val errorArg21=java.lang.String.format(errorArg2,dateArg.replace(' ','\u00a0'))

                val errorArg3=context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example)
                // The example is today's date rendered through r, so the sample always follows the
                // same pattern the input is checked against.
                val errorArg31CalendarToday=Date(com.google.android.material.datepicker.g0_2.h().timeInMillis)

                val simpleFormatMaterialDatePickerDate=material3PickerMaterialDatePickerFragmentDatePicker.r
                val errorArg31=java.lang.String.format(errorArg3,simpleFormatMaterialDatePickerDate.format(errorArg31CalendarToday).replace(' ','\u00a0'))

                // The error has three lines: the invalid-format message, the expected pattern, and
                // the example date.
                val error="$errorArg1\n$errorArg21\n$errorArg31"

                materialTextInputLayoutDateFormat.error=error

                material3PickerMaterialDatePickerFragmentDatePicker.a()
            }
            14->{
                val fragment = target as NotebookExpenseFragment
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
            16->{
                (target as FontRequestCallback).onTypefaceLoaded(arg as Typeface)
            }
            17->{
                val fragment = target as InvoicingDeliveriesFragment
                val adapter = fragment.rvInvoicingDeliveryAdapter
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
            18->{
                val fragment = target as JalvaZaFragment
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
            19-> {
                // The latch is counted down only after the schedule attempt returns or fails, so a
                // thread waiting on it never continues while scheduling is still in progress.
                val schedulingTaskTransportHolder=(target as SchedulingTask)
                // Only Exception is caught, so an Error thrown here escapes run() and skips the
                // countDown, which leaves any waiter blocked.
                try {
                    val transportHolderTransportFactory=schedulingTaskTransportHolder.transportHolder
                    val transport=(transportHolderTransportFactory.factory as TransportFactory).withPriority(Priority2.HIGHEST)

                    val transportRuntime=TransportRuntime.getInstance()
                    transportRuntime.scheduler.schedule(transport,1)
                } catch (e: Exception) {
                    // scheduling failures are ignored; the latch is released either way
                }
                (arg as CountDownLatch).countDown()
            }
            // Passing false to jobFinished tells JobScheduler that the job does not need to be
            // rescheduled.
            20->{
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters,false)
            }
            21->{
                val fragment = target as SolnoZoIncomeFragment
                val adapter = fragment.rvSolnoZoIncomeMoneyFlowAdapter
                val showLoadMore = arg as Boolean
                if(adapter.hasLoadMore!=showLoadMore){
                    adapter.hasLoadMore=showLoadMore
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
                    val items=adapter.items
                    if(showLoadMore){
                        adapter.notifyItemInserted(items.size)
                    }else{
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            23-> {
                (target as NotebookListProductToRegistersActivity).rvInventoryProductV3Adapter.setLoading(arg as Boolean)
            }
            24-> {
                (target as InvoicingSearchListClientActivity).rvClientV1Adapter.setLoading(arg as Boolean)
            }
            25->{
                val fragment = target as VouchersFragment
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
                val adapter = fragment.rvNotebookProductBalanceAdapter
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
            27->{
                val fragment = target as RemissionGuidesFragment
                val adapter = fragment.rvSolsaRexAdapter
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
            28-> {
                val fragment = target as PurchasesFragment
                val adapter = fragment.rvPurchaseAdapter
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
            else-> {
                val fragment = target as CreditNoteReportFragment
                val adapter = fragment.rvCreditNoteReportAdapter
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
        }
    }

}
