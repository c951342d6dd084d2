/*
 * Performs one-time dependency injection for many activity types through a single
 * OnContextAvailableListener: each instance pairs an activity with a kind, and when the androidx
 * context-aware machinery reports a context, onContextAvailable casts the activity to the type
 * that kind selects. Every branch then follows the same path: check and raise the activity's
 * injected flag, fetch its generatedComponent, cast that to a component interface and then to
 * ViewModelComponent, and copy realtimeManager and analyticsHolder into injectBaseSupportUseCases
 * and injectBaseSupportAnalytics. The flag and the two injected values all live on the activity,
 * and the injector keeps nothing mutable between calls.
 */
package app.injection;

import android.content.Context;

import app.base.BaseSupportActivity;
import yq.NotebookSearchListClientComponent;
import notebook.delivery.filter.JalbeViaFilterComponent;
import app.di.ViewModelComponent;
import remission.driver.search.InvoicingSearchListDriverComponent;
import app.invoicing.quote2.InvoicingEditQuoteComponent;
import ixvolor.IxvoLorComponent;
import app.launcher.LauncherComponent;
import notebook.quote.ui.SolraZoComponent;
import invoicing.notifications.InvoicingNotificationsComponent;
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity;
import pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity;
import pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainActivity;
import pe.quadeto.gestiona.launcher.LauncherActivity;
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity;
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity;
import pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity;
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity;
import pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity;
import pe.quadeto.gestiona.notebook_products.information.InformationProductActivity;
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity;
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity;
import pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity;
import app.ui.informationproduct.InformationProductComponent;
import gallero.filter.callbacks.GalleRoFilterComponent;
import ixdalio.IxdaLioComponent;
import jalrovo.search.jobs.GarvoNexSearchProductComponent;
import registerfilter.RegisterFilterComponent;
import registerinfo.RegisterInfoComponent;
import app.invoicing.tooltips3.InvoicingTooltipMainComponent;
import zenrilia.ZenriLiaComponent;

/**
 * Injects use cases and analytics helpers into one of seventeen activity types. kind selects the
 * type and must match the runtime class of activity, or the cast throws ClassCastException.
 * Mapping: 0 NotebookListProductToQuotes, 1 InvoicingSearchListDriver, 2 SolraZo, 3
 * InvoicingEditQuote, 4 ZenriLia, 5 GarvoNexSearchProduct, 6 InvoicingTooltipMain, 7
 * GalleRoFilter, 8 RegisterFilter, 9 IxvoLor, 10
 * IxdaLio, 11 InformationProduct, 12 RegisterInfo, 13
 * InvoicingNotifications, 14 Launcher, 15 NotebookSearchListClient, and any other value
 * JalbeViaFilter.
 */
