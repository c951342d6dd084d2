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
 * Routes the pagination callbacks of PaginationScrollListener to one of many list screens, chosen
 * by pageType. The screen is kept untyped in source and cast in every branch, so a pageType that
 * does not match the screen's class fails with ClassCastException on the first callback, not at
 * construction.
 */
class ListPaginationScrollListener : PaginationScrollListener {

    /**
     * For activity screens the activity is both the Context handed to the base listener and the
     * source.
     */
    constructor(
        activity: BaseSupportActivity,
        manager: LinearLayoutManager,
        pageType: Int
    ) : super(activity, manager) {
        this.pageType = pageType
        this.source = activity
    }

    /**
     * For fragment screens the Context is passed separately, because the fragment itself is not a
     * Context.
     */
    constructor(
        manager: LinearLayoutManager,
        fragment: BaseFragment,
        context: Context,
        pageType: Int
    ) : super(context, manager) {
        this.pageType = pageType
        this.source = fragment
    }

    /**
     * Selects the screen and the branch in every override. Values 0 to 28 each name one screen;
     * any other value, negative or above 28, falls through to NotebookSearchListClientActivity.
     */
    val pageType: Int
    /**
     * Must be an instance of the class that pageType maps to. Every override casts it again on
     * each call.
     */
    val source: Any

