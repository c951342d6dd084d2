/*
 * Gives many screens one shared fragment base in which an int kind, fixed at construction, decides
 * three things: the view-binding inflater handed to BaseFragment, the component type cast on first
 * attach, and which context and component routine each override calls. On attach, an
 * ensureComponentManager routine wraps the base context with this fragment and caches it in
 * componentManager, which getContext() then returns. The first attach also asks
 * generatedComponent() for a component, which lazily builds one FragmentComponentManager shared by
 * every slot routine and guarded by componentLock. onGetLayoutInflater and the default ViewModel
 * factory are routed through Hilt helpers, and the injected flag limits the component lookup and
 * casts to the first attach of each instance.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment;
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment;
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationFragment;
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment;
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesFragment;
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment;
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment;
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment;
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment;
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment;
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment;
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment;
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment;
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment;
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment;
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment;
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment;

import app.status.DetailVoucherComponent;
import dagger.hilt.internal.Preconditions;
import common.markers.Marker;
import creditnote2.CreditNoteComponent;
import app.notebook.delivery.SelectTypeComponent;
import app.telnerel.confirm.ConfirmTelneRelComponent;
import app.purchases.products.ProductsComponent;
import galbetra.NotebookStepZeroComponent;
import app.tooltips.IntegratorStepTwoComponent;
import app.invoicing.summary2.SummaryComponent;
import creditnote.returnpertotal.support.ReturnPerTotalComponent;
import app.notebook3.NowDeliveryComponent;
import app.quote.stepone.StepOneComponent;
import profile.confirmation.lambdas.ProfileComponent;
import drarotra.storeData.StoreDataComponent;
import integrator.tooltip.steps.IntegratorStepZeroComponent;
import app.callbacks3.VoucherTypeComponent;
import app.solsarex.confirm.SolsaRexComponent;
import debts.DebtsComponent;
import selectproducts.SelectProductsComponent;
import app.telnerel.steptwo.QuoteStepTwoComponent;
import app.home.session.HomeSessionComponent;
import app.stores.taxes.TaxTypesComponent;
import app.remission.cart.DetailSelectedComponent;
import app.delivery.ScheduledComponent;
import app.purchase.PurchaseDataComponent;
import app.login.LogInComponent;
import invoicing.resend.coroutines.ResendComponent;
import notebook.cart.update.NewRegisterCartComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Shared Hilt base for many fragments; {@code fragmentKind} selects the binding inflater,
 * the component and the context-manager routine used for each one.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper context built by the first ensureComponentManager routine that runs. getContext()
     * returns it, and the Activity overload of onAttach compares its activity with the new host.
     * Nothing in this class sets it back to null, so once built it keeps the first host's context
     * for the life of the instance.
     */
    public ContextWrapper componentManager;
    /**
     * Set together with componentManager by the Hilt flag call on the base context, and false
     * until an ensure routine first runs. When true, getContext() still returns componentManager
     * while the base context is null. When false, a null base context makes getContext() return
     * null.
     */
    public boolean usesHiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent() and in the componentSlot routines
     * publishes a fully built manager. Without it, another thread could see a non-null reference
     * to an object that is not yet initialised.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Selector that inflaterFor, generatedComponent, getContext and both onAttach overloads all
     * switch on. Kinds 1 to 28 have their own branch everywhere. Kind 0 has its own branch
     * everywhere except inflaterFor, where it falls to the default. Kind 29 has its own case only
     * in inflaterFor. Every other value, including negatives, takes the default branches.
     */
    public final int fragmentKind;
    /**
     * Monitor for the double-checked creation of generatedComponentManager. It is final and built
     * once per instance, so every slot routine and the default branch of generatedComponent() lock
     * on the same object and at most one manager gets stored.
     */
    public final Object componentLock;
    /**
     * Guards the component lookup in both onAttach overloads. It is set to true before the casts
     * run, so if a cast throws, a later attach of the same instance skips the lookup rather than
     * retrying it.
     */
    public boolean injected;

    // Returns the view-binding inflater that the base fragment needs for the given kind.
    private static <T> T inflaterFor(int fragmentKind) {
        // Takes the kind as an argument instead of reading fragmentKind, because the constructor
        // calls it inside super(...) before any field is assigned. Each branch yields a
        // differently typed object, and the double cast through Object to T is unchecked, so
        // nothing here verifies that the value suits BaseFragment. Example: kind 0 has no case and
        // gets the default FragmentFormThirdStepBinding reference, while kind 29 gets the
        // NewRegisterCartBinding one.
        switch (fragmentKind) {
            // Kind 1 builds a fresh inflater object on every construction, whereas the INSTANCE
            // branches hand over whatever that static field holds.
            case 1: return (T) (Object) new creditnote2.FragmentBindingInflater();
            // The cast to Function3 gives the method reference a functional-interface target type.
            // A bare generic T is not such a type, so the reference would not compile without the
            // cast. The three type arguments are the LayoutInflater, the parent ViewGroup and the
            // attach flag; the Boolean is unboxed to the referenced inflate's parameter.
            case 2: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) ui.layout.bindings.JalbeViaTypeBinding::inflate);
            // Kind 3 passes the INSTANCE object itself, not a method reference, so BaseFragment
            // receives that singleton's own type.
            case 3: return (T) (Object) app.telnerel.confirm.FragmentConfirmTelneRelBindingInflater.INSTANCE;
            // Kind 4 gets its inflater from a getter on the INSTANCE singleton, evaluated once
            // each time a fragment of this kind is constructed.
            case 4: return (T) (Object) app.purchases.products.ProductsBindingInflater.INSTANCE.getINFLATOR();
            // Kinds 5 to 15 all use the same Function3 cast pattern as kind 2; only the referenced
            // binding class changes.
            case 5: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) notebooktooltipbinding.GalbeTraStepZeroBinding::inflate);
            case 6: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepTwoBinding::inflate);
            case 7: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentSummaryVoucherBinding::inflate);
            case 8: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) binding.CreditNoteReturnPerTotalBinding::inflate);
            case 9: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentNotebookDeliveryNowBinding::inflate);
            case 10: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.delivery.binding.FragmentTelneRelStepOneBinding::inflate);
            case 11: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings.ProfileConfirmationBinding::inflate);
            case 12: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentStoreDataBinding::inflate);
            case 13: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepZeroBinding::inflate);
            case 14: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings2.VoucherTypeBinding::inflate);
            case 15: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.ConfirmRemissionGuideBinding::inflate);
            // Kind 16 hands over the INSTANCE singleton directly, like kind 3.
            case 16: return (T) (Object) vo.DebtsBindingInflater.INSTANCE;
            // Kind 17, like kind 1, constructs a new function object per fragment instance.
            case 17: return (T) (Object) new selectproducts.InflateBindingFunction();
            case 18: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.NotebookQuoteStepTwoBinding::inflate);
            // Kind 19 reads a static INFLATER field rather than an INSTANCE or a getter.
            case 19: return (T) (Object) app.home.session.FragmentHomeSessionBindingInflater.INFLATER;
            case 20: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.ViewIds::inflate);
            case 21: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentDetailVoucherSelectedBinding::inflate);
            // Unlike the static references in the other Function3 branches, this one is bound. The
            // INSTANCE field is read when the reference is created, so Java throws
            // NullPointerException right here if that field is null.
            case 22: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.status.FragmentDetailVoucherBindingInflater.INSTANCE::inflate);
            case 23: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentNotebookDeliveryScheduledBinding::inflate);
            case 24: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.NotebookPurchaseDataStepOneBinding::inflate);
            // Kind 25 goes through the Kotlin companion object's getter, evaluated during
            // construction.
            case 25: return (T) (Object) app.login.FragmentLogInBindingInflater.Companion.getINFLATER();
            case 26: return (T) (Object) fenmevel.FragmentSubscriptionBindingInflater.INSTANCE;
            // Kind 26 passes its INSTANCE object as is.
            case 27: return (T) (Object) common.markers.ListVouchersBindingFactory.Companion.getFactory();
            // Kind 28 also uses a companion getter, like kind 25.
            case 28: return (T) (Object) invoicing.resend.coroutines.ResendVoucherBindingInflater.Companion.getINFLATER();
            // Kind 29 is the only value with its own inflater case but no case elsewhere. Its
            // generatedComponent, getContext and onAttach handling therefore all come from the
            // default branches, which cast to NewRegisterCartComponent and
            // NewRegisterCartFragment.
            case 29: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNewRegisterCartBinding::inflate);
            // Reached by kind 0 and by every value above 29 or below 1. For kind 0 the other
            // switches use AddresseeDetailsStepTwoFragment, while values above 29 reach the
            // NewRegisterCart default branches there.
            default: return (T) (Object) ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentFormThirdStepBinding::inflate);
        }
    }

    /**
     * The argument serves only as the kind selector: inflaterFor receives it to build the base
     * constructor's argument, and fragmentKind keeps it for the later switches.
     */
    public HiltBaseFragment(int layoutRes) {
        // inflaterFor has to be static, because Java forbids instance members in the argument to
        // super(...).
        super(HiltBaseFragment.inflaterFor(layoutRes));
        // Until this assignment runs, fragmentKind reads 0. Any overridden method that the
        // BaseFragment constructor calls, such as getContext(), would therefore take the kind 0
        // branch.
        this.fragmentKind = layoutRes;
        {
            // componentLock is null until this line runs, so generatedComponent() must not be reached from inside
            // the base constructor while generatedComponentManager is still null, or the
            // synchronized block would throw.
            this.componentLock = new Object();
            // Starting false makes the first onAttach, whichever overload runs it, perform the
            // component lookup and casts.
            this.injected = false;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each kind dispatches to its own slot routine, but every slot reads and writes the same
        // generatedComponentManager field, so for one instance the result does not depend on which
        // slot runs. Kinds 0 to 16 map to componentSlot13 to componentSlot29, and kinds 17 to 28
        // to componentSlot01 to componentSlot12. For example, kind 5 gives 13 + 5 and reaches
        // componentSlot18, while kind 20 gives 20 − 16 and reaches componentSlot04. The method is
        // final, so subclasses cannot swap the component source.
        switch (fragmentKind) {
            case 0: return this.componentSlot13();
            case 1: return this.componentSlot14();
            case 2: return this.componentSlot15();
            case 3: return this.componentSlot16();
            case 4: return this.componentSlot17();
            case 5: return this.componentSlot18();
            case 6: return this.componentSlot19();
            case 7: return this.componentSlot20();
            case 8: return this.componentSlot21();
            case 9: return this.componentSlot22();
            case 10: return this.componentSlot23();
            case 11: return this.componentSlot24();
            case 12: return this.componentSlot25();
            case 13: return this.componentSlot26();
            case 14: return this.componentSlot27();
            case 15: return this.componentSlot28();
            case 16: return this.componentSlot29();
            case 17: return this.componentSlot01();
            case 18: return this.componentSlot02();
            case 19: return this.componentSlot03();
            case 20: return this.componentSlot04();
            case 21: return this.componentSlot05();
            case 22: return this.componentSlot06();
            case 23: return this.componentSlot07();
            case 24: return this.componentSlot08();
            case 25: return this.componentSlot09();
            case 26: return this.componentSlot10();
            case 27: return this.componentSlot11();
            case 28: return this.componentSlot12();
            // Kinds outside 0 to 28, negatives included, build the manager inline with the same
            // double-checked pattern the slot routines use.
            default:
                if (generatedComponentManager == null) {
                    synchronized (componentLock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager =
                                new FragmentComponentManager(this);
                        }
                    }
                }
                // Each call asks the manager again; this class stores only the manager, not the
                // component object it hands back.
                return generatedComponentManager.generatedComponent();
        }
    }

    /**
     * Same double-checked creation as the default branch of generatedComponent(). All slot routines write the one
     * generatedComponentManager field, so whichever runs first creates the manager the others
     * return.
     */
    private Object componentSlot01() {
        // This unsynchronised first read lets every call after creation skip the lock; the
        // volatile field makes that read safe to rely on.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have stored a manager
                // between the first read and acquiring componentLock. Without this second check,
                // two managers could be built and one of them overwritten.
                if (generatedComponentManager == null) {
                    // Passing this ties the manager to this fragment instance, so each fragment
                    // object gets its own manager.
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Identical to componentSlot01; generatedComponent() reaches it for kind 18.
     */
    private Object componentSlot02() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 19 lands here. The onAttach branches for that kind cast the returned object to
     * HomeSessionComponent and require this to be a HomeSessionFragment.
     */
    private Object componentSlot03() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached for kind 20, whose onAttach branches expect a TaxTypesComponent from here. Any other
     * kind that ran first would already have stored the same manager.
     */
    private Object componentSlot04() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Serves kind 21. Its attach branches cast the result to DetailSelectedComponent for a
     * DetailVoucherSelectedFragment.
     */
    private Object componentSlot05() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 22 reaches this slot, and onAttach then treats the value as a DetailVoucherComponent.
     */
    private Object componentSlot06() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Used by kind 23. Whatever the manager produces must satisfy the ScheduledComponent cast in
     * that kind's onAttach branches.
     */
    private Object componentSlot07() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 24's slot. The attach code casts its result to PurchaseDataComponent, for a
     * GarvoNexDataStepOneFragment.
     */
    private Object componentSlot08() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached for kind 25, where onAttach expects a LogInComponent and a LogInFragment.
     */
    private Object componentSlot09() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 26's slot. The value returned here is cast to fenmevel.Marker, the Marker type that is
     * not the imported one.
     */
    private Object componentSlot10() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 27 reaches this slot, and its result is cast to the imported common.markers.Marker.
     */
    private Object componentSlot11() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Serves kind 28, the highest kind with its own slot; onAttach casts the result to
     * ResendComponent.
     */
    private Object componentSlot12() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Identical to componentSlot01; generatedComponent() reaches it for kind 0.
     */
    private Object componentSlot13() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 1's slot. The onAttach branches treat its result as a CreditNoteComponent for a
     * CreditNoteReturnPerItemFragment.
     */
    private Object componentSlot14() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached for kind 2, whose attach branches expect a SelectTypeComponent.
     */
    private Object componentSlot15() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 3's slot, cast afterwards to ConfirmTelneRelComponent.
     */
    private Object componentSlot16() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Used by kind 4. The result must satisfy the ProductsComponent cast for a
     * GarvoNexProductsFragment.
     */
    private Object componentSlot17() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 5 reaches this slot, and onAttach casts its result to NotebookStepZeroComponent.
     */
    private Object componentSlot18() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Serves kind 6, whose attach branches expect an IntegratorStepTwoComponent.
     */
    private Object componentSlot19() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 7's slot, paired in onAttach with a SummaryComponent cast and a SummaryVoucherFragment.
     */
    private Object componentSlot20() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached for kind 8; the result is then treated as a ReturnPerTotalComponent.
     */
    private Object componentSlot21() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 9's slot. onAttach casts what it returns to NowDeliveryComponent.
     */
    private Object componentSlot22() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Used by kind 10, whose attach branches expect a StepOneComponent for a
     * TelneRelStepOneFragment.
     */
    private Object componentSlot23() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 11 reaches this slot, and the result is cast to ProfileComponent.
     */
    private Object componentSlot24() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Serves kind 12. The attach code expects a StoreDataComponent and a StoreDataFragment.
     */
    private Object componentSlot25() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 13's slot, paired with an IntegratorStepZeroComponent cast.
     */
    private Object componentSlot26() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Reached for kind 14, whose onAttach branches treat the result as a VoucherTypeComponent.
     */
    private Object componentSlot27() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Kind 15's slot; its result is cast to SolsaRexComponent for a ConfirmSolsaRexFragment.
     */
    private Object componentSlot28() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Used by kind 16, the last kind in the first run of slots. onAttach casts the result to
     * DebtsComponent.
     */
    private Object componentSlot29() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Builds componentManager only while it is still null and does nothing once it is set. Within
     * this class, getContext() and both onAttach overloads call it for kind 25. The other
     * ensureComponentManager routines have the same body, so the number only records which kind
     * calls which routine, and the result does not depend on it.
     */
    public void ensureComponentManager01() {
        if (componentManager == null) {
            // Calls super.getContext() on purpose. This class's own getContext() override calls
            // back into an ensure routine, and while componentManager is still null that would
            // recurse without end.
            Context contextSnapshot = super.getContext();
            // Wraps the base context together with this fragment. From here on getContext() hands
            // out this wrapper instead of the raw host context.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            // The flag is read from the base context once, when the wrapper is first built.
            // getContext() later uses it to decide whether a null base context yields null or the
            // cached wrapper.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManager01; the kind 1 branches of getContext() and both onAttach
     * overloads call it.
     */
    public void ensureComponentManager02() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 8 uses this routine in getContext() and in both attach overloads.
     */
    public void ensureComponentManager03() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for kind 16; with componentManager already set, a repeat attach leaves it untouched.
     */
    public void ensureComponentManager04() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 22's routine, shared by its getContext() branch and both onAttach branches.
     */
    public void ensureComponentManager05() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 28 in every switch that picks an ensure routine.
     */
    public void ensureComponentManager06() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 2 reaches this routine. It only builds the wrapper the first time, whichever of
     * getContext() or onAttach gets there first.
     */
    public void ensureComponentManager07() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves kind 9 in getContext() and in both onAttach overloads.
     */
    public void ensureComponentManager08() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 17's routine. Its body matches every other ensure routine in this class.
     */
    public void ensureComponentManager09() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for kind 23 by getContext() and by both attach overloads.
     */
    public void ensureComponentManager10() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 3 uses this routine. A first getContext() call before attach returns null and builds
     * nothing, so the wrapper is normally created here during onAttach.
     */
    public void ensureComponentManager11() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves kind 10 in each of the three dispatching overrides.
     */
    public void ensureComponentManager12() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 18's routine, called by getContext() and both onAttach overloads.
     */
    public void ensureComponentManager13() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reached through the default branches, so it handles every kind outside 0 to 28, including 29
     * and negative values.
     */
    public void ensureComponentManager14() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for kind 4 in getContext() and both attach overloads.
     */
    public void ensureComponentManager15() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 24 calls this routine from each of the three dispatching overrides.
     */
    public void ensureComponentManager16() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves kind 5. As with the others, a second call after the wrapper exists changes nothing.
     */
    public void ensureComponentManager17() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 11's routine in getContext() and both onAttach overloads.
     */
    public void ensureComponentManager18() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for kind 12 by all three dispatching overrides.
     */
    public void ensureComponentManager19() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 20 happens to use the routine with the matching number; the pairing otherwise follows
     * no arithmetic rule.
     */
    public void ensureComponentManager20() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves kind 26 in getContext() and both attach overloads.
     */
    public void ensureComponentManager21() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 6 reaches this routine from each dispatching override.
     */
    public void ensureComponentManager22() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by kind 13 in getContext() and both onAttach overloads.
     */
    public void ensureComponentManager23() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 7's routine; an instance of this kind never calls any other ensure routine.
     */
    public void ensureComponentManager24() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for kind 14 by getContext() and by both attach overloads.
     */
    public void ensureComponentManager25() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 19 uses this routine in all three dispatching overrides.
     */
    public void ensureComponentManager26() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves kind 0, the kind a field still holding its default value selects, as when the
     * BaseFragment constructor calls getContext() before fragmentKind is assigned.
     */
    public void ensureComponentManager27() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 15's routine in getContext() and both onAttach overloads.
     */
    public void ensureComponentManager28() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called for kind 21 from each of the three dispatching overrides.
     */
    public void ensureComponentManager29() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 27 uses this last-numbered routine in getContext() and both attach overloads.
     */
    public void ensureComponentManager30() {
        if (componentManager == null) {
            Context contextSnapshot = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSnapshot, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Every branch does the same two steps and differs only in which identical ensure routine
        // it calls, so all kinds behave alike here. A null base context gives null unless
        // usesHiltContext is true; otherwise the wrapper is built if needed and returned. Example:
        // before any attach, super.getContext() is null and usesHiltContext is still false, so the
        // call returns null and builds no wrapper.
        switch (fragmentKind) {
            case 0: {
                // With usesHiltContext true and a null base context, the branch carries on and
                // returns componentManager, which after an earlier attach is the wrapper built
                // then.
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                // Each kind calls the same ensure routine here as in its onAttach branches, so one
                // instance only ever goes through one routine.
                ensureComponentManager27();
                return componentManager;
            }
            case 1: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager02();
                return componentManager;
            }
            case 2: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager07();
                return componentManager;
            }
            case 3: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager11();
                return componentManager;
            }
            case 4: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager15();
                return componentManager;
            }
            case 5: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager17();
                return componentManager;
            }
            case 6: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                // Kind 6 pairs with ensureComponentManager22 here, matching both onAttach
                // overloads.
                ensureComponentManager22();
                return componentManager;
            }
            case 7: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager24();
                return componentManager;
            }
            case 8: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager03();
                return componentManager;
            }
            case 9: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager08();
                return componentManager;
            }
            case 10: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager12();
                return componentManager;
            }
            case 11: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager18();
                return componentManager;
            }
            case 12: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                // Kind 12 uses ensureComponentManager19; the caller sees the wrapper, never the
                // raw base context.
                ensureComponentManager19();
                return componentManager;
            }
            case 13: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager23();
                return componentManager;
            }
            case 14: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager25();
                return componentManager;
            }
            case 15: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager28();
                return componentManager;
            }
            case 16: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager04();
                return componentManager;
            }
            case 17: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager09();
                return componentManager;
            }
            case 18: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager13();
                return componentManager;
            }
            case 19: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager26();
                return componentManager;
            }
            case 20: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                // Kind 20 uses ensureComponentManager20, following the same per-kind pairing as
                // onAttach.
                ensureComponentManager20();
                return componentManager;
            }
            case 21: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager29();
                return componentManager;
            }
            case 22: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager05();
                return componentManager;
            }
            case 23: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager10();
                return componentManager;
            }
            case 24: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager16();
                return componentManager;
            }
            case 25: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager01();
                return componentManager;
            }
            case 26: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager21();
                return componentManager;
            }
            case 27: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                // Kind 27 uses ensureComponentManager30, the highest-numbered routine.
                ensureComponentManager30();
                return componentManager;
            }
            case 28: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager06();
                return componentManager;
            }
            // Kinds outside 0 to 28 use ensureComponentManager14, the same routine the default
            // branches of both onAttach overloads call.
            default: {
                if (super.getContext() == null && !usesHiltContext) {
                    return null;
                }
                ensureComponentManager14();
                return componentManager;
            }
        }
    }

    /**
     * Hands this fragment and the base fragment's own default factory to
     * DefaultViewModelFactories.getFragmentFactory. ViewModels requested without an explicit factory then
     * go through the factory it returns.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // If the base onAttach itself reaches onAttach(Activity), that overload handles this kind
        // first. The flags it sets then reduce the rest of this method to a repeat ensure call
        // that finds componentManager already set.
        super.onAttach(context);
        // Each branch first ensures the wrapper on every attach, then runs the component lookup
        // and the two casts only on the first attach, because injected is flipped before them.
        switch (fragmentKind) {
            case 0: {
                ensureComponentManager27();
                // Checked and set without synchronisation. Two overlapping first attaches on
                // different threads could both see false, so this relies on attach calls not
                // overlapping.
                if (!injected) {
                    injected = true;
                    // The object from generatedComponent() must implement the component type listed for this kind,
                    // or this cast throws ClassCastException on the first attach.
                    AppComponent component =
                        (AppComponent) generatedComponent();
                    AddresseeDetailsStepTwoFragment fragment =
                        (AddresseeDetailsStepTwoFragment) this;
                    // getClass() throws NullPointerException when generatedComponent() returns null, so a missing
                    // component fails during attach rather than later.
                    component.getClass();
                }
                break;
            }
            case 1: {
                // Kind 1 asks generatedComponent() for its component, which routes through
                // componentSlot14.
                ensureComponentManager02();
                if (!injected) {
                    injected = true;
                    CreditNoteComponent component =
                        (CreditNoteComponent) generatedComponent();
                    CreditNoteReturnPerItemFragment fragment =
                        (CreditNoteReturnPerItemFragment) this;
                    component.getClass();
                }
                break;
            }
            case 2: {
                // For kind 2 the lookup goes through componentSlot15, and the base fragment was
                // built with the JalbeViaTypeBinding inflater.
                ensureComponentManager07();
                if (!injected) {
                    injected = true;
                    SelectTypeComponent component =
                        (SelectTypeComponent) generatedComponent();
                    JalbeViaSelectTypeFragment fragment =
                        (JalbeViaSelectTypeFragment) this;
                    component.getClass();
                }
                break;
            }
            case 3: {
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    // For kind 3, generatedComponent() resolves through componentSlot16, which
                    // shares the one manager field with every other slot.
                    ConfirmTelneRelComponent component =
                        (ConfirmTelneRelComponent) generatedComponent();
                    ConfirmTelneRelFragment fragment =
                        (ConfirmTelneRelFragment) this;
                    component.getClass();
                }
                break;
            }
            case 4: {
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    ProductsComponent component =
                        (ProductsComponent) generatedComponent();
                    GarvoNexProductsFragment fragment =
                        (GarvoNexProductsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 5: {
                ensureComponentManager17();
                if (!injected) {
                    injected = true;
                    // Kind 5's lookup runs through componentSlot18.
                    NotebookStepZeroComponent component =
                        (NotebookStepZeroComponent) generatedComponent();
                    GalbeTraStepZeroFragment fragment =
                        (GalbeTraStepZeroFragment) this;
                    component.getClass();
                }
                break;
            }
            case 6: {
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    IntegratorStepTwoComponent component =
                        (IntegratorStepTwoComponent) generatedComponent();
                    IntegratorTooltipStepTwoFragment fragment =
                        (IntegratorTooltipStepTwoFragment) this;
                    component.getClass();
                }
                break;
            }
            case 7: {
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    // Kind 7 reaches componentSlot20 through generatedComponent().
                    SummaryComponent component =
                        (SummaryComponent) generatedComponent();
                    SummaryVoucherFragment fragment =
                        (SummaryVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            case 8: {
                ensureComponentManager03();
                if (!injected) {
                    injected = true;
                    ReturnPerTotalComponent component =
                        (ReturnPerTotalComponent) generatedComponent();
                    CreditNoteReturnPerTotalFragment fragment =
                        (CreditNoteReturnPerTotalFragment) this;
                    component.getClass();
                }
                break;
            }
            case 9: {
                ensureComponentManager08();
                if (!injected) {
                    injected = true;
                    // For kind 9 the lookup routes through componentSlot22.
                    NowDeliveryComponent component =
                        (NowDeliveryComponent) generatedComponent();
                    JalbeViaNowFragment fragment =
                        (JalbeViaNowFragment) this;
                    component.getClass();
                }
                break;
            }
            case 10: {
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    StepOneComponent component =
                        (StepOneComponent) generatedComponent();
                    TelneRelStepOneFragment fragment =
                        (TelneRelStepOneFragment) this;
                    component.getClass();
                }
                break;
            }
            case 11: {
                ensureComponentManager18();
                if (!injected) {
                    injected = true;
                    // Kind 11 resolves through componentSlot24; its inflater came from
                    // ProfileConfirmationBinding.
                    ProfileComponent component =
                        (ProfileComponent) generatedComponent();
                    ProfileConfirmationFragment fragment =
                        (ProfileConfirmationFragment) this;
                    component.getClass();
                }
                break;
            }
            case 12: {
                ensureComponentManager19();
                if (!injected) {
                    injected = true;
                    StoreDataComponent component =
                        (StoreDataComponent) generatedComponent();
                    StoreDataFragment fragment =
                        (StoreDataFragment) this;
                    component.getClass();
                }
                break;
            }
            case 13: {
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    // Kind 13's lookup goes through componentSlot26.
                    IntegratorStepZeroComponent component =
                        (IntegratorStepZeroComponent) generatedComponent();
                    IntegratorTooltipStepZeroFragment fragment =
                        (IntegratorTooltipStepZeroFragment) this;
                    component.getClass();
                }
                break;
            }
            case 14: {
                ensureComponentManager25();
                if (!injected) {
                    injected = true;
                    VoucherTypeComponent component =
                        (VoucherTypeComponent) generatedComponent();
                    VoucherTypeFragment fragment =
                        (VoucherTypeFragment) this;
                    component.getClass();
                }
                break;
            }
            case 15: {
                ensureComponentManager28();
                if (!injected) {
                    injected = true;
                    // For kind 15 generatedComponent() routes through componentSlot28.
                    SolsaRexComponent component =
                        (SolsaRexComponent) generatedComponent();
                    ConfirmSolsaRexFragment fragment =
                        (ConfirmSolsaRexFragment) this;
                    component.getClass();
                }
                break;
            }
            case 16: {
                ensureComponentManager04();
                if (!injected) {
                    injected = true;
                    DebtsComponent component =
                        (DebtsComponent) generatedComponent();
                    InformationVoucherDebtsFragment fragment =
                        (InformationVoucherDebtsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 17: {
                ensureComponentManager09();
                if (!injected) {
                    injected = true;
                    // Kind 17 is the first kind whose lookup uses the second run of slots, here
                    // componentSlot01.
                    SelectProductsComponent component =
                        (SelectProductsComponent) generatedComponent();
                    JalbeViaSelectProductsFragment fragment =
                        (JalbeViaSelectProductsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 18: {
                ensureComponentManager13();
                if (!injected) {
                    injected = true;
                    QuoteStepTwoComponent component =
                        (QuoteStepTwoComponent) generatedComponent();
                    TelneRelStepTwoFragment fragment =
                        (TelneRelStepTwoFragment) this;
                    component.getClass();
                }
                break;
            }
            case 19: {
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    // Kind 19 resolves through componentSlot03.
                    HomeSessionComponent component =
                        (HomeSessionComponent) generatedComponent();
                    HomeSessionFragment fragment =
                        (HomeSessionFragment) this;
                    component.getClass();
                }
                break;
            }
            case 20: {
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    TaxTypesComponent component =
                        (TaxTypesComponent) generatedComponent();
                    TaxTypesFragment fragment =
                        (TaxTypesFragment) this;
                    component.getClass();
                }
                break;
            }
            case 21: {
                ensureComponentManager29();
                if (!injected) {
                    injected = true;
                    // For kind 21 the lookup routes through componentSlot05.
                    DetailSelectedComponent component =
                        (DetailSelectedComponent) generatedComponent();
                    DetailVoucherSelectedFragment fragment =
                        (DetailVoucherSelectedFragment) this;
                    component.getClass();
                }
                break;
            }
            case 22: {
                ensureComponentManager05();
                if (!injected) {
                    injected = true;
                    DetailVoucherComponent component =
                        (DetailVoucherComponent) generatedComponent();
                    DetailVoucherFragment fragment =
                        (DetailVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            case 23: {
                ensureComponentManager10();
                if (!injected) {
                    injected = true;
                    // Kind 23's lookup goes through componentSlot07.
                    ScheduledComponent component =
                        (ScheduledComponent) generatedComponent();
                    JalbeViaScheduledFragment fragment =
                        (JalbeViaScheduledFragment) this;
                    component.getClass();
                }
                break;
            }
            case 24: {
                ensureComponentManager16();
                if (!injected) {
                    injected = true;
                    PurchaseDataComponent component =
                        (PurchaseDataComponent) generatedComponent();
                    GarvoNexDataStepOneFragment fragment =
                        (GarvoNexDataStepOneFragment) this;
                    component.getClass();
                }
                break;
            }
            case 25: {
                ensureComponentManager01();
                if (!injected) {
                    injected = true;
                    // Kind 25 resolves through componentSlot09; its inflater came from the LogIn
                    // companion getter.
                    LogInComponent component =
                        (LogInComponent) generatedComponent();
                    LogInFragment fragment =
                        (LogInFragment) this;
                    component.getClass();
                }
                break;
            }
            case 26: {
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    // This Marker is fenmevel.Marker, a different type from the
                    // imported common.markers.Marker used for kind 27. The qualified name must
                    // stay, or kind 26 would cast to the wrong interface.
                    fenmevel.Marker component =
                        (fenmevel.Marker) generatedComponent();
                    SubscriptionFragment fragment =
                        (SubscriptionFragment) this;
                    component.getClass();
                }
                break;
            }
            case 27: {
                ensureComponentManager30();
                if (!injected) {
                    injected = true;
                    // The unqualified Marker is the imported common.markers.Marker, not the
                    // fenmevel one used for kind 26.
                    Marker component =
                        (Marker) generatedComponent();
                    ListVouchersFragment fragment =
                        (ListVouchersFragment) this;
                    component.getClass();
                }
                break;
            }
            case 28: {
                ensureComponentManager06();
                if (!injected) {
                    injected = true;
                    // Kind 28, the last named kind, resolves through componentSlot12.
                    ResendComponent component =
                        (ResendComponent) generatedComponent();
                    ResendAsNewVoucherFragment fragment =
                        (ResendAsNewVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            default: {
                // Kinds outside 0 to 28 reach this branch. The component comes from the inline
                // manager creation in generatedComponent()'s default branch, and this must be a
                // NewRegisterCartFragment.
                ensureComponentManager14();
                if (!injected) {
                    injected = true;
                    NewRegisterCartComponent component =
                        (NewRegisterCartComponent) generatedComponent();
                    NewRegisterCartFragment fragment =
                        (NewRegisterCartFragment) this;
                    component.getClass();
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the base class's inflater, so whatever that class prepared is kept before
        // the context is swapped.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on every call rather than reusing
        // componentManager. cloneInContext returns a new inflater bound to that wrapper, so views
        // inflated for this fragment receive the wrapper as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Mirrors onAttach(Context), with the same ensure routine and component pairing per kind,
        // but each branch first checks that a repeated attach targets the same activity.
        switch (fragmentKind) {
            case 0: {
                {
                    // Passes when no wrapper exists yet (the first attach) or when the wrapper's
                    // activity is this one. Example: the first attach to activity A builds a
                    // wrapper over A; if the same instance is later attached to activity B,
                    // findActivity returns A, A differs from B, and checkState throws
                    // IllegalStateException with the given message.
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Running after the check, this builds the wrapper on the first attach; on later
                // attaches componentManager already exists and stays as it was.
                ensureComponentManager27();
                if (!injected) {
                    // Shares the injected flag with onAttach(Context), so whichever overload runs
                    // first does the lookup and the other skips it.
                    injected = true;
                    AppComponent component =
                        (AppComponent) generatedComponent();
                    AddresseeDetailsStepTwoFragment fragment =
                        (AddresseeDetailsStepTwoFragment) this;
                    // Throws NullPointerException when generatedComponent() returned null.
                    component.getClass();
                }
                break;
            }
            case 1: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 1's inflater was a fresh creditnote2 object, and its component lookup uses
                // componentSlot14.
                ensureComponentManager02();
                if (!injected) {
                    injected = true;
                    CreditNoteComponent component =
                        (CreditNoteComponent) generatedComponent();
                    CreditNoteReturnPerItemFragment fragment =
                        (CreditNoteReturnPerItemFragment) this;
                    component.getClass();
                }
                break;
            }
            case 2: {
                {
                    // Kind 2 runs the same activity check before its wrapper is built by
                    // ensureComponentManager07.
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager07();
                if (!injected) {
                    injected = true;
                    SelectTypeComponent component =
                        (SelectTypeComponent) generatedComponent();
                    JalbeViaSelectTypeFragment fragment =
                        (JalbeViaSelectTypeFragment) this;
                    component.getClass();
                }
                break;
            }
            case 3: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    ConfirmTelneRelComponent component =
                        (ConfirmTelneRelComponent) generatedComponent();
                    ConfirmTelneRelFragment fragment =
                        (ConfirmTelneRelFragment) this;
                    component.getClass();
                }
                break;
            }
            case 4: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 4 was built with the getter-supplied ProductsBindingInflater, and its
                // lookup uses componentSlot17.
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    ProductsComponent component =
                        (ProductsComponent) generatedComponent();
                    GarvoNexProductsFragment fragment =
                        (GarvoNexProductsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 5: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager17();
                if (!injected) {
                    injected = true;
                    NotebookStepZeroComponent component =
                        (NotebookStepZeroComponent) generatedComponent();
                    GalbeTraStepZeroFragment fragment =
                        (GalbeTraStepZeroFragment) this;
                    component.getClass();
                }
                break;
            }
            case 6: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 6 uses ensureComponentManager22 and componentSlot19.
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    IntegratorStepTwoComponent component =
                        (IntegratorStepTwoComponent) generatedComponent();
                    IntegratorTooltipStepTwoFragment fragment =
                        (IntegratorTooltipStepTwoFragment) this;
                    component.getClass();
                }
                break;
            }
            case 7: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    SummaryComponent component =
                        (SummaryComponent) generatedComponent();
                    SummaryVoucherFragment fragment =
                        (SummaryVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            case 8: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 8 uses ensureComponentManager03, and its inflater came from
                // CreditNoteReturnPerTotalBinding.
                ensureComponentManager03();
                if (!injected) {
                    injected = true;
                    ReturnPerTotalComponent component =
                        (ReturnPerTotalComponent) generatedComponent();
                    CreditNoteReturnPerTotalFragment fragment =
                        (CreditNoteReturnPerTotalFragment) this;
                    component.getClass();
                }
                break;
            }
            case 9: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager08();
                if (!injected) {
                    injected = true;
                    NowDeliveryComponent component =
                        (NowDeliveryComponent) generatedComponent();
                    JalbeViaNowFragment fragment =
                        (JalbeViaNowFragment) this;
                    component.getClass();
                }
                break;
            }
            case 10: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 10 pairs ensureComponentManager12 with componentSlot23.
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    StepOneComponent component =
                        (StepOneComponent) generatedComponent();
                    TelneRelStepOneFragment fragment =
                        (TelneRelStepOneFragment) this;
                    component.getClass();
                }
                break;
            }
            case 11: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager18();
                if (!injected) {
                    injected = true;
                    ProfileComponent component =
                        (ProfileComponent) generatedComponent();
                    ProfileConfirmationFragment fragment =
                        (ProfileConfirmationFragment) this;
                    component.getClass();
                }
                break;
            }
            case 12: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 12 uses ensureComponentManager19 and componentSlot25.
                ensureComponentManager19();
                if (!injected) {
                    injected = true;
                    StoreDataComponent component =
                        (StoreDataComponent) generatedComponent();
                    StoreDataFragment fragment =
                        (StoreDataFragment) this;
                    component.getClass();
                }
                break;
            }
            case 13: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    IntegratorStepZeroComponent component =
                        (IntegratorStepZeroComponent) generatedComponent();
                    IntegratorTooltipStepZeroFragment fragment =
                        (IntegratorTooltipStepZeroFragment) this;
                    component.getClass();
                }
                break;
            }
            case 14: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 14 uses ensureComponentManager25, and its lookup goes through
                // componentSlot27.
                ensureComponentManager25();
                if (!injected) {
                    injected = true;
                    VoucherTypeComponent component =
                        (VoucherTypeComponent) generatedComponent();
                    VoucherTypeFragment fragment =
                        (VoucherTypeFragment) this;
                    component.getClass();
                }
                break;
            }
            case 15: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager28();
                if (!injected) {
                    injected = true;
                    SolsaRexComponent component =
                        (SolsaRexComponent) generatedComponent();
                    ConfirmSolsaRexFragment fragment =
                        (ConfirmSolsaRexFragment) this;
                    component.getClass();
                }
                break;
            }
            case 16: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 16 was built with the DebtsBindingInflater singleton and resolves through
                // componentSlot29.
                ensureComponentManager04();
                if (!injected) {
                    injected = true;
                    DebtsComponent component =
                        (DebtsComponent) generatedComponent();
                    InformationVoucherDebtsFragment fragment =
                        (InformationVoucherDebtsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 17: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager09();
                if (!injected) {
                    injected = true;
                    SelectProductsComponent component =
                        (SelectProductsComponent) generatedComponent();
                    JalbeViaSelectProductsFragment fragment =
                        (JalbeViaSelectProductsFragment) this;
                    component.getClass();
                }
                break;
            }
            case 18: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 18 uses ensureComponentManager13, and its lookup goes through
                // componentSlot02.
                ensureComponentManager13();
                if (!injected) {
                    injected = true;
                    QuoteStepTwoComponent component =
                        (QuoteStepTwoComponent) generatedComponent();
                    TelneRelStepTwoFragment fragment =
                        (TelneRelStepTwoFragment) this;
                    component.getClass();
                }
                break;
            }
            case 19: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    HomeSessionComponent component =
                        (HomeSessionComponent) generatedComponent();
                    HomeSessionFragment fragment =
                        (HomeSessionFragment) this;
                    component.getClass();
                }
                break;
            }
            case 20: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 20 resolves through componentSlot04, whose result must be a
                // TaxTypesComponent.
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    TaxTypesComponent component =
                        (TaxTypesComponent) generatedComponent();
                    TaxTypesFragment fragment =
                        (TaxTypesFragment) this;
                    component.getClass();
                }
                break;
            }
            case 21: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager29();
                if (!injected) {
                    injected = true;
                    DetailSelectedComponent component =
                        (DetailSelectedComponent) generatedComponent();
                    DetailVoucherSelectedFragment fragment =
                        (DetailVoucherSelectedFragment) this;
                    component.getClass();
                }
                break;
            }
            case 22: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 22 was built with the bound inflate reference on the DetailVoucher INSTANCE
                // and resolves through componentSlot06.
                ensureComponentManager05();
                if (!injected) {
                    injected = true;
                    DetailVoucherComponent component =
                        (DetailVoucherComponent) generatedComponent();
                    DetailVoucherFragment fragment =
                        (DetailVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            case 23: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager10();
                if (!injected) {
                    injected = true;
                    ScheduledComponent component =
                        (ScheduledComponent) generatedComponent();
                    JalbeViaScheduledFragment fragment =
                        (JalbeViaScheduledFragment) this;
                    component.getClass();
                }
                break;
            }
            case 24: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 24 uses ensureComponentManager16 and componentSlot08.
                ensureComponentManager16();
                if (!injected) {
                    injected = true;
                    PurchaseDataComponent component =
                        (PurchaseDataComponent) generatedComponent();
                    GarvoNexDataStepOneFragment fragment =
                        (GarvoNexDataStepOneFragment) this;
                    component.getClass();
                }
                break;
            }
            case 25: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager01();
                if (!injected) {
                    injected = true;
                    LogInComponent component =
                        (LogInComponent) generatedComponent();
                    LogInFragment fragment =
                        (LogInFragment) this;
                    component.getClass();
                }
                break;
            }
            case 26: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 26 uses ensureComponentManager21 and componentSlot10.
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    // Qualified on purpose: the kind 26 component type is
                    // fenmevel.Marker, not the imported common.markers.Marker.
                    fenmevel.Marker component =
                        (fenmevel.Marker) generatedComponent();
                    SubscriptionFragment fragment =
                        (SubscriptionFragment) this;
                    component.getClass();
                }
                break;
            }
            case 27: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 27 uses ensureComponentManager30 and componentSlot11; its inflater came
                // from the companion factory getter.
                ensureComponentManager30();
                if (!injected) {
                    injected = true;
                    Marker component =
                        (Marker) generatedComponent();
                    ListVouchersFragment fragment =
                        (ListVouchersFragment) this;
                    component.getClass();
                }
                break;
            }
            case 28: {
                {
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                // Kind 28 uses ensureComponentManager06 and componentSlot12.
                ensureComponentManager06();
                if (!injected) {
                    injected = true;
                    ResendComponent component =
                        (ResendComponent) generatedComponent();
                    ResendAsNewVoucherFragment fragment =
                        (ResendAsNewVoucherFragment) this;
                    component.getClass();
                }
                break;
            }
            default: {
                {
                    // Values outside 0 to 28 get the same activity check as the named kinds before
                    // ensureComponentManager14 runs.
                    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                }
                ensureComponentManager14();
                if (!injected) {
                    injected = true;
                    NewRegisterCartComponent component =
                        (NewRegisterCartComponent) generatedComponent();
                    NewRegisterCartFragment fragment =
                        (NewRegisterCartFragment) this;
                    component.getClass();
                }
            }
        }
    }
}
