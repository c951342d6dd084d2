/*
 * Serves many fragment screens from one base class. The int kind given to the constructor picks a
 * view-binding inflater for BaseFragment and, at attach time, the Hilt injector interface and
 * concrete fragment class to inject. On attach, an ensure...ContextWrapper method builds one
 * context wrapper from the host context. generatedComponent lazily creates one
 * FragmentComponentManager, and its component is cast to the kind's injector and handed this
 * fragment. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory pass the
 * fragment's context, inflater and ViewModel factory through Hilt's wrappers. Every path shares
 * the wrapper, the manager and the injected flag, and this class resets none of them.
 */
package income.balance.load;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.garvonex.base.GarvoNexMarker;
import app.base.BaseFragment;
import printer.bluetooth.tasks.PrintersByBluetoothBindingInflater;
import printer.bluetooth.tasks.PrintersByBluetoothFragmentInjector;
import app.notebook.convert.ConvertTelneRelToRegisterFragmentInjector;
import app.creditnote.reports.CreditNoteReportFragment;
import creditnote.CreditNoteReportFragmentInjector;
import app.delivery.res.NotebookDeliveriesBindingInflater;
import app.delivery.res.NotebookDeliveriesFragmentInjector;
import invoicing.delivery.confirm.InvoicingDeliveryConfirmFragmentInjector;
import app.ui.delivery.InvoicingDeliveryNowFragmentInjector;
import invoicing.deliveries.selection.InvoicingDeliverySelectProductsFragmentInjector;
import app.invoicing.scheduled.InvoicingDeliveryScheduledFragmentInjector;
import invoicing.delivery.type.InvoicingDeliverySelectTypeFragmentInjector;
import notebook.balance.outflows.SolnoZoOutflowsFragmentInjector;
import plan.detail.flow.PlanDetailFragmentInjector;
import printers.PrintersFragmentBindingInflater;
import printers.PrintersFragmentInjector;
import detailsummary.callbacks.DetailSummaryProductFragmentInjector;
import solnozo.profits.ui.SolnoZoProfitsFragmentInjector;
import app.garvonex.resources.PurchasesFragmentInjector;
import solrazo.cart.SolraZoCartFragmentInjector;
import app.quote.detail.DetailInvoicingQuoteFragmentInjector;
import app.quote.detail.DetailQuoteInflater;
import invoicing.quotes.edit.EditInvoicingQuoteFragmentInjector;
import app.solsarex.ui.DetailSolsaRexFragmentInjector;
import app.callbacks2.RemissionGuidesFragmentInjector;
import app.report.resource.BraraRaFragmentInjector;
import app.store.sync.StoreFunctionalitiesFragmentInjector;
import app.resources3.StoresFragmentInjector;
import notebook.register.summary.SummaryRegisterFragmentInjector;
import app.invoicing.tooltips2.InvoicingTooltipStepZeroFragmentInjector;
import app.voucher.cart.NewVoucherCartFragmentInjector;
import app.voucher.resource.VouchersFragmentInjector;
import app.gallero.welcome.WelcomeGalleRoFragmentInjector;

import pe.quadeto.gestiona.integrator_printers.PrintersFragment;
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment;
import pe.quadeto.gestiona.drarotra.StoresFragment;
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment;
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment;
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment;
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment;
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment;
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment;
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment;
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment;
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment;
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment;
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment;
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment;
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment;
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment;
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment;
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment;
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment;
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment;
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment;
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment;
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment;
import pe.quadeto.gestiona.jalrovo.PurchasesFragment;
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Subclasses pass their kind number to the public constructor. Every override here is final, so a
 * subclass cannot change the context, inflater, factory or injection behaviour its kind selects.
 * VB is the binding type BaseFragment works with. The inflater chosen in the constructor reaches
 * BaseFragment only through a raw Function3 cast, so the compiler does not check that it produces
 * a VB.
 */