public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Fixed at construction, so one injector always takes the same branch; a kind that does not
     * suit the activity is not detected here but only when onContextAvailable runs its cast.
     */
    public final int kind;
    /**
     * Held as the common base type so one class can serve every activity listed; each branch
     * narrows it with a checked cast before touching the type-specific fields.
     */
    public final BaseSupportActivity activity;

    /**
     * Neither argument is checked. A null activity passes every cast, since casting null always
     * succeeds, and then fails with a NullPointerException on the read of injected.
     */
    public ActivityInjector(final BaseSupportActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each branch injects at most once per activity instance: the injected flag is checked and set
     * before anything is created, so later calls leave the fields untouched. Because the flag is
     * raised before realtimeManager, a throw from either create call leaves the flag true, and a
     * later call does not retry.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Shared by all branches and written only in the branch that runs, and there only when the
        // injected flag was still false.
        ViewModelComponent viewModelComponent;
        // The context parameter is never read; the choice of branch rests solely on kind, and
        // every dependency comes from the stored activity's generatedComponent.
        switch (kind) {
            case 0:
                // The cast comes before the flag check, so a mismatched activity throws even on a
                // call that would otherwise have skipped injection.
                NotebookListProductToQuotesActivity notebookListProductToQuotesActivity = (NotebookListProductToQuotesActivity) this.activity;
                // The flag is read from the activity, not from this injector, so two injectors
                // attached to the same activity share it and only the first call injects.
                if (!notebookListProductToQuotesActivity.injected) {
                    notebookListProductToQuotesActivity.injected = true;
                    // This branch alone goes through ActivityContext rather than a component
                    // interface of its own; the object generatedComponent returns must implement
                    // both ActivityContext and ViewModelComponent, and a failure on either cast
                    // comes after injected is already true.
                    viewModelComponent = (ViewModelComponent) ((ActivityContext) notebookListProductToQuotesActivity.generatedComponent());
                    // useCases is assigned before analytics; if analyticsHolder throws,
                    // useCases stays set while analytics does not. Every branch keeps this order.
                    notebookListProductToQuotesActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookListProductToQuotesActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 1:
                InvoicingSearchListDriverActivity invoicingSearchListDriverActivity = (InvoicingSearchListDriverActivity) this.activity;
                // Raising the flag before generatedComponent is called means a nested call on the
                // same activity during component creation sees true and returns without injecting.
                if (!invoicingSearchListDriverActivity.injected) {
                    invoicingSearchListDriverActivity.injected = true;
                    // The inner cast to InvoicingSearchListDriverComponent is checked at runtime
                    // even though only ViewModelComponent methods are used afterwards, so the
                    // generated component must implement both interfaces.
                    viewModelComponent = (ViewModelComponent) ((InvoicingSearchListDriverComponent) invoicingSearchListDriverActivity.generatedComponent());
                    invoicingSearchListDriverActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingSearchListDriverActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 2:
                SolraZoActivity solraZoActivity = (SolraZoActivity) this.activity;
                if (!solraZoActivity.injected) {
                    solraZoActivity.injected = true;
                    // Worked case: kind 2 with a SolraZoActivity whose injected is false sets
                    // injected to true, then fills injectBaseSupportUseCases and
                    // injectBaseSupportAnalytics; a second call finds true and goes straight to
                    // break.
                    viewModelComponent = (ViewModelComponent) ((SolraZoComponent) solraZoActivity.generatedComponent());
                    solraZoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    solraZoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 3:
                // If kind is 3 but the activity is a SolraZoActivity, this line throws
                // ClassCastException and nothing on the activity changes, not even injected.
                InvoicingEditQuoteActivity invoicingEditQuoteActivity = (InvoicingEditQuoteActivity) this.activity;
                if (!invoicingEditQuoteActivity.injected) {
                    invoicingEditQuoteActivity.injected = true;
                    // If this cast fails, injected has already been set, while both fields keep
                    // whatever values they had before.
                    viewModelComponent = (ViewModelComponent) ((InvoicingEditQuoteComponent) invoicingEditQuoteActivity.generatedComponent());
                    invoicingEditQuoteActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingEditQuoteActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                // Without this break, control would fall into case 4, and its cast to
                // ZenriLiaActivity would throw for an InvoicingEditQuoteActivity after injection
                // here had already succeeded.
                break;
            case 4:
                ZenriLiaActivity zenriLiaActivity = (ZenriLiaActivity) this.activity;
                if (!zenriLiaActivity.injected) {
                    zenriLiaActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((ZenriLiaComponent) zenriLiaActivity.generatedComponent());
                    // realtimeManager and analyticsHolder are each called at most once per
                    // activity by this class, because the flag blocks every later pass.
                    zenriLiaActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    zenriLiaActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 5:
                GarvoNexSearchProductActivity garvoNexSearchProductActivity = (GarvoNexSearchProductActivity) this.activity;
                if (!garvoNexSearchProductActivity.injected) {
                    garvoNexSearchProductActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((GarvoNexSearchProductComponent) garvoNexSearchProductActivity.generatedComponent());
                    // The fields are assigned directly rather than through setters, so they must
                    // be visible from this package; renaming or hiding them on the activity breaks
                    // this class.
                    garvoNexSearchProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    garvoNexSearchProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 6:
                InvoicingTooltipMainActivity invoicingTooltipMainActivity = (InvoicingTooltipMainActivity) this.activity;
                if (!invoicingTooltipMainActivity.injected) {
                    invoicingTooltipMainActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((InvoicingTooltipMainComponent) invoicingTooltipMainActivity.generatedComponent());
                    invoicingTooltipMainActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingTooltipMainActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 7:
                // A new activity type needs a kind outside 0 to 15 and its own case; until that
                // case exists, the new kind falls to the default branch and is cast to
                // JalbeViaFilterActivity.
                GalleRoFilterActivity galleRoFilterActivity = (GalleRoFilterActivity) this.activity;
                if (!galleRoFilterActivity.injected) {
                    galleRoFilterActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((GalleRoFilterComponent) galleRoFilterActivity.generatedComponent());
                    // The value from realtimeManager is stored in injectBaseSupportUseCases; the
                    // names differ, so a search for one does not turn up the other.
                    galleRoFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    galleRoFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 8:
                // Kinds 8 to 15 follow the same steps as the branches above; only the activity
                // class and the component interface change from one case to the next.
                RegisterFilterActivity registerFilterActivity = (RegisterFilterActivity) this.activity;
                if (!registerFilterActivity.injected) {
                    registerFilterActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((RegisterFilterComponent) registerFilterActivity.generatedComponent());
                    registerFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    registerFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 9:
                IxvoLorActivity ixvoLorActivity = (IxvoLorActivity) this.activity;
                if (!ixvoLorActivity.injected) {
                    ixvoLorActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((IxvoLorComponent) ixvoLorActivity.generatedComponent());
                    ixvoLorActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    ixvoLorActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 10:
                IxdaLioActivity ixdaLioActivity = (IxdaLioActivity) this.activity;
                if (!ixdaLioActivity.injected) {
                    ixdaLioActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((IxdaLioComponent) ixdaLioActivity.generatedComponent());
                    ixdaLioActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    ixdaLioActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 11:
                InformationProductActivity informationProductActivity = (InformationProductActivity) this.activity;
                if (!informationProductActivity.injected) {
                    informationProductActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((InformationProductComponent) informationProductActivity.generatedComponent());
                    // Any value assigned to these fields before this call is overwritten here,
                    // though only on the pass where injected was still false.
                    informationProductActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    informationProductActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 12:
                RegisterInfoActivity registerInfoActivity = (RegisterInfoActivity) this.activity;
                if (!registerInfoActivity.injected) {
                    registerInfoActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((RegisterInfoComponent) registerInfoActivity.generatedComponent());
                    registerInfoActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    registerInfoActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 13:
                InvoicingNotificationsActivity invoicingNotificationsActivity = (InvoicingNotificationsActivity) this.activity;
                if (!invoicingNotificationsActivity.injected) {
                    invoicingNotificationsActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((InvoicingNotificationsComponent) invoicingNotificationsActivity.generatedComponent());
                    invoicingNotificationsActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    invoicingNotificationsActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 14:
                LauncherActivity launcherActivity = (LauncherActivity) this.activity;
                if (!launcherActivity.injected) {
                    launcherActivity.injected = true;
                    // The result of generatedComponent is not kept by this class; each branch asks
                    // the activity for it at the moment of injection.
                    viewModelComponent = (ViewModelComponent) ((LauncherComponent) launcherActivity.generatedComponent());
                    launcherActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    launcherActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            case 15:
                NotebookSearchListClientActivity notebookSearchListClientActivity = (NotebookSearchListClientActivity) this.activity;
                if (!notebookSearchListClientActivity.injected) {
                    notebookSearchListClientActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((NotebookSearchListClientComponent) notebookSearchListClientActivity.generatedComponent());
                    notebookSearchListClientActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    notebookSearchListClientActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                break;
            // Any kind other than 0 to 15, including negative values, lands here. A mismatched
            // kind therefore fails as a ClassCastException naming JalbeViaFilterActivity,
            // unless activity actually is one.
            default:
                JalbeViaFilterActivity jalbeViaFilterActivity = (JalbeViaFilterActivity) this.activity;
                if (!jalbeViaFilterActivity.injected) {
                    jalbeViaFilterActivity.injected = true;
                    viewModelComponent = (ViewModelComponent) ((JalbeViaFilterComponent) jalbeViaFilterActivity.generatedComponent());
                    jalbeViaFilterActivity.injectBaseSupportUseCases = viewModelComponent.realtimeManager();
                    jalbeViaFilterActivity.injectBaseSupportAnalytics = viewModelComponent.analyticsHolder();
                }
                // The method returns nothing, so a failure in any branch surfaces only as an
                // exception thrown out of onContextAvailable.
                break;
        }
    }
}
