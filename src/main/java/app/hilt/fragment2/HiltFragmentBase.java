/*
 * Picks, by an integer kind fixed at construction, the view-binding inflater and the Hilt
 * injection steps for one of twelve screen fragments. The constructor passes BaseFragment the
 * inflate function for the kind. On attach, the fragment wraps its host context once into
 * componentManager, then fetches its component through generatedComponent, which lazily builds one
 * FragmentComponentManager under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts so views and view models can reach that component. Every switch sends kind 11 and any
 * unmatched value to its default branch, while the constructor sends unmatched values to the kind
 * 0 binding.
 */
package app.hilt.fragment2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.creditnote2.CreditNotesFragmentInjector;
import app.freeproduct.FreeProductFragmentInjector;
import app.garvonex.stepTwo.Sentinel;
import app.valvobex.convertToVoucher.ConvertRegisterToVoucherFragmentInjector;
import app.register.detail.ViewIds;
import app.termsconditions.TermsAndConditionsFragmentInjector;
import info.debt.ui.InformationRegisterDebtsFragmentInjector;
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment;
import pe.quadeto.gestiona.integrator_learn.LearnFragment;
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment;
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment;
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment;
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment;
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment;
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment;
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment;
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Shared base for twelve screen fragments, selected by the kind passed to the constructor. Every
 * override that depends on kind is final, so each screen gets its behavior through this switch
 * rather than by overriding. Valid kinds are 0 to 11: for example kind 0 is
 * DetailInventoryProductFragment, kind 5 is TalmeVexCartFragment and kind 11 is
 * DetailRegisterFragment.
 */
