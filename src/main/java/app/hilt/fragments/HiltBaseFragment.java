/*
 * Gives many fragment subclasses one shared dependency-injection base, where each subclass picks
 * its behaviour through the integer id it passes to the constructor. The id first chooses the
 * view-binding inflater handed to BaseFragment, then drives every override here through a switch.
 * generatedComponent lazily builds one FragmentComponentManager under componentLock, and the
 * init*Context methods lazily build the context wrapper that getContext returns. Both onAttach
 * overloads attach, build that wrapper and, only once, cast the component to the injector type for
 * the id. onGetLayoutInflater and getDefaultViewModelProviderFactory send view inflation and
 * view-model creation through the same fragment. The fields componentContext, contextInjectedFlag,
 * componentManager and injected are state shared by all these paths, and onAttach must run before
 * any of them holds a value, which is why getContext returns null until then.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import pe.quadeto.gestiona.integrator_main.MainFragment;
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment;
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment;
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment;
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment;
import pe.quadeto.gestiona.fenmevel.plans.PlansFragment;
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment;
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment;
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment;
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment;
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment;
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment;
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment;
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment;
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment;
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment;
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment;
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment;
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment;
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment;
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment;
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment;
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment;
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment;
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment;
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment;
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment;
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Every override here is final, so a subclass can choose its branch only through the id and cannot
 * replace this wiring. Implementing GeneratedComponentManager lets code that holds only the
 * fragment ask it for its component.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once by whichever init*Context method runs first, then returned by getContext. Nothing
     * in this class clears it, so it outlives a detach, and onAttach(Activity) checks it against
     * the next activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix in the same block that sets componentContext, so it is
     * true only when a wrapper exists. When it is true, getContext keeps returning the wrapper
     * even after super.getContext() has gone back to null.
     */
    public boolean contextInjectedFlag;
    /**
     * Created lazily by the double-checked blocks below. It is volatile so that a thread reading a
     * non-null reference also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Selects the branch in every switch of this class. For example, 19 means
     * FragmentCompanyDataBinding, companyDataComponent, initCompanyDataContext,
     * CompanyDataInjector and a cast to CompanyDataFragment. Ids 0 to 28 have their own cases
     * outside bindingInflaterFor, and 29 reaches those switches through their defaults.
     */
    public final int fragmentId;
    /**
     * Monitor held only while the manager is being created, so two threads attaching the same
     * fragment at once still share one FragmentComponentManager. Each instance has its own lock,
     * so fragments never contend with each other.
     */
    public final Object componentLock;
    /**
     * Set to true before the injector is fetched, so the injection block runs at most once per
     * instance, even across repeated attaches or when both onAttach overloads run during one
     * attach.
     */
    public boolean injected;

    /**
     * The id must match the concrete subclass. For example, id 12 selects FragmentMainBinding's inflate here
     * and later casts this to MainFragment.
     */
    public HiltBaseFragment(int i) {
        // bindingInflaterFor must be static because no instance method may run before the super
        // constructor call. Its result goes straight to BaseFragment, and T is inferred from the
        // type that constructor expects.
        super(bindingInflaterFor(i));
        // Assigned only after BaseFragment's constructor returns. Any override of this class that
        // ran during that constructor would still read fragmentId as 0 and componentLock as null,
        // so it would take the id-0 branches.
        this.fragmentId = i;
        this.componentLock = new Object();
        // Repeats the field default of false. The flag only changes in onAttach.
        this.injected = false;
    }

    // Picks the value handed to the base fragment for the given fragment kind.
    @SuppressWarnings("unchecked")
    private static <T> T bindingInflaterFor(int i) {
        // A method reference has no type of its own, so each Function3 cast supplies the target
        // type and picks the inflate overload that takes a LayoutInflater, a parent ViewGroup and
        // a Boolean. The outer unchecked cast to T then lets that reference, or any of the
        // inflater objects below, be passed to the super constructor without a type check at this
        // point.
        switch (i) {
            case 1:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.NotebookDocumentReportsBinding::inflate);
            case 2:
                // Case 2 pairs with InvoicingQuotesInjector and InvoicingQuotesFragment in the
                // onAttach overloads. A subclass that passes 2 but is not InvoicingQuotesFragment
                // would inflate InvoicingQuotesBinding and then fail the cast during attach.
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) binding.InvoicingQuotesBinding::inflate);
            case 3:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.binding2.SelectReasonBinding::inflate);
            case 4:
                // Case 4 builds a new PaySubscriptionBindingInflater for every fragment instance,
                // as case 27 does for UserDataBindingInflater. The INSTANCE cases instead give
                // every instance one shared object.
                return (T) new app.subscription.pay.PaySubscriptionBindingInflater();
            case 5:
                // The companion getter is called once per constructed fragment, when the
                // constructor runs. Cases 11 and 17 read their inflaters through companion getters
                // in the same way.
                return (T) notebook.expense.loading.ExpenseBindingInflater.Companion.getINFLATER();
            case 6:
                // Case 6 and the other INSTANCE cases (9, 10, 14, 21 and 25) hand the same object
                // to every fragment with that id, so any state inside it is shared between those
                // fragments.
                return (T) steponeregisterproduct.StepOneRegisterProductBindingInflater.INSTANCE;
            case 7:
                // Case 7 inflates SummaryRemissionGuideBinding, while for id 7 the rest of this
                // class uses summarySolsaRexComponent, initSummarySolsaRexContext and
                // SummarySolsaRexInjector.
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.SummaryRemissionGuideBinding::inflate);
            case 8:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) paymentbinding.ConfirmRegisterBinding::inflate);
            case 9:
                return (T) paymentdetail.PaymentDetailBindingInflater.INSTANCE;
            case 10:
                return (T) app.creditnote.detail.DetailCreditNoteBindingInflater.INSTANCE;
            case 11:
                // Case 11 supplies the ConfirmQuoteBindingInflater companion value, while id 11
                // elsewhere maps to meltaViaComponent, MeltaViaInjector and MeltaViaFragment.
                return (T) meltavia.ConfirmQuoteBindingInflater.Companion.getInflater();
            case 12:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.integrator_main.databinding.FragmentMainBinding::inflate);
            case 13:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding.FragmentPlansBinding::inflate);
            case 14:
                return (T) invoicingdeliveries.InvoicingDeliveriesBindingInflater.INSTANCE;
            case 15:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) bindings2.InvoicingQuoteStepOneBinding::inflate);
            case 16:
                // Case 16 inflates FragmentPaymentSummaryBinding, and id 16 elsewhere maps to
                // notebookCreditComponent, NotebookCreditInjector and NotebookCreditFragment. A
                // fragment passing 16 therefore gets this layout together with that injector.
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentPaymentSummaryBinding::inflate);
            case 17:
                return (T) stepthree.callbacks.FragmentStepThreeRegisterProductInflater.Companion.getINFLATER();
            case 18:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.screens.JalvaZaBinding::inflate);
            case 19:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentCompanyDataBinding::inflate);
            case 20:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding.FragmentStepOneChangePlanBinding::inflate);
            case 21:
                return (T) quote.stepTwo.coroutines.StepTwoBindingInflater.INSTANCE;
            case 22:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.panes.SummaryNotebookExpenseBinding::inflate);
            case 23:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.NotebookDirectBinding::inflate);
            case 24:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.binding6.FragmentStepTwoRegisterProductBinding::inflate);
            case 25:
                return (T) stepthreechangeplan.StepThreeChangePlanBindingInflater.INSTANCE;
            case 26:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) paymentbinding.FragmentRegisterTypeBinding::inflate);
            case 27:
                return (T) new app.user.sync.UserDataBindingInflater();
            case 28:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentStepTwoChangePlanBinding::inflate);
            // Id 29 has its own inflater case here but no case in generatedComponent, getContext,
            // onGetLayoutInflater or the onAttach overloads. There it takes the default branches,
            // which use initConvertInvoicingQuoteToVoucherContext and the
            // ConvertInvoicingQuoteToVoucher injector and cast.
            case 29:
                return (T) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentConvertQuoteBinding::inflate);
            // Id 0 has no case of its own and gets the SolnoZo inflater through this
            // default. So does any id outside 1 to 29, while the other switches send such ids down
            // their id-29 default branches.
            default:
                return (T) SolnoZoBindingInflater.INSTANCE;
        }
    }

    /**
     * Used only by case 20 of generatedComponent. It creates the one FragmentComponentManager with
     * double-checked locking: the unlocked check skips the monitor once the manager exists, and
     * the locked check stops a thread that waited on the lock from replacing a manager another
     * thread has just made.
     */
    private final Object stepOneChangePlanComponent() {
        // Unlocked read of the volatile field. Once the manager exists, every later call goes
        // straight to the return and never takes componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check, made under the lock. Trace: threads A and B both pass the first
                // check, A takes the lock and creates the manager, then B enters, reads a non-null
                // field here and skips creation, so both return components of one manager.
                if (componentManager == null) {
                    // The manager keeps this fragment as its owner. Every helper writes this same
                    // field, so whichever id runs first, at most one manager exists per instance.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager on every call. onAttach requests the component only after
        // super.onAttach has run, so the fragment is already attached when it is first needed.
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 21 of generatedComponent, which onAttach casts to
     * InvoicingQuoteStepTwoInjector, so the component from this shared manager must implement that
     * interface when the id is 21.
     */
    private final Object invoicingQuoteStepTwoComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 22. Its result is cast to SummaryNotebookExpenseInjector in both onAttach
     * overloads, and that cast throws ClassCastException if the component lacks that interface.
     */
    private final Object summaryNotebookExpenseComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 23. Its body is the same double-checked creation, so an id-23 fragment
     * shares the manager mechanism with every other id and differs only in the
     * NotebookDirectInjector cast made later.
     */
    private final Object notebookDirectComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 24. Its result becomes a StepTwoRegisterProductInjector in onAttach,
     * paired with the FragmentStepTwoRegisterProductBinding inflater chosen for id 24 in the
     * constructor.
     */
    private final Object stepTwoRegisterProductComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 25. onAttach casts the result to StepThreeChangePlanInjector, while the
     * constructor gave this id the shared StepThreeChangePlanBindingInflater INSTANCE.
     */
    private final Object stepThreeChangePlanComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 26. It writes and reads the same componentManager as the other helpers, so
     * calling generatedComponent repeatedly on one id-26 fragment still creates only one manager.
     */
    private final Object registerTypeComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 27. The result is cast to UserDataInjector during attach, and this id is
     * also the one whose inflater is constructed fresh per fragment.
     */
    private final Object userDataComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 28, the last numbered case of generatedComponent. The id after it, 29,
     * runs the inline copy in the default branch instead of a helper.
     */
    private final Object stepTwoChangePlanComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 0. Id 0 is also what fragmentId reads before the constructor has assigned
     * it, so code running inside BaseFragment's constructor would reach this helper.
     */
    private final Object solnoZoComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 1. onAttach casts its result to
     * notebookreports.NotebookDocumentReportsInjector and the fragment to
     * NotebookDocumentReportsFragment.
     */
    private final Object notebookDocumentReportsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 2, whose component onAttach casts to InvoicingQuotesInjector. The lazily
     * created manager is the one that every later call returns.
     */
    private final Object invoicingQuotesComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 3. Its result is cast to selectreason.SelectReasonInjector, and this id's
     * layout comes from SelectReasonBinding.
     */
    private final Object selectReasonComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 4. Its result is cast to paysubscription.PaySubscriptionInjector during
     * the first attach.
     */
    private final Object paySubscriptionComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 5. onAttach casts its result to notebookexpense.NotebookExpenseInjector,
     * and the inflater for this id came from a companion getter.
     */
    private final Object notebookExpenseComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 6, whose component must implement
     * steponeregisterproduct.StepOneRegisterProductInjector for the cast in onAttach to succeed.
     */
    private final Object stepOneRegisterProductComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 7. Its result is cast to summaryremissionguide.SummarySolsaRexInjector,
     * although the layout for this id is SummaryRemissionGuideBinding.
     */
    private final Object summarySolsaRexComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 8. onAttach casts its result to confirmregister.ConfirmRegisterInjector,
     * and the fragment must be ConfirmRegisterFragment.
     */
    private final Object confirmRegisterComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 9. The result is cast to paymentdetail.PaymentDetailInjector, from the
     * same package as the PaymentDetailBindingInflater INSTANCE chosen for id 9.
     */
    private final Object paymentDetailComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 10. onAttach casts its result to detailcreditnote.DetailCreditNoteInjector
     * and the fragment to DetailCreditNoteFragment.
     */
    private final Object detailCreditNoteComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 11. Its result is cast to meltavia.MeltaViaInjector, from the same package
     * as the companion inflater chosen for id 11.
     */
    private final Object meltaViaComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 12. Its result is cast to mainscreen.MainInjector before the MainFragment
     * cast.
     */
    private final Object mainComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 13. onAttach casts its result to plans.PlansInjector, and the layout for
     * this id is FragmentPlansBinding.
     */
    private final Object plansComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 14. Its result is cast to invoicingdeliveries.InvoicingDeliveriesInjector,
     * from the same package as this id's shared inflater INSTANCE.
     */
    private final Object invoicingDeliveriesComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 15. onAttach casts its result to
     * invoicingquotestepone.InvoicingQuoteStepOneInjector, paired with
     * InvoicingQuoteStepOneBinding.
     */
    private final Object invoicingQuoteStepOneComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 16. Its result is cast to notebookcredit.NotebookCreditInjector, while the
     * layout for 16 is FragmentPaymentSummaryBinding.
     */
    private final Object notebookCreditComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 17. onAttach casts its result to
     * stepthreeregisterproduct.StepThreeRegisterProductInjector, and the inflater for this id came
     * from a companion getter.
     */
    private final Object stepThreeRegisterProductComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 18. Its result is cast to jalvaza.JalvaZaInjector, and the fragment must
     * be JalvaZaFragment.
     */
    private final Object jalvaZaComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used only by case 19. Its result is cast to companydata.CompanyDataInjector, paired with
     * FragmentCompanyDataBinding.
     */
    private final Object companyDataComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * GeneratedComponentManager entry point, also called by onAttach to get the injector. Every id ends in
     * the same manager, so repeated calls on one instance return the component of that one
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        // Cases 0 to 28 call per-id helpers with identical bodies, so the id decides only which
        // method runs, not what comes back. Id 29 and every other value take the default branch.
        switch (this.fragmentId) {
            case 0:
                return solnoZoComponent();
            case 1:
                return notebookDocumentReportsComponent();
            case 2:
                return invoicingQuotesComponent();
            case 3:
                return selectReasonComponent();
            case 4:
                return paySubscriptionComponent();
            case 5:
                return notebookExpenseComponent();
            case 6:
                return stepOneRegisterProductComponent();
            case 7:
                return summarySolsaRexComponent();
            case 8:
                return confirmRegisterComponent();
            case 9:
                return paymentDetailComponent();
            case 10:
                return detailCreditNoteComponent();
            case 11:
                return meltaViaComponent();
            case 12:
                return mainComponent();
            case 13:
                return plansComponent();
            case 14:
                return invoicingDeliveriesComponent();
            case 15:
                return invoicingQuoteStepOneComponent();
            case 16:
                return notebookCreditComponent();
            case 17:
                return stepThreeRegisterProductComponent();
            case 18:
                return jalvaZaComponent();
            case 19:
                return companyDataComponent();
            case 20:
                return stepOneChangePlanComponent();
            case 21:
                return invoicingQuoteStepTwoComponent();
            case 22:
                return summaryNotebookExpenseComponent();
            case 23:
                return notebookDirectComponent();
            case 24:
                return stepTwoRegisterProductComponent();
            case 25:
                return stepThreeChangePlanComponent();
            case 26:
                return registerTypeComponent();
            case 27:
                return userDataComponent();
            case 28:
                return stepTwoChangePlanComponent();
            default:
                // Inline copy of the helper body that writes the same componentManager. Ids
                // reaching the default still create the manager lazily and at most once under
                // componentLock.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    /**
     * Builds the context wrapper the first time it runs and does nothing afterwards. Callers must
     * ensure super.getContext() is non-null; getContext and both onAttach overloads do. Used for
     * id 3 by getContext and both onAttach overloads.
     */
    public void initSelectReasonContext() {
        // Once the wrapper exists, later calls, including the one getContext makes on every
        // access, return at once and keep the original wrapper even if the base context has
        // changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Wraps the current base context together with this fragment. Before super.onAttach,
            // super.getContext() is null, which is why every caller here runs this only after
            // attach or after getContext's null check.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read in the same block that sets the wrapper, so contextInjectedFlag is never true
            // while componentContext is null. getContext depends on this once the base context
            // goes away.
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as initSelectReasonContext. Used for id 7 by getContext and both onAttach
     * overloads; like every init method it writes the one shared componentContext field.
     */
    public void initSummarySolsaRexContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 0, and so for any call that reads fragmentId before the constructor assigns it.
     * The first call to any init method sets the wrapper and the flag together.
     */
    public void initSolnoZoContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 5. Because every init method writes the same two fields, calling one for a
     * different id after attach would change nothing.
     */
    public void initNotebookExpenseContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 22. When the base context is still null, getContext returns before reaching
     * here, so the wrapper is never built around null on that path.
     */
    public void initSummaryNotebookExpenseContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 12. MainFragment code that calls getContext after attach receives the wrapper
     * set here rather than the raw host context.
     */
    public void initMainContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 8. The flag is read from FragmentGetContextFix using the base context at the
     * moment the wrapper is first built, and never read again.
     */
    public void initConfirmRegisterContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 16. Since it is public, a caller outside this class reaching it before attach
     * would build the wrapper around a null base context, so it depends on the same ordering as
     * the others.
     */
    public void initNotebookCreditContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 23. The first onAttach builds the wrapper here, and every later getContext call
     * passes through it as a no-op.
     */
    public void initNotebookDirectContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 26. It shares the wrapper field with the other ids, so the choice of init method
     * never changes which wrapper getContext returns.
     */
    public void initRegisterTypeContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 6, called after super.onAttach so the base context is already in place when the
     * wrapper is first built.
     */
    public void initStepOneRegisterProductContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 17. A later attach keeps the existing wrapper, and onAttach(Activity) verifies
     * beforehand that the wrapper belongs to the same activity.
     */
    public void initStepThreeRegisterProductContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 24. The flag it records decides whether getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public void initStepTwoRegisterProductContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 18. It builds the wrapper once and leaves it unchanged on every later call.
     */
    public void initJalvaZaContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 1 by getContext and by both onAttach overloads, always after the base context
     * has been checked or attached.
     */
    public void initNotebookDocumentReportsContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 19. The wrapper built here is what the first getContext call after attach
     * returns.
     */
    public void initCompanyDataContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 27. Its body matches the other init methods exactly, so the flag and wrapper
     * rules are the same for this id.
     */
    public void initUserDataContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 4. The first call after attach sets both fields, and any later call, from any
     * path, does nothing.
     */
    public void initPaySubscriptionContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 9. Returning early on a non-null wrapper keeps a single wrapper instance for the
     * whole life of the fragment.
     */
    public void initPaymentDetailContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 13. It depends on super.getContext() being non-null, which holds after
     * super.onAttach and on the getContext path past its null check.
     */
    public void initPlansContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 20. After it has run once, getContext returns the same wrapper object on every
     * call.
     */
    public void initStepOneChangePlanContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 25. A re-attach to the same activity passes the check in onAttach(Activity) and
     * leaves this as a no-op.
     */
    public void initStepThreeChangePlanContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 28, the last id with its own case in getContext and the onAttach overloads.
     */
    public void initStepTwoChangePlanContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 10. Once both fields are set, the wrapper and the flag stay as they are for the
     * life of the instance.
     */
    public void initDetailCreditNoteContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 14. Builds the wrapper at most once and records the flag alongside it.
     */
    public void initInvoicingDeliveriesContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 11. Its body is the same lazy initialisation as every other init method in this
     * class.
     */
    public void initMeltaViaContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 15. It writes the shared wrapper only when that wrapper is still null.
     */
    public void initInvoicingQuoteStepOneContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 21. Called from getContext on every access, but does work only on the first.
     */
    public void initInvoicingQuoteStepTwoContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for id 2. The wrapper built here is shared with onGetLayoutInflater only through this
     * fragment, since that method builds its own wrapper.
     */
    public void initInvoicingQuotesContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branches of getContext and both onAttach overloads, which means id 29
     * and any id outside 0 to 28. Its behaviour is identical to the numbered init methods.
     */
    public void initConvertInvoicingQuoteToVoucherContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Trace of the rule: before the first attach the base context is null and the flag false,
        // so null comes back. After attach both the wrapper and the base context exist, so the
        // wrapper comes back. After a detach with the flag false the result is null again; after a
        // detach with the flag true the kept wrapper is still returned.
        switch (this.fragmentId) {
            case 0:
                // Returns early only when both hold: no base context and the flag is false. With
                // the flag true the wrapper already exists, so the init call below is a no-op.
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                // When reached with a null base context the flag is true, so the wrapper already
                // exists. When the base context is non-null, the wrapper is built around it.
                // Either way the wrapper is never built around null here.
                initSolnoZoContext();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initNotebookDocumentReportsContext();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initInvoicingQuotesContext();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initSelectReasonContext();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initPaySubscriptionContext();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initNotebookExpenseContext();
                return this.componentContext;
            case 6:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initStepOneRegisterProductContext();
                return this.componentContext;
            case 7:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initSummarySolsaRexContext();
                return this.componentContext;
            case 8:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initConfirmRegisterContext();
                return this.componentContext;
            case 9:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initPaymentDetailContext();
                return this.componentContext;
            case 10:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initDetailCreditNoteContext();
                return this.componentContext;
            case 11:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initMeltaViaContext();
                return this.componentContext;
            case 12:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                // MainFragment code and anything else calling getContext on it receives this
                // wrapper rather than the host context once attached.
                initMainContext();
                return this.componentContext;
            case 13:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initPlansContext();
                return this.componentContext;
            case 14:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initInvoicingDeliveriesContext();
                return this.componentContext;
            case 15:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initInvoicingQuoteStepOneContext();
                return this.componentContext;
            case 16:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initNotebookCreditContext();
                return this.componentContext;
            case 17:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initStepThreeRegisterProductContext();
                return this.componentContext;
            case 18:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initJalvaZaContext();
                return this.componentContext;
            case 19:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initCompanyDataContext();
                return this.componentContext;
            case 20:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    // All numbered cases apply the same null rule, so changing it for one id while
                    // leaving the others would make getContext differ by id.
                    return null;
                }
                initStepOneChangePlanContext();
                return this.componentContext;
            case 21:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initInvoicingQuoteStepTwoContext();
                return this.componentContext;
            case 22:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initSummaryNotebookExpenseContext();
                return this.componentContext;
            case 23:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initNotebookDirectContext();
                return this.componentContext;
            case 24:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initStepTwoRegisterProductContext();
                return this.componentContext;
            case 25:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initStepThreeChangePlanContext();
                return this.componentContext;
            case 26:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initRegisterTypeContext();
                return this.componentContext;
            case 27:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initUserDataContext();
                return this.componentContext;
            case 28:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                initStepTwoChangePlanContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.contextInjectedFlag) {
                    return null;
                }
                // Covers id 29 and every id outside 0 to 28, using the same null rule and an init
                // method that behaves like the numbered ones.
                initConvertInvoicingQuoteToVoucherContext();
                return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch makes the same call, so the id has no effect on the result. A new factory
        // is built on every call, with the superclass default factory passed in as the delegate
        // that Hilt's factory falls back on for view models it does not provide itself.
        switch (this.fragmentId) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // The default covers id 29 and unknown ids with the same call as the numbered
                // cases.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Each case runs the same three steps in this order: attach the superclass, build the
        // context wrapper, then fetch and cast the injector once. The wrapper needs the base
        // context that super.onAttach provides, and the component is fetched only once the
        // fragment is attached.
        switch (this.fragmentId) {
            case 0:
                // Runs first so that super.getContext() is non-null when the init call builds the
                // wrapper. If the superclass forwards to onAttach(Activity), that overload runs
                // all three steps too, and the null check and the injected flag stop the work from
                // happening twice.
                super.onAttach(context);
                // Builds the wrapper on the first attach. On a later attach it keeps the wrapper
                // made the first time.
                initSolnoZoContext();
                // Guards the injection step, so the component is fetched and cast only on the
                // first attach of this instance.
                if (!this.injected) {
                    // Set before generatedComponent is called, so if the cast below throws, the
                    // flag stays true and a later attach skips this block instead of retrying.
                    this.injected = true;
                    SolnoZoInjector injector = (SolnoZoInjector) generatedComponent();
                    // Throws ClassCastException unless the subclass that passed id 0 really is a
                    // SolnoZoFragment. This is where an id that does not match its
                    // subclass surfaces.
                    SolnoZoFragment fragment = (SolnoZoFragment) this;
                    // Calling getClass() dereferences the injector, so a null component fails here
                    // with NullPointerException.
                    injector.getClass();
                }
                return;
            // Id 1: the component must implement NotebookDocumentReportsInjector and the subclass
            // must be NotebookDocumentReportsFragment, matching the NotebookDocumentReportsBinding
            // inflater chosen in the constructor.
            case 1:
                super.onAttach(context);
                initNotebookDocumentReportsContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookreports.NotebookDocumentReportsInjector injector = (notebookreports.NotebookDocumentReportsInjector) generatedComponent();
                    NotebookDocumentReportsFragment fragment = (NotebookDocumentReportsFragment) this;
                    injector.getClass();
                }
                return;
            // Id 2: the component is cast to InvoicingQuotesInjector and the subclass to
            // InvoicingQuotesFragment, matching the InvoicingQuotesBinding inflater.
            case 2:
                super.onAttach(context);
                initInvoicingQuotesContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotes.InvoicingQuotesInjector injector = (invoicingquotes.InvoicingQuotesInjector) generatedComponent();
                    InvoicingQuotesFragment fragment = (InvoicingQuotesFragment) this;
                    injector.getClass();
                }
                return;
            // Id 3: requires SelectReasonInjector and SelectReasonFragment, paired with the
            // SelectReasonBinding inflater.
            case 3:
                super.onAttach(context);
                initSelectReasonContext();
                if (!this.injected) {
                    this.injected = true;
                    selectreason.SelectReasonInjector injector = (selectreason.SelectReasonInjector) generatedComponent();
                    SelectReasonFragment fragment = (SelectReasonFragment) this;
                    injector.getClass();
                }
                return;
            // Id 4: requires PaySubscriptionInjector and PaySubscriptionFragment, paired with the
            // PaySubscriptionBindingInflater built for each instance.
            case 4:
                super.onAttach(context);
                initPaySubscriptionContext();
                if (!this.injected) {
                    this.injected = true;
                    paysubscription.PaySubscriptionInjector injector = (paysubscription.PaySubscriptionInjector) generatedComponent();
                    PaySubscriptionFragment fragment = (PaySubscriptionFragment) this;
                    injector.getClass();
                }
                return;
            // Id 5: requires NotebookExpenseInjector and NotebookExpenseFragment, paired with the
            // inflater read from the ExpenseBindingInflater companion.
            case 5:
                super.onAttach(context);
                initNotebookExpenseContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookexpense.NotebookExpenseInjector injector = (notebookexpense.NotebookExpenseInjector) generatedComponent();
                    NotebookExpenseFragment fragment = (NotebookExpenseFragment) this;
                    injector.getClass();
                }
                return;
            // Id 6: requires StepOneRegisterProductInjector and StepOneRegisterProductFragment,
            // paired with the shared StepOneRegisterProductBindingInflater INSTANCE.
            case 6:
                super.onAttach(context);
                initStepOneRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    steponeregisterproduct.StepOneRegisterProductInjector injector = (steponeregisterproduct.StepOneRegisterProductInjector) generatedComponent();
                    StepOneRegisterProductFragment fragment = (StepOneRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            // Id 7: requires SummarySolsaRexInjector and SummarySolsaRexFragment, paired with the
            // SummaryRemissionGuideBinding inflater.
            case 7:
                super.onAttach(context);
                initSummarySolsaRexContext();
                if (!this.injected) {
                    this.injected = true;
                    summaryremissionguide.SummarySolsaRexInjector injector = (summaryremissionguide.SummarySolsaRexInjector) generatedComponent();
                    SummarySolsaRexFragment fragment = (SummarySolsaRexFragment) this;
                    injector.getClass();
                }
                return;
            // Id 8: requires ConfirmRegisterInjector and ConfirmRegisterFragment, paired with the
            // ConfirmRegisterBinding inflater.
            case 8:
                super.onAttach(context);
                initConfirmRegisterContext();
                if (!this.injected) {
                    this.injected = true;
                    confirmregister.ConfirmRegisterInjector injector = (confirmregister.ConfirmRegisterInjector) generatedComponent();
                    ConfirmRegisterFragment fragment = (ConfirmRegisterFragment) this;
                    injector.getClass();
                }
                return;
            // Id 9: requires PaymentDetailInjector and PaymentDetailFragment, paired with the
            // shared PaymentDetailBindingInflater INSTANCE.
            case 9:
                super.onAttach(context);
                initPaymentDetailContext();
                if (!this.injected) {
                    this.injected = true;
                    paymentdetail.PaymentDetailInjector injector = (paymentdetail.PaymentDetailInjector) generatedComponent();
                    PaymentDetailFragment fragment = (PaymentDetailFragment) this;
                    injector.getClass();
                }
                return;
            // Id 10: requires DetailCreditNoteInjector and DetailCreditNoteFragment, paired with
            // the shared DetailCreditNoteBindingInflater INSTANCE.
            case 10:
                super.onAttach(context);
                initDetailCreditNoteContext();
                if (!this.injected) {
                    this.injected = true;
                    detailcreditnote.DetailCreditNoteInjector injector = (detailcreditnote.DetailCreditNoteInjector) generatedComponent();
                    DetailCreditNoteFragment fragment = (DetailCreditNoteFragment) this;
                    injector.getClass();
                }
                return;
            // Id 11: requires MeltaViaInjector and MeltaViaFragment, paired with the
            // ConfirmQuoteBindingInflater companion value.
            case 11:
                super.onAttach(context);
                initMeltaViaContext();
                if (!this.injected) {
                    this.injected = true;
                    meltavia.MeltaViaInjector injector = (meltavia.MeltaViaInjector) generatedComponent();
                    MeltaViaFragment fragment = (MeltaViaFragment) this;
                    injector.getClass();
                }
                return;
            // Id 12: the component is cast to MainInjector and the subclass to MainFragment. A
            // fragment passing 12 that is not MainFragment throws ClassCastException here on its
            // first attach.
            case 12:
                super.onAttach(context);
                initMainContext();
                if (!this.injected) {
                    this.injected = true;
                    mainscreen.MainInjector injector = (mainscreen.MainInjector) generatedComponent();
                    MainFragment fragment = (MainFragment) this;
                    injector.getClass();
                }
                return;
            // Id 13: requires PlansInjector and PlansFragment, paired with the
            // FragmentPlansBinding inflater.
            case 13:
                super.onAttach(context);
                initPlansContext();
                if (!this.injected) {
                    this.injected = true;
                    plans.PlansInjector injector = (plans.PlansInjector) generatedComponent();
                    PlansFragment fragment = (PlansFragment) this;
                    injector.getClass();
                }
                return;
            // Id 14: requires InvoicingDeliveriesInjector and InvoicingDeliveriesFragment, paired
            // with the shared InvoicingDeliveriesBindingInflater INSTANCE.
            case 14:
                super.onAttach(context);
                initInvoicingDeliveriesContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingdeliveries.InvoicingDeliveriesInjector injector = (invoicingdeliveries.InvoicingDeliveriesInjector) generatedComponent();
                    InvoicingDeliveriesFragment fragment = (InvoicingDeliveriesFragment) this;
                    injector.getClass();
                }
                return;
            // Id 15: requires InvoicingQuoteStepOneInjector and InvoicingQuoteStepOneFragment,
            // paired with the InvoicingQuoteStepOneBinding inflater.
            case 15:
                super.onAttach(context);
                initInvoicingQuoteStepOneContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotestepone.InvoicingQuoteStepOneInjector injector = (invoicingquotestepone.InvoicingQuoteStepOneInjector) generatedComponent();
                    InvoicingQuoteStepOneFragment fragment = (InvoicingQuoteStepOneFragment) this;
                    injector.getClass();
                }
                return;
            // Id 16: requires NotebookCreditInjector and NotebookCreditFragment, paired with the
            // FragmentPaymentSummaryBinding inflater.
            case 16:
                super.onAttach(context);
                initNotebookCreditContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookcredit.NotebookCreditInjector injector = (notebookcredit.NotebookCreditInjector) generatedComponent();
                    NotebookCreditFragment fragment = (NotebookCreditFragment) this;
                    injector.getClass();
                }
                return;
            // Id 17: requires StepThreeRegisterProductInjector and
            // StepThreeRegisterProductFragment, paired with the companion inflater for that step.
            case 17:
                super.onAttach(context);
                initStepThreeRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    stepthreeregisterproduct.StepThreeRegisterProductInjector injector = (stepthreeregisterproduct.StepThreeRegisterProductInjector) generatedComponent();
                    StepThreeRegisterProductFragment fragment = (StepThreeRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            // Id 18: requires JalvaZaInjector and JalvaZaFragment, paired with the JalvaZaBinding
            // inflater.
            case 18:
                super.onAttach(context);
                initJalvaZaContext();
                if (!this.injected) {
                    this.injected = true;
                    jalvaza.JalvaZaInjector injector = (jalvaza.JalvaZaInjector) generatedComponent();
                    JalvaZaFragment fragment = (JalvaZaFragment) this;
                    injector.getClass();
                }
                return;
            // Id 19: requires CompanyDataInjector and CompanyDataFragment, paired with the
            // FragmentCompanyDataBinding inflater.
            case 19:
                super.onAttach(context);
                initCompanyDataContext();
                if (!this.injected) {
                    this.injected = true;
                    companydata.CompanyDataInjector injector = (companydata.CompanyDataInjector) generatedComponent();
                    CompanyDataFragment fragment = (CompanyDataFragment) this;
                    injector.getClass();
                }
                return;
            // Id 20: requires StepOneChangePlanInjector and StepOneChangePlanFragment, paired with
            // the FragmentStepOneChangePlanBinding inflater.
            case 20:
                super.onAttach(context);
                initStepOneChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    steponechangeplan.StepOneChangePlanInjector injector = (steponechangeplan.StepOneChangePlanInjector) generatedComponent();
                    StepOneChangePlanFragment fragment = (StepOneChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            // Id 21: requires InvoicingQuoteStepTwoInjector and InvoicingQuoteStepTwoFragment,
            // paired with the shared StepTwoBindingInflater INSTANCE.
            case 21:
                super.onAttach(context);
                initInvoicingQuoteStepTwoContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotesteptwo.InvoicingQuoteStepTwoInjector injector = (invoicingquotesteptwo.InvoicingQuoteStepTwoInjector) generatedComponent();
                    InvoicingQuoteStepTwoFragment fragment = (InvoicingQuoteStepTwoFragment) this;
                    injector.getClass();
                }
                return;
            // Id 22: requires SummaryNotebookExpenseInjector and SummaryNotebookExpenseFragment,
            // paired with the SummaryNotebookExpenseBinding inflater.
            case 22:
                super.onAttach(context);
                initSummaryNotebookExpenseContext();
                if (!this.injected) {
                    this.injected = true;
                    summarynotebookexpense.SummaryNotebookExpenseInjector injector = (summarynotebookexpense.SummaryNotebookExpenseInjector) generatedComponent();
                    SummaryNotebookExpenseFragment fragment = (SummaryNotebookExpenseFragment) this;
                    injector.getClass();
                }
                return;
            // Id 23: requires NotebookDirectInjector and NotebookDirectFragment, paired with the
            // NotebookDirectBinding inflater.
            case 23:
                super.onAttach(context);
                initNotebookDirectContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookdirect.NotebookDirectInjector injector = (notebookdirect.NotebookDirectInjector) generatedComponent();
                    NotebookDirectFragment fragment = (NotebookDirectFragment) this;
                    injector.getClass();
                }
                return;
            // Id 24: requires StepTwoRegisterProductInjector and StepTwoRegisterProductFragment,
            // paired with the FragmentStepTwoRegisterProductBinding inflater.
            case 24:
                super.onAttach(context);
                initStepTwoRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    steptworegisterproduct.StepTwoRegisterProductInjector injector = (steptworegisterproduct.StepTwoRegisterProductInjector) generatedComponent();
                    StepTwoRegisterProductFragment fragment = (StepTwoRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            // Id 25: requires StepThreeChangePlanInjector and StepThreeChangePlanFragment, paired
            // with the shared StepThreeChangePlanBindingInflater INSTANCE.
            case 25:
                super.onAttach(context);
                initStepThreeChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    stepthreechangeplan.StepThreeChangePlanInjector injector = (stepthreechangeplan.StepThreeChangePlanInjector) generatedComponent();
                    StepThreeChangePlanFragment fragment = (StepThreeChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            // Id 26: requires RegisterTypeInjector and RegisterTypeFragment, paired with the
            // FragmentRegisterTypeBinding inflater.
            case 26:
                super.onAttach(context);
                initRegisterTypeContext();
                if (!this.injected) {
                    this.injected = true;
                    registertype.RegisterTypeInjector injector = (registertype.RegisterTypeInjector) generatedComponent();
                    RegisterTypeFragment fragment = (RegisterTypeFragment) this;
                    injector.getClass();
                }
                return;
            // Id 27: requires UserDataInjector and UserDataFragment, paired with the
            // UserDataBindingInflater built for each instance.
            case 27:
                super.onAttach(context);
                initUserDataContext();
                if (!this.injected) {
                    this.injected = true;
                    userdata.UserDataInjector injector = (userdata.UserDataInjector) generatedComponent();
                    UserDataFragment fragment = (UserDataFragment) this;
                    injector.getClass();
                }
                return;
            // Id 28: requires StepTwoChangePlanInjector and StepTwoChangePlanFragment, paired with
            // the FragmentStepTwoChangePlanBinding inflater.
            case 28:
                super.onAttach(context);
                initStepTwoChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    steptwochangeplan.StepTwoChangePlanInjector injector = (steptwochangeplan.StepTwoChangePlanInjector) generatedComponent();
                    StepTwoChangePlanFragment fragment = (StepTwoChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            // Id 29 and any id outside 0 to 28 land here and require
            // ConvertInvoicingQuoteToVoucherInjector and ConvertInvoicingQuoteToVoucherFragment.
            // An id outside 1 to 29 got the SolnoZo inflater in the constructor, yet it still
            // meets this cast.
            default:
                super.onAttach(context);
                initConvertInvoicingQuoteToVoucherContext();
                if (!this.injected) {
                    this.injected = true;
                    convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector injector = (convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector) generatedComponent();
                    ConvertInvoicingQuoteToVoucherFragment fragment = (ConvertInvoicingQuoteToVoucherFragment) this;
                    injector.getClass();
                }
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // All branches are identical. Each takes the superclass inflater, wraps its context
        // together with this fragment in a fresh wrapper, and returns a clone bound to that
        // wrapper, so views inflated through it are tied to this fragment. This wrapper is
        // separate from componentContext and is rebuilt on every call.
        switch (this.fragmentId) {
            case 0:
                LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // cloneInContext returns a new LayoutInflater and leaves the superclass inflater
                // unchanged. The cast to FragmentContextWrapper matches the type
                // createContextWrapper builds.
                return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
            case 1:
                LayoutInflater layoutInflaterOnGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater2.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater2, this));
            case 2:
                LayoutInflater layoutInflaterOnGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater3.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater3, this));
            case 3:
                LayoutInflater layoutInflaterOnGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater4.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater4, this));
            case 4:
                LayoutInflater layoutInflaterOnGetLayoutInflater5 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater5.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater5, this));
            case 5:
                LayoutInflater layoutInflaterOnGetLayoutInflater6 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater6.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater6, this));
            case 6:
                LayoutInflater layoutInflaterOnGetLayoutInflater7 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater7.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater7, this));
            case 7:
                LayoutInflater layoutInflaterOnGetLayoutInflater8 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater8.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater8, this));
            case 8:
                LayoutInflater layoutInflaterOnGetLayoutInflater9 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater9.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater9, this));
            case 9:
                LayoutInflater layoutInflaterOnGetLayoutInflater10 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater10.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater10, this));
            case 10:
                LayoutInflater layoutInflaterOnGetLayoutInflater11 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater11.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater11, this));
            case 11:
                LayoutInflater layoutInflaterOnGetLayoutInflater12 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater12.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater12, this));
            case 12:
                LayoutInflater layoutInflaterOnGetLayoutInflater13 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater13.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater13, this));
            case 13:
                LayoutInflater layoutInflaterOnGetLayoutInflater14 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater14.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater14, this));
            case 14:
                LayoutInflater layoutInflaterOnGetLayoutInflater15 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater15.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater15, this));
            case 15:
                LayoutInflater layoutInflaterOnGetLayoutInflater16 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater16.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater16, this));
            case 16:
                LayoutInflater layoutInflaterOnGetLayoutInflater17 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater17.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater17, this));
            case 17:
                LayoutInflater layoutInflaterOnGetLayoutInflater18 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater18.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater18, this));
            case 18:
                LayoutInflater layoutInflaterOnGetLayoutInflater19 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater19.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater19, this));
            case 19:
                LayoutInflater layoutInflaterOnGetLayoutInflater20 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater20.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater20, this));
            case 20:
                LayoutInflater layoutInflaterOnGetLayoutInflater21 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater21.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater21, this));
            case 21:
                LayoutInflater layoutInflaterOnGetLayoutInflater22 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater22.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater22, this));
            case 22:
                LayoutInflater layoutInflaterOnGetLayoutInflater23 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater23.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater23, this));
            case 23:
                LayoutInflater layoutInflaterOnGetLayoutInflater24 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater24.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater24, this));
            case 24:
                LayoutInflater layoutInflaterOnGetLayoutInflater25 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater25.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater25, this));
            case 25:
                LayoutInflater layoutInflaterOnGetLayoutInflater26 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater26.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater26, this));
            case 26:
                LayoutInflater layoutInflaterOnGetLayoutInflater27 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater27.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater27, this));
            case 27:
                LayoutInflater layoutInflaterOnGetLayoutInflater28 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater28.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater28, this));
            case 28:
                LayoutInflater layoutInflaterOnGetLayoutInflater29 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater29.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater29, this));
            default:
                LayoutInflater layoutInflaterOnGetLayoutInflater30 = super.onGetLayoutInflater(bundle);
                // The default covers id 29 and unknown ids with the same wrapping as the numbered
                // cases.
                return layoutInflaterOnGetLayoutInflater30.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater30, this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Mirrors onAttach(Context) for the Activity overload, adding a check that a re-attach
        // comes from the activity the existing wrapper already belongs to. In AndroidX,
        // Fragment.onAttach(Context) calls this overload when the host has an activity, so both
        // usually run during one attach, and the null check and the injected flag keep the work
        // single.
        switch (this.fragmentId) {
            case 0:
                // The superclass attaches first, so that the base context exists for the wrapper
                // built two steps later.
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
                // The first attach passes because the wrapper is still null. A later attach passes
                // only if findActivity on the old wrapper returns this same activity instance;
                // otherwise checkState throws IllegalStateException with this message before the
                // old wrapper can be reused.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs after the check, so on a first attach the wrapper is built from the context
                // that was just attached.
                initSolnoZoContext();
                if (!this.injected) {
                    // Set before the component is fetched, so a failing cast leaves injection
                    // marked done, exactly as in onAttach(Context).
                    this.injected = true;
                    SolnoZoInjector injector = (SolnoZoInjector) generatedComponent();
                    SolnoZoFragment fragment = (SolnoZoFragment) this;
                    // Dereferences the injector, so a null component fails here with
                    // NullPointerException.
                    injector.getClass();
                }
                return;
            case 1:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.componentContext;
                Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initNotebookDocumentReportsContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookreports.NotebookDocumentReportsInjector injector = (notebookreports.NotebookDocumentReportsInjector) generatedComponent();
                    NotebookDocumentReportsFragment fragment = (NotebookDocumentReportsFragment) this;
                    injector.getClass();
                }
                return;
            case 2:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper3 = this.componentContext;
                Preconditions.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initInvoicingQuotesContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotes.InvoicingQuotesInjector injector = (invoicingquotes.InvoicingQuotesInjector) generatedComponent();
                    InvoicingQuotesFragment fragment = (InvoicingQuotesFragment) this;
                    injector.getClass();
                }
                return;
            case 3:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper4 = this.componentContext;
                Preconditions.checkState(contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSelectReasonContext();
                if (!this.injected) {
                    this.injected = true;
                    selectreason.SelectReasonInjector injector = (selectreason.SelectReasonInjector) generatedComponent();
                    SelectReasonFragment fragment = (SelectReasonFragment) this;
                    injector.getClass();
                }
                return;
            case 4:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper5 = this.componentContext;
                Preconditions.checkState(contextWrapper5 == null || FragmentComponentManager.findActivity(contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initPaySubscriptionContext();
                if (!this.injected) {
                    this.injected = true;
                    paysubscription.PaySubscriptionInjector injector = (paysubscription.PaySubscriptionInjector) generatedComponent();
                    PaySubscriptionFragment fragment = (PaySubscriptionFragment) this;
                    injector.getClass();
                }
                return;
            case 5:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper6 = this.componentContext;
                Preconditions.checkState(contextWrapper6 == null || FragmentComponentManager.findActivity(contextWrapper6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initNotebookExpenseContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookexpense.NotebookExpenseInjector injector = (notebookexpense.NotebookExpenseInjector) generatedComponent();
                    NotebookExpenseFragment fragment = (NotebookExpenseFragment) this;
                    injector.getClass();
                }
                return;
            case 6:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper7 = this.componentContext;
                Preconditions.checkState(contextWrapper7 == null || FragmentComponentManager.findActivity(contextWrapper7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepOneRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    steponeregisterproduct.StepOneRegisterProductInjector injector = (steponeregisterproduct.StepOneRegisterProductInjector) generatedComponent();
                    StepOneRegisterProductFragment fragment = (StepOneRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            case 7:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper8 = this.componentContext;
                Preconditions.checkState(contextWrapper8 == null || FragmentComponentManager.findActivity(contextWrapper8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSummarySolsaRexContext();
                if (!this.injected) {
                    this.injected = true;
                    summaryremissionguide.SummarySolsaRexInjector injector = (summaryremissionguide.SummarySolsaRexInjector) generatedComponent();
                    SummarySolsaRexFragment fragment = (SummarySolsaRexFragment) this;
                    injector.getClass();
                }
                return;
            case 8:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper9 = this.componentContext;
                Preconditions.checkState(contextWrapper9 == null || FragmentComponentManager.findActivity(contextWrapper9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initConfirmRegisterContext();
                if (!this.injected) {
                    this.injected = true;
                    confirmregister.ConfirmRegisterInjector injector = (confirmregister.ConfirmRegisterInjector) generatedComponent();
                    ConfirmRegisterFragment fragment = (ConfirmRegisterFragment) this;
                    injector.getClass();
                }
                return;
            case 9:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper10 = this.componentContext;
                Preconditions.checkState(contextWrapper10 == null || FragmentComponentManager.findActivity(contextWrapper10) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initPaymentDetailContext();
                if (!this.injected) {
                    this.injected = true;
                    paymentdetail.PaymentDetailInjector injector = (paymentdetail.PaymentDetailInjector) generatedComponent();
                    PaymentDetailFragment fragment = (PaymentDetailFragment) this;
                    injector.getClass();
                }
                return;
            case 10:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper11 = this.componentContext;
                Preconditions.checkState(contextWrapper11 == null || FragmentComponentManager.findActivity(contextWrapper11) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initDetailCreditNoteContext();
                if (!this.injected) {
                    this.injected = true;
                    detailcreditnote.DetailCreditNoteInjector injector = (detailcreditnote.DetailCreditNoteInjector) generatedComponent();
                    DetailCreditNoteFragment fragment = (DetailCreditNoteFragment) this;
                    injector.getClass();
                }
                return;
            case 11:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper12 = this.componentContext;
                Preconditions.checkState(contextWrapper12 == null || FragmentComponentManager.findActivity(contextWrapper12) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initMeltaViaContext();
                if (!this.injected) {
                    this.injected = true;
                    meltavia.MeltaViaInjector injector = (meltavia.MeltaViaInjector) generatedComponent();
                    MeltaViaFragment fragment = (MeltaViaFragment) this;
                    injector.getClass();
                }
                return;
            case 12:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper13 = this.componentContext;
                // Same check for MainFragment. A retained fragment attached to a new activity
                // fails here, because the wrapper kept from the first attach still points at the
                // old activity.
                Preconditions.checkState(contextWrapper13 == null || FragmentComponentManager.findActivity(contextWrapper13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initMainContext();
                if (!this.injected) {
                    this.injected = true;
                    mainscreen.MainInjector injector = (mainscreen.MainInjector) generatedComponent();
                    MainFragment fragment = (MainFragment) this;
                    injector.getClass();
                }
                return;
            case 13:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper14 = this.componentContext;
                Preconditions.checkState(contextWrapper14 == null || FragmentComponentManager.findActivity(contextWrapper14) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initPlansContext();
                if (!this.injected) {
                    this.injected = true;
                    plans.PlansInjector injector = (plans.PlansInjector) generatedComponent();
                    PlansFragment fragment = (PlansFragment) this;
                    injector.getClass();
                }
                return;
            case 14:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper15 = this.componentContext;
                Preconditions.checkState(contextWrapper15 == null || FragmentComponentManager.findActivity(contextWrapper15) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initInvoicingDeliveriesContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingdeliveries.InvoicingDeliveriesInjector injector = (invoicingdeliveries.InvoicingDeliveriesInjector) generatedComponent();
                    InvoicingDeliveriesFragment fragment = (InvoicingDeliveriesFragment) this;
                    injector.getClass();
                }
                return;
            case 15:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper16 = this.componentContext;
                Preconditions.checkState(contextWrapper16 == null || FragmentComponentManager.findActivity(contextWrapper16) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initInvoicingQuoteStepOneContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotestepone.InvoicingQuoteStepOneInjector injector = (invoicingquotestepone.InvoicingQuoteStepOneInjector) generatedComponent();
                    InvoicingQuoteStepOneFragment fragment = (InvoicingQuoteStepOneFragment) this;
                    injector.getClass();
                }
                return;
            case 16:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper17 = this.componentContext;
                Preconditions.checkState(contextWrapper17 == null || FragmentComponentManager.findActivity(contextWrapper17) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initNotebookCreditContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookcredit.NotebookCreditInjector injector = (notebookcredit.NotebookCreditInjector) generatedComponent();
                    NotebookCreditFragment fragment = (NotebookCreditFragment) this;
                    injector.getClass();
                }
                return;
            case 17:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper18 = this.componentContext;
                Preconditions.checkState(contextWrapper18 == null || FragmentComponentManager.findActivity(contextWrapper18) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepThreeRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    stepthreeregisterproduct.StepThreeRegisterProductInjector injector = (stepthreeregisterproduct.StepThreeRegisterProductInjector) generatedComponent();
                    StepThreeRegisterProductFragment fragment = (StepThreeRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            case 18:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper19 = this.componentContext;
                Preconditions.checkState(contextWrapper19 == null || FragmentComponentManager.findActivity(contextWrapper19) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initJalvaZaContext();
                if (!this.injected) {
                    this.injected = true;
                    jalvaza.JalvaZaInjector injector = (jalvaza.JalvaZaInjector) generatedComponent();
                    JalvaZaFragment fragment = (JalvaZaFragment) this;
                    injector.getClass();
                }
                return;
            case 19:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper20 = this.componentContext;
                Preconditions.checkState(contextWrapper20 == null || FragmentComponentManager.findActivity(contextWrapper20) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initCompanyDataContext();
                if (!this.injected) {
                    this.injected = true;
                    companydata.CompanyDataInjector injector = (companydata.CompanyDataInjector) generatedComponent();
                    CompanyDataFragment fragment = (CompanyDataFragment) this;
                    injector.getClass();
                }
                // Each numbered case repeats the same check, init, inject order, so changing that
                // order for one id would make attach behave differently for that id alone.
                return;
            case 20:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper21 = this.componentContext;
                Preconditions.checkState(contextWrapper21 == null || FragmentComponentManager.findActivity(contextWrapper21) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepOneChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    steponechangeplan.StepOneChangePlanInjector injector = (steponechangeplan.StepOneChangePlanInjector) generatedComponent();
                    StepOneChangePlanFragment fragment = (StepOneChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            case 21:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper22 = this.componentContext;
                Preconditions.checkState(contextWrapper22 == null || FragmentComponentManager.findActivity(contextWrapper22) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initInvoicingQuoteStepTwoContext();
                if (!this.injected) {
                    this.injected = true;
                    invoicingquotesteptwo.InvoicingQuoteStepTwoInjector injector = (invoicingquotesteptwo.InvoicingQuoteStepTwoInjector) generatedComponent();
                    InvoicingQuoteStepTwoFragment fragment = (InvoicingQuoteStepTwoFragment) this;
                    injector.getClass();
                }
                return;
            case 22:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper23 = this.componentContext;
                Preconditions.checkState(contextWrapper23 == null || FragmentComponentManager.findActivity(contextWrapper23) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initSummaryNotebookExpenseContext();
                if (!this.injected) {
                    this.injected = true;
                    summarynotebookexpense.SummaryNotebookExpenseInjector injector = (summarynotebookexpense.SummaryNotebookExpenseInjector) generatedComponent();
                    SummaryNotebookExpenseFragment fragment = (SummaryNotebookExpenseFragment) this;
                    injector.getClass();
                }
                return;
            case 23:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper24 = this.componentContext;
                Preconditions.checkState(contextWrapper24 == null || FragmentComponentManager.findActivity(contextWrapper24) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initNotebookDirectContext();
                if (!this.injected) {
                    this.injected = true;
                    notebookdirect.NotebookDirectInjector injector = (notebookdirect.NotebookDirectInjector) generatedComponent();
                    NotebookDirectFragment fragment = (NotebookDirectFragment) this;
                    injector.getClass();
                }
                return;
            case 24:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper25 = this.componentContext;
                Preconditions.checkState(contextWrapper25 == null || FragmentComponentManager.findActivity(contextWrapper25) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepTwoRegisterProductContext();
                if (!this.injected) {
                    this.injected = true;
                    steptworegisterproduct.StepTwoRegisterProductInjector injector = (steptworegisterproduct.StepTwoRegisterProductInjector) generatedComponent();
                    StepTwoRegisterProductFragment fragment = (StepTwoRegisterProductFragment) this;
                    injector.getClass();
                }
                return;
            case 25:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper26 = this.componentContext;
                Preconditions.checkState(contextWrapper26 == null || FragmentComponentManager.findActivity(contextWrapper26) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepThreeChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    stepthreechangeplan.StepThreeChangePlanInjector injector = (stepthreechangeplan.StepThreeChangePlanInjector) generatedComponent();
                    StepThreeChangePlanFragment fragment = (StepThreeChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            case 26:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper27 = this.componentContext;
                Preconditions.checkState(contextWrapper27 == null || FragmentComponentManager.findActivity(contextWrapper27) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initRegisterTypeContext();
                if (!this.injected) {
                    this.injected = true;
                    registertype.RegisterTypeInjector injector = (registertype.RegisterTypeInjector) generatedComponent();
                    RegisterTypeFragment fragment = (RegisterTypeFragment) this;
                    injector.getClass();
                }
                return;
            case 27:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper28 = this.componentContext;
                Preconditions.checkState(contextWrapper28 == null || FragmentComponentManager.findActivity(contextWrapper28) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initUserDataContext();
                if (!this.injected) {
                    this.injected = true;
                    userdata.UserDataInjector injector = (userdata.UserDataInjector) generatedComponent();
                    UserDataFragment fragment = (UserDataFragment) this;
                    injector.getClass();
                }
                return;
            case 28:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper29 = this.componentContext;
                Preconditions.checkState(contextWrapper29 == null || FragmentComponentManager.findActivity(contextWrapper29) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initStepTwoChangePlanContext();
                if (!this.injected) {
                    this.injected = true;
                    steptwochangeplan.StepTwoChangePlanInjector injector = (steptwochangeplan.StepTwoChangePlanInjector) generatedComponent();
                    StepTwoChangePlanFragment fragment = (StepTwoChangePlanFragment) this;
                    injector.getClass();
                }
                return;
            // Id 29 and ids outside 0 to 28 land here. The activity check and the one-time
            // ConvertInvoicingQuoteToVoucher cast behave as in the numbered cases.
            default:
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper contextWrapper30 = this.componentContext;
                // Same activity check as the numbered cases, applied before
                // initConvertInvoicingQuoteToVoucherContext can leave an existing wrapper in
                // place.
                Preconditions.checkState(contextWrapper30 == null || FragmentComponentManager.findActivity(contextWrapper30) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initConvertInvoicingQuoteToVoucherContext();
                if (!this.injected) {
                    this.injected = true;
                    convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector injector = (convertquotetovoucher.ConvertInvoicingQuoteToVoucherInjector) generatedComponent();
                    ConvertInvoicingQuoteToVoucherFragment fragment = (ConvertInvoicingQuoteToVoucherFragment) this;
                    injector.getClass();
                }
                return;
        }
    }
}