    /**
     * Screens report the end of the list in one of two ways. Some expose a flag of their own
     * (lastPage, endReached, loaded and so on); others use viewModel.dataPagination.isLastPage().
     * The result is whatever that member holds when the base listener asks.
     */
    override fun isLastPage(): Boolean {
        return when(pageType) {
            0 -> (source as ListInvoicingNotificationsFragment)
                .lastPage
            1 -> (source as SolsaRexSearchProductActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            2 -> (source as SearchInventoryProductActivity)
                .lastPage
            3 -> (source as NotebookDocumentReportsFragment)
                .lastPage
            4 -> (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .dataPagination
                .isLastPage()
            5 -> (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            6 -> (source as NotebookExpenseFragment)
                .expenseViewModel
                .dataPagination
                .isLastPage()
            7 -> (source as PaymentHistoryFragment)
                .viewModel
                .dataPagination
                .isLastPage()
            8 -> (source as InvoicingDeliveriesFragment)
                .endReached
            9 -> (source as JalvaZaFragment)
                .viewModel
                .dataPagination
                .isLastPage()
            10 -> (source as SolnoZoIncomeFragment)
                .lastPage
            11 -> (source as SolnoZoOutflowsFragment)
                .hasPendingLoad
            12 -> (source as NotebookListProductToRegistersActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            13 -> (source as InvoicingSearchListClientActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            14 -> (source as VouchersFragment)
                .viewModel
                .dataPagination
                .isLastPage()
            15 -> (source as SolnoZoProfitsFragment)
                .initialLoad
            16 -> (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .dataPagination
                .isLastPage()
            17 -> (source as PurchasesFragment)
                .purchasesViewModel
                .dataPagination
                .isLastPage()
            18 -> (source as CreditNoteReportFragment)
                .lastPage
            19 -> (source as ListNotebookNotificationsFragment)
                .loaded
            20 -> (source as NotebookDeliveriesFragment)
                .isPaginationEnded
            21 -> (source as InvoicingDocumentReportFragment)
                .lastPage
            22 -> (source as RegistersFragment)
                .registersViewModel
                .dataPagination
                .isLastPage()
            23 -> (source as NotebookListProductToQuotesActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            24 -> (source as ZenriLiaActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            25 -> (source as GarvoNexSearchProductActivity)
                .lastPage
            26 -> (source as IxdaLioActivity)
                .viewModel
                .dataPagination
                .isLastPage()
            27 -> (source as ListVouchersFragment)
                .isPaginating
            28 -> (source as CreditNotesFragment)
                .creditNoteViewModel
                .dataPagination
                .isLastPage()
            else -> (source as NotebookSearchListClientActivity)
                .viewModel
                .dataPagination
                .isLastPage()
        }
    }

    /**
     * A screen counts as loading while any of its loading states is true. The checks use || left
     * to right, so later ones are skipped once one is true.
     */
    override fun isLoading(): Boolean {
        return when(pageType) {
            // Comparing with == true makes a null value count as not loading. A state that has
            // never been set does not block pagination.
            0 -> (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as ListInvoicingNotificationsFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            // Screens with a search box also check isSearchLoading, so scrolling does not ask for
            // another page while a search request is running.
            1 -> (source as SolsaRexSearchProductActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as SolsaRexSearchProductActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            2 -> (source as SearchInventoryProductActivity)
                .searchViewModel
                .isPaginationLoading()
                .value == true || (source as SearchInventoryProductActivity)
                .searchViewModel
                .isEnableRefreshLoading()
                .value == true || (source as SearchInventoryProductActivity)
                .searchViewModel
                .isFirstLoading()
                .value == true
            3 -> (source as NotebookDocumentReportsFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as NotebookDocumentReportsFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookDocumentReportsFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            4 -> (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isPaginationLoading()
                .value == true || (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isEnableRefreshLoading()
                .value == true || (source as InvoicingQuotesFragment)
                .invoicingQuotesViewModel
                .isFirstLoading()
                .value == true
            5 -> (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as InvoicingListProductToQuotesActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            6 -> (source as NotebookExpenseFragment)
                .expenseViewModel
                .isPaginationLoading()
                .value == true || (source as NotebookExpenseFragment)
                .expenseViewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookExpenseFragment)
                .expenseViewModel
                .isFirstLoading()
                .value == true
            7 -> (source as PaymentHistoryFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as PaymentHistoryFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as PaymentHistoryFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            8 -> (source as InvoicingDeliveriesFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as InvoicingDeliveriesFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as InvoicingDeliveriesFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            9 -> (source as JalvaZaFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as JalvaZaFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as JalvaZaFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            10 -> (source as SolnoZoIncomeFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as SolnoZoIncomeFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as SolnoZoIncomeFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            11 -> (source as SolnoZoOutflowsFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as SolnoZoOutflowsFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as SolnoZoOutflowsFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            12 -> (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookListProductToRegistersActivity)
                .viewModel
                .isFirstLoading()
                .value == true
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
                .viewModel
                .isPaginationLoading()
                .value == true || (source as VouchersFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as VouchersFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            15 -> (source as SolnoZoProfitsFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as SolnoZoProfitsFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as SolnoZoProfitsFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            16 -> (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isPaginationLoading()
                .value == true || (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isEnableRefreshLoading()
                .value == true || (source as RemissionGuidesFragment)
                .remissionGuidesViewModel
                .isFirstLoading()
                .value == true
            17 -> (source as PurchasesFragment)
                .purchasesViewModel
                .isPaginationLoading()
                .value == true || (source as PurchasesFragment)
                .purchasesViewModel
                .isEnableRefreshLoading()
                .value == true || (source as PurchasesFragment)
                .purchasesViewModel
                .isFirstLoading()
                .value == true
            18 -> (source as CreditNoteReportFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as CreditNoteReportFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as CreditNoteReportFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            19 -> (source as ListNotebookNotificationsFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as ListNotebookNotificationsFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as ListNotebookNotificationsFragment)
                .viewModel
                .isFirstLoading()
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
            21 -> (source as InvoicingDocumentReportFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as InvoicingDocumentReportFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as InvoicingDocumentReportFragment)
                .viewModel
                .isFirstLoading()
                .value == true
            22 -> (source as RegistersFragment)
                .registersViewModel
                .isPaginationLoading()
                .value == true || (source as RegistersFragment)
                .registersViewModel
                .isEnableRefreshLoading()
                .value == true || (source as RegistersFragment)
                .registersViewModel
                .isFirstLoading()
                .value == true
            23 -> (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookListProductToQuotesActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            24 -> (source as ZenriLiaActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as ZenriLiaActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            25 -> (source as GarvoNexSearchProductActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as GarvoNexSearchProductActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as GarvoNexSearchProductActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            26 -> (source as IxdaLioActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as IxdaLioActivity)
                .viewModel
                .isSearchLoading()
                .value == true ||(source as IxdaLioActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true ||(source as IxdaLioActivity)
                .viewModel
                .isFirstLoading()
                .value == true
            // This screen adds isEnableSearchLoading as a fourth state that blocks loading more
            // items.
            27 -> (source as ListVouchersFragment)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as ListVouchersFragment)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as ListVouchersFragment)
                .viewModel
                .isFirstLoading()
                .value == true  || (source as ListVouchersFragment)
                .viewModel
                .isEnableSearchLoading()
                .value == true
            28 -> (source as CreditNotesFragment)
                .creditNoteViewModel
                .isPaginationLoading()
                .value == true || (source as CreditNotesFragment)
                .creditNoteViewModel
                .isEnableRefreshLoading()
                .value == true || (source as CreditNotesFragment)
                .creditNoteViewModel
                .isFirstLoading()
                .value == true
            else -> (source as NotebookSearchListClientActivity)
                .viewModel
                .isPaginationLoading()
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isSearchLoading()
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isEnableRefreshLoading()
                .value == true || (source as NotebookSearchListClientActivity)
                .viewModel
                .isFirstLoading()
                .value == true
        }
    }

    /**
     * Requests the next page from the matching screen. The branches use when as a statement, so
     * any value a call returns is discarded.
     */
    override fun loadMoreItems() {
        when(pageType) {
                // The page number comes from the fragment's own page field; this listener never
                // advances it.
                0 -> (source as ListInvoicingNotificationsFragment).viewModel.getDataNotificationPagination(
                    (source as ListInvoicingNotificationsFragment).page
                )
                // Page numbers derived from dataPagination are always currentPage + 1. For
                // example, currentPage 2 requests page 3. The isPaginating = true flag marks the
                // call as a next-page load.
                1 -> (source as SolsaRexSearchProductActivity).viewModel.getInventoryProducts(
                    page = (source as SolsaRexSearchProductActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                // The page comes from the activity's nextPage, and the searched text goes through
                // ub.k_2.B0 before it is sent. The screen has to keep nextPage in step with the
                // pages it has received.
                2 ->
                    (source as SearchInventoryProductActivity).searchViewModel.getDataInventoryProductPagination(
                        (source as SearchInventoryProductActivity).nextPage,
                        ub.k_2.B0((source as SearchInventoryProductActivity).searchedText).toString(),
                        (source as SearchInventoryProductActivity).listType
                    )
                // The report keeps the date range the screen currently holds, so every page is
                // asked for with the same start and end dates.
                3 -> (source as NotebookDocumentReportsFragment).viewModel.getDataNotebookDocumentReportPagination(
                    page = (source as NotebookDocumentReportsFragment).nextPage,
                    startDate = (source as NotebookDocumentReportsFragment).startDate,
                    endDate = (source as NotebookDocumentReportsFragment).endDate
                )
                // These screens pass refresh = true with the next page number. The list screens
                // that use dataPagination pass refresh, while the search and picker activities
                // pass isPaginating.
                4 -> (source as InvoicingQuotesFragment).invoicingQuotesViewModel.getInvoicingQuotes(
                    page = (source as InvoicingQuotesFragment).invoicingQuotesViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                5 -> (source as InvoicingListProductToQuotesActivity).viewModel.getInventoryProducts(
                    page = (source as InvoicingListProductToQuotesActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                6 -> (source as NotebookExpenseFragment).expenseViewModel.getExpenses(
                    page = (source as NotebookExpenseFragment).expenseViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                7 -> (source as PaymentHistoryFragment).viewModel.getSubscriptionPaymentHistory(
                    page = (source as PaymentHistoryFragment).viewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                // The page index and every filter are read from the fragment at call time. A
                // filter changed between pages applies to the next request.
                8 -> (source as InvoicingDeliveriesFragment).viewModel.getDataDeliveryPagination(
                    page = (source as InvoicingDeliveriesFragment).pageIndex,
                    searchWord = (source as InvoicingDeliveriesFragment).searchWord?.let {
                        ub.k_2.B0(it).toString()
                    },
                    startDate = (source as InvoicingDeliveriesFragment).startDate,
                    endDate = (source as InvoicingDeliveriesFragment).endDate,
                    status = (source as InvoicingDeliveriesFragment).deliveryStatus
                )
                9 -> (source as JalvaZaFragment).viewModel.getJalvaZa(
                    page = (source as JalvaZaFragment).viewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                // The balance screens hide their empty view before requesting, so it stays hidden
                // while the next page is on its way.
                10 -> {
                    invisible((source as SolnoZoIncomeFragment).binding.emptyView)
                    (source as SolnoZoIncomeFragment).viewModel.getDataBalancePagination(
                        page = (source as SolnoZoIncomeFragment).callCount,
                        dateType = (source as SolnoZoIncomeFragment).selectedDateType,
                        filter = (source as SolnoZoIncomeFragment).selectedFilter
                        )
                }
                11 -> {
                    invisible((source as SolnoZoOutflowsFragment).binding.emptyView)
                    (source as SolnoZoOutflowsFragment).viewModel.getDataBalancePagination(
                        page = (source as SolnoZoOutflowsFragment).requestedPage,
                        dateType = (source as SolnoZoOutflowsFragment).dateType,
                        filter = (source as SolnoZoOutflowsFragment).filter
                    )
                }
                12 -> (source as NotebookListProductToRegistersActivity).viewModel.getInventoryProducts(
                    page = (source as NotebookListProductToRegistersActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                13 -> (source as InvoicingSearchListClientActivity).viewModel.getClients(
                    page = (source as InvoicingSearchListClientActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                14 -> (source as VouchersFragment).viewModel.getVouchers(
                    page = (source as VouchersFragment).viewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                // The page comes from initialPage, and the product filter is built from
                // filterProductId with getProductBalanceFilter().
                15 -> {
                    invisible((source as SolnoZoProfitsFragment).binding.emptyView)
                    (source as SolnoZoProfitsFragment).viewModel.getDataBalancePagination(
                        page = (source as SolnoZoProfitsFragment).initialPage,
                        searchText = (source as SolnoZoProfitsFragment).searchText,
                        dateType = (source as SolnoZoProfitsFragment).dateType,
                        commonFilter = (source as SolnoZoProfitsFragment).commonFilter,
                        productBalanceFilter = (source as SolnoZoProfitsFragment).filterProductId.getProductBalanceFilter()
                    )

                }
                16 -> (source as RemissionGuidesFragment).remissionGuidesViewModel.getRemissionGuides(
                    page = (source as RemissionGuidesFragment).remissionGuidesViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                17 -> (source as PurchasesFragment).purchasesViewModel.getPurchases(
                    page = (source as PurchasesFragment).purchasesViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                18 -> (source as CreditNoteReportFragment).viewModel.getDataCreditNoteReportPagination(
                    page = (source as CreditNoteReportFragment).nextPage,
                    startDate = (source as CreditNoteReportFragment).startDate,
                    endDate = (source as CreditNoteReportFragment).endDate
                )
                // This branch passes the fragment's pageSize as the only argument.
                19 -> (source as ListNotebookNotificationsFragment).viewModel.getDataNotificationPagination(
                    (source as ListNotebookNotificationsFragment).pageSize
                )
                20 -> (source as NotebookDeliveriesFragment).viewModel.getDataDeliveryPagination(
                    page = (source as NotebookDeliveriesFragment).nextPage,
                    searchWord = (source as NotebookDeliveriesFragment).searchWord?.let {
                        ub.k_2.B0(it).toString()
                    },
                    startDate = (source as NotebookDeliveriesFragment).startDate,
                    endDate = (source as NotebookDeliveriesFragment).endDate,
                    status = (source as NotebookDeliveriesFragment).deliveryStatus
                )
                21 -> (source as InvoicingDocumentReportFragment).viewModel.getDataInvoicingDocumentReportPagination(
                    page = (source as InvoicingDocumentReportFragment).nextPage,
                    startDate = (source as InvoicingDocumentReportFragment).startDate,
                    endDate = (source as InvoicingDocumentReportFragment).endDate,
                    isElectronicTicket = (source as InvoicingDocumentReportFragment).listDocuments?.let {
                        ub.k_2.f0(it, DocumentsTypeEnum.ELECTRONIC_TICKET.alias)
                    },
                    isElectronicInvoice = (source as InvoicingDocumentReportFragment).listDocuments?.let {
                        ub.k_2.f0(it, DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
                    }
                )
                22 -> (source as RegistersFragment).registersViewModel.getRegisters(
                    page = (source as RegistersFragment).registersViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                23 -> (source as NotebookListProductToQuotesActivity).viewModel.getInventoryProducts(
                    page = (source as NotebookListProductToQuotesActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                24 -> (source as ZenriLiaActivity).viewModel.getUbigeos(
                    page = (source as ZenriLiaActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                // The searched text goes through ub.k_2.B0 and then toString() before it is sent,
                // the same as in branch 2.
                25 -> (source as GarvoNexSearchProductActivity).viewModel.getDataProductPagination(
                    page = (source as GarvoNexSearchProductActivity).nextPage,
                    searchWord = ub.k_2.B0((source as GarvoNexSearchProductActivity).searchedText)
                        .toString()
                )
                26 -> (source as IxdaLioActivity).viewModel.getInventoryProducts(
                    page = (source as IxdaLioActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
                27 -> {
                    // getDate turns the fragment's start and end dates into a pair. first is used
                    // as the start date and second as the end date.
                    val date = getDate(
                        (source as ListVouchersFragment).startDate,
                        (source as ListVouchersFragment).endDate
                    )
                    val startDate = date.first
                    val endDate = date.second

                    (source as ListVouchersFragment).viewModel.getDataVoucherPagination(
                        page = (source as ListVouchersFragment).firstPage,
                        searchWord = ub.k_2.B0((source as ListVouchersFragment).searchText).toString(),
                        startDate = startDate,
                        endDate = endDate,
                        typeNames = (source as ListVouchersFragment).typeNames
                    )
                }
                28 -> (source as CreditNotesFragment).creditNoteViewModel.getCreditNotes(
                    page = (source as CreditNotesFragment).creditNoteViewModel.dataPagination.currentPage + 1,
                    refresh = true
                )
                else -> (source as NotebookSearchListClientActivity).viewModel.getClients(
                    page = (source as NotebookSearchListClientActivity).viewModel.dataPagination.currentPage + 1,
                    isPaginating = true
                )
            }
        }

    /**
     * Every pageType keeps the base behaviour. Only pageType 15 also forwards the visibility of
     * the first item to its view model.
     */
    override fun isFirstItemVisible(isVisible: Boolean) {
        when(pageType) {
            15 -> {
                // The base listener runs first, before the view model is told.
                super.isFirstItemVisible(isVisible)
                (source as SolnoZoProfitsFragment)
                    .viewModel
                    .validateIsFirstItemVisible(isVisible)
            }
            else -> super.isFirstItemVisible(isVisible)
        }
    }

}