public abstract class HiltFragmentBase<VB extends ViewBinding>
        extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created on first use by generatedComponent and never cleared in this class, so one manager
     * serves the fragment for its whole life. It is volatile because the double-checked reads
     * below happen outside the lock. Without it, a second thread could see a non-null reference
     * before the manager's fields were visible to it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    /**
     * Returns the Hilt component for kind 0, DetailInventoryProductFragment, whose attach casts it
     * to EmptyViewHolder. The manager is made by double-checked locking. The common case is a
     * cheap unlocked read, and a locked re-read makes sure that two threads racing on first use
     * still create only one FragmentComponentManager.
     */
    private final Object generatedComponent0() {
        // Fast path: once the holder is set, later calls skip the lock entirely.
        if (this.componentHolder == null) {
            // Locks on the shared lock object, the same monitor every kind's path uses, so all
            // copies of this method exclude each other.
            synchronized (this.lock) {
                // Re-checked inside the lock because another thread may have created the manager
                // between the first read and acquiring the monitor.
                if (this.componentHolder == null) {
                    // Hilt's manager keeps a reference to this fragment and builds the component
                    // lazily when asked, which requires the fragment to be attached by then.
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which caches its component, so repeated calls return the same
        // object.
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 1 path, GarvoNexDataStepTwoFragment, whose attach casts the result to Sentinel. The
     * body matches generatedComponent0 and uses the same holder and lock, so whichever kind's copy
     * runs first creates the manager that the others reuse.
     */
    private final Object generatedComponent1() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 2 path for ConvertRegisterToVoucherFragment. Its onAttach casts the result to
     * ConvertRegisterToVoucherFragmentInjector, so the component built here must implement that
     * type.
     */
    private final Object generatedComponent2() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 3 path for TermsAndConditionsFragment. The result is cast to
     * TermsAndConditionsFragmentInjector during attach.
     */
    private final Object generatedComponent3() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 4 path for CreditNotesFragment. Attach casts the result to CreditNotesFragmentInjector.
     */
    private final Object generatedComponent4() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 5 path for TalmeVexCartFragment, whose attach expects a TalmeVexCartFragmentInjector
     * from it.
     */
    private final Object generatedComponent5() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 6 path for RemissionProductsFragment, cast on attach to
     * RemissionProductsFragmentInjector.
     */
    private final Object generatedComponent6() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 7 path for InformationRegisterDebtsFragment, cast on attach to
     * InformationRegisterDebtsFragmentInjector.
     */
    private final Object generatedComponent7() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 8 path for LearnFragment, cast on attach to LearnFragmentInjector.
     */
    private final Object generatedComponent8() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 9 path for FreeProductFragment, cast on attach to FreeProductFragmentInjector.
     */
    private final Object generatedComponent9() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Kind 10 path for GalleRoFragment, cast on attach to GalleRoFragmentInjector. Kind 11 has no
     * private copy; generatedComponent repeats the same steps inline in its default branch.
     */
    private final Object generatedComponent10() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
    
    /**
     * Monitor for creating componentHolder. Field initializers run only after the superclass
     * constructor returns, so lock is still null while BaseFragment's constructor runs. Reaching
     * generatedComponent from there would throw NullPointerException at the synchronized block.
     */
    public final Object lock = new Object();

    /**
     * Set to true just before the component is fetched, so a second onAttach, whether through
     * either overload or through a re-attach, skips injection. If fetching the component throws,
     * the flag stays true and injection is not retried.
     */
    public boolean injected = false;

    /**
     * The host context wrapped by Hilt. It is created once by an ensureContextManager method and
     * returned by getContext from then on. It is never reset here, so it keeps pointing at the
     * first host's context, and onAttach(Activity) relies on that to reject a different activity.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context,
     * recorded together with componentManager. When true, getContext keeps returning the cached
     * wrapper even after the superclass context has gone null; when false, it returns null in that
     * case.
     */
    public boolean hasHiltParent;

    /**
     * Selects the screen in every switch. It must match the concrete subclass, because onAttach
     * casts this to that kind's fragment class and a mismatch throws ClassCastException. For
     * example, kind 3 requires the instance to be a TermsAndConditionsFragment.
     */
    public final int kind;

    /**
     * The inflater must be chosen inside the super(...) argument, because no statement may run
     * before the superclass constructor; hence a chained conditional instead of a switch. Each
     * method reference is first cast to Function3 of LayoutInflater, ViewGroup, Boolean and Object
     * to give it a target type. Kinds 5, 8 and 9 instead pass shared inflater objects. A value
     * outside 1 to 11, such as 0 or 12, falls through to
     * FragmentDetailInventoryProductBinding::inflate.
     */
    public HiltFragmentBase(int kind) {
        // each kind hands the base fragment the object belonging to its own screen
        super((kotlin.jvm.functions.Function3) (kind == 1 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.databinding2.FragmentGarvoNexDataStepTwoBinding::inflate)
                : kind == 2 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentConvertRegisterToVoucherBinding::inflate)
                : kind == 3 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentTermsAndConditionsBinding::inflate)
                : kind == 4 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentCreditNotesBinding::inflate)
                : kind == 5 ? invoicing.cart.lambda.TalmeVexCartBindingInflater.INSTANCE
                : kind == 6 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.RemissionProductsBinding::inflate)
                : kind == 7 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.DebtsBinding::inflate)
                : kind == 8 ? learn.ui.LearnBindingInflater.INSTANCE
                : kind == 9 ? app.freeproduct.FreeProductBindingInflater.INSTANCE.getINFLATOR()
                : kind == 10 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentNotebookProductsBinding::inflate)
                : kind == 11 ? ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentDetailRegisterBinding::inflate)
                : ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentDetailInventoryProductBinding::inflate)));
        // Assigned only after super returns, so any overridden method that BaseFragment's
        // constructor calls would still read kind as 0 and take the kind 0 branches.
        this.kind = kind;
    }

    /**
     * Used by kind 7, InformationRegisterDebtsFragment. The numbering does not follow kind; for
     * example, kind 0 calls ensureContextManager8 and kind 1 calls ensureContextManager10. All
     * twelve ensureContextManager methods have this same body and fill the same two fields, so
     * which one a kind calls makes no difference to the result.
     */
    public void ensureContextManager0() {
        // Makes the wrapper one per instance. After the first call this does nothing, and a later
        // host context is never rewrapped here.
        if (this.componentManager == null) {
            // super.getContext bypasses this class's getContext override, which itself calls back
            // into this method and would recurse.
            final Context context = super.getContext();

            // Wraps the host context together with this fragment. The cast is needed because
            // createContextWrapper is declared to return a plain Context.
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Reads the host context again rather than the wrapper to decide the flag that
            // getContext consults once the superclass context becomes null.
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by the default branches, that is, kind 11 (DetailRegisterFragment) and any kind the
     * cases do not list.
     */
    public void ensureContextManager1() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 4, CreditNotesFragment, in both onAttach overloads and in getContext.
     */
    public void ensureContextManager2() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 5, TalmeVexCartFragment, in both onAttach overloads and in getContext.
     */
    public void ensureContextManager3() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 6, RemissionProductsFragment.
     */
    public void ensureContextManager4() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 9, FreeProductFragment.
     */
    public void ensureContextManager5() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 3, TermsAndConditionsFragment.
     */
    public void ensureContextManager6() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 8, LearnFragment.
     */
    public void ensureContextManager7() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 0, DetailInventoryProductFragment.
     */
    public void ensureContextManager8() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 10, GalleRoFragment.
     */
    public void ensureContextManager9() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 1, GarvoNexDataStepTwoFragment.
     */
    public void ensureContextManager10() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called by kind 2, ConvertRegisterToVoucherFragment.
     */
    public void ensureContextManager11() {
        if (this.componentManager == null) {
            final Context context = super.getContext();

            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Final, so subclasses cannot replace the factory. Every kind passes the superclass default to
     * DefaultViewModelFactories.getFragmentFactory, so the factory returned is built on that default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch is identical, so the factory does not depend on kind; to change one
        // screen's factory, edit only its case. Hilt's getFragmentFactory looks up an entry point
        // on this fragment, which goes through generatedComponent, so the fragment must be
        // attached when the factory is first requested.
        switch (kind) {
            // Kind 0: the superclass factory becomes the delegate for view models that Hilt does
            // not provide itself.
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
            // Kind 11 and any unmatched value land here and get the same wrapped factory.
            default:
                return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Clones the superclass inflater into a Hilt context wrapper, so views inflated through it see
     * a context tied to this fragment. A fresh wrapper is built on each call from the inflater's
     * own context, and it is separate from the componentManager field.
     */
    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // All branches run the same two steps; only the local names differ.
        switch (kind) {
            case 0:
                // The superclass inflater is taken first so the wrapper builds on whatever context
                // it already carries.
                final android.view.LayoutInflater inflater0 = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext returns a new inflater that keeps the original's factories but
                // reports the wrapper as its context. The original inflater is left unchanged.
                return inflater0.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater0, this));
            case 1:
                final android.view.LayoutInflater inflater1 = super.onGetLayoutInflater(savedInstanceState);
                return inflater1.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater1, this));
            case 2:
                final android.view.LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater2, this));
            case 3:
                final android.view.LayoutInflater inflater3 = super.onGetLayoutInflater(savedInstanceState);
                return inflater3.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater3, this));
            case 4:
                final android.view.LayoutInflater inflater4 = super.onGetLayoutInflater(savedInstanceState);
                return inflater4.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater4, this));
            case 5:
                final android.view.LayoutInflater inflater5 = super.onGetLayoutInflater(savedInstanceState);
                return inflater5.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater5, this));
            case 6:
                final android.view.LayoutInflater inflater6 = super.onGetLayoutInflater(savedInstanceState);
                return inflater6.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater6, this));
            case 7:
                final android.view.LayoutInflater inflater7 = super.onGetLayoutInflater(savedInstanceState);
                return inflater7.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater7, this));
            case 8:
                final android.view.LayoutInflater inflater8 = super.onGetLayoutInflater(savedInstanceState);
                return inflater8.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater8, this));
            case 9:
                final android.view.LayoutInflater inflater9 = super.onGetLayoutInflater(savedInstanceState);
                return inflater9.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater9, this));
            case 10:
                final android.view.LayoutInflater inflater10 = super.onGetLayoutInflater(savedInstanceState);
                return inflater10.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater10, this));
            // Kind 11 and any value the cases above miss.
            default:
                final android.view.LayoutInflater inflater11 = super.onGetLayoutInflater(savedInstanceState);
                return inflater11.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater11, this));
        }
    }

    /**
     * The Activity overload. Order matters here. The superclass runs first so the fragment is
     * attached. componentManager is then read before ensureContextManager, so the check sees only
     * a wrapper left from an earlier attach. Finally the wrapper is created and injection runs
     * once.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Branches differ only in which ensureContextManager they call and which injector and
        // fragment types they cast to. Only the default branch calls an inject method.
        switch (kind) {
            case 0:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager0 = this.componentManager;

                // Passes on the first attach, when there is no wrapper yet, or when the wrapper's
                // activity is the one now attaching. For example, after attaching to activity A,
                // attaching the same instance to activity B throws IllegalStateException with this
                // message, because the wrapper still points at A.
                Preconditions.checkState(
                        componentManager0 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager0) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                // Kind 0 uses ensureContextManager8; after this call the wrapper exists for
                // getContext.
                ensureContextManager8();
                // Injection happens only on the first attach through either overload.
                if (!this.injected) {
                    // Set before fetching the component, so a throw below leaves the flag set and
                    // injection is not retried.
                    this.injected = true;
                    // The component must implement EmptyViewHolder or this cast throws
                    // ClassCastException. Fetching it also creates the component manager if none
                    // exists yet.
                    final EmptyViewHolder injector0 = (EmptyViewHolder) this.generatedComponent();
                    // Confirms the instance is a DetailInventoryProductFragment; a kind that does
                    // not match the subclass fails here.
                    final DetailInventoryProductFragment thizz0 = (DetailInventoryProductFragment) this;
                    // Only touches the injector reference; no members of the fragment are assigned
                    // in this branch.
                    injector0.getClass();
                }
                break;
            // Kind 1, GarvoNexDataStepTwoFragment: uses ensureContextManager10 and a Sentinel
            // component, with the same check and once-only guard as kind 0.
            case 1:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager1 = this.componentManager;

                Preconditions.checkState(
                        componentManager1 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager1) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager10();
                if (!this.injected) {
                    this.injected = true;
                    // The component must implement Sentinel, and the next line requires this to be
                    // a GarvoNexDataStepTwoFragment.
                    final Sentinel injector1 = (Sentinel) this.generatedComponent();
                    final GarvoNexDataStepTwoFragment thizz1 = (GarvoNexDataStepTwoFragment) this;
                    injector1.getClass();
                }
                break;
            // Kind 2, ConvertRegisterToVoucherFragment: uses ensureContextManager11 and a
            // ConvertRegisterToVoucherFragmentInjector component.
            case 2:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager2 = this.componentManager;

                Preconditions.checkState(
                        componentManager2 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager11();
                if (!this.injected) {
                    this.injected = true;
                    final ConvertRegisterToVoucherFragmentInjector injector2 = (ConvertRegisterToVoucherFragmentInjector) this.generatedComponent();
                    final ConvertRegisterToVoucherFragment thizz2 = (ConvertRegisterToVoucherFragment) this;
                    injector2.getClass();
                }
                break;
            // Kind 3, TermsAndConditionsFragment: uses ensureContextManager6 and a
            // TermsAndConditionsFragmentInjector component.
            case 3:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager3 = this.componentManager;

                Preconditions.checkState(
                        componentManager3 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager3) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager6();
                if (!this.injected) {
                    this.injected = true;
                    final TermsAndConditionsFragmentInjector injector3 = (TermsAndConditionsFragmentInjector) this.generatedComponent();
                    final TermsAndConditionsFragment thizz3 = (TermsAndConditionsFragment) this;
                    injector3.getClass();
                }
                break;
            // Kind 4, CreditNotesFragment: uses ensureContextManager2 and a
            // CreditNotesFragmentInjector component.
            case 4:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager4 = this.componentManager;

                Preconditions.checkState(
                        componentManager4 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager4) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager2();
                if (!this.injected) {
                    this.injected = true;
                    final CreditNotesFragmentInjector injector4 = (CreditNotesFragmentInjector) this.generatedComponent();
                    final CreditNotesFragment thizz4 = (CreditNotesFragment) this;
                    injector4.getClass();
                }
                break;
            // Kind 5, TalmeVexCartFragment: uses ensureContextManager3 and a
            // TalmeVexCartFragmentInjector component.
            case 5:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager5 = this.componentManager;

                Preconditions.checkState(
                        componentManager5 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager5) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager3();
                if (!this.injected) {
                    this.injected = true;
                    final invoicing.cart.lambda.TalmeVexCartFragmentInjector injector5 = (invoicing.cart.lambda.TalmeVexCartFragmentInjector) this.generatedComponent();
                    final TalmeVexCartFragment thizz5 = (TalmeVexCartFragment) this;
                    injector5.getClass();
                }
                break;
            // Kind 6, RemissionProductsFragment: uses ensureContextManager4 and a
            // RemissionProductsFragmentInjector component.
            case 6:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager6 = this.componentManager;

                Preconditions.checkState(
                        componentManager6 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager6) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager4();
                if (!this.injected) {
                    this.injected = true;
                    final remission.cart.RemissionProductsFragmentInjector injector6 = (remission.cart.RemissionProductsFragmentInjector) this.generatedComponent();
                    final RemissionProductsFragment thizz6 = (RemissionProductsFragment) this;
                    injector6.getClass();
                }
                break;
            // Kind 7, InformationRegisterDebtsFragment: uses ensureContextManager0 and an
            // InformationRegisterDebtsFragmentInjector component.
            case 7:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager7 = this.componentManager;

                Preconditions.checkState(
                        componentManager7 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager7) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager0();
                if (!this.injected) {
                    this.injected = true;
                    final InformationRegisterDebtsFragmentInjector injector7 = (InformationRegisterDebtsFragmentInjector) this.generatedComponent();
                    final InformationRegisterDebtsFragment thizz7 = (InformationRegisterDebtsFragment) this;
                    injector7.getClass();
                }
                break;
            // Kind 8, LearnFragment: uses ensureContextManager7 and a LearnFragmentInjector
            // component.
            case 8:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager8 = this.componentManager;

                Preconditions.checkState(
                        componentManager8 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager8) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager7();
                if (!this.injected) {
                    this.injected = true;
                    final learn.ui.LearnFragmentInjector injector8 = (learn.ui.LearnFragmentInjector) this.generatedComponent();
                    final LearnFragment thizz8 = (LearnFragment) this;
                    injector8.getClass();
                }
                break;
            // Kind 9, FreeProductFragment: uses ensureContextManager5 and a
            // FreeProductFragmentInjector component.
            case 9:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager9 = this.componentManager;

                Preconditions.checkState(
                        componentManager9 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager9) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager5();
                if (!this.injected) {
                    this.injected = true;
                    final FreeProductFragmentInjector injector9 = (FreeProductFragmentInjector) this.generatedComponent();
                    final FreeProductFragment thizz9 = (FreeProductFragment) this;
                    injector9.getClass();
                }
                break;
            // Kind 10, GalleRoFragment: uses ensureContextManager9 and a GalleRoFragmentInjector
            // component.
            case 10:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager10 = this.componentManager;

                Preconditions.checkState(
                        componentManager10 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager10) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager9();
                if (!this.injected) {
                    this.injected = true;
                    final app.gallero.coroutines.GalleRoFragmentInjector injector10 = (app.gallero.coroutines.GalleRoFragmentInjector) this.generatedComponent();
                    final GalleRoFragment thizz10 = (GalleRoFragment) this;
                    injector10.getClass();
                }
                break;
            // Kind 11 and unmatched kinds, DetailRegisterFragment: uses ensureContextManager1 and
            // a ViewIds component.
            default:
                super.onAttach(activity);
                final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager11 = this.componentManager;

                Preconditions.checkState(
                        componentManager11 == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager11) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");

                ensureContextManager1();
                if (!this.injected) {
                    this.injected = true;
                    final ViewIds injector11 = (ViewIds) this.generatedComponent();
                    final DetailRegisterFragment thizz11 = (DetailRegisterFragment) this;
                    // The one branch that calls an inject method. It hands the fragment to its
                    // ViewIds component, so the fragment's injected members are set during attach,
                    // before the fragment's own onCreate runs.
                    injector11.injectDetailRegisterFragment(thizz11);
                }
                break;
        }
    }

    /**
     * The Context overload, which the fragment framework calls on attach. It runs the same
     * sequence as the Activity overload without the same-activity check: superclass first, then
     * the wrapper, then one-time injection. The shared injected flag means a fragment reached
     * through both overloads is injected only once.
     */
    @Override
    public final void onAttach(Context context) {
        // Each kind maps to the same ensureContextManager and the same casts as in the Activity
        // overload.
        switch (kind) {
            case 0:
                // The superclass attaches first, so super.getContext is non-null when the wrapper
                // is made next.
                super.onAttach(context);
                // Kind 0 again uses ensureContextManager8, so the wrapper made here is the one
                // getContext returns.
                ensureContextManager8();
                if (!this.injected) {
                    this.injected = true;
                    // Kind 0 expects an EmptyViewHolder component; the cast fails if the component
                    // does not implement it.
                    final EmptyViewHolder injector0 = (EmptyViewHolder) this.generatedComponent();
                    final DetailInventoryProductFragment thizz0 = (DetailInventoryProductFragment) this;
                    injector0.getClass();
                }
                break;
            // Kind 1: ensureContextManager10 with a Sentinel component.
            case 1:
                super.onAttach(context);
                ensureContextManager10();
                if (!this.injected) {
                    this.injected = true;
                    final Sentinel injector1 = (Sentinel) this.generatedComponent();
                    final GarvoNexDataStepTwoFragment thizz1 = (GarvoNexDataStepTwoFragment) this;
                    injector1.getClass();
                }
                break;
            // Kind 2: ensureContextManager11 with a ConvertRegisterToVoucherFragmentInjector
            // component.
            case 2:
                super.onAttach(context);
                ensureContextManager11();
                if (!this.injected) {
                    this.injected = true;
                    final ConvertRegisterToVoucherFragmentInjector injector2 = (ConvertRegisterToVoucherFragmentInjector) this.generatedComponent();
                    final ConvertRegisterToVoucherFragment thizz2 = (ConvertRegisterToVoucherFragment) this;
                    injector2.getClass();
                }
                break;
            // Kind 3: ensureContextManager6 with a TermsAndConditionsFragmentInjector component.
            case 3:
                super.onAttach(context);
                ensureContextManager6();
                if (!this.injected) {
                    this.injected = true;
                    final TermsAndConditionsFragmentInjector injector3 = (TermsAndConditionsFragmentInjector) this.generatedComponent();
                    final TermsAndConditionsFragment thizz3 = (TermsAndConditionsFragment) this;
                    injector3.getClass();
                }
                break;
            // Kind 4: ensureContextManager2 with a CreditNotesFragmentInjector component.
            case 4:
                super.onAttach(context);
                ensureContextManager2();
                if (!this.injected) {
                    this.injected = true;
                    final CreditNotesFragmentInjector injector4 = (CreditNotesFragmentInjector) this.generatedComponent();
                    final CreditNotesFragment thizz4 = (CreditNotesFragment) this;
                    injector4.getClass();
                }
                break;
            // Kind 5: ensureContextManager3 with a TalmeVexCartFragmentInjector component.
            case 5:
                super.onAttach(context);
                ensureContextManager3();
                if (!this.injected) {
                    this.injected = true;
                    final invoicing.cart.lambda.TalmeVexCartFragmentInjector injector5 = (invoicing.cart.lambda.TalmeVexCartFragmentInjector) this.generatedComponent();
                    final TalmeVexCartFragment thizz5 = (TalmeVexCartFragment) this;
                    injector5.getClass();
                }
                break;
            // Kind 6: ensureContextManager4 with a RemissionProductsFragmentInjector component.
            case 6:
                super.onAttach(context);
                ensureContextManager4();
                if (!this.injected) {
                    this.injected = true;
                    final remission.cart.RemissionProductsFragmentInjector injector6 = (remission.cart.RemissionProductsFragmentInjector) this.generatedComponent();
                    final RemissionProductsFragment thizz6 = (RemissionProductsFragment) this;
                    injector6.getClass();
                }
                break;
            // Kind 7: ensureContextManager0 with an InformationRegisterDebtsFragmentInjector
            // component.
            case 7:
                super.onAttach(context);
                ensureContextManager0();
                if (!this.injected) {
                    this.injected = true;
                    final InformationRegisterDebtsFragmentInjector injector7 = (InformationRegisterDebtsFragmentInjector) this.generatedComponent();
                    final InformationRegisterDebtsFragment thizz7 = (InformationRegisterDebtsFragment) this;
                    injector7.getClass();
                }
                break;
            // Kind 8: ensureContextManager7 with a LearnFragmentInjector component.
            case 8:
                super.onAttach(context);
                ensureContextManager7();
                if (!this.injected) {
                    this.injected = true;
                    final learn.ui.LearnFragmentInjector injector8 = (learn.ui.LearnFragmentInjector) this.generatedComponent();
                    final LearnFragment thizz8 = (LearnFragment) this;
                    injector8.getClass();
                }
                break;
            // Kind 9: ensureContextManager5 with a FreeProductFragmentInjector component.
            case 9:
                super.onAttach(context);
                ensureContextManager5();
                if (!this.injected) {
                    this.injected = true;
                    final FreeProductFragmentInjector injector9 = (FreeProductFragmentInjector) this.generatedComponent();
                    final FreeProductFragment thizz9 = (FreeProductFragment) this;
                    injector9.getClass();
                }
                break;
            // Kind 10: ensureContextManager9 with a GalleRoFragmentInjector component.
            case 10:
                super.onAttach(context);
                ensureContextManager9();
                if (!this.injected) {
                    this.injected = true;
                    final app.gallero.coroutines.GalleRoFragmentInjector injector10 = (app.gallero.coroutines.GalleRoFragmentInjector) this.generatedComponent();
                    final GalleRoFragment thizz10 = (GalleRoFragment) this;
                    injector10.getClass();
                }
                break;
            // Kind 11 and unmatched kinds: ensureContextManager1 with a ViewIds component.
            default:
                super.onAttach(context);
                ensureContextManager1();
                if (!this.injected) {
                    this.injected = true;
                    final ViewIds injector11 = (ViewIds) this.generatedComponent();
                    final DetailRegisterFragment thizz11 = (DetailRegisterFragment) this;
                    // Injects DetailRegisterFragment here as well, so whichever overload runs
                    // first performs the injection.
                    injector11.injectDetailRegisterFragment(thizz11);
                }
                break;
        }
    }

    /**
     * Returns this fragment's Hilt component, fulfilling the GeneratedComponentManager contract
     * that Hilt lookups on this fragment go through. Kinds 0 to 10 go to their private copies, and
     * the default branch repeats the same steps inline. All paths use componentHolder, so kind
     * never changes which manager is used.
     */
    @Override
    public final Object generatedComponent() {
        // Kind N maps to generatedComponentN here, unlike the mixed numbering of the
        // ensureContextManager calls.
        switch (kind) {
            case 0:
                return this.generatedComponent0();
            case 1:
                return this.generatedComponent1();
            case 2:
                return this.generatedComponent2();
            case 3:
                return this.generatedComponent3();
            case 4:
                return this.generatedComponent4();
            case 5:
                return this.generatedComponent5();
            case 6:
                return this.generatedComponent6();
            case 7:
                return this.generatedComponent7();
            case 8:
                return this.generatedComponent8();
            case 9:
                return this.generatedComponent9();
            case 10:
                return this.generatedComponent10();
            default:
                // Kind 11 and unmatched kinds: the same double-checked creation as
                // generatedComponent0, under the same lock.
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                // Returns the manager's cached component, built on the first call.
                return this.componentHolder.generatedComponent();
        }
    }

    /**
     * Returns the Hilt wrapper in place of the host context. It returns null before attach, when
     * the superclass has no context and the flag is false; otherwise it makes sure the wrapper
     * exists and returns it. For example, after detach super.getContext is null: with
     * hasHiltParent false this returns null, and with it true it returns the wrapper made at first
     * attach.
     */
    @Override
    public final Context getContext() {
        // Every branch performs the same check and differs only in which ensureContextManager it
        // calls.
        switch (kind) {
            case 0:
                // hasHiltParent is still false until the first wrapper is made, so before attach
                // this returns null rather than wrapping a null context.
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                // Kind 0 creates or reuses the wrapper through ensureContextManager8.
                this.ensureContextManager8();
                // Returns the first wrapper even if the host has since changed, because the field
                // is never replaced.
                return this.componentManager;

            // Kind 1 reaches the wrapper through ensureContextManager10.
            case 1:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager10();
                return this.componentManager;

            // Kind 2 reaches the wrapper through ensureContextManager11.
            case 2:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager11();
                return this.componentManager;

            // Kind 3 reaches the wrapper through ensureContextManager6.
            case 3:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager6();
                return this.componentManager;

            // Kind 4 reaches the wrapper through ensureContextManager2.
            case 4:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager2();
                return this.componentManager;

            // Kind 5 reaches the wrapper through ensureContextManager3.
            case 5:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager3();
                return this.componentManager;

            // Kind 6 reaches the wrapper through ensureContextManager4.
            case 6:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager4();
                return this.componentManager;

            // Kind 7 reaches the wrapper through ensureContextManager0.
            case 7:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager0();
                return this.componentManager;

            // Kind 8 reaches the wrapper through ensureContextManager7.
            case 8:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager7();
                return this.componentManager;

            // Kind 9 reaches the wrapper through ensureContextManager5.
            case 9:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager5();
                return this.componentManager;

            // Kind 10 reaches the wrapper through ensureContextManager9.
            case 10:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager9();
                return this.componentManager;

            // Kind 11 and unmatched kinds reach the wrapper through ensureContextManager1.
            default:
                if (super.getContext() == null && !this.hasHiltParent) {
                    return null;
                }
                this.ensureContextManager1();
                // The same wrapper object onAttach created, so the context seen before and after
                // attach work matches.
                return this.componentManager;
        }
    }
}
