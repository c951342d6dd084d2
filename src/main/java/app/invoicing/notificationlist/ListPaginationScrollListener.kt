/*
 * Adapts one pagination scroll listener to many list screens through an integer pageType. A
 * constructor stores the hosting activity or fragment in source. Each override then switches on
 * pageType, casts source to the screen class for that number, and either reads that screen's or
 * its view model's paging state or starts the next page request. isLastPage and isLoading only
 * read state, and loadMoreItems triggers the fetch; the page counters are kept by the screens and
 * view models, not here. pageType and the class of source must agree, or the first cast throws
 * ClassCastException.
 */
package app.invoicing.notificationlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseSupportActivity
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getDate
import pe.quadeto.gestiona.common.ktx.getProductBalanceFilter
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.util.PaginationScrollListener
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment

/**
 * Holds no paging counters of its own. Every answer is computed on each call from the current
 * state of source, so a change a screen makes to its flags or to its view model's pagination is
 * seen at the next read without notifying the listener.
 */
class ListPaginationScrollListener : PaginationScrollListener {

    /**
     * Used for activity screens. The activity serves both as the Context handed to the base class
     * and as the object stored in source, so pageType must be one whose branch casts to an
     * activity class: 1, 2, 5, 12, 13, 23, 24, 25, 26, or any number outside 0 to 28.
     */
    constructor(
        activity: BaseSupportActivity<*>,
        manager: LinearLayoutManager,
        pageType: Int
    ) : super(activity, manager) {
        // Assigned before source. Both are vals, so the branch chosen for this listener is fixed
        // for its whole lifetime.
        this.pageType = pageType
        this.source = activity
    }

    /**
     * Used for fragment screens. The fragment is stored in source while the separately passed
     * context goes to the base class. The parameter order differs from the activity constructor,
     * with the layout manager first. Valid pageTypes here are 0, 3, 4, 6 to 11, 14 to 22, 27 and
     * 28.
     */
    constructor(
        manager: LinearLayoutManager,
        fragment: BaseFragment<*>,
        context: Context,
        pageType: Int
    ) : super(context, manager) {
        this.pageType = pageType
        this.source = fragment
    }

    /**
     * Selects the branch in every override. The numbers 0 to 28 each name one screen class, and
     * any other value, negative ones included, falls to the else branch for
     * NotebookSearchListClientActivity.
     */
    val pageType: Int
    /**
     * Typed Any so that one field can hold either an activity or a fragment. Every read has to
     * cast it back, and each branch recasts on every access rather than keeping a typed copy.
     */
    val source: Any