public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once by whichever ensure...ContextWrapper method runs first, and never cleared in this
     * class. getContext returns it. onAttach(Activity) reads it before its ensure call, to compare
     * the activity behind an existing wrapper with the one now attaching.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the fragment has no host context.
    public boolean contextInjected;
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed manager. Without it, the double-checked locking in the lazy...Component methods
     * and in the default branch of generatedComponent() could publish a partly built object to another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    // Selects which concrete fragment this shared base class serves.
    public final int fragmentKind;
    /**
     * One monitor per instance, so separate fragments do not wait on each other while creating
     * their managers. In this class it guards only the double-checked creation of
     * componentManager. It is final, so every thread synchronizes on the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads set this to true just before injectFragment runs. Because it is set
     * first, a later attach, or an attach reached again while injection is running, skips
     * injection. It also stays true if injectFragment throws, so injection is not tried again. It
     * is read and written without componentLock.
     */
    public boolean injected = false;

    /**
     * Java requires the super call first, so the switch reads the parameter and not the field.
     * fragmentKind is assigned only after BaseFragment's constructor returns. A method of this
     * class called from inside that constructor would read it as 0.
     */
    public HiltFragment(int fragmentKind) {
        // The raw Function3 cast lets inflaters of different classes share one expression. Method
        // references such as StoresBinding::inflate fit Function3<LayoutInflater, ViewGroup,
        // Boolean, Object>. Kinds 4, 18 and 26 build a new inflater object, and kinds 6, 9, 11, 27
        // and 29 read an INSTANCE field.
        super((kotlin.jvm.functions.Function3) switch (fragmentKind) {
            // Each kind from 0 to 29 pairs one inflater here with one injector and fragment cast
            // in onAttach. For example, kind 14 uses FragmentInvoicingReportsBinding's inflate here and
            // BraraRaFragmentInjector with BraraRaFragment there. Changing a
            // number in one switch without the others splits a screen's layout from its injection.
            case 1 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.PurchaseEditStepTwoDialogFragment::inflate);
            // Kind 2 binds StoresBinding here and, in both onAttach overloads, injects
            // StoresFragment through StoresFragmentInjector, with ensureStoresContextWrapper
            // building the wrapper.
            case 2 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding3.StoresBinding::inflate);
            // Kind 3 pairs FragmentPlanDetailBinding here with PlanDetailFragmentInjector and a
            // PlanDetailFragment cast on attach.
            case 3 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentPlanDetailBinding::inflate);
            // Kind 4 creates a new DeliveryConfirmBindingInflater each time a kind-4 fragment is
            // constructed, unlike the INSTANCE cases. It pairs with
            // InvoicingDeliveryConfirmFragmentInjector and InvoicingDeliveryConfirmFragment.
            case 4 -> new invoicing.delivery.confirm.DeliveryConfirmBindingInflater();
            case 5 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings2.FragmentNewVoucherCartBinding::inflate);
            // Kind 6 reads DetailQuoteInflater.INSTANCE, so every kind-6 fragment passes the same
            // inflater object to BaseFragment. It pairs with DetailInvoicingQuoteFragmentInjector.
            case 6 -> DetailQuoteInflater.INSTANCE;
            // Kind 7 binds DetailSolsaRexBinding. On attach it injects DetailSolsaRexFragment and
            // builds its wrapper through ensureIncomeContextWrapper.
            case 7 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.binding2.DetailSolsaRexBinding::inflate);
            case 8 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.databinding.InvoicingTooltipStepZeroBinding::inflate);
            // Kind 9 reads OutflowsBindingInflater.INSTANCE and pairs with
            // SolnoZoOutflowsFragmentInjector on attach.
            case 9 -> notebook.balance.outflows.OutflowsBindingInflater.INSTANCE;
            case 10 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentDetailSummaryProductBinding::inflate);
            // Kind 11 reads PrintersFragmentBindingInflater.INSTANCE and pairs with
            // PrintersFragmentInjector and PrintersFragment.
            case 11 -> PrintersFragmentBindingInflater.INSTANCE;
            case 12 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentInvoicingDeliverySelectTypeBinding::inflate);
            case 13 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) binding.EditInvoicingQuoteBinding::inflate);
            case 14 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentInvoicingReportsBinding::inflate);
            case 15 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentVouchersBinding::inflate);
            case 16 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding2.SolnoZoProfitsBinding::inflate);
            case 17 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding6.FragmentWelcomeGalleRoBinding::inflate);
            // Kind 18 builds a new FragmentBindingInflater for each instance and pairs with
            // InvoicingDeliveryNowFragmentInjector.
            case 18 -> new app.ui.delivery.FragmentBindingInflater();
            case 19 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) bindings.RemissionGuidesBinding::inflate);
            // Kind 20 binds FragmentBalanceCustomerForProductSoldBinding. On attach it casts the
            // component to GarvoNexMarker to inject BalanceCustomersForProductSoldFragment.
            case 20 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentBalanceCustomerForProductSoldBinding::inflate);
            case 21 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.databinding2.PurchasesBinding::inflate);
            case 22 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentInvoicingDeliverySelectProductsBinding::inflate);
            // Kind 23 binds FragmentListReportCreditNoteBinding and injects
            // CreditNoteReportFragment. Its wrapper comes from ensureStoreInjectorContextWrapper.
            case 23 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.invoicing_reports.databinding.FragmentListReportCreditNoteBinding::inflate);
            case 24 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding5.InvoicingDeliveryScheduledBinding::inflate);
            case 25 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentSolraZoCartBinding::inflate);
            // Kind 26 builds a new ConvertTelneRelBindingInflater per instance and pairs with
            // ConvertTelneRelToRegisterFragmentInjector.
            case 26 -> new app.notebook.convert.ConvertTelneRelBindingInflater();
            // Kind 27 reads PrintersByBluetoothBindingInflater.INSTANCE and pairs with
            // PrintersByBluetoothFragment on attach.
            case 27 -> PrintersByBluetoothBindingInflater.INSTANCE;
            case 28 -> ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding3.FragmentStoreFunctionalitiesBinding::inflate);
            // Kind 29 is named only in this switch. Every other switch in the class reaches its
            // behaviour, the NotebookDeliveriesFragment injection included, through the default
            // branch.
            case 29 -> NotebookDeliveriesBindingInflater.INSTANCE;
            // Kind 0 has no case here, so it takes this branch and gets
            // SolnoZoIncomeBindingInflater.INSTANCE, which goes with case 0's
            // SolnoZoIncomeFragment injection. Any kind outside 0 to 29 also lands here.
            default -> SolnoZoIncomeBindingInflater.INSTANCE;
        });
        // Every switch below reads this final field, so the kind chosen at construction holds for
        // the life of the instance.
        this.fragmentKind = fragmentKind;
    }

    /**
     * Every lazy...Component method, and the default branch of generatedComponent(), has this same body and shares
     * the single componentManager field. An instance therefore holds one manager whatever its
     * kind. The outer null check skips the lock after the first call. The inner check, made under
     * the lock, stops two threads that both saw null from each building a manager and one
     * overwriting the other.
     */
    private final Object lazyWelcomeProductsComponent() {
        // generatedComponent reaches this method for kind 17, and the onAttach overloads cast its
        // result to WelcomeGalleRoFragmentInjector to inject WelcomeGalleRoFragment. Nothing here
        // checks whether the fragment is attached, so an early call still creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // componentManager is never set back to null in this class. Once any thread has left the
        // block above, this read is non-null. Each call returns whatever componentManager.generatedComponent()
        // yields; this class adds no caching of its own.
        return componentManager.generatedComponent();
    }

    /**
     * generatedComponent calls this only for kind 18. The component it returns is cast to
     * InvoicingDeliveryNowFragmentInjector to inject InvoicingDeliveryNowFragment. Its body
     * matches the other lazy methods, so a kind-18 instance still ends up with the one
     * componentManager that every path shares.
     */
    private final Object lazyDeliveryNowComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 19. Its result is cast to RemissionGuidesFragmentInjector before
     * RemissionGuidesFragment is injected. The return type is Object, so a component that does not
     * implement that interface fails only at the cast.
     */
    private final Object lazyRemissionGuidesComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 20. Unlike most kinds, its result is cast to GarvoNexMarker, whose
     * injectFragment takes BalanceCustomersForProductSoldFragment.
     */
    private final Object lazyCustomersComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 21. onAttach casts the result to PurchasesFragmentInjector and injects
     * PurchasesFragment. A first call from onAttach creates the manager; later calls find it
     * already set.
     */
    private final Object lazyPurchasesComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 22. Its result serves InvoicingDeliverySelectProductsFragmentInjector,
     * which injects InvoicingDeliverySelectProductsFragment.
     */
    private final Object lazySelectProductsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 23. Its result is cast to CreditNoteReportFragmentInjector and injects
     * CreditNoteReportFragment, the fragment whose layout comes from
     * FragmentListReportCreditNoteBinding.
     */
    private final Object lazyStoreInjectorComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 24. Its result is cast to InvoicingDeliveryScheduledFragmentInjector. Like
     * every lazy method, it returns the component of the manager stored on this instance.
     */
    private final Object lazyDeliveryScheduledComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 25. Its result is cast to SolraZoCartFragmentInjector to inject
     * SolraZoCartFragment.
     */
    private final Object lazyNewQuoteCartComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 26. Its result injects ConvertTelneRelToRegisterFragment through
     * ConvertTelneRelToRegisterFragmentInjector.
     */
    private final Object lazyConvertQuoteComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 27. Its result is cast to PrintersByBluetoothFragmentInjector. The inner
     * null check under componentLock keeps a second thread from replacing the manager the first
     * one built.
     */
    private final Object lazyBluetoothPrintersComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 28. Its result is cast to StoreFunctionalitiesFragmentInjector to inject
     * StoreFunctionalitiesFragment.
     */
    private final Object lazyStoreFunctionalitiesComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 0. Its result is cast to SolnoZoIncomeFragmentInjector. Kind 0 has no
     * constructor case, yet it has its own case in generatedComponent that leads here.
     */
    private final Object lazyIncomeComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 1. onAttach casts its result to SummaryRegisterFragmentInjector and injects
     * SummaryRegisterFragment.
     */
    private final Object lazySummaryRegisterComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 2. Its result is cast to StoresFragmentInjector. The manager it creates is
     * the same field the other lazy methods would have filled.
     */
    private final Object lazyStoresComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 3. Its result is cast to PlanDetailFragmentInjector to inject
     * PlanDetailFragment.
     */
    private final Object lazyPlanDetailComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 4. Its result is cast to InvoicingDeliveryConfirmFragmentInjector to inject
     * InvoicingDeliveryConfirmFragment.
     */
    private final Object lazyConfirmDeliveryComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 5. Its result is cast to NewVoucherCartFragmentInjector to inject
     * NewVoucherCartFragment.
     */
    private final Object lazyNewVoucherCartComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 6. Its result is cast to DetailInvoicingQuoteFragmentInjector to inject
     * DetailInvoicingQuoteFragment.
     */
    private final Object lazyDetailQuoteComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 7. Its result is cast to DetailSolsaRexFragmentInjector. The wrapper for
     * this kind is built by ensureIncomeContextWrapper, not by an ensure method named after this
     * one.
     */
    private final Object lazyDetailSolsaRexComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 8. Its result is cast to InvoicingTooltipStepZeroFragmentInjector to inject
     * InvoicingTooltipStepZeroFragment.
     */
    private final Object lazyTooltipStepZeroComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 9. Its result is cast to SolnoZoOutflowsFragmentInjector to inject
     * SolnoZoOutflowsFragment.
     */
    private final Object lazyOutflowsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 10. Its result is cast to DetailSummaryProductFragmentInjector to inject
     * DetailSummaryProductFragment.
     */
    private final Object lazyDetailSummaryProductComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 11. Its result is cast to PrintersFragmentInjector to inject
     * PrintersFragment.
     */
    private final Object lazyPrintersComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 12. Its result is cast to InvoicingDeliverySelectTypeFragmentInjector to
     * inject InvoicingDeliverySelectTypeFragment.
     */
    private final Object lazySelectDeliveryTypeComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 13. Its result is cast to EditInvoicingQuoteFragmentInjector to inject
     * EditInvoicingQuoteFragment.
     */
    private final Object lazyEditQuoteComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 14. Its result is cast to BraraRaFragmentInjector to inject
     * BraraRaFragment, the pairing the constructor's worked example describes.
     */
    private final Object lazyReportsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 15. Its result is cast to VouchersFragmentInjector to inject
     * VouchersFragment.
     */
    private final Object lazyVouchersComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Reached for kind 16. Its result is cast to SolnoZoProfitsFragmentInjector to inject
     * SolnoZoProfitsFragment.
     */
    private final Object lazyProfitsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for kind 7 by getContext and both onAttach overloads. Every ensure method has this same
     * body and writes the one shared contextWrapper, so whichever runs first builds the wrapper
     * and the rest then do nothing. The body is not synchronized, and contextWrapper is not
     * volatile.
     */
    public void ensureIncomeContextWrapper() {
        if (contextWrapper == null) {
            // This uses super.getContext() rather than getContext(). This class's getContext calls
            // an ensure method, so calling it here would recurse without end before contextWrapper
            // is set.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only together with the wrapper. Later calls skip this block, so the
            // flag does not change once the wrapper exists.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 14, the BraraRaFragment kind. On a second call the null check makes it a
     * no-op, so calling it from both getContext and onAttach costs one field read.
     */
    public void ensureReportsContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 23, whose fragment is CreditNoteReportFragment. The wrapper wraps the context
     * the superclass reports at the moment of the first call.
     */
    public void ensureStoreInjectorContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 8 in getContext and in both onAttach overloads, before
     * InvoicingTooltipStepZeroFragment is injected.
     */
    public void ensureTooltipStepZeroContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 15. If getContext runs first with a host context present, the wrapper is built
     * there, and the later onAttach call leaves it unchanged.
     */
    public void ensureVouchersContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 0. Kind 7 uses ensureIncomeContextWrapper instead; the two bodies are
     * identical.
     */
    public void ensureBalanceIncomeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 9, before SolnoZoOutflowsFragment is injected. It builds the wrapper only
     * while contextWrapper is still null.
     */
    public void ensureOutflowsContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 16. contextInjected is assigned only in ensure methods like this one, inside
     * the same block that sets the wrapper.
     */
    public void ensureProfitsContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 20, whose injection goes through GarvoNexMarker instead of a FragmentInjector
     * type.
     */
    public void ensureCustomersContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branches of getContext and both onAttach overloads, so it serves kind 29
     * and any kind without a case of its own.
     */
    public void ensureDeliveriesContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 25, before SolraZoCartFragment is injected.
     */
    public void ensureNewQuoteCartContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 1, before SummaryRegisterFragment is injected through
     * SummaryRegisterFragmentInjector.
     */
    public void ensureSummaryRegisterContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 11. Both the wrapper and the flag come from super.getContext(), which is
     * called twice here.
     */
    public void ensurePrintersContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 27, before PrintersByBluetoothFragment is injected.
     */
    public void ensureBluetoothPrintersContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 10, before DetailSummaryProductFragment is injected.
     */
    public void ensureDetailSummaryProductContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Implements dagger.hilt.internal.GeneratedComponentManager. Whatever the kind, the result comes from the one shared componentManager.
     * The onAttach overloads cast this result to the kind's injector interface, for example
     * GarvoNexMarker for kind 20, so the object returned must implement the interface for
     * this instance's kind.
     */
    @Override
    public final Object generatedComponent() {
        switch (fragmentKind) {
            case 0: return lazyIncomeComponent();
            case 1: return lazySummaryRegisterComponent();
            case 2: return lazyStoresComponent();
            case 3: return lazyPlanDetailComponent();
            case 4: return lazyConfirmDeliveryComponent();
            case 5: return lazyNewVoucherCartComponent();
            case 6: return lazyDetailQuoteComponent();
            case 7: return lazyDetailSolsaRexComponent();
            case 8: return lazyTooltipStepZeroComponent();
            case 9: return lazyOutflowsComponent();
            case 10: return lazyDetailSummaryProductComponent();
            case 11: return lazyPrintersComponent();
            case 12: return lazySelectDeliveryTypeComponent();
            case 13: return lazyEditQuoteComponent();
            case 14: return lazyReportsComponent();
            case 15: return lazyVouchersComponent();
            case 16: return lazyProfitsComponent();
            case 17: return lazyWelcomeProductsComponent();
            case 18: return lazyDeliveryNowComponent();
            case 19: return lazyRemissionGuidesComponent();
            case 20: return lazyCustomersComponent();
            case 21: return lazyPurchasesComponent();
            case 22: return lazySelectProductsComponent();
            case 23: return lazyStoreInjectorComponent();
            case 24: return lazyDeliveryScheduledComponent();
            case 25: return lazyNewQuoteCartComponent();
            case 26: return lazyConvertQuoteComponent();
            case 27: return lazyBluetoothPrintersComponent();
            case 28: return lazyStoreFunctionalitiesComponent();
            default:
                // Kind 29, and any kind above 28 or below 0, lands here. The inline code is the
                // same double-checked creation as in the lazy methods, and for kind 29 onAttach
                // later casts the result to NotebookDeliveriesFragmentInjector.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                // After the block above, componentManager is non-null on every thread that reads
                // it, because the field is volatile and never reset.
                return componentManager.generatedComponent();
        }
    }

    /**
     * Used for kind 17, before WelcomeGalleRoFragment is injected.
     */
    public void ensureWelcomeProductsContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 21, before PurchasesFragment is injected.
     */
    public void ensurePurchasesContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 26, before ConvertTelneRelToRegisterFragment is injected.
     */
    public void ensureConvertQuoteContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 2, before StoresFragment is injected.
     */
    public void ensureStoresContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 28, before StoreFunctionalitiesFragment is injected.
     */
    public void ensureStoreFunctionalitiesContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 3, before PlanDetailFragment is injected.
     */
    public void ensurePlanDetailContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each case returns null when the host reports no context and contextInjected is false, which
     * is the state before the first attach, when both are unset. Otherwise it makes sure the
     * wrapper exists and returns it, so callers get the Hilt wrapper instead of the raw host
     * context.
     */
    @Override
    public final Context getContext() {
        switch (fragmentKind) {
            case 0:
                // After detach, super.getContext() is null. The stored wrapper is still returned
                // then only if contextInjected was set to true when the wrapper was built.
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureBalanceIncomeContextWrapper();
                // Every call after the first returns the same stored object, because the ensure
                // method does nothing once contextWrapper is non-null.
                return contextWrapper;
            case 1:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureSummaryRegisterContextWrapper();
                return contextWrapper;
            case 2:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureStoresContextWrapper();
                return contextWrapper;
            case 3:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensurePlanDetailContextWrapper();
                return contextWrapper;
            case 4:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureConfirmDeliveryContextWrapper();
                return contextWrapper;
            case 5:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureNewVoucherCartContextWrapper();
                return contextWrapper;
            case 6:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureDetailQuoteContextWrapper();
                return contextWrapper;
            case 7:
                if (super.getContext() == null && !contextInjected) { return null; }
                // Kind 7 goes through ensureIncomeContextWrapper, while kind 0 uses
                // ensureBalanceIncomeContextWrapper. The bodies match, so the names do not change
                // the result.
                ensureIncomeContextWrapper();
                return contextWrapper;
            case 8:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureTooltipStepZeroContextWrapper();
                return contextWrapper;
            case 9:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureOutflowsContextWrapper();
                return contextWrapper;
            case 10:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureDetailSummaryProductContextWrapper();
                return contextWrapper;
            case 11:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensurePrintersContextWrapper();
                return contextWrapper;
            case 12:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureSelectDeliveryTypeContextWrapper();
                return contextWrapper;
            case 13:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureEditQuoteContextWrapper();
                return contextWrapper;
            case 14:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureReportsContextWrapper();
                return contextWrapper;
            case 15:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureVouchersContextWrapper();
                return contextWrapper;
            case 16:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureProfitsContextWrapper();
                return contextWrapper;
            case 17:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureWelcomeProductsContextWrapper();
                return contextWrapper;
            case 18:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureDeliveryNowContextWrapper();
                return contextWrapper;
            case 19:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureRemissionGuidesContextWrapper();
                return contextWrapper;
            case 20:
                if (super.getContext() == null && !contextInjected) { return null; }
                // Kind 20 returns the same shared wrapper as every other kind; only its injection
                // in onAttach differs.
                ensureCustomersContextWrapper();
                return contextWrapper;
            case 21:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensurePurchasesContextWrapper();
                return contextWrapper;
            case 22:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureSelectProductsContextWrapper();
                return contextWrapper;
            case 23:
                if (super.getContext() == null && !contextInjected) { return null; }
                // Kind 23 serves CreditNoteReportFragment through
                // ensureStoreInjectorContextWrapper. As in every case, only the shared
                // contextWrapper matters.
                ensureStoreInjectorContextWrapper();
                return contextWrapper;
            case 24:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureDeliveryScheduledContextWrapper();
                return contextWrapper;
            case 25:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureNewQuoteCartContextWrapper();
                return contextWrapper;
            case 26:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureConvertQuoteContextWrapper();
                return contextWrapper;
            case 27:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureBluetoothPrintersContextWrapper();
                return contextWrapper;
            case 28:
                if (super.getContext() == null && !contextInjected) { return null; }
                ensureStoreFunctionalitiesContextWrapper();
                return contextWrapper;
            default:
                if (super.getContext() == null && !contextInjected) { return null; }
                // Kind 29, and any other kind without a case, comes here through
                // ensureDeliveriesContextWrapper. That matches the NotebookDeliveriesFragment
                // injection in the default branches of both onAttach overloads.
                ensureDeliveriesContextWrapper();
                return contextWrapper;
        }
    }

    /**
     * Returns what DefaultViewModelFactories.getFragmentFactory builds from this fragment and from
     * the factory the superclass would return. The superclass factory is fetched again on every
     * call, and nothing is cached here. All 29 cases and the default make the same call, so the
     * kind has no effect on the result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentKind) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            // Covers kind 29 and every other unlisted kind, with the same call as the cases above.
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Used for kind 4, before InvoicingDeliveryConfirmFragment is injected.
     */
    public void ensureConfirmDeliveryContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 12, before InvoicingDeliverySelectTypeFragment is injected.
     */
    public void ensureSelectDeliveryTypeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 18, before InvoicingDeliveryNowFragment is injected.
     */
    public void ensureDeliveryNowContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 22, before InvoicingDeliverySelectProductsFragment is injected.
     */
    public void ensureSelectProductsContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 24, before InvoicingDeliveryScheduledFragment is injected.
     */
    public void ensureDeliveryScheduledContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 5, before NewVoucherCartFragment is injected.
     */
    public void ensureNewVoucherCartContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 6, before DetailInvoicingQuoteFragment is injected.
     */
    public void ensureDetailQuoteContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 13, before EditInvoicingQuoteFragment is injected.
     */
    public void ensureEditQuoteContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Every case runs super.onAttach first, then the kind's ensure method, then the one-time
     * injection. If super.onAttach(context) leads into this class's onAttach(Activity), that
     * overload builds the wrapper and injects first. Here the ensure call then does nothing, and
     * the injected flag skips a second injection. A component or instance that does not match its
     * kind fails at the casts with ClassCastException.
     */
    @Override
    public final void onAttach(Context context) {
        switch (fragmentKind) {
            case 0:
                super.onAttach(context); ensureBalanceIncomeContextWrapper();
                // The cast to SolnoZoIncomeFragment succeeds only if this instance was
                // created with kind 0 by that subclass. The same holds for each case's cast below.
                if (!injected) { injected = true; ((SolnoZoIncomeFragmentInjector) generatedComponent()).injectFragment((SolnoZoIncomeFragment) this); }
                // Each case ends in return because this switch uses colon labels. Without it,
                // control would fall into case 1 and run super.onAttach and another ensure call as
                // well.
                return;
            case 1:
                super.onAttach(context); ensureSummaryRegisterContextWrapper();
                if (!injected) { injected = true; ((SummaryRegisterFragmentInjector) generatedComponent()).injectFragment((SummaryRegisterFragment) this); }
                return;
            case 2:
                super.onAttach(context); ensureStoresContextWrapper();
                // For kind 2, generatedComponent goes through lazyStoresComponent, and its result
                // must implement StoresFragmentInjector.
                if (!injected) { injected = true; ((StoresFragmentInjector) generatedComponent()).injectFragment((StoresFragment) this); }
                return;
            case 3:
                super.onAttach(context); ensurePlanDetailContextWrapper();
                if (!injected) { injected = true; ((PlanDetailFragmentInjector) generatedComponent()).injectFragment((PlanDetailFragment) this); }
                return;
            case 4:
                super.onAttach(context); ensureConfirmDeliveryContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliveryConfirmFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryConfirmFragment) this); }
                return;
            case 5:
                super.onAttach(context); ensureNewVoucherCartContextWrapper();
                if (!injected) { injected = true; ((NewVoucherCartFragmentInjector) generatedComponent()).injectFragment((NewVoucherCartFragment) this); }
                return;
            case 6:
                super.onAttach(context); ensureDetailQuoteContextWrapper();
                // For kind 6, the injector is DetailInvoicingQuoteFragmentInjector, and the layout
                // came from DetailQuoteInflater.INSTANCE in the constructor.
                if (!injected) { injected = true; ((DetailInvoicingQuoteFragmentInjector) generatedComponent()).injectFragment((DetailInvoicingQuoteFragment) this); }
                return;
            case 7:
                super.onAttach(context); ensureIncomeContextWrapper();
                // Kind 7 injects DetailSolsaRexFragment even though its ensure call carries
                // the income name. The wrapper it builds is the same as in any other case.
                if (!injected) { injected = true; ((DetailSolsaRexFragmentInjector) generatedComponent()).injectFragment((DetailSolsaRexFragment) this); }
                return;
            case 8:
                super.onAttach(context); ensureTooltipStepZeroContextWrapper();
                if (!injected) { injected = true; ((InvoicingTooltipStepZeroFragmentInjector) generatedComponent()).injectFragment((InvoicingTooltipStepZeroFragment) this); }
                return;
            case 9:
                super.onAttach(context); ensureOutflowsContextWrapper();
                if (!injected) { injected = true; ((SolnoZoOutflowsFragmentInjector) generatedComponent()).injectFragment((SolnoZoOutflowsFragment) this); }
                return;
            case 10:
                super.onAttach(context); ensureDetailSummaryProductContextWrapper();
                if (!injected) { injected = true; ((DetailSummaryProductFragmentInjector) generatedComponent()).injectFragment((DetailSummaryProductFragment) this); }
                return;
            case 11:
                super.onAttach(context); ensurePrintersContextWrapper();
                if (!injected) { injected = true; ((PrintersFragmentInjector) generatedComponent()).injectFragment((PrintersFragment) this); }
                return;
            case 12:
                super.onAttach(context); ensureSelectDeliveryTypeContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliverySelectTypeFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliverySelectTypeFragment) this); }
                return;
            case 13:
                super.onAttach(context); ensureEditQuoteContextWrapper();
                if (!injected) { injected = true; ((EditInvoicingQuoteFragmentInjector) generatedComponent()).injectFragment((EditInvoicingQuoteFragment) this); }
                return;
            case 14:
                super.onAttach(context); ensureReportsContextWrapper();
                // For kind 14, the component from lazyReportsComponent is cast to
                // BraraRaFragmentInjector.
                if (!injected) { injected = true; ((BraraRaFragmentInjector) generatedComponent()).injectFragment((BraraRaFragment) this); }
                return;
            case 15:
                super.onAttach(context); ensureVouchersContextWrapper();
                if (!injected) { injected = true; ((VouchersFragmentInjector) generatedComponent()).injectFragment((VouchersFragment) this); }
                return;
            case 16:
                super.onAttach(context); ensureProfitsContextWrapper();
                if (!injected) { injected = true; ((SolnoZoProfitsFragmentInjector) generatedComponent()).injectFragment((SolnoZoProfitsFragment) this); }
                return;
            case 17:
                super.onAttach(context); ensureWelcomeProductsContextWrapper();
                if (!injected) { injected = true; ((WelcomeGalleRoFragmentInjector) generatedComponent()).injectFragment((WelcomeGalleRoFragment) this); }
                return;
            case 18:
                super.onAttach(context); ensureDeliveryNowContextWrapper();
                // For kind 18, injection happens once, even if the fragment is attached again
                // later.
                if (!injected) { injected = true; ((InvoicingDeliveryNowFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryNowFragment) this); }
                return;
            case 19:
                super.onAttach(context); ensureRemissionGuidesContextWrapper();
                if (!injected) { injected = true; ((RemissionGuidesFragmentInjector) generatedComponent()).injectFragment((RemissionGuidesFragment) this); }
                return;
            case 20:
                super.onAttach(context); ensureCustomersContextWrapper();
                // Kind 20 casts the component to GarvoNexMarker rather than to a type
                // named ...FragmentInjector. The fragment it injects is
                // BalanceCustomersForProductSoldFragment.
                if (!injected) { injected = true; ((GarvoNexMarker) generatedComponent()).injectFragment((BalanceCustomersForProductSoldFragment) this); }
                return;
            case 21:
                super.onAttach(context); ensurePurchasesContextWrapper();
                if (!injected) { injected = true; ((PurchasesFragmentInjector) generatedComponent()).injectFragment((PurchasesFragment) this); }
                return;
            case 22:
                super.onAttach(context); ensureSelectProductsContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliverySelectProductsFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliverySelectProductsFragment) this); }
                return;
            case 23:
                super.onAttach(context); ensureStoreInjectorContextWrapper();
                // For kind 23, the injector is CreditNoteReportFragmentInjector, reached through
                // lazyStoreInjectorComponent and ensureStoreInjectorContextWrapper.
                if (!injected) { injected = true; ((CreditNoteReportFragmentInjector) generatedComponent()).injectFragment((CreditNoteReportFragment) this); }
                return;
            case 24:
                super.onAttach(context); ensureDeliveryScheduledContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliveryScheduledFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryScheduledFragment) this); }
                return;
            case 25:
                super.onAttach(context); ensureNewQuoteCartContextWrapper();
                // For kind 25, SolraZoCartFragment is injected through
                // SolraZoCartFragmentInjector.
                if (!injected) { injected = true; ((SolraZoCartFragmentInjector) generatedComponent()).injectFragment((SolraZoCartFragment) this); }
                return;
            case 26:
                super.onAttach(context); ensureConvertQuoteContextWrapper();
                // For kind 26, ConvertTelneRelToRegisterFragment is injected through
                // ConvertTelneRelToRegisterFragmentInjector.
                if (!injected) { injected = true; ((ConvertTelneRelToRegisterFragmentInjector) generatedComponent()).injectFragment((ConvertTelneRelToRegisterFragment) this); }
                return;
            case 27:
                super.onAttach(context); ensureBluetoothPrintersContextWrapper();
                // For kind 27, PrintersByBluetoothFragment is injected through
                // PrintersByBluetoothFragmentInjector.
                if (!injected) { injected = true; ((PrintersByBluetoothFragmentInjector) generatedComponent()).injectFragment((PrintersByBluetoothFragment) this); }
                return;
            case 28:
                super.onAttach(context); ensureStoreFunctionalitiesContextWrapper();
                // For kind 28, StoreFunctionalitiesFragment is injected through
                // StoreFunctionalitiesFragmentInjector.
                if (!injected) { injected = true; ((StoreFunctionalitiesFragmentInjector) generatedComponent()).injectFragment((StoreFunctionalitiesFragment) this); }
                return;
            default:
                super.onAttach(context); ensureDeliveriesContextWrapper();
                // Kind 29 and any unlisted kind inject NotebookDeliveriesFragment. The cast of
                // this fails with ClassCastException for an instance that is not that class.
                if (!injected) { injected = true; ((NotebookDeliveriesFragmentInjector) generatedComponent()).injectFragment((NotebookDeliveriesFragment) this); }
                return;
        }
    }

    /**
     * Clones the inflater the superclass supplies into a context wrapper built from that inflater
     * and this fragment, so views inflated through the result see a Hilt context. Unlike
     * getContext, each call makes a new wrapper and leaves contextWrapper, componentManager and
     * injected untouched.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentKind) {
            case 0: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                // This is the same for all kinds. Because the context wrapper is built from
                // baseLayoutInflater, super.onGetLayoutInflater must run before it.
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            // Kind 1 gets exactly the same result as every other kind; this switch repeats one
            // body for every case.
            case 1: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 2: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 3: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 4: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 5: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 6: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 7: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 8: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 9: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 10: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 11: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 12: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 13: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 14: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 15: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 16: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 17: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 18: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 19: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 20: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 21: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 22: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 23: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 24: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 25: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 26: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 27: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            case 28: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
            // Kind 29 and any unlisted kind take this branch, with the same clone-and-wrap steps
            // as the cases above.
            default: {
                LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseLayoutInflater.cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
            }
        }
    }

    /**
     * Used for kind 19, before RemissionGuidesFragment is injected.
     */
    public void ensureRemissionGuidesContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Attach callback that takes an Activity. Each case calls super first, then checks the
     * existing wrapper against the incoming activity, and only then runs the kind's ensure method
     * and the one-time injection. Reading contextWrapper before the ensure call is what lets the
     * first attach pass, since the field is still null then. Preconditions.checkState throws
     * IllegalStateException with the given message when the condition is false.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentKind) {
            case 0: {
                // super runs before the check, so a mismatch is reported only after the base class
                // has handled the new activity.
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                // The condition holds when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing
                // wrapper is the very activity now attaching. contextWrapper is never cleared, so
                // an instance that outlives its first activity and is attached to another makes
                // the condition false, which is the case the message describes.
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // On a repeat attach to the same activity the wrapper already exists, so this does
                // nothing, and the injected flag then skips injection.
                ensureBalanceIncomeContextWrapper();
                if (!injected) { injected = true; ((SolnoZoIncomeFragmentInjector) generatedComponent()).injectFragment((SolnoZoIncomeFragment) this); }
                return;
            }
            case 1: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // For kind 1, the same order holds: base attach, then the activity check, then
                // ensureSummaryRegisterContextWrapper, then injection.
                ensureSummaryRegisterContextWrapper();
                if (!injected) { injected = true; ((SummaryRegisterFragmentInjector) generatedComponent()).injectFragment((SummaryRegisterFragment) this); }
                return;
            }
            case 2: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStoresContextWrapper();
                if (!injected) { injected = true; ((StoresFragmentInjector) generatedComponent()).injectFragment((StoresFragment) this); }
                return;
            }
            case 3: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensurePlanDetailContextWrapper();
                if (!injected) { injected = true; ((PlanDetailFragmentInjector) generatedComponent()).injectFragment((PlanDetailFragment) this); }
                return;
            }
            case 4: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureConfirmDeliveryContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliveryConfirmFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryConfirmFragment) this); }
                return;
            }
            case 5: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureNewVoucherCartContextWrapper();
                if (!injected) { injected = true; ((NewVoucherCartFragmentInjector) generatedComponent()).injectFragment((NewVoucherCartFragment) this); }
                return;
            }
            case 6: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureDetailQuoteContextWrapper();
                if (!injected) { injected = true; ((DetailInvoicingQuoteFragmentInjector) generatedComponent()).injectFragment((DetailInvoicingQuoteFragment) this); }
                return;
            }
            case 7: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureIncomeContextWrapper();
                // Kind 7 again pairs ensureIncomeContextWrapper with a DetailSolsaRexFragment
                // injection, as in the Context overload.
                if (!injected) { injected = true; ((DetailSolsaRexFragmentInjector) generatedComponent()).injectFragment((DetailSolsaRexFragment) this); }
                return;
            }
            case 8: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureTooltipStepZeroContextWrapper();
                if (!injected) { injected = true; ((InvoicingTooltipStepZeroFragmentInjector) generatedComponent()).injectFragment((InvoicingTooltipStepZeroFragment) this); }
                return;
            }
            case 9: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureOutflowsContextWrapper();
                if (!injected) { injected = true; ((SolnoZoOutflowsFragmentInjector) generatedComponent()).injectFragment((SolnoZoOutflowsFragment) this); }
                return;
            }
            case 10: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureDetailSummaryProductContextWrapper();
                if (!injected) { injected = true; ((DetailSummaryProductFragmentInjector) generatedComponent()).injectFragment((DetailSummaryProductFragment) this); }
                return;
            }
            case 11: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensurePrintersContextWrapper();
                if (!injected) { injected = true; ((PrintersFragmentInjector) generatedComponent()).injectFragment((PrintersFragment) this); }
                return;
            }
            case 12: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSelectDeliveryTypeContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliverySelectTypeFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliverySelectTypeFragment) this); }
                return;
            }
            case 13: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureEditQuoteContextWrapper();
                if (!injected) { injected = true; ((EditInvoicingQuoteFragmentInjector) generatedComponent()).injectFragment((EditInvoicingQuoteFragment) this); }
                return;
            }
            case 14: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureReportsContextWrapper();
                if (!injected) { injected = true; ((BraraRaFragmentInjector) generatedComponent()).injectFragment((BraraRaFragment) this); }
                return;
            }
            case 15: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureVouchersContextWrapper();
                if (!injected) { injected = true; ((VouchersFragmentInjector) generatedComponent()).injectFragment((VouchersFragment) this); }
                return;
            }
            case 16: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureProfitsContextWrapper();
                if (!injected) { injected = true; ((SolnoZoProfitsFragmentInjector) generatedComponent()).injectFragment((SolnoZoProfitsFragment) this); }
                return;
            }
            case 17: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureWelcomeProductsContextWrapper();
                if (!injected) { injected = true; ((WelcomeGalleRoFragmentInjector) generatedComponent()).injectFragment((WelcomeGalleRoFragment) this); }
                return;
            }
            case 18: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureDeliveryNowContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliveryNowFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryNowFragment) this); }
                return;
            }
            case 19: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureRemissionGuidesContextWrapper();
                if (!injected) { injected = true; ((RemissionGuidesFragmentInjector) generatedComponent()).injectFragment((RemissionGuidesFragment) this); }
                return;
            }
            case 20: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureCustomersContextWrapper();
                // Kind 20 casts to GarvoNexMarker here too, so both attach paths inject
                // BalanceCustomersForProductSoldFragment the same way.
                if (!injected) { injected = true; ((GarvoNexMarker) generatedComponent()).injectFragment((BalanceCustomersForProductSoldFragment) this); }
                return;
            }
            case 21: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensurePurchasesContextWrapper();
                if (!injected) { injected = true; ((PurchasesFragmentInjector) generatedComponent()).injectFragment((PurchasesFragment) this); }
                return;
            }
            case 22: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSelectProductsContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliverySelectProductsFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliverySelectProductsFragment) this); }
                return;
            }
            case 23: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStoreInjectorContextWrapper();
                // Kind 23 injects CreditNoteReportFragment here as well, keeping both overloads in
                // step for this kind.
                if (!injected) { injected = true; ((CreditNoteReportFragmentInjector) generatedComponent()).injectFragment((CreditNoteReportFragment) this); }
                return;
            }
            case 24: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureDeliveryScheduledContextWrapper();
                if (!injected) { injected = true; ((InvoicingDeliveryScheduledFragmentInjector) generatedComponent()).injectFragment((InvoicingDeliveryScheduledFragment) this); }
                return;
            }
            case 25: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureNewQuoteCartContextWrapper();
                if (!injected) { injected = true; ((SolraZoCartFragmentInjector) generatedComponent()).injectFragment((SolraZoCartFragment) this); }
                return;
            }
            case 26: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureConvertQuoteContextWrapper();
                if (!injected) { injected = true; ((ConvertTelneRelToRegisterFragmentInjector) generatedComponent()).injectFragment((ConvertTelneRelToRegisterFragment) this); }
                return;
            }
            case 27: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureBluetoothPrintersContextWrapper();
                if (!injected) { injected = true; ((PrintersByBluetoothFragmentInjector) generatedComponent()).injectFragment((PrintersByBluetoothFragment) this); }
                return;
            }
            case 28: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStoreFunctionalitiesContextWrapper();
                if (!injected) { injected = true; ((StoreFunctionalitiesFragmentInjector) generatedComponent()).injectFragment((StoreFunctionalitiesFragment) this); }
                return;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper wrapper = this.contextWrapper;
                Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureDeliveriesContextWrapper();
                // The default covers kind 29 and any unlisted kind, injecting
                // NotebookDeliveriesFragment once across both attach overloads.
                if (!injected) { injected = true; ((NotebookDeliveriesFragmentInjector) generatedComponent()).injectFragment((NotebookDeliveriesFragment) this); }
                return;
            }
        }
    }
}
