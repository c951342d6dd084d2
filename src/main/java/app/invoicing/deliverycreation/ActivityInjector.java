/*
 * Fills two dependency fields on one of thirty activity types, choosing the type by the index
 * fixed at construction. inject switches on index and casts target to the matching activity class.
 * Only while that activity's injected flag is false, it sets the flag, takes generatedComponent(),
 * and casts it through a screen-specific interface to ViewModelComponent. It then stores
 * realtimeManager() in injectBaseSupportUseCases and analyticsHolder() in
 * injectBaseSupportAnalytics. Cases 0 to 28 each name one activity and default covers every other
 * index, all with the same steps. The caller must pair each index with an activity of the matching
 * class, or the first cast throws ClassCastException.
 */
package app.invoicing.deliverycreation;

import android.content.Context;

import app.base.BaseSupportActivity;

import app.di.ViewModelComponent;

import app.invoicing.client.ClientSearchArgs;

import app.dashboard.invoicing.DashboardInvoicingState;

import app.dashboard.click.DashboardNotebookState;

import app.invoicing.filter.DeliveryFilterState;

import app.bundle.VoucherFilterState;

import app.telnerel.productdetail.QuoteDetailProductState;

import app.jalbevia.creation.DeliveryCreationState;

import app.solsarex.info.ReportComponent;

import notebook.expense.filter.ExpenseFilterState;

import notebook.register.jobs.RegisterProductState;

import expenseinfo.ExpenseInfoState;

import notifications.NotificationsState;

import app.quotes.filter.QuoteFilterState;

import dashboard.integrator.DashboardIntegratorState;

import auth.AuthState;

import invoicing.detail.callbacks.DetailProductArgs;

import app.telnerel.info.QuoteInfoState;

import app.integrator.tooltips.TooltipState;

import invoicing.freeproduct.NavigationTarget;

import app.creditnote.filter.ZendeRexState;

import newvoucher.NewVoucherState;

import dalnetix.RemissionCreationState;

import app.wellevik.binding.NewPurchaseState;

import addressee.AddresseeState;

import ui.bravafen.BravaFenState;
import invoicingdeliverycreation.InvoicingDeliveryCreationComponent;

import app.report.filter.DocumentFilterState;

import app.voucher.info.VoucherInfoState;

import app.quote.free.TaskListener;

import pribevo.DeliveryInfoState;

import listener.ContextListener;

import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity;
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity;
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity;
import pe.quadeto.gestiona.integrator_authentication.AuthActivity;
import pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipActivity;
import pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity;
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity;
import pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity;
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity;
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity;
import pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity;
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity;
import pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity;
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity;
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity;
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity;
import pe.quadeto.gestiona.synotro.NotebookNotificationsActivity;
import pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenActivity;
import pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseActivity;
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity;
import pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity;

/* Injects the generated dependencies into the activity selected by index, once. */
public final class ActivityInjector implements ContextListener {
    /**
     * Selects the branch in inject. It is fixed at construction, so one injector always serves one
     * activity type. Values 0 to 28 have their own cases, and any other value goes to the default
     * branch.
     */
    public final int index;
    /**
     * The activity whose fields are filled. It is typed only as BaseSupportActivity, so a mismatch
     * with index shows up as a ClassCastException when inject runs, not when the injector is
     * built.
     */
    public final BaseSupportActivity target;

    /**
     * Stores the pair without checking it. Nothing happens to the activity until inject is called.
     */
    public ActivityInjector(BaseSupportActivity baseSupportActivity, int index) {
        this.index = index;
        this.target = baseSupportActivity;
    }