    /**
     * Recomputed on every read by casting source and following a chain to the screen or its view
     * model; nothing is cached. Most branches return dataPagination.isLastPage of a view model,
     * reached through a dataPagination property or a getDataPagination() function, depending on
     * the view model.
     */
    override val isLastPage: Boolean get() {
        // Cases 2, 3, 8, 10, 11, 15, 18, 19, 20, 21, 25 and 27 instead return a Boolean kept
        // directly on the screen under differing names, unchanged. The screen has to keep that
        // field current itself, since nothing here updates it.
        return when(pageType) {
            // Case 0 compares two counters on the fragment. With currentPage 3 and maxPage 3 it
            // returns true; with currentPage 2 and maxPage 3 it returns false. A currentPage
            // greater than maxPage would also give false.
            0 -> (source as ListInvoicingNotificationsFragment)
                .run { currentPage == maxPage }
            1 -> (source as SolsaRexSearchProductActivity)
                .viewModel
                .dataPagination
                .isLastPage
            // Case 2 reads lastPage from the activity itself, while its loading flags come from
            // searchViewModel and its next page number from the activity's nextPage.
            2 -> (source as SearchInventoryProductActivity)
                .lastPage
            3 -> (source as NotebookDocumentReportsFragment)
                .lastPage
            // Case 4 reads isLastPage from the same dataPagination whose currentPage loadMoreItems
            // uses to build the next page number, so both answers come from one object.
            4 -> (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .dataPagination
                .isLastPage
            // Case 5 calls getDataPagination() on each read, so whatever object it returns at that
            // moment is the one consulted.
            5 -> (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .getDataPagination()
                .isLastPage
            6 -> (source as NotebookExpenseFragment)
                .expenseViewModel
                .dataPagination
                .isLastPage
            7 -> (source as PaymentHistoryFragment)
                .viewModel
                .dataPagination
                .isLastPage
            // Case 8 reads endReached from the fragment, while the page to request comes from its
            // pageIndex, so the fragment has to keep both in step.
            8 -> (source as InvoicingDeliveriesFragment)
                .endReached
            9 -> (source as JalvaZaFragment)
                .viewModel
                .dataPagination
                .isLastPage
            // Cases 10, 11 and 15 return pendingReload, hasPendingLoad and initialLoad from their
            // fragments. Whatever the fragment holds in that field is given back as the last-page
            // answer.
            10 -> (source as SolnoZoIncomeFragment)
                .pendingReload
            11 -> (source as SolnoZoOutflowsFragment)
                .hasPendingLoad
            12 -> (source as NotebookListProductToRegistersActivity)
                .viewModel
                .dataPagination
                .isLastPage
            13 -> (source as InvoicingSearchListClientActivity)
                .viewModel
                .getDataPagination()
                .isLastPage
            14 -> (source as VouchersFragment)
                .vouchersViewModel
                .dataPagination
                .isLastPage
            15 -> (source as SolnoZoProfitsFragment)
                .initialLoad
            16 -> (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .getDataPagination()
                .isLastPage
            17 -> (source as PurchasesFragment)
                .purchasesViewModel
                .dataPagination
                .isLastPage
            18 -> (source as CreditNoteReportFragment)
                .lastPage
            // Cases 19 and 27 likewise hand back isLoaded and isPaginating from their fragments as
            // the last-page answer.
            19 -> (source as ListNotebookNotificationsFragment)
                .isLoaded
            20 -> (source as NotebookDeliveriesFragment)
                .isPaginationEnded
            21 -> (source as InvoicingDocumentReportFragment)
                .lastPage
            22 -> (source as RegistersFragment)
                .viewModel
                .getDataPagination()
                .isLastPage
            23 -> (source as NotebookListProductToQuotesActivity)
                .viewModel
                .getDataPagination()
                .isLastPage
            24 -> (source as ZenriLiaActivity)
                .viewModel
                .dataPagination
                .isLastPage
            25 -> (source as GarvoNexSearchProductActivity)
                .lastPage
            26 -> (source as IxdaLioActivity)
                .listViewModel
                .getDataPagination()
                .isLastPage
            27 -> (source as ListVouchersFragment)
                .isPaginating
            28 -> (source as CreditNotesFragment)
                .creditNoteViewModel
                .getDataPagination()
                .isLastPage
            else -> (source as NotebookSearchListClientActivity)
                .viewModel
                .getDataPagination()
                .isLastPage
        }
    }

    /**
     * Recomputed on each read as an OR of several Boolean holders on the screen's view model. Each
     * holder is read through value and compared with true, so a null value counts as not loading.
     * Kotlin's || stops at the first true, so later holders are not read once one is set.
     */
    override val isLoading: Boolean get() {
        // Every branch checks a pagination flag, a refresh flag and a first-load flag. Cases 1, 5,
        // 12, 13, 23, 24, 26 and else add isSearchLoading, and case 27 adds isEnableSearchLoading,
        // so a running search also reports loading for those screens.
        return when(pageType) {
            0 -> (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isFirstLoading
                .value == true
            // Example for case 1: isPaginationLoading null and isSearchLoading true give true
            // without reading the last two holders. All four false or null give false.
            1 -> (source as SolsaRexSearchProductActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isFirstLoading
                .value == true
            2 -> (source as SearchInventoryProductActivity)
                .searchViewModel
                .isPaginationLoading
                .value == true || (source as SearchInventoryProductActivity)
                .searchViewModel
                .isEnableRefreshLoading
                .value == true || (source as SearchInventoryProductActivity)
                .searchViewModel
                .isFirstLoading
                .value == true
            3 -> (source as NotebookDocumentReportsFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as NotebookDocumentReportsFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as NotebookDocumentReportsFragment)
                .viewModel
                .isFirstLoading
                .value == true
            4 -> (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isPaginationLoading
                .value == true || (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isEnableRefreshLoading
                .value == true || (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isFirstLoading
                .value == true
            5 -> (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isFirstLoading
                .value == true
            6 -> (source as NotebookExpenseFragment)
                .expenseViewModel
                .isPaginationLoading
                .value == true || (source as NotebookExpenseFragment)
                .expenseViewModel
                .isEnableRefreshLoading
                .value == true || (source as NotebookExpenseFragment)
                .expenseViewModel
                .isFirstLoading
                .value == true
            7 -> (source as PaymentHistoryFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as PaymentHistoryFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as PaymentHistoryFragment)
                .viewModel
                .isFirstLoading
                .value == true
            // Case 8 takes its loading flags from viewModel, while its last-page flag endReached
            // and its page index live on the fragment itself.
            8 -> (source as InvoicingDeliveriesFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as InvoicingDeliveriesFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as InvoicingDeliveriesFragment)
                .viewModel
                .isFirstLoading
                .value == true
            9 -> (source as JalvaZaFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as JalvaZaFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as JalvaZaFragment)
                .viewModel
                .isFirstLoading
                .value == true
            10 -> (source as SolnoZoIncomeFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as SolnoZoIncomeFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as SolnoZoIncomeFragment)
                .viewModel
                .isFirstLoading
                .value == true
            11 -> (source as SolnoZoOutflowsFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as SolnoZoOutflowsFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as SolnoZoOutflowsFragment)
                .viewModel
                .isFirstLoading
                .value == true
            12 -> (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isFirstLoading
                .value == true
            // Cases 13 and 20 reach the same flags through functions such as isPaginationLoading()
            // rather than properties. The comparison with true works the same way, with null
            // counting as false.
            13 -> (source as InvoicingSearchListClientActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as InvoicingSearchListClientActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as InvoicingSearchListClientActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as InvoicingSearchListClientActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            14 -> (source as VouchersFragment)
                .vouchersViewModel
                .isPaginationLoading
                .value == true || (source as VouchersFragment)
                .vouchersViewModel
                .isEnableRefreshLoading
                .value == true || (source as VouchersFragment)
                .vouchersViewModel
                .isFirstLoading
                .value == true
            // Case 15 reaches its view model through a member named getViewModel, read as a
            // property here, in loadMoreItems and in isFirstItemVisible.
            15 -> (source as SolnoZoProfitsFragment)
                .getViewModel
                .isPaginationLoading
                .value == true || (source as SolnoZoProfitsFragment)
                .getViewModel
                .isEnableRefreshLoading
                .value == true || (source as SolnoZoProfitsFragment)
                .getViewModel
                .isFirstLoading
                .value == true
            16 -> (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isPaginationLoading
                .value == true || (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isEnableRefreshLoading
                .value == true || (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isFirstLoading
                .value == true
            17 -> (source as PurchasesFragment)
                .purchasesViewModel
                .isPaginationLoading
                .value == true || (source as PurchasesFragment)
                .purchasesViewModel
                .isEnableRefreshLoading
                .value == true || (source as PurchasesFragment)
                .purchasesViewModel
                .isFirstLoading
                .value == true
            18 -> (source as CreditNoteReportFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as CreditNoteReportFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as CreditNoteReportFragment)
                .viewModel
                .isFirstLoading
                .value == true
            19 -> (source as ListNotebookNotificationsFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as ListNotebookNotificationsFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as ListNotebookNotificationsFragment)
                .viewModel
                .isFirstLoading
                .value == true
            20 -> (source as NotebookDeliveriesFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as NotebookDeliveriesFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookDeliveriesFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            // Case 21 calls getViewModel() as a function on each access, up to three times in this
            // expression when no flag is true.
            21 -> (source as InvoicingDocumentReportFragment)
                .getViewModel()
                .isPaginationLoading
                .value == true || (source as InvoicingDocumentReportFragment)
                .getViewModel()
                .isEnableRefreshLoading
                .value == true || (source as InvoicingDocumentReportFragment)
                .getViewModel()
                .isFirstLoading
                .value == true
            22 -> (source as RegistersFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as RegistersFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as RegistersFragment)
                .viewModel
                .isFirstLoading
                .value == true
            23 -> (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isFirstLoading
                .value == true
            24 -> (source as ZenriLiaActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isFirstLoading
                .value == true
            25 -> (source as GarvoNexSearchProductActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as GarvoNexSearchProductActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as GarvoNexSearchProductActivity)
                .viewModel
                .isFirstLoading
                .value == true
            26 -> (source as IxdaLioActivity)
                .listViewModel
                .isPaginationLoading
                .value == true || (source as IxdaLioActivity)
                .listViewModel
                .isSearchLoading
                .value == true ||(source as IxdaLioActivity)
                .listViewModel
                .isEnableRefreshLoading
                .value == true ||(source as IxdaLioActivity)
                .listViewModel
                .isFirstLoading
                .value == true
            // Case 27 has a fourth holder, isEnableSearchLoading. It is read last, and only when
            // the other three are false or null.
            27 -> (source as ListVouchersFragment)
                .viewModel
                .isPaginationLoading
                .value == true || (source as ListVouchersFragment)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as ListVouchersFragment)
                .viewModel
                .isFirstLoading
                .value == true  || (source as ListVouchersFragment)
                .viewModel
                .isEnableSearchLoading
                .value == true
            28 -> (source as CreditNotesFragment)
                .creditNoteViewModel
                .isPaginationLoading
                .value == true || (source as CreditNotesFragment)
                .creditNoteViewModel
                .isEnableRefreshLoading
                .value == true || (source as CreditNotesFragment)
                .creditNoteViewModel
                .isFirstLoading
                .value == true
            else -> (source as NotebookSearchListClientActivity)
                .viewModel
                .isPaginationLoading
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isSearchLoading
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isEnableRefreshLoading
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isFirstLoading
                .value == true
        }
    }

    /**
     * Starts the next page request for the screen selected by pageType and returns nothing; any
     * result has to reach the list through the screen or its view model. The page number comes
     * either from currentPage + 1 of the view model's pagination or from a counter kept on the
     * screen, which the screen must advance itself.
     */
    override fun loadMoreItems() {
        // Branches 1, 4, 5, 6, 7, 9, 12, 13, 14, 16, 17, 22, 23, 24, 26, 28 and else derive the
        // page as currentPage + 1, so with currentPage 2 they ask for page 3. Of these, 4, 6, 7,
        // 9, 14, 16, 17, 22 and 28 pass isRefresh = true, and the rest pass isPagination = true.
        when(pageType) {
                // Case 0 passes the fragment's currentPage as the only argument to
                // getDataNotificationPagination, read at the moment of the call.
                0 -> (source as ListInvoicingNotificationsFragment).viewModel.getDataNotificationPagination(
                    (source as ListInvoicingNotificationsFragment).currentPage
                )
                // currentPage is read when the call is made, so two calls made before it changes
                // would both ask for the same page number.
                1 -> (source as SolsaRexSearchProductActivity).viewModel.getInventoryProducts(
                    nextPage = (source as SolsaRexSearchProductActivity).viewModel.dataPagination.currentPage + 1,
                    isPagination = true
                )
                // The page comes from the activity's nextPage, and the searched text goes through
                // trim before it is sent. The screen has to keep nextPage in step with the
                // pages it has received.
                2 ->
                    (source as SearchInventoryProductActivity).searchViewModel.getDataInventoryProductPagination(
                        (source as SearchInventoryProductActivity).nextPage,
                        (source as SearchInventoryProductActivity).searchedText.trim().toString(),
                        (source as SearchInventoryProductActivity).listType
                    )
                // Cases 3, 18 and 21 send the screen's own nextPage together with its startDate
                // and endDate, so a change of date range on the screen also applies to the next
                // page request.
                3 -> (source as NotebookDocumentReportsFragment).viewModel.getDataNotebookDocumentReportPagination(
                    nextPage = (source as NotebookDocumentReportsFragment).nextPage,
                    from = (source as NotebookDocumentReportsFragment).startDate,
                    to = (source as NotebookDocumentReportsFragment).endDate
                )
                // Case 4 builds the page from invoicingQuotesViewModel.dataPagination, the same
                // object isLastPage reads, and sends isRefresh = true with it.
                4 -> (source as InvoicingQuotesFragment).invoicingQuotesViewModel.getInvoicingQuotes(
                    nextPage = (source as InvoicingQuotesFragment).invoicingQuotesViewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                5 -> (source as InvoicingListProductToQuotesActivity).viewModel.getInventoryProducts(
                    nextPage = (source as InvoicingListProductToQuotesActivity).viewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
                6 -> (source as NotebookExpenseFragment).expenseViewModel.getExpenses(
                    nextPage = (source as NotebookExpenseFragment).expenseViewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                7 -> (source as PaymentHistoryFragment).viewModel.getSubscriptionPaymentHistory(
                    nextPage = (source as PaymentHistoryFragment).viewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                // Case 8 takes the page from the fragment's pageIndex and forwards its search
                // word, date range and deliveryStatus. Case 20 below has the same shape, using its
                // nextPage.
                8 -> (source as InvoicingDeliveriesFragment).viewModel.getDataDeliveryPagination(
                    nextPage = (source as InvoicingDeliveriesFragment).pageIndex,
                    search = (source as InvoicingDeliveriesFragment).searchWord?.let {
                        // A null searchWord stays null through ?.let. Otherwise the word is
                        // trimmed, so "  abc " is sent as "abc" and a word of only spaces becomes
                        // an empty string.
                        it.trim().toString()
                    },
                    from = (source as InvoicingDeliveriesFragment).startDate,
                    to = (source as InvoicingDeliveriesFragment).endDate,
                    deliveryStatus = (source as InvoicingDeliveriesFragment).deliveryStatus
                )
                9 -> (source as JalvaZaFragment).viewModel.getJalvaZa(
                    nextPage = (source as JalvaZaFragment).viewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                // Cases 10, 11 and 15 first make the fragment's clEmpty view invisible and then
                // request the page. The hiding happens before the request, whatever the request
                // later returns.
                10 -> {
                    (source as SolnoZoIncomeFragment).binding.clEmpty.invisible()
                    (source as SolnoZoIncomeFragment).viewModel.getDataBalancePagination(
                        nextPage = (source as SolnoZoIncomeFragment).callCount,
                        dateType = (source as SolnoZoIncomeFragment).selectedDateType,
                        commonFilter = (source as SolnoZoIncomeFragment).selectedFilter
                        )
                }
                // Same order as case 10: hide clEmpty first, then request with requestedPage,
                // dateType and filter taken from the fragment.
                11 -> {
                    (source as SolnoZoOutflowsFragment).binding.clEmpty.invisible()
                    (source as SolnoZoOutflowsFragment).viewModel.getDataBalancePagination(
                        nextPage = (source as SolnoZoOutflowsFragment).requestedPage,
                        dateType = (source as SolnoZoOutflowsFragment).dateType,
                        commonFilter = (source as SolnoZoOutflowsFragment).filter
                    )
                }
                12 -> (source as NotebookListProductToRegistersActivity).viewModel.getInventoryProducts(
                    nextPage = (source as NotebookListProductToRegistersActivity).viewModel.dataPagination.currentPage + 1,
                    isPagination = true
                )
                13 -> (source as InvoicingSearchListClientActivity).viewModel.getClients(
                    nextPage = (source as InvoicingSearchListClientActivity).viewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
                14 -> (source as VouchersFragment).vouchersViewModel.getVouchers(
                    nextPage = (source as VouchersFragment).vouchersViewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                // Besides initialPage as the page, case 15 sends searchText, dateType,
                // commonFilter and a balance filter that getProductBalanceFilter builds from
                // filterProductId at the time of the call.
                15 -> {
                    (source as SolnoZoProfitsFragment).binding.clEmpty.invisible()
                    (source as SolnoZoProfitsFragment).getViewModel.getDataBalancePagination(
                        nextPage = (source as SolnoZoProfitsFragment).initialPage,
                        search = (source as SolnoZoProfitsFragment).searchText,
                        dateType = (source as SolnoZoProfitsFragment).dateType,
                        commonFilter = (source as SolnoZoProfitsFragment).commonFilter,
                        balanceFilter = getProductBalanceFilter((source as SolnoZoProfitsFragment).filterProductId)
                    )

                }
                16 -> (source as RemissionGuidesFragment).remissionGuidesViewModel.getRemissionGuides(
                    nextPage = (source as RemissionGuidesFragment).remissionGuidesViewModel.getDataPagination().currentPage + 1,
                    isRefresh = true
                )
                17 -> (source as PurchasesFragment).purchasesViewModel.getPurchases(
                    nextPage = (source as PurchasesFragment).purchasesViewModel.dataPagination.currentPage + 1,
                    isRefresh = true
                )
                18 -> (source as CreditNoteReportFragment).viewModel.getDataCreditNoteReportPagination(
                    nextPage = (source as CreditNoteReportFragment).nextPage,
                    from = (source as CreditNoteReportFragment).startDate,
                    to = (source as CreditNoteReportFragment).endDate
                )
                // Case 19 passes the fragment's pageSize as the only argument to
                // getDataNotificationPagination.
                19 -> (source as ListNotebookNotificationsFragment).viewModel.getDataNotificationPagination(
                    (source as ListNotebookNotificationsFragment).pageSize
                )
                20 -> (source as NotebookDeliveriesFragment).viewModel.getDataDeliveryPagination(
                    nextPage = (source as NotebookDeliveriesFragment).nextPage,
                    search = (source as NotebookDeliveriesFragment).searchWord?.let {
                        it.trim().toString()
                    },
                    from = (source as NotebookDeliveriesFragment).startDate,
                    to = (source as NotebookDeliveriesFragment).endDate,
                    deliveryStatus = (source as NotebookDeliveriesFragment).deliveryStatus
                )
                // isTicket and isInvoice are null when listDocuments is null; otherwise each tells
                // whether the list holds that document type's alias. A list holding only the
                // ticket alias gives isTicket true and isInvoice false, and an empty list gives
                // false for both.
                21 -> (source as InvoicingDocumentReportFragment).getViewModel().getDataInvoicingDocumentReportPagination(
                    nextPage = (source as InvoicingDocumentReportFragment).nextPage,
                    from = (source as InvoicingDocumentReportFragment).startDate,
                    to = (source as InvoicingDocumentReportFragment).endDate,
                    isTicket = (source as InvoicingDocumentReportFragment).listDocuments?.let {
                        it.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias)
                    },
                    isInvoice = (source as InvoicingDocumentReportFragment).listDocuments?.let {
                        it.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
                    }
                )
                22 -> (source as RegistersFragment).viewModel.getRegisters(
                    nextPage = (source as RegistersFragment).viewModel.getDataPagination().currentPage + 1,
                    isRefresh = true
                )
                23 -> (source as NotebookListProductToQuotesActivity).viewModel.getInventoryProducts(
                    nextPage = (source as NotebookListProductToQuotesActivity).viewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
                // Case 24 calls getUbigeos with currentPage + 1 and isPagination = true, the same
                // pattern as cases 1, 12 and 26.
                24 -> (source as ZenriLiaActivity).viewModel.getUbigeos(
                    nextPage = (source as ZenriLiaActivity).viewModel.dataPagination.currentPage + 1,
                    isPagination = true
                )
                // The searched text goes through trim and then toString() before it is sent,
                // the same as in branch 2.
                25 -> (source as GarvoNexSearchProductActivity).viewModel.getDataProductPagination(
                    nextPage = (source as GarvoNexSearchProductActivity).nextPage,
                    word = (source as GarvoNexSearchProductActivity).searchedText.trim()
                        .toString()
                )
                26 -> (source as IxdaLioActivity).listViewModel.getInventoryProducts(
                    nextPage = (source as IxdaLioActivity).listViewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
                // Case 27 converts the fragment's startDate and endDate through getDate, which
                // returns a pair. Its first element is sent as from and its second as to, and the
                // request uses firstPage with the trimmed searchText and typeNames.
                27 -> {
                    // getDate runs on each call, so the pair reflects the fragment's dates at that
                    // moment.
                    val date = getDate(
                        (source as ListVouchersFragment).startDate,
                        (source as ListVouchersFragment).endDate
                    )
                    val startDate = date.first
                    val endDate = date.second

                    (source as ListVouchersFragment).viewModel.getDataVoucherPagination(
                        nextPage = (source as ListVouchersFragment).firstPage,
                        search = (source as ListVouchersFragment).searchText.trim().toString(),
                        from = startDate,
                        to = endDate,
                        voucherType = (source as ListVouchersFragment).typeNames
                    )
                }
                28 -> (source as CreditNotesFragment).creditNoteViewModel.getCreditNotes(
                    nextPage = (source as CreditNotesFragment).creditNoteViewModel.getDataPagination().currentPage + 1,
                    isRefresh = true
                )
                else -> (source as NotebookSearchListClientActivity).viewModel.getClients(
                    nextPage = (source as NotebookSearchListClientActivity).viewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
            }
        }

    /**
     * Forwards the first-item visibility to the base class for every pageType. Only case 15 also
     * passes the value on to its view model.
     */
    override fun isFirstItemVisible(isVisible: Boolean) {
        when(pageType) {
            15 -> {
                // The base class call comes first; for case 15, the view model's
                // validateIsFirstItemVisible receives the same isVisible value afterwards.
                super.isFirstItemVisible(isVisible)
                (source as SolnoZoProfitsFragment)
                    .getViewModel
                    .validateIsFirstItemVisible(isVisible)
            }
            else -> super.isFirstItemVisible(isVisible)
        }
    }

}
