/*
 * Performs one-time setup for many activity screens from a single context-available listener,
 * choosing the screen by an integer index fixed at construction. For every index except 2, it
 * casts the shared activity reference to one concrete activity class and skips the work if that
 * activity's injected flag is already set. Otherwise it copies two objects, realtimeManager() and
 * analyticsHolder(), from the activity's component into the activity's injectBaseSupportUseCases
 * and injectBaseSupportAnalytics fields. Index 2 instead prepares the AppCompat delegate from
 * saved state. The index, the activity's runtime class and its component's type must all agree,
 * because every cast is checked when the callback runs.
 */
package app.extras;

import app.di.ViewModelComponent;
import app.dispatch2.ActivityComponentF;
import app.notebook.balance.BalanceFilterComponent;
import notebook.balance.info.BalanceInfoComponent;
import app.melteno.BalanceTypeFilterComponent;
import categories.autocomplete.CategoriesComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import zenderex.ZendeRexComponent;
import zenlavia.ZenlaViaComponent;
import obrinex.DeliveryInfoComponent;
import detail.tasks.DetailProductComponent;
import app.ui.filter.DocumentReportComponent;
import inventory.search.SearchInventoryComponent;
import invoicing.quote.ListProductComponent;
import notebook.expense.activity.NewExpenseComponent;
import talmevex.NewQuoteComponent;
import notebook.register.view.NewRegisterComponent;
import notebookfreeproduct.NotebookFreeComponent;
import pe.quadeto.gestiona.common.base.GlobalBaseActivity;
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity;
import pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity;
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity;
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity;
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity;
import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity;
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity;
import pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity;
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity;
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity;
import pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity;
import pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity;
import pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseActivity;
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity;
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity;
import pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity;
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity;
import pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity;
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity;
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity;
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductActivity;
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity;
import pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity;
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity;
import pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity;
import purchase.filter.ui.PurchaseFilterComponent;
import purchaseinfo.PurchaseInfoComponent;
import ui.invoicing_quotes.filter.QuoteFilterComponent;
import app.markers.Marker;
import app.invoicing.quoteinfo.QuoteInfoComponent;
import registerproduct.RegisterProductComponent;
import ui.remission_guides.filter.RemissionFilterComponent;
import app.solsarex.selectproducts.SelectProductComponent;
import summaryproduct.SummaryProductComponent;
import notebook.tooltips.TooltipComponent;
import jalderix.JaldeRixComponent;
import app.invoicing.remissionfilter.VouchersFilterComponent;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Runs when the activity's context becomes available: performs the one-time field injection for the
 * activity selected by {@code caseIndex}, or (case 2) sets up the AppCompat delegate.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Activity the callback acts on. Each switch branch except index 2 downcasts it, so its
     * runtime class must be the one expected by the branch that caseIndex selects.
     */
    public final GlobalBaseActivity activity;
    /**
     * Selects the switch branch. Values 0 to 28 name specific screens, with 2 kept for delegate
     * setup, and any other value, negative ones included, reaches the SummaryProductActivity
     * branch. Because the field is final, one instance takes the same branch on every callback.
     */
    public final int caseIndex;

    /**
     * Only stores the two values; no injection or delegate work happens until onContextAvailable
     * is invoked.
     */
    public ActivityInjector(GlobalBaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The context argument is not read; all work goes through the activity field. Each injecting
     * branch keeps the same order: cast, test the injected flag, set it, then read the component.
     * A repeated callback on the same activity instance therefore returns without touching the two
     * fields again.
     */
    @Override
    public void onContextAvailable(android.content.Context context) {
        // Example: an instance built with index 21 casts the activity to MelteNoActivity and reads
        // through BalanceFilterComponent, while one built with 40 falls to the default branch and
        // expects a SummaryProductActivity.
        switch (caseIndex) {

            case 0:
                // Throws ClassCastException here if the activity paired with index 0 is not an
                // InvoicingQuoteDetailProductActivity; every other injecting branch has the same
                // precondition for its own class.
                InvoicingQuoteDetailProductActivity invoicingQuoteDetailProductActivity = (InvoicingQuoteDetailProductActivity) activity;
                // The flag is stored on the activity rather than on this listener, so a second
                // listener instance for the same activity also sees it and skips the injection.
                if (!invoicingQuoteDetailProductActivity.injected) {
                    // Set first, so that any later callback for this activity takes the skip path
                    // of the check above.
                    invoicingQuoteDetailProductActivity.injected = true;

                    // Two runtime-checked casts: the object from generatedComponent() must be an
                    // ActivityComponent and also a ViewModelComponent, otherwise
                    // ClassCastException is thrown before either field is assigned.
                    ViewModelComponent component = (ViewModelComponent) ((ActivityComponent) (invoicingQuoteDetailProductActivity.generatedComponent()));
                    // realtimeManager() always feeds the use-cases field and analyticsHolder() the
                    // analytics field; every injecting branch keeps this pairing, so a new branch
                    // should copy it exactly.
                    invoicingQuoteDetailProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    invoicingQuoteDetailProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 1:
                SolsaRexSearchProductActivity solsaRexSearchProductActivity = (SolsaRexSearchProductActivity) activity;
                if (!solsaRexSearchProductActivity.injected) {
                    solsaRexSearchProductActivity.injected = true;

                    // Unlike index 0, this branch requires the component to be an
                    // ActivityComponentF before the ViewModelComponent cast.
                    ViewModelComponent component = (ViewModelComponent) ((ActivityComponentF) (solsaRexSearchProductActivity.generatedComponent()));
                    solsaRexSearchProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    solsaRexSearchProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }

                break;
            // Needs no downcast, since getDelegate() is available on any GlobalBaseActivity. There
            // is also no injected flag here, so the whole branch runs again on every callback.
            case 2:
                // AppCompat delegate setup using the state saved under "androidx:appcompat"
                androidx.appcompat.app.AppCompatDelegate delegate = activity.getDelegate();
                // The view factory is installed before the delegate's onCreate below. That
                // onCreate receives null when nothing was saved under the key, as on a first
                // launch.
                delegate.installViewFactory();
                // The key must stay exactly "androidx:appcompat" to reach the state stored under
                // that name; the restored state is handed to the delegate's onCreate.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            // Callers must pass 3 only with an ObriNexActivity whose component is a
            // DeliveryInfoComponent; a mismatch on either cast throws.
            case 3:
                ObriNexActivity obriNexActivity = (ObriNexActivity) activity;
                if (!obriNexActivity.injected) {
                    obriNexActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((DeliveryInfoComponent) (obriNexActivity.generatedComponent()));
                    obriNexActivity.injectBaseSupportUseCases = component.realtimeManager();
                    obriNexActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 4 only with a NotebookDetailProductActivity whose component is a
            // DetailProductComponent.
            case 4:
                NotebookDetailProductActivity notebookDetailProductActivity = (NotebookDetailProductActivity) activity;
                if (!notebookDetailProductActivity.injected) {
                    notebookDetailProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((DetailProductComponent) (notebookDetailProductActivity.generatedComponent()));
                    notebookDetailProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    notebookDetailProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 5 only with a SearchInventoryProductActivity whose component is a
            // SearchInventoryComponent.
            case 5:
                SearchInventoryProductActivity searchInventoryProductActivity = (SearchInventoryProductActivity) activity;
                if (!searchInventoryProductActivity.injected) {
                    searchInventoryProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((SearchInventoryComponent) (searchInventoryProductActivity.generatedComponent()));
                    searchInventoryProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    searchInventoryProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Indexes 6 and 10 both serve GarvoNex screens but expect different components:
            // PurchaseFilterComponent here and PurchaseInfoComponent at index 10. Swapping the two
            // indexes fails the activity cast first.
            case 6:
                GarvoNexFilterActivity garvoNexFilterActivity = (GarvoNexFilterActivity) activity;
                if (!garvoNexFilterActivity.injected) {
                    garvoNexFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((PurchaseFilterComponent) (garvoNexFilterActivity.generatedComponent()));
                    garvoNexFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    garvoNexFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 7 casts the component to Marker rather than to a screen-specific component
            // before the ViewModelComponent cast, so the component only needs to implement those
            // two types.
            case 7:
                InvoicingQuoteFreeProductActivity invoicingQuoteFreeProductActivity = (InvoicingQuoteFreeProductActivity) activity;
                if (!invoicingQuoteFreeProductActivity.injected) {
                    invoicingQuoteFreeProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((Marker) (invoicingQuoteFreeProductActivity.generatedComponent()));
                    invoicingQuoteFreeProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    invoicingQuoteFreeProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 8 is a separate free-product branch from index 7, with its own activity class
            // NotebookFreeProductActivity and its own NotebookFreeComponent cast.
            case 8:
                NotebookFreeProductActivity notebookFreeProductActivity = (NotebookFreeProductActivity) activity;
                if (!notebookFreeProductActivity.injected) {
                    notebookFreeProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((NotebookFreeComponent) (notebookFreeProductActivity.generatedComponent()));
                    notebookFreeProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    notebookFreeProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 9 only with a RegisterProductActivity whose component is a
            // RegisterProductComponent.
            case 9:
                RegisterProductActivity registerProductActivity = (RegisterProductActivity) activity;
                if (!registerProductActivity.injected) {
                    registerProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((RegisterProductComponent) (registerProductActivity.generatedComponent()));
                    registerProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    registerProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 10:
                GarvoNexInfoActivity garvoNexInfoActivity = (GarvoNexInfoActivity) activity;
                if (!garvoNexInfoActivity.injected) {
                    garvoNexInfoActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((PurchaseInfoComponent) (garvoNexInfoActivity.generatedComponent()));
                    garvoNexInfoActivity.injectBaseSupportUseCases = component.realtimeManager();
                    garvoNexInfoActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 11 only with a ZendeRexActivity whose component is a
            // ZendeRexComponent.
            case 11:
                ZendeRexActivity zendeRexActivity = (ZendeRexActivity) activity;
                if (!zendeRexActivity.injected) {
                    zendeRexActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((ZendeRexComponent) (zendeRexActivity.generatedComponent()));
                    zendeRexActivity.injectBaseSupportUseCases = component.realtimeManager();
                    zendeRexActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 12 reads through ListProductComponent, so the component of an
            // InvoicingListProductToQuotesActivity must implement it.
            case 12:
                InvoicingListProductToQuotesActivity invoicingListProductToQuotesActivity = (InvoicingListProductToQuotesActivity) activity;
                if (!invoicingListProductToQuotesActivity.injected) {
                    invoicingListProductToQuotesActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((ListProductComponent) (invoicingListProductToQuotesActivity.generatedComponent()));
                    invoicingListProductToQuotesActivity.injectBaseSupportUseCases = component.realtimeManager();
                    invoicingListProductToQuotesActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 13 reads through SelectProductComponent, so the component of a
            // SelectProductVoucherActivity must implement it.
            case 13:
                SelectProductVoucherActivity selectProductVoucherActivity = (SelectProductVoucherActivity) activity;
                if (!selectProductVoucherActivity.injected) {
                    selectProductVoucherActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((SelectProductComponent) (selectProductVoucherActivity.generatedComponent()));
                    selectProductVoucherActivity.injectBaseSupportUseCases = component.realtimeManager();
                    selectProductVoucherActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 14 only with a NewRegisterActivity whose component is a
            // NewRegisterComponent.
            case 14:
                NewRegisterActivity newRegisterActivity = (NewRegisterActivity) activity;
                if (!newRegisterActivity.injected) {
                    newRegisterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((NewRegisterComponent) (newRegisterActivity.generatedComponent()));
                    newRegisterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    newRegisterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 15 only with a ZenlaViaActivity whose component is a
            // ZenlaViaComponent.
            case 15:
                ZenlaViaActivity zenlaViaActivity = (ZenlaViaActivity) activity;
                if (!zenlaViaActivity.injected) {
                    zenlaViaActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((ZenlaViaComponent) (zenlaViaActivity.generatedComponent()));
                    zenlaViaActivity.injectBaseSupportUseCases = component.realtimeManager();
                    zenlaViaActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 16 requires the component of a TalmeVexActivity to be a NewQuoteComponent.
            case 16:
                TalmeVexActivity talmeVexActivity = (TalmeVexActivity) activity;
                if (!talmeVexActivity.injected) {
                    talmeVexActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((NewQuoteComponent) (talmeVexActivity.generatedComponent()));
                    talmeVexActivity.injectBaseSupportUseCases = component.realtimeManager();
                    talmeVexActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Indexes 17 and 20 both serve autocomplete screens, with CategoriesComponent here and
            // JaldeRixComponent at index 20; each must match its own activity class.
            case 17:
                CategoriesAutocompletedActivity categoriesAutocompletedActivity = (CategoriesAutocompletedActivity) activity;
                if (!categoriesAutocompletedActivity.injected) {
                    categoriesAutocompletedActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((CategoriesComponent) (categoriesAutocompletedActivity.generatedComponent()));
                    categoriesAutocompletedActivity.injectBaseSupportUseCases = component.realtimeManager();
                    categoriesAutocompletedActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 18 only with a NotebookDocumentReportFilterActivity whose
            // component is a DocumentReportComponent.
            case 18:
                NotebookDocumentReportFilterActivity notebookDocumentReportFilterActivity = (NotebookDocumentReportFilterActivity) activity;
                if (!notebookDocumentReportFilterActivity.injected) {
                    notebookDocumentReportFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((DocumentReportComponent) (notebookDocumentReportFilterActivity.generatedComponent()));
                    notebookDocumentReportFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    notebookDocumentReportFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 19 only with a NotebookNewExpenseActivity whose component is a
            // NewExpenseComponent.
            case 19:
                NotebookNewExpenseActivity notebookNewExpenseActivity = (NotebookNewExpenseActivity) activity;
                if (!notebookNewExpenseActivity.injected) {
                    notebookNewExpenseActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((NewExpenseComponent) (notebookNewExpenseActivity.generatedComponent()));
                    notebookNewExpenseActivity.injectBaseSupportUseCases = component.realtimeManager();
                    notebookNewExpenseActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 20:
                JaldeRixAutocompletedActivity jaldeRixAutocompletedActivity = (JaldeRixAutocompletedActivity) activity;
                if (!jaldeRixAutocompletedActivity.injected) {
                    jaldeRixAutocompletedActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((JaldeRixComponent) (jaldeRixAutocompletedActivity.generatedComponent()));
                    jaldeRixAutocompletedActivity.injectBaseSupportUseCases = component.realtimeManager();
                    jaldeRixAutocompletedActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Indexes 21, 24 and 28 serve balance screens and expect BalanceFilterComponent,
            // BalanceTypeFilterComponent and BalanceInfoComponent respectively.
            case 21:
                MelteNoActivity melteNoActivity = (MelteNoActivity) activity;
                if (!melteNoActivity.injected) {
                    melteNoActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((BalanceFilterComponent) (melteNoActivity.generatedComponent()));
                    melteNoActivity.injectBaseSupportUseCases = component.realtimeManager();
                    melteNoActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 22 is the quote filter screen; index 26 pairs InvoicingQuoteInfoActivity with
            // QuoteInfoComponent instead.
            case 22:
                InvoicingQuoteFilterActivity invoicingQuoteFilterActivity = (InvoicingQuoteFilterActivity) activity;
                if (!invoicingQuoteFilterActivity.injected) {
                    invoicingQuoteFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((QuoteFilterComponent) (invoicingQuoteFilterActivity.generatedComponent()));
                    invoicingQuoteFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    invoicingQuoteFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Index 23 pairs RemissionGuidesFilterActivity with RemissionFilterComponent; index 27
            // pairs SelectVouchersFilterActivity with VouchersFilterComponent.
            case 23:
                RemissionGuidesFilterActivity remissionGuidesFilterActivity = (RemissionGuidesFilterActivity) activity;
                if (!remissionGuidesFilterActivity.injected) {
                    remissionGuidesFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((RemissionFilterComponent) (remissionGuidesFilterActivity.generatedComponent()));
                    remissionGuidesFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    remissionGuidesFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 24:
                SolnoZoTypeFilterActivity solnoZoTypeFilterActivity = (SolnoZoTypeFilterActivity) activity;
                if (!solnoZoTypeFilterActivity.injected) {
                    solnoZoTypeFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((BalanceTypeFilterComponent) (solnoZoTypeFilterActivity.generatedComponent()));
                    solnoZoTypeFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    solnoZoTypeFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Callers must pass 25 only with a GalbeTraActivity whose component is a
            // TooltipComponent.
            case 25:
                GalbeTraActivity galbeTraActivity = (GalbeTraActivity) activity;
                if (!galbeTraActivity.injected) {
                    galbeTraActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((TooltipComponent) (galbeTraActivity.generatedComponent()));
                    galbeTraActivity.injectBaseSupportUseCases = component.realtimeManager();
                    galbeTraActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 26:
                InvoicingQuoteInfoActivity invoicingQuoteInfoActivity = (InvoicingQuoteInfoActivity) activity;
                if (!invoicingQuoteInfoActivity.injected) {
                    invoicingQuoteInfoActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((QuoteInfoComponent) (invoicingQuoteInfoActivity.generatedComponent()));
                    invoicingQuoteInfoActivity.injectBaseSupportUseCases = component.realtimeManager();
                    invoicingQuoteInfoActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 27:
                SelectVouchersFilterActivity selectVouchersFilterActivity = (SelectVouchersFilterActivity) activity;
                if (!selectVouchersFilterActivity.injected) {
                    selectVouchersFilterActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((VouchersFilterComponent) (selectVouchersFilterActivity.generatedComponent()));
                    selectVouchersFilterActivity.injectBaseSupportUseCases = component.realtimeManager();
                    selectVouchersFilterActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            case 28:
                SolnoZoInfoActivity solnoZoInfoActivity = (SolnoZoInfoActivity) activity;
                if (!solnoZoInfoActivity.injected) {
                    solnoZoInfoActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((BalanceInfoComponent) (solnoZoInfoActivity.generatedComponent()));
                    solnoZoInfoActivity.injectBaseSupportUseCases = component.realtimeManager();
                    solnoZoInfoActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
            // Catches every index not listed above, such as 29 or -1, and treats the activity as a
            // SummaryProductActivity. Any other activity class throws ClassCastException on the
            // cast below.
            default:
                SummaryProductActivity summaryProductActivity = (SummaryProductActivity) activity;
                if (!summaryProductActivity.injected) {
                    summaryProductActivity.injected = true;

                    ViewModelComponent component = (ViewModelComponent) ((SummaryProductComponent) (summaryProductActivity.generatedComponent()));
                    summaryProductActivity.injectBaseSupportUseCases = component.realtimeManager();
                    summaryProductActivity.injectBaseSupportAnalytics = component.analyticsHolder();
                }
                break;
        }
    }
}
