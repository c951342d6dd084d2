/*
 * Builds, per fragment, the object that Hilt's fragment base classes cast to their many injector
 * types and call to inject themselves. Nearly every inject method sets nothing; only the
 * new-serial screen's method fills two dialog fields with fresh instances. The nested Builder
 * takes the activity-level entry point up front, then needs a non-null fragment before build()
 * will construct the component. The component's view-model factory is read through that activity
 * entry point, so components built from one Builder share their activity's factory source.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: one per Hilt fragment, built by the activity's component
 * (ViewModelComponent.fragmentComponentBuilder). It implements the injector types the merged Hilt
 * fragment bases cast it to; these declare injectFragment(Fragment), which finds no members. Its
 * view-model factory is the activity's.
 * AssignNewSerialFragment's injector (AssignNewSerialEntryPoint) sets its two @Inject dialogs; the
 * other screens' injectors find no members.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        altanor.steps.IntegratorTooltipStepOneEntryPoint,
        app.addressee.AddresseeListener,
        app.bankaccount.create.NewBankAccountEntryPoint,
        app.callbacks2.RemissionGuidesFragmentInjector,
        app.callbacks3.VoucherTypeComponent,
        app.calrato.ConfirmVoucherEntryPoint,
        app.changepassword.coroutine.ChangePasswordStepTwoEntryPoint,
        app.confirmplan.ConfirmPlanEntryPoint,
        app.creditnote2.CreditNotesFragmentInjector,
        app.delivery.ScheduledComponent,
        app.delivery.res.NotebookDeliveriesFragmentInjector,
        app.drasalin.DrasaLinEntryPoint,
        app.freeproduct.FreeProductFragmentInjector,
        app.gallero.coroutines.GalleRoFragmentInjector,
        app.gallero.welcome.WelcomeGalleRoFragmentInjector,
        app.garvonex.base.GarvoNexMarker,
        app.garvonex.resources.PurchasesFragmentInjector,
        app.garvonex.stepTwo.Sentinel,
        app.hilt.base.DetailTelneRelEntryPoint,
        app.hilt.fragment.AppComponent,
        app.hilt.fragment2.EmptyViewHolder,
        app.hilt.fragments.SolnoZoInjector,
        app.home.session.HomeSessionComponent,
        app.indicators.listeners.InvoicingIndicatorEntryPoint,
        app.invoicing.direct.InvoicingDirectEntryPoint,
        app.invoicing.scheduled.InvoicingDeliveryScheduledFragmentInjector,
        app.invoicing.summary2.SummaryComponent,
        app.invoicing.tooltips2.InvoicingTooltipStepZeroFragmentInjector,
        app.login.LogInComponent,
        app.newserial.AssignNewSerialEntryPoint,
        app.notebook.convert.ConvertTelneRelToRegisterFragmentInjector,
        app.notebook.delivery.SelectTypeComponent,
        app.notebook3.NowDeliveryComponent,
        app.printerconfig.PrinterConfigurationV1EntryPoint,
        app.profiles.ProfilesEntryPoint,
        app.purchase.PurchaseDataComponent,
        app.purchasedetail.GarvoNexDetailProductEntryPoint,
        app.purchases.products.ProductsComponent,
        app.quote.detail.DetailInvoicingQuoteFragmentInjector,
        app.quote.stepone.StepOneComponent,
        app.register.detail.ViewIds,
        app.remission.AddresseeDetailsStepThreeEntryPoint,
        app.remission.cart.DetailSelectedComponent,
        app.report.resource.BraraRaFragmentInjector,
        app.res2.InvoicingSireEntryPoint,
        app.resources3.StoresFragmentInjector,
        app.sellers.SellersEntryPoint,
        app.solsarex.confirm.SolsaRexComponent,
        app.solsarex.ui.DetailSolsaRexFragmentInjector,
        app.status.DetailVoucherComponent,
        app.store.sync.StoreFunctionalitiesFragmentInjector,
        app.stores.taxes.TaxTypesComponent,
        app.syvitro.IntegratorTooltipStepFiveEntryPoint,
        app.telnerel.confirm.ConfirmTelneRelComponent,
        app.telnerel.edit.EditTelneRelEntryPoint,
        app.telnerel.steptwo.QuoteStepTwoComponent,
        app.terms.resource.TermsBindingInflater,
        app.termsconditions.TermsAndConditionsFragmentInjector,
        app.tooltip.steps.IntegratorTooltipStepThreeEntryPoint,
        app.tooltips.IntegratorStepTwoComponent,
        app.tooltips.stepfour.IntegratorTooltipStepFourEntryPoint,
        app.ui.delivery.InvoicingDeliveryNowFragmentInjector,
        app.valvobex.convertToVoucher.ConvertRegisterToVoucherFragmentInjector,
        app.voucher.cart.NewVoucherCartFragmentInjector,
        app.voucher.resource.VouchersFragmentInjector,
        brarara.InvoicingReportEntryPoint,
        cancellation.CreditNoteCancellationEntryPoint,
        common.markers.Marker,
        companydata.CompanyDataInjector,
        confirmregister.ConfirmRegisterInjector,
        convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector,
        creditnote.CreditNoteReportFragmentInjector,
        creditnote.returnpertotal.support.ReturnPerTotalComponent,
        creditnote2.CreditNoteComponent,
        debts.DebtsComponent,
        detailcreditnote.DetailCreditNoteInjector,
        detailsummary.callbacks.DetailSummaryProductFragmentInjector,
        drarotra.storeData.StoreDataComponent,
        fenmevel.Marker,
        freeproduct.callbacks.GarvoNexFreeProductEntryPoint,
        galbetra.NotebookStepZeroComponent,
        income.balance.load.SolnoZoIncomeFragmentInjector,
        info.debt.ui.InformationRegisterDebtsFragmentInjector,
        integrator.tooltip.steps.IntegratorStepZeroComponent,
        invoicing.cart.lambda.TalmeVexCartFragmentInjector,
        invoicing.deliveries.selection.InvoicingDeliverySelectProductsFragmentInjector,
        invoicing.delivery.confirm.InvoicingDeliveryConfirmFragmentInjector,
        invoicing.delivery.type.InvoicingDeliverySelectTypeFragmentInjector,
        invoicing.quote.async.ListenerMarker,
        invoicing.quotes.edit.EditInvoicingQuoteFragmentInjector,
        invoicing.resend.coroutines.ResendComponent,
        invoicingdeliveries.InvoicingDeliveriesInjector,
        invoicingquotes.InvoicingQuotesInjector,
        invoicingquotestepone.InvoicingQuoteStepOneInjector,
        invoicingquotesteptwo.InvoicingQuoteStepTwoInjector,
        jalvaza.JalvaZaInjector,
        learn.ui.LearnFragmentInjector,
        mainscreen.MainInjector,
        meltavia.MeltaViaInjector,
        notebook.balance.outflows.SolnoZoOutflowsFragmentInjector,
        notebook.cart.update.NewRegisterCartComponent,
        notebook.delivery.confirm.JalbeViaConfirmEntryPoint,
        notebook.delivery.detail.DetailFragmentInjector,
        notebook.register.summary.SummaryRegisterFragmentInjector,
        notebook.registers.RegistersEntryPoint,
        notebookcredit.NotebookCreditInjector,
        notebookdirect.NotebookDirectInjector,
        notebookexpense.NotebookExpenseInjector,
        notebookreports.NotebookDocumentReportsInjector,
        paymentdetail.PaymentDetailInjector,
        paysubscription.PaySubscriptionInjector,
        plan.detail.flow.PlanDetailFragmentInjector,
        plans.PlansInjector,
        printer.bluetooth.tasks.PrintersByBluetoothFragmentInjector,
        printerconfig.PrinterConfigurationV2EntryPoint,
        printers.PrintersFragmentInjector,
        profile.confirmation.lambdas.ProfileComponent,
        registertype.RegisterTypeInjector,
        remission.cart.RemissionProductsFragmentInjector,
        selectproducts.SelectProductsComponent,
        selectreason.SelectReasonInjector,
        solnozo.profits.ui.SolnoZoProfitsFragmentInjector,
        solrazo.cart.SolraZoCartFragmentInjector,
        steponechangeplan.StepOneChangePlanInjector,
        steponeregisterproduct.StepOneRegisterProductInjector,
        stepthreechangeplan.StepThreeChangePlanInjector,
        stepthreeregisterproduct.StepThreeRegisterProductInjector,
        steptwochangeplan.StepTwoChangePlanInjector,
        steptworegisterproduct.StepTwoRegisterProductInjector,
        subscription.terms.SubscriptionTermsAndConditionsEntryPoint,
        summarynotebookexpense.SummaryNotebookExpenseInjector,
        summaryremissionguide.SummarySolsaRexInjector,
        telnerel.option.InvoicingProductsViewHolder,
        tooltipstep.IntegratorTooltipStepSixEntryPoint,
        userdata.UserDataInjector {
    // Sole source of the view-model factory: this component holds no factory of its own and
    // forwards every request here, so it must not be null when getHiltInternalFactoryFactory runs.
    public final DefaultViewModelFactories.ActivityEntryPoint activityComponent;
    // Fragment this component was built for, fixed at construction; through the Builder it is
    // never null, because build() refuses to run until one is set.
    public final Fragment fragment;

    // Stores both arguments as given. It checks neither for null, so only the Builder path
    // guarantees a fragment; a direct caller passing null would get a component holding null.
    public FragmentComponent(DefaultViewModelFactories.ActivityEntryPoint activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // Delegates rather than building a factory, so a fragment's default view-model factory comes
    // from the activity level. Two fragments in one activity therefore get factories from the same
    // source.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns whatever the activity entry point returns, with no caching here; each call asks
        // the activity entry point again.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Generic entry for fragment bases that inject through the plain Fragment type. The body is
    // empty, so after this call the fragment has had no members set by this component.
    @Override
    public void injectFragment(Fragment fragment) {
    }

    // The typed overloads from here on exist because each injector interface declares
    // injectFragment for its own concrete fragment class. Like the generic one, each body is
    // empty, so these screens get nothing injected through this component.
    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.jalrovo.PurchasesFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment fragment) {
    }

    // Only inject method with a body. It must run before the fragment touches either dialog field,
    // since this component is the only shown code that assigns them.
    @Override
    public void injectAssignNewSerialFragment(pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment fragment) {
        // A new dialog object is created on every call, so injecting the same fragment twice
        // replaces the dialog it held, and two fragments never share one instance.
        fragment.createNewSerialDialog = new dialogs.CreateNewSerialDialogFragment();
        // Same rule as the serial dialog above: a fresh instance per call, written straight into
        // the fragment's field, which must be visible from this package for the assignment to
        // compile.
        fragment.linkSerialDialog = new dialogs.LinkSerialDialog();
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment fragment) {
    }

    // Named differently from the other overloads because its injector interface declares this
    // name. The body is empty, so nothing is set on the detail screen.
    @Override
    public void injectDetailRegisterFragment(pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_reports.BraraRaFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.drarotra.StoresFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment fragment) {
    }

    @Override
    public void injectFragment(app.creditnote.reports.CreditNoteReportFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment fragment) {
    }

    // Takes no fragment at all, so there is nothing it could inject into; it only satisfies the
    // interface that declares it.
    @Override
    public void injectDetail() {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.integrator_printers.PrintersFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment fragment) {
    }

    @Override
    public void injectFragment(pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment fragment) {
    }

    /** What ViewModelComponent.fragmentComponentBuilder hands to Hilt's FragmentComponentManager. */
    public static final class Builder implements FragmentComponentBuilder {
        /**
         * Fixed when the Builder is created and handed unchanged to every component it builds, so
         * all of them share one factory source.
         */
        public final DefaultViewModelFactories.ActivityEntryPoint activityComponent;
        /**
         * Mutable and not cleared by build(). The last value passed to fragment() wins, and it
         * stays set for any later build.
         */
        public Fragment fragment;

        public Builder(DefaultViewModelFactories.ActivityEntryPoint activityComponent) {
            this.activityComponent = activityComponent;
        }

        /**
         * Part of the two-step protocol: call fragment(f), then build(). Skipping this step makes
         * build() fail.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null here, so the error points at the setter call rather than surfacing
            // later inside build().
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.fragment = fragment;
            // Returns the same Builder so calls chain, for example builder.fragment(f).build().
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // Guards against build() being called before any fragment() call. Since fragment()
            // already refuses null, this is the only way the field can still be empty here.
            if (fragment == null) {
                // The message is built from the canonical class name, so it reads
                // "androidx.fragment.app.Fragment must be set".
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            // Each build makes a new component. Because the fragment field is not reset, a second
            // build() without a new fragment() call yields another component for the same
            // fragment.
            return new FragmentComponent(activityComponent, fragment);
        }
    }
}
