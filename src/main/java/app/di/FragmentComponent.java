package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ViewModelFactoryEntryPoint;

/**
 * The fragment component: one per Hilt fragment, built by the activity's component
 * (ViewModelComponent.fragmentComponentBuilder). It implements the injector types the merged Hilt
 * fragment bases cast it to; these declare injectFragment(Fragment), which finds no members. Its
 * view-model factory is the activity's.
 * Only the injector types that compile now are listed: the others name their fragment, and join
 * here (with their inject method) as that fragment enters the build. AssignNewSerialFragment's and
 * DetailRegisterFragment's (AssignNewSerialEntryPoint, register.detail.ViewIds) set their @Inject
 * fields: their bodies stand in this file's history (commit 3e04d1d7).
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        altanor.steps.IntegratorTooltipStepOneEntryPoint,
        app.addressee.AddresseeListener,
        app.bankaccount.create.NewBankAccountEntryPoint,
        app.callbacks3.VoucherTypeComponent,
        app.calrato.ConfirmVoucherEntryPoint,
        app.changepassword.coroutine.ChangePasswordStepTwoEntryPoint,
        app.confirmplan.ConfirmPlanEntryPoint,
        app.creditnote2.CreditNotesFragmentInjector,
        app.delivery.ScheduledComponent,
        app.drasalin.DrasaLinEntryPoint,
        app.freeproduct.FreeProductFragmentInjector,
        app.gallero.coroutines.GalleRoFragmentInjector,
        app.garvonex.base.GarvoNexMarker,
        app.garvonex.stepTwo.Sentinel,
        app.hilt.base.DetailTelneRelEntryPoint,
        app.hilt.fragment.AppComponent,
        app.hilt.fragment2.EmptyViewHolder,
        app.hilt.fragments.SolnoZoInjector,
        app.home.session.HomeSessionComponent,
        app.indicators.listeners.InvoicingIndicatorEntryPoint,
        app.invoicing.direct.InvoicingDirectEntryPoint,
        app.invoicing.summary2.SummaryComponent,
        app.login.LogInComponent,
        app.notebook.delivery.SelectTypeComponent,
        app.notebook3.NowDeliveryComponent,
        app.printerconfig.PrinterConfigurationV1EntryPoint,
        app.profiles.ProfilesEntryPoint,
        app.purchase.PurchaseDataComponent,
        app.purchasedetail.GarvoNexDetailProductEntryPoint,
        app.purchases.products.ProductsComponent,
        app.quote.stepone.StepOneComponent,
        app.remission.AddresseeDetailsStepThreeEntryPoint,
        app.remission.cart.DetailSelectedComponent,
        app.res2.InvoicingSireEntryPoint,
        app.sellers.SellersEntryPoint,
        app.solsarex.confirm.SolsaRexComponent,
        app.status.DetailVoucherComponent,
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
        app.valvobex.convertToVoucher.ConvertRegisterToVoucherFragmentInjector,
        brarara.InvoicingReportEntryPoint,
        cancellation.CreditNoteCancellationEntryPoint,
        common.markers.Marker,
        companydata.CompanyDataInjector,
        confirmregister.ConfirmRegisterInjector,
        convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector,
        creditnote.returnpertotal.support.ReturnPerTotalComponent,
        creditnote2.CreditNoteComponent,
        debts.DebtsComponent,
        detailcreditnote.DetailCreditNoteInjector,
        drarotra.storeData.StoreDataComponent,
        fenmevel.Marker,
        freeproduct.callbacks.GarvoNexFreeProductEntryPoint,
        galbetra.NotebookStepZeroComponent,
        info.debt.ui.InformationRegisterDebtsFragmentInjector,
        integrator.tooltip.steps.IntegratorStepZeroComponent,
        invoicing.cart.lambda.TalmeVexCartFragmentInjector,
        invoicing.quote.async.ListenerMarker,
        invoicing.resend.coroutines.ResendComponent,
        invoicingdeliveries.InvoicingDeliveriesInjector,
        invoicingquotes.InvoicingQuotesInjector,
        invoicingquotestepone.InvoicingQuoteStepOneInjector,
        invoicingquotesteptwo.InvoicingQuoteStepTwoInjector,
        jalvaza.JalvaZaInjector,
        learn.ui.LearnFragmentInjector,
        mainscreen.MainInjector,
        meltavia.MeltaViaInjector,
        notebook.cart.update.NewRegisterCartComponent,
        notebook.delivery.confirm.JalbeViaConfirmEntryPoint,
        notebook.registers.RegistersEntryPoint,
        notebookcredit.NotebookCreditInjector,
        notebookdirect.NotebookDirectInjector,
        notebookexpense.NotebookExpenseInjector,
        notebookreports.NotebookDocumentReportsInjector,
        paymentdetail.PaymentDetailInjector,
        paysubscription.PaySubscriptionInjector,
        plans.PlansInjector,
        printerconfig.PrinterConfigurationV2EntryPoint,
        profile.confirmation.lambdas.ProfileComponent,
        registertype.RegisterTypeInjector,
        remission.cart.RemissionProductsFragmentInjector,
        selectproducts.SelectProductsComponent,
        selectreason.SelectReasonInjector,
        steponechangeplan.StepOneChangePlanInjector,
        steponeregisterproduct.StepOneRegisterProductInjector,
        stepthreechangeplan.StepThreeChangePlanInjector,
        stepthreeregisterproduct.StepThreeRegisterProductInjector,
        steptwochangeplan.StepTwoChangePlanInjector,
        steptworegisterproduct.StepTwoRegisterProductInjector,
        subscription.terms.SubscriptionTermsAndConditionsEntryPoint,
        summarynotebookexpense.SummaryNotebookExpenseInjector,
        summaryremissionguide.SummarySolsaRexInjector,
        tooltipstep.IntegratorTooltipStepSixEntryPoint,
        userdata.UserDataInjector {
    public final ViewModelFactoryEntryPoint activityComponent;
    public final Fragment fragment;

    public FragmentComponent(ViewModelFactoryEntryPoint activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(Fragment fragment) {
    }

    /** What ViewModelComponent.fragmentComponentBuilder hands to Hilt's FragmentComponentManager. */
    public static final class Builder implements FragmentComponentBuilder {
        public final ViewModelFactoryEntryPoint activityComponent;
        public Fragment fragment;

        public Builder(ViewModelFactoryEntryPoint activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.fragment = fragment;
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            if (fragment == null) {
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponent(activityComponent, fragment);
        }
    }
}