    /**
     * Exactly one branch runs per call, and each ends in return. For example, with index 9 and an
     * AuthActivity target, the target is cast to AuthActivity, its component is checked as an
     * AuthState, and both fields are filled. With index 9 and a VoucherInfoActivity target, the
     * first cast throws and that activity is left untouched.
     */
    @Override
    public final void inject(Context component) {
        // The switch is on a plain int, so nothing at compile time ties an index to its activity.
        // Renumbering a case changes which class an existing index expects.
        switch (this.index) {
            case 0: {
                // Index 0 expects an InvoicingDeliveryCreationActivity. Any other concrete class
                // throws ClassCastException here, before the flag or any field is touched.
                InvoicingDeliveryCreationActivity invoicingDeliveryCreationActivity = (InvoicingDeliveryCreationActivity) this.target;
                // While injected is already true, the block is skipped and the branch goes
                // straight to return. The component's factory methods therefore run at most once
                // per activity instance.
                if (!invoicingDeliveryCreationActivity.injected) {
                    // The flag is set before the factory calls. If realtimeManager or
                    // analyticsHolder throws, the activity stays marked injected with fields
                    // unset, and later calls do not retry.
                    invoicingDeliveryCreationActivity.injected = true;
                    // generatedComponent() must implement both InvoicingDeliveryCreationComponent
                    // and ViewModelComponent, or one of the two casts throws.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((InvoicingDeliveryCreationComponent) invoicingDeliveryCreationActivity.generatedComponent());
                    // realtimeManager() fills injectBaseSupportUseCases first. If it throws,
                    // analyticsHolder() is never called and injectBaseSupportAnalytics stays as it
                    // was.
                    invoicingDeliveryCreationActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    // Every branch below repeats this pair of assignments in this same order, with
                    // the same two factory methods.
                    invoicingDeliveryCreationActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 1 is SolsaRexInfoActivity; its component must also implement
            // ReportComponent.
            case 1: {
                // The target must be a SolsaRexInfoActivity, or this cast throws before the
                // injected flag is read.
                SolsaRexInfoActivity solsaRexInfoActivity = (SolsaRexInfoActivity) this.target;
                if (!solsaRexInfoActivity.injected) {
                    solsaRexInfoActivity.injected = true;
                    // The cast to the screen interface only checks the type at run time. Only
                    // ViewModelComponent's two methods are called on the result, and both casts
                    // yield the same object.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((ReportComponent) solsaRexInfoActivity.generatedComponent());
                    solsaRexInfoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    solsaRexInfoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 2: {
                // Index 2 expects a NotebookExpenseFilterActivity as the target.
                NotebookExpenseFilterActivity notebookExpenseFilterActivity = (NotebookExpenseFilterActivity) this.target;
                if (!notebookExpenseFilterActivity.injected) {
                    notebookExpenseFilterActivity.injected = true;
                    // A component that is not an ExpenseFilterState, or not a ViewModelComponent,
                    // throws here. The flag above is already true by then, so a later inject on
                    // this activity does not retry.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((ExpenseFilterState) notebookExpenseFilterActivity.generatedComponent());
                    notebookExpenseFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookExpenseFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 3: {
                // Index 3 expects a NotebookListProductToRegistersActivity. A target of any other
                // class fails this cast, and the branch never reaches the flag check.
                NotebookListProductToRegistersActivity notebookListProductToRegistersActivity = (NotebookListProductToRegistersActivity) this.target;
                if (!notebookListProductToRegistersActivity.injected) {
                    notebookListProductToRegistersActivity.injected = true;
                    // The component must implement RegisterProductState and ViewModelComponent.
                    // Both fields below are filled from this one component object.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((RegisterProductState) notebookListProductToRegistersActivity.generatedComponent());
                    notebookListProductToRegistersActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookListProductToRegistersActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 4: {
                // Index 4 expects an InvoicingSearchListClientActivity as the target.
                InvoicingSearchListClientActivity invoicingSearchListClientActivity = (InvoicingSearchListClientActivity) this.target;
                if (!invoicingSearchListClientActivity.injected) {
                    invoicingSearchListClientActivity.injected = true;
                    // The component must be a ClientSearchArgs as well as a ViewModelComponent.
                    // realtimeManager() and analyticsHolder() are then called once each on it.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((ClientSearchArgs) invoicingSearchListClientActivity.generatedComponent());
                    invoicingSearchListClientActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingSearchListClientActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 5: {
                // Index 5 expects a NotebookExpenseInfoActivity as the target.
                NotebookExpenseInfoActivity notebookExpenseInfoActivity = (NotebookExpenseInfoActivity) this.target;
                // Checking the flag first makes repeated inject calls on this activity return at
                // once, without calling generatedComponent() again.
                if (!notebookExpenseInfoActivity.injected) {
                    notebookExpenseInfoActivity.injected = true;
                    // The component must implement ExpenseInfoState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((ExpenseInfoState) notebookExpenseInfoActivity.generatedComponent());
                    notebookExpenseInfoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookExpenseInfoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 6: {
                // Index 6 expects a NotebookNotificationsActivity as the target.
                NotebookNotificationsActivity notebookNotificationsActivity = (NotebookNotificationsActivity) this.target;
                if (!notebookNotificationsActivity.injected) {
                    notebookNotificationsActivity.injected = true;
                    // The component must implement NotificationsState and ViewModelComponent.
                    // generatedComponent() is called only on the first pass, while injected is
                    // still false.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((NotificationsState) notebookNotificationsActivity.generatedComponent());
                    notebookNotificationsActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookNotificationsActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 7 is TelneRelFilterActivity; its component must also implement
            // QuoteFilterState.
            case 7: {
                // A target that is not a TelneRelFilterActivity throws here, before injected is
                // read.
                TelneRelFilterActivity telneRelFilterActivity = (TelneRelFilterActivity) this.target;
                if (!telneRelFilterActivity.injected) {
                    telneRelFilterActivity.injected = true;
                    // The cast to QuoteFilterState is only a run-time check. The fields are filled
                    // through the ViewModelComponent view of the same object.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((QuoteFilterState) telneRelFilterActivity.generatedComponent());
                    telneRelFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    telneRelFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 8: {
                // Index 8 expects a DashboardIntegratorActivity as the target.
                DashboardIntegratorActivity dashboardIntegratorActivity = (DashboardIntegratorActivity) this.target;
                if (!dashboardIntegratorActivity.injected) {
                    dashboardIntegratorActivity.injected = true;
                    // The component must implement DashboardIntegratorState and
                    // ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DashboardIntegratorState) dashboardIntegratorActivity.generatedComponent());
                    dashboardIntegratorActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    dashboardIntegratorActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 9: {
                // Index 9 expects an AuthActivity as the target.
                AuthActivity authActivity = (AuthActivity) this.target;
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    // The component must implement AuthState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((AuthState) authActivity.generatedComponent());
                    authActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    authActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 10: {
                // Index 10 expects an InvoicingDetailProductActivity as the target.
                InvoicingDetailProductActivity invoicingDetailProductActivity = (InvoicingDetailProductActivity) this.target;
                if (!invoicingDetailProductActivity.injected) {
                    invoicingDetailProductActivity.injected = true;
                    // The component must implement DetailProductArgs and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DetailProductArgs) invoicingDetailProductActivity.generatedComponent());
                    invoicingDetailProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingDetailProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 11 is TelneRelInfoActivity; its component must also implement
            // QuoteInfoState.
            case 11: {
                // A target that is not a TelneRelInfoActivity throws at this cast, and no flag or
                // field changes.
                TelneRelInfoActivity telneRelInfoActivity = (TelneRelInfoActivity) this.target;
                if (!telneRelInfoActivity.injected) {
                    telneRelInfoActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((QuoteInfoState) telneRelInfoActivity.generatedComponent());
                    telneRelInfoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    telneRelInfoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 12: {
                // Index 12 expects a DashboardInvoicingActivity as the target.
                DashboardInvoicingActivity dashboardInvoicingActivity = (DashboardInvoicingActivity) this.target;
                if (!dashboardInvoicingActivity.injected) {
                    dashboardInvoicingActivity.injected = true;
                    // The component must implement DashboardInvoicingState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DashboardInvoicingState) dashboardInvoicingActivity.generatedComponent());
                    dashboardInvoicingActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    dashboardInvoicingActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 13: {
                // Index 13 expects an IntegratorTooltipActivity as the target.
                IntegratorTooltipActivity integratorTooltipActivity = (IntegratorTooltipActivity) this.target;
                if (!integratorTooltipActivity.injected) {
                    integratorTooltipActivity.injected = true;
                    // The component must implement TooltipState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((TooltipState) integratorTooltipActivity.generatedComponent());
                    integratorTooltipActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    integratorTooltipActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 14: {
                // Index 14 expects an InvoicingFreeProductActivity as the target.
                InvoicingFreeProductActivity invoicingFreeProductActivity = (InvoicingFreeProductActivity) this.target;
                if (!invoicingFreeProductActivity.injected) {
                    invoicingFreeProductActivity.injected = true;
                    // The component must implement NavigationTarget and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((NavigationTarget) invoicingFreeProductActivity.generatedComponent());
                    invoicingFreeProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingFreeProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 15 is CreditNoteReportsFilterActivity; its component must also implement
            // ZendeRexState.
            case 15: {
                // A target that is not a CreditNoteReportsFilterActivity throws here, before
                // injected is read.
                CreditNoteReportsFilterActivity creditNoteReportsFilterActivity = (CreditNoteReportsFilterActivity) this.target;
                if (!creditNoteReportsFilterActivity.injected) {
                    creditNoteReportsFilterActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((ZendeRexState) creditNoteReportsFilterActivity.generatedComponent());
                    creditNoteReportsFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    creditNoteReportsFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 16: {
                // Index 16 expects a DashboardNotebookActivity as the target.
                DashboardNotebookActivity dashboardNotebookActivity = (DashboardNotebookActivity) this.target;
                if (!dashboardNotebookActivity.injected) {
                    dashboardNotebookActivity.injected = true;
                    // The component must implement DashboardNotebookState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DashboardNotebookState) dashboardNotebookActivity.generatedComponent());
                    dashboardNotebookActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    dashboardNotebookActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 17: {
                // Index 17 expects a NewVoucherActivity as the target.
                NewVoucherActivity newVoucherActivity = (NewVoucherActivity) this.target;
                if (!newVoucherActivity.injected) {
                    newVoucherActivity.injected = true;
                    // The component must implement NewVoucherState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((NewVoucherState) newVoucherActivity.generatedComponent());
                    newVoucherActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    newVoucherActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 18 is CreationSolsaRexActivity; its component must also implement
            // RemissionCreationState.
            case 18: {
                // A target that is not a CreationSolsaRexActivity throws at this cast, and nothing
                // is changed.
                CreationSolsaRexActivity creationSolsaRexActivity = (CreationSolsaRexActivity) this.target;
                if (!creationSolsaRexActivity.injected) {
                    creationSolsaRexActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((RemissionCreationState) creationSolsaRexActivity.generatedComponent());
                    creationSolsaRexActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    creationSolsaRexActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 19: {
                // Index 19 expects a NotebookNewPurchaseActivity as the target.
                NotebookNewPurchaseActivity notebookNewPurchaseActivity = (NotebookNewPurchaseActivity) this.target;
                if (!notebookNewPurchaseActivity.injected) {
                    notebookNewPurchaseActivity.injected = true;
                    // The component must implement NewPurchaseState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((NewPurchaseState) notebookNewPurchaseActivity.generatedComponent());
                    notebookNewPurchaseActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookNewPurchaseActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 20: {
                // Index 20 expects an AddresseeDetailsActivity as the target.
                AddresseeDetailsActivity addresseeDetailsActivity = (AddresseeDetailsActivity) this.target;
                if (!addresseeDetailsActivity.injected) {
                    addresseeDetailsActivity.injected = true;
                    // The component must implement AddresseeState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((AddresseeState) addresseeDetailsActivity.generatedComponent());
                    addresseeDetailsActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    addresseeDetailsActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 21: {
                // Index 21 expects a VouchersFilterActivity as the target.
                VouchersFilterActivity vouchersFilterActivity = (VouchersFilterActivity) this.target;
                if (!vouchersFilterActivity.injected) {
                    vouchersFilterActivity.injected = true;
                    // The component must implement VoucherFilterState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((VoucherFilterState) vouchersFilterActivity.generatedComponent());
                    vouchersFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    vouchersFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 22 is TelneRelDetailProductActivity; its component must also implement
            // QuoteDetailProductState.
            case 22: {
                // A target that is not a TelneRelDetailProductActivity throws here, before
                // injected is read.
                TelneRelDetailProductActivity telneRelDetailProductActivity = (TelneRelDetailProductActivity) this.target;
                if (!telneRelDetailProductActivity.injected) {
                    telneRelDetailProductActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((QuoteDetailProductState) telneRelDetailProductActivity.generatedComponent());
                    telneRelDetailProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    telneRelDetailProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 23 is BravaFenActivity; its component must also implement
            // BravaFenState.
            case 23: {
                // A target that is not a BravaFenActivity throws at this cast, and no flag or
                // field changes.
                BravaFenActivity bravaFenActivity = (BravaFenActivity) this.target;
                if (!bravaFenActivity.injected) {
                    bravaFenActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((BravaFenState) bravaFenActivity.generatedComponent());
                    bravaFenActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    bravaFenActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 24: {
                // Index 24 expects an InvoicingDeliveryFilterActivity as the target.
                InvoicingDeliveryFilterActivity invoicingDeliveryFilterActivity = (InvoicingDeliveryFilterActivity) this.target;
                if (!invoicingDeliveryFilterActivity.injected) {
                    invoicingDeliveryFilterActivity.injected = true;
                    // The component must implement DeliveryFilterState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DeliveryFilterState) invoicingDeliveryFilterActivity.generatedComponent());
                    invoicingDeliveryFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingDeliveryFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 25: {
                // Index 25 expects an InvoicingDocumentReportsFilterActivity as the target.
                InvoicingDocumentReportsFilterActivity invoicingDocumentReportsFilterActivity = (InvoicingDocumentReportsFilterActivity) this.target;
                if (!invoicingDocumentReportsFilterActivity.injected) {
                    invoicingDocumentReportsFilterActivity.injected = true;
                    // The component must implement DocumentFilterState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DocumentFilterState) invoicingDocumentReportsFilterActivity.generatedComponent());
                    invoicingDocumentReportsFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingDocumentReportsFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            case 26: {
                // Index 26 expects a VoucherInfoActivity as the target.
                VoucherInfoActivity voucherInfoActivity = (VoucherInfoActivity) this.target;
                if (!voucherInfoActivity.injected) {
                    voucherInfoActivity.injected = true;
                    // The component must implement VoucherInfoState and ViewModelComponent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((VoucherInfoState) voucherInfoActivity.generatedComponent());
                    voucherInfoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    voucherInfoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 27 is TelneRelFreeProductActivity; its component must also implement
            // TaskListener.
            case 27: {
                // A target that is not a TelneRelFreeProductActivity throws here, before injected
                // is read.
                TelneRelFreeProductActivity telneRelFreeProductActivity = (TelneRelFreeProductActivity) this.target;
                if (!telneRelFreeProductActivity.injected) {
                    telneRelFreeProductActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((TaskListener) telneRelFreeProductActivity.generatedComponent());
                    telneRelFreeProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    telneRelFreeProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Index 28 is PribeVoActivity; its component must also implement
            // DeliveryInfoState.
            case 28: {
                // A target that is not a PribeVoActivity throws at this cast, and nothing is
                // changed.
                PribeVoActivity pribeVoActivity = (PribeVoActivity) this.target;
                if (!pribeVoActivity.injected) {
                    pribeVoActivity.injected = true;
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DeliveryInfoState) pribeVoActivity.generatedComponent());
                    pribeVoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    pribeVoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
            // Any index outside 0 to 28, including negatives, lands here and is treated as
            // JalbeViaCreationActivity. A target of any other type fails the cast, so a
            // new activity must get its own case.
            default: {
                JalbeViaCreationActivity jalbeViaCreationActivity = (JalbeViaCreationActivity) this.target;
                if (!jalbeViaCreationActivity.injected) {
                    jalbeViaCreationActivity.injected = true;
                    // The component must implement DeliveryCreationState and ViewModelComponent.
                    // As in every branch, both casts are checked only after injected has been set.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) ((DeliveryCreationState) jalbeViaCreationActivity.generatedComponent());
                    jalbeViaCreationActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    jalbeViaCreationActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                return;
            }
        }
    }
}
