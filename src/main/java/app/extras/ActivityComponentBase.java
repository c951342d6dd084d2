/*
 * Sets up the view binding, the injector listener, and a Dagger Hilt ActivityComponentManager for
 * a family of activities that differ only in the int caseId they pass to the constructor. The
 * constructor uses caseId twice. It picks the inflater handed to BaseSupportActivity, and it picks
 * the activity class and ActivityInjector registered as a context-available listener. After that,
 * generatedComponent, getComponentManager and onCreate all reach one lazily created manager stored
 * in componentManager and guarded by lock. onCreate runs super.onCreate before it reads a
 * SavedStateHandleHolder from that manager, and onDestroy clears that holder after
 * super.onDestroy. Apart from the constructor, every method runs the same steps for every caseId.
 */
package app.extras;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseSupportActivity;
import categories.autocomplete.CategoriesBindingInflater;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dashboard.integrator.DashboardIntegratorBindingInflater;
import app.dashboard.invoicing.DashboardInvoicingBindingInflater;
import app.dashboard.click.ActivityDashboardNotebookBindingInflater;
import inventory.search.SearchInventoryProductBindingInflater;
import invoicingfreeproduct.InvoicingFreeProductBindingInflater;
import notebookfreeproduct.NotebookFreeProductBindingInflater;
import jalrovo.search.jobs.SearchProductsBindingInflater;
import quotefreeproduct.FreeProductBindingInflater;
import notebook.register.jobs.ListProductToRegistersBindingInflater;
import app.dispatch2.SolsaRexSearchProductBindingInflater;
import app.solsarex.selectproducts.SelectProductVoucherBindingInflater;
import jalderix.JaldeRixBindingInflater;

import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity;
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity;
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity;
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity;
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity;
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity;
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity;
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity;
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity;
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity;
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity;
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity;
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity;
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity;
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity;
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity;
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity;
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity;
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity;
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity;
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * VB is the concrete activity's binding type. The raw Function1 handed to the superclass is not
 * checked against VB by the compiler, so each subclass must pass the caseId whose inflater yields
 * its own binding. Implementing GeneratedComponentManager obliges this class to provide
 * generatedComponent(), which always forwards to the shared manager.
 */
public abstract class ActivityComponentBase<VB extends ViewBinding> extends BaseSupportActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    // Selects which of the merged activities this instance serves; every switch below dispatches on it.
    public final int caseId;

    /**
     * This field is volatile so the unlocked null checks in the getters see a fully built manager,
     * not a half-initialised one. Every creation path in this class rechecks null while holding
     * lock. So two threads racing through any mix of the getters still end up with one manager,
     * and the field is never set back to null here.
     */
    public volatile ActivityComponentManager componentManager;

    // Guards the lazy creation of componentManager.
    public final Object lock;

    /**
     * Stays null unless onCreate passed its dagger.hilt.internal.GeneratedComponentManager check on the application, so every reader must
     * null-check it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected;

    /**
     * A subclass must pass the number whose injector case names its own class. Each case casts
     * this to a specific activity type, and the cast throws ClassCastException during construction
     * if the runtime class is neither that type nor a subclass of it. Example:
     * DashboardInvoicingActivity passes 14 and gets DashboardInvoicingBindingInflater.INSTANCE
     * plus an app.invoicing.deliverycreation.ActivityInjector built with 12.
     */
    public ActivityComponentBase(int caseId) {
        // Only 1 to 28 are listed here. caseId 0, and any value outside 1 to 28, falls to the
        // default and gets the inflate of ActivityInvoicingQuoteDetailProductBinding.
        super((kotlin.jvm.functions.Function1) switch (caseId) {
            // The switch reads the parameter caseId, not the field, because fields cannot be
            // assigned before super(...) returns. The outer raw Function1 cast lets singletons,
            // method references and freshly built objects share the one constructor argument.
            // caseId 1 supplies the SolsaRexSearchProductBindingInflater singleton.
            case 1 -> SolsaRexSearchProductBindingInflater.INSTANCE;
            // A method reference to a static inflate that takes one LayoutInflater, cast so it
            // fits beside the INSTANCE entries. Cases 2, 6, 11, 13, 17, 18, 21, 22, 23, 24, 28 and
            // the default all use this form.
            case 2 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) paymentbinding.NotebookDetailProductBinding::inflate);
            case 3 -> SearchInventoryProductBindingInflater.INSTANCE;
            // The simple name FreeProductBindingInflater here resolves through the import from
            // quotefreeproduct. That is a different class from
            // app.quote.free.FreeProductBindingInflater, which case 20 instantiates.
            case 4 -> FreeProductBindingInflater.INSTANCE;
            case 5 -> NotebookFreeProductBindingInflater.INSTANCE;
            case 6 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) databinding.InvoicingListProductToQuotesBinding::inflate);
            case 7 -> SelectProductVoucherBindingInflater.INSTANCE;
            case 8 -> CategoriesBindingInflater.INSTANCE;
            case 9 -> JaldeRixBindingInflater.INSTANCE;
            case 10 -> ListProductToRegistersBindingInflater.INSTANCE;
            case 11 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) databinding.SearchFilterActivityBinding::inflate);
            case 12 -> DashboardIntegratorBindingInflater.INSTANCE;
            case 13 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.ui.bindings2.ActivityInvoicingDetailProductBinding::inflate);
            case 14 -> DashboardInvoicingBindingInflater.INSTANCE;
            case 15 -> InvoicingFreeProductBindingInflater.INSTANCE;
            case 16 -> ActivityDashboardNotebookBindingInflater.INSTANCE;
            case 17 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) databinding.ActivityFilterVouchersBinding::inflate);
            case 18 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.delivery.binding.TelneRelDetailProductBinding::inflate);
            // Case 19 refers to a top-level function named one in
            // InvoicingDeliveryFilterBindingInflaterKt rather than to an inflate method. That
            // function only has to accept a LayoutInflater and return a value.
            case 19 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.invoicing.filter.InvoicingDeliveryFilterBindingInflaterKt::one);
            // A new app.quote.free.FreeProductBindingInflater is built for every instance
            // constructed with caseId 20, rather than reusing one shared object. Case 26 does the
            // same with a new ixdalio.ListActivityInflater.
            case 20 -> new app.quote.free.FreeProductBindingInflater();
            case 21 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.delivery.binding.ActivityNotebookListProductToQuotesBinding::inflate);
            case 22 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.binding2.RefreshListBinding::inflate);
            case 23 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) app.ui.bindings2.ActivityEditQuoteBinding::inflate);
            case 24 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) databinding.ActivitySearchListPanelBinding::inflate);
            case 25 -> SearchProductsBindingInflater.INSTANCE;
            case 26 -> new ixdalio.ListActivityInflater();
            // The getter on the Kotlin file class is called again for each construction with
            // caseId 27, and whatever function object it returns is passed on as is.
            case 27 -> yq.NotebookSearchListClientBindingInflaterKt.getINFLATER_FUNCTION();
            // Case 28 has its own inflater and injector. getComponentManager, however, has no
            // named helper for 28 and serves it through its trailing inline block.
            case 28 -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) ui.layout.bindings.ActivityInvoicingDeliveryFilterBinding::inflate);
            default -> ((kotlin.jvm.functions.Function1<android.view.LayoutInflater, Object>) bindings2.ActivityInvoicingQuoteDetailProductBinding::inflate);
        });
        // All three fields are assigned only after super(...) returns. Any overridable method that
        // the superclass constructor invoked would therefore see caseId as 0, lock as null and
        // injected as false.
        this.caseId = caseId;
        // The lock is created before the listener below is registered, and every lazy getter in
        // this class synchronizes on it. Each activity has its own lock, so separate activities
        // never contend with each other.
        this.lock = new Object();
        this.injected = false;
        // This switch uses the same case labels as the inflater switch. Each case registers
        // exactly one context-available listener. androidx dispatches such listeners once a
        // context is available, which ComponentActivity signals from its onCreate, so they run
        // inside the super.onCreate call made by onCreate below.
        switch (caseId) {
            // Cases 1 to 9 and the default use the ActivityInjector written without a package.
            // Cases 10 to 20 use app.invoicing.deliverycreation.ActivityInjector, and cases 21 to
            // 28 use app.injection.ActivityInjector. The second int is passed exactly as written
            // and is not caseId: case 1 passes 1, case 2 passes 4, and case 22 passes 1 to a
            // different class.
            case 1 -> addOnContextAvailableListener(new ActivityInjector((SolsaRexSearchProductActivity) this, 1));
            case 2 -> addOnContextAvailableListener(new ActivityInjector((NotebookDetailProductActivity) this, 4));
            case 3 -> addOnContextAvailableListener(new ActivityInjector((SearchInventoryProductActivity) this, 5));
            case 4 -> addOnContextAvailableListener(new ActivityInjector((InvoicingQuoteFreeProductActivity) this, 7));
            case 5 -> addOnContextAvailableListener(new ActivityInjector((NotebookFreeProductActivity) this, 8));
            case 6 -> addOnContextAvailableListener(new ActivityInjector((InvoicingListProductToQuotesActivity) this, 12));
            case 7 -> addOnContextAvailableListener(new ActivityInjector((SelectProductVoucherActivity) this, 13));
            case 8 -> addOnContextAvailableListener(new ActivityInjector((CategoriesAutocompletedActivity) this, 17));
            case 9 -> addOnContextAvailableListener(new ActivityInjector((JaldeRixAutocompletedActivity) this, 20));
            case 10 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((NotebookListProductToRegistersActivity) this, 3));
            case 11 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((InvoicingSearchListClientActivity) this, 4));
            case 12 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((DashboardIntegratorActivity) this, 8));
            case 13 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((InvoicingDetailProductActivity) this, 10));
            case 14 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((DashboardInvoicingActivity) this, 12));
            case 15 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((InvoicingFreeProductActivity) this, 14));
            case 16 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((DashboardNotebookActivity) this, 16));
            case 17 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((VouchersFilterActivity) this, 21));
            case 18 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((TelneRelDetailProductActivity) this, 22));
            case 19 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((InvoicingDeliveryFilterActivity) this, 24));
            case 20 -> addOnContextAvailableListener(new app.invoicing.deliverycreation.ActivityInjector((TelneRelFreeProductActivity) this, 27));
            case 21 -> addOnContextAvailableListener(new app.injection.ActivityInjector((NotebookListProductToQuotesActivity) this, 0));
            case 22 -> addOnContextAvailableListener(new app.injection.ActivityInjector((InvoicingSearchListDriverActivity) this, 1));
            case 23 -> addOnContextAvailableListener(new app.injection.ActivityInjector((InvoicingEditQuoteActivity) this, 3));
            case 24 -> addOnContextAvailableListener(new app.injection.ActivityInjector((ZenriLiaActivity) this, 4));
            case 25 -> addOnContextAvailableListener(new app.injection.ActivityInjector((GarvoNexSearchProductActivity) this, 5));
            case 26 -> addOnContextAvailableListener(new app.injection.ActivityInjector((IxdaLioActivity) this, 10));
            case 27 -> addOnContextAvailableListener(new app.injection.ActivityInjector((NotebookSearchListClientActivity) this, 15));
            case 28 -> addOnContextAvailableListener(new app.injection.ActivityInjector((JalbeViaFilterActivity) this, 16));
            // Every caseId outside 1 to 28, including 0, registers the package-less
            // ActivityInjector with 0. This cast requires this to be an
            // InvoicingQuoteDetailProductActivity, in the same way the explicit cases require
            // their own classes.
            default -> addOnContextAvailableListener(new ActivityInjector((InvoicingQuoteDetailProductActivity) this, 0));
        }
    }

    /**
     * Lazily creates the single manager with double-checked locking. getComponentManager calls
     * this helper for caseId 0. All 28 named helpers write the same componentManager field, so
     * whichever runs first creates the object and every later call returns it.
     */
    private final ActivityComponentManager invoicingQuoteDetailProductComponentManager() {
        // Fast path without the lock. Once the field is set, later calls return without entering
        // the monitor, and the volatile read guarantees the manager seen here is fully
        // constructed.
        if (this.componentManager == null) {
            Object object = this.lock;
            // Threads that both saw null take turns inside this block because they synchronize on
            // the same per-instance lock.
            synchronized (object) {
                // The second check inside the lock stops a thread that waited here from replacing
                // a manager that another thread created in the meantime.
                if (this.componentManager == null) {
                    // The manager receives this activity. The cast only changes the static type,
                    // because this class is already an Activity through BaseSupportActivity.
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Re-reads the volatile field rather than keeping a local. Since nothing in this class
        // clears it, the value returned is the manager just created or the one found.
        return this.componentManager;
    }

    /**
     * Same lazy creation, reached from getComponentManager when caseId is 1, the value that
     * registers the SolsaRexSearchProductActivity injector.
     */
    private final ActivityComponentManager solsaRexSearchProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for caseId 2, whose constructor case casts this to NotebookDetailProductActivity. A
     * manager already created through generatedComponent is returned as is.
     */
    private final ActivityComponentManager notebookDetailProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 3, the SearchInventoryProductActivity case. It shares the componentManager
     * field and lock with every other helper.
     */
    private final ActivityComponentManager searchInventoryProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 4, the InvoicingQuoteFreeProductActivity case. Whichever of generatedComponent
     * or onCreate calls first triggers creation.
     */
    private final ActivityComponentManager invoicingQuoteFreeProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 5, the NotebookFreeProductActivity case. It uses the same lock and field as
     * the other helpers, so it yields the same single manager.
     */
    private final ActivityComponentManager notebookFreeProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 6, the InvoicingListProductToQuotesActivity case. The steps are the same as
     * the caseId 0 helper.
     */
    private final ActivityComponentManager invoicingListProductToQuotesComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 7, the SelectProductVoucherActivity case. On first use it creates the manager
     * that onCreate later reads the holder from.
     */
    private final ActivityComponentManager selectProductVoucherComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 8, the CategoriesAutocompletedActivity case. It creates at most one manager
     * per activity instance, like every helper here.
     */
    private final ActivityComponentManager categoriesAutocompletedComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 9, the last case that registers the package-less ActivityInjector in the
     * constructor.
     */
    private final ActivityComponentManager jaldeRixAutocompletedComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 10, the first case that registers
     * app.invoicing.deliverycreation.ActivityInjector, here for
     * NotebookListProductToRegistersActivity.
     */
    private final ActivityComponentManager notebookListProductToRegistersComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 11, the InvoicingSearchListClientActivity case, whose inflater is the
     * SearchFilterActivityBinding method reference.
     */
    private final ActivityComponentManager invoicingSearchListClientComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 12, the DashboardIntegratorActivity case. generatedComponent and onCreate both
     * reach this helper through getComponentManager.
     */
    private final ActivityComponentManager dashboardIntegratorComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 13, the InvoicingDetailProductActivity case. It performs the same
     * double-checked creation as every other helper.
     */
    private final ActivityComponentManager invoicingDetailProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 14, the DashboardInvoicingActivity case. A second call simply returns the
     * manager built by the first.
     */
    private final ActivityComponentManager dashboardInvoicingComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 15, the InvoicingFreeProductActivity case. It shares its field with all other
     * helpers.
     */
    private final ActivityComponentManager invoicingFreeProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 16, the DashboardNotebookActivity case. Creation happens at most once per
     * instance.
     */
    private final ActivityComponentManager dashboardNotebookComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 17, the VouchersFilterActivity case, whose inflater is
     * ActivityFilterVouchersBinding::inflate.
     */
    private final ActivityComponentManager vouchersFilterComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 18, the TelneRelDetailProductActivity case. It uses the same lazy path as
     * every other helper.
     */
    private final ActivityComponentManager telneRelDetailProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 19, the InvoicingDeliveryFilterActivity case, whose inflater is the top-level
     * function one.
     */
    private final ActivityComponentManager invoicingDeliveryFilterComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 20, the last app.invoicing.deliverycreation injector case, for
     * TelneRelFreeProductActivity.
     */
    private final ActivityComponentManager telneRelFreeProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 21, the first case that registers app.injection.ActivityInjector, here for
     * NotebookListProductToQuotesActivity with argument 0.
     */
    private final ActivityComponentManager notebookListProductToQuotesComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 22, the InvoicingSearchListDriverActivity case. The resulting manager is the
     * same object for all callers on this instance.
     */
    private final ActivityComponentManager invoicingSearchListDriverComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 23, the InvoicingEditQuoteActivity case, whose inflater is
     * ActivityEditQuoteBinding::inflate.
     */
    private final ActivityComponentManager invoicingEditQuoteComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 24, the ZenriLiaActivity case. It runs the same null check, lock and recheck
     * as every other helper.
     */
    private final ActivityComponentManager zenriLiaComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 25, the GarvoNexSearchProductActivity case, whose inflater is the
     * SearchProductsBindingInflater singleton.
     */
    private final ActivityComponentManager garvoNexSearchProductComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 26, the IxdaLioActivity case. Its inflater is built fresh per instance, but
     * the manager is still created lazily here.
     */
    private final ActivityComponentManager ixdaLioComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Serves caseId 27, the highest caseId with a named helper. caseId 28 uses the inline block at
     * the end of getComponentManager instead.
     */
    private final ActivityComponentManager notebookSearchListClientComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the component held by the shared manager. The 28 tests and the final return all make
     * the same call, so the result does not depend on caseId. Each call goes through
     * getComponentManager, which dispatches on caseId again and creates the manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // caseId 0 is tested first. A caseId above 27 or below 0 fails every test and reaches the
        // last return.
        if (caseId == 0) {
    return getComponentManager().generatedComponent();
}
if (caseId == 1) {
    return getComponentManager().generatedComponent();
}
if (caseId == 2) {
    return getComponentManager().generatedComponent();
}
if (caseId == 3) {
    return getComponentManager().generatedComponent();
}
if (caseId == 4) {
    return getComponentManager().generatedComponent();
}
if (caseId == 5) {
    return getComponentManager().generatedComponent();
}
if (caseId == 6) {
    return getComponentManager().generatedComponent();
}
if (caseId == 7) {
    return getComponentManager().generatedComponent();
}
if (caseId == 8) {
    return getComponentManager().generatedComponent();
}
if (caseId == 9) {
    return getComponentManager().generatedComponent();
}
if (caseId == 10) {
    return getComponentManager().generatedComponent();
}
if (caseId == 11) {
    return getComponentManager().generatedComponent();
}
if (caseId == 12) {
    return getComponentManager().generatedComponent();
}
if (caseId == 13) {
    return getComponentManager().generatedComponent();
}
if (caseId == 14) {
    return getComponentManager().generatedComponent();
}
if (caseId == 15) {
    return getComponentManager().generatedComponent();
}
if (caseId == 16) {
    return getComponentManager().generatedComponent();
}
if (caseId == 17) {
    return getComponentManager().generatedComponent();
}
if (caseId == 18) {
    return getComponentManager().generatedComponent();
}
if (caseId == 19) {
    return getComponentManager().generatedComponent();
}
if (caseId == 20) {
    return getComponentManager().generatedComponent();
}
if (caseId == 21) {
    return getComponentManager().generatedComponent();
}
if (caseId == 22) {
    return getComponentManager().generatedComponent();
}
if (caseId == 23) {
    return getComponentManager().generatedComponent();
}
if (caseId == 24) {
    return getComponentManager().generatedComponent();
}
if (caseId == 25) {
    return getComponentManager().generatedComponent();
}
if (caseId == 26) {
    return getComponentManager().generatedComponent();
}
if (caseId == 27) {
    return getComponentManager().generatedComponent();
}
        // Reached for caseId 28 and any value without its own test. It makes the same call as
        // every branch above.
        return getComponentManager().generatedComponent();
    }

    /**
     * For every caseId, the superclass's default factory is passed to DefaultViewModelFactories.getActivityFactory together with this
     * activity, and whatever that returns is used as the default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This method stores nothing. Each call asks the superclass for its factory again and
        // passes it to getActivityFactory, so the result reflects the superclass's factory at the
        // moment of the call.
        if (caseId == 0) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 1) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 2) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 3) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 4) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 5) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 6) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 7) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 8) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 9) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 10) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 11) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 12) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 13) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 14) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 15) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 16) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 17) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 18) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 19) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 20) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 21) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 22) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 23) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 24) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 25) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 26) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
if (caseId == 27) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}
        // Fallback for caseId 28 and any out-of-range value. It is identical to the branches for 0
        // to 27.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Public entry point to the shared manager. caseIds 0 to 27 each call their own named helper,
     * and every other value, 28 included, runs the same creation inline at the end. Because all
     * paths read and write one field, mixing callers never yields two managers for one activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // caseId 0, the default constructor case for InvoicingQuoteDetailProductActivity, is
        // routed to the first helper.
        if (caseId == 0) {
    return invoicingQuoteDetailProductComponentManager();
}
if (caseId == 1) {
    return solsaRexSearchProductComponentManager();
}
if (caseId == 2) {
    return notebookDetailProductComponentManager();
}
if (caseId == 3) {
    return searchInventoryProductComponentManager();
}
if (caseId == 4) {
    return invoicingQuoteFreeProductComponentManager();
}
if (caseId == 5) {
    return notebookFreeProductComponentManager();
}
if (caseId == 6) {
    return invoicingListProductToQuotesComponentManager();
}
if (caseId == 7) {
    return selectProductVoucherComponentManager();
}
if (caseId == 8) {
    return categoriesAutocompletedComponentManager();
}
if (caseId == 9) {
    return jaldeRixAutocompletedComponentManager();
}
if (caseId == 10) {
    return notebookListProductToRegistersComponentManager();
}
if (caseId == 11) {
    return invoicingSearchListClientComponentManager();
}
if (caseId == 12) {
    return dashboardIntegratorComponentManager();
}
if (caseId == 13) {
    return invoicingDetailProductComponentManager();
}
if (caseId == 14) {
    return dashboardInvoicingComponentManager();
}
if (caseId == 15) {
    return invoicingFreeProductComponentManager();
}
if (caseId == 16) {
    return dashboardNotebookComponentManager();
}
if (caseId == 17) {
    return vouchersFilterComponentManager();
}
if (caseId == 18) {
    return telneRelDetailProductComponentManager();
}
if (caseId == 19) {
    return invoicingDeliveryFilterComponentManager();
}
if (caseId == 20) {
    return telneRelFreeProductComponentManager();
}
if (caseId == 21) {
    return notebookListProductToQuotesComponentManager();
}
if (caseId == 22) {
    return invoicingSearchListDriverComponentManager();
}
if (caseId == 23) {
    return invoicingEditQuoteComponentManager();
}
if (caseId == 24) {
    return zenriLiaComponentManager();
}
if (caseId == 25) {
    return garvoNexSearchProductComponentManager();
}
if (caseId == 26) {
    return ixdaLioComponentManager();
}
// caseId 27 is the last value with a dedicated helper. Anything that fails this test falls through
// to the inline block.
if (caseId == 27) {
    return notebookSearchListClientComponentManager();
}
        // Inline copy of the helpers' double-checked creation, using the same lock and field.
        // Example: caseId 28, the JalbeViaFilterActivity case, fails all 28 tests and creates or
        // returns the manager here. A negative caseId takes this path too.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // All paths return the same field, so the value is identical whichever route was taken.
        return this.componentManager;
    }

    /**
     * Declared final, so activities built on this class cannot override onCreate. The 28 tests and
     * the tail all run identical steps. Running super.onCreate first lets the superclass chain
     * finish, including any context-available listeners that ComponentActivity dispatches from its
     * onCreate, before the holder is read.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        if (caseId == 0) {
    super.onCreate(bundle);
    // With any other Application class the manager is not touched here at all, and no holder is
    // stored.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        // This may be the first call to getComponentManager and so may create the manager here.
        // The holder is stored in the field before its state is checked, so onDestroy can clear it
        // either way.
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Creation extras are supplied only when the holder reports itself invalid. A holder that
        // is already valid keeps the extras it has.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    // Each branch returns at its end so the tail block below never runs a second time in the same
    // call.
    return;
}
// caseId 1 takes exactly the same steps as caseId 0. Only the caseId test differs.
if (caseId == 1) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 2) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 3) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 4) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 5) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 6) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 7) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 8) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 9) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 10) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 11) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 12) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 13) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 14) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 15) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 16) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 17) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 18) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 19) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 20) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 21) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 22) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 23) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 24) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 25) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
if (caseId == 26) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
// caseId 27 is the last explicit test. Every higher or negative value skips all 28 blocks and runs
// the tail.
if (caseId == 27) {
    super.onCreate(bundle);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    return;
}
        // Tail for caseId 28 and values outside 0 to 27. It needs no return because the method
        // ends right after it.
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // As in every branch, the holder comes from whichever manager getComponentManager
            // returns, created here if no earlier call made it.
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Unlike onCreate this method is not final, so a subclass may override it. The holder is
     * cleared only if that override calls super.onDestroy. Every caseId runs the same steps.
     */
    @Override
    public void onDestroy() {
        if (caseId == 0) {
    // The superclass teardown runs before the holder is cleared.
    super.onDestroy();
    // The field is read once into a local, so the null test and the clear act on the same
    // reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // The field is null when onCreate found an Application that is not a
    // GeneratedComponentManager. In that case nothing is cleared.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    // Returning here keeps the shared tail below from clearing the same holder twice in one call.
    return;
}
if (caseId == 1) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 2) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 3) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 4) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 5) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 6) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 7) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 8) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 9) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 10) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 11) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 12) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 13) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 14) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 15) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 16) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 17) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 18) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 19) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 20) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 21) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 22) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 23) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 24) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 25) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
if (caseId == 26) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
// caseId 27 is the last explicit test. caseId 28 and all other values go on to the tail.
if (caseId == 27) {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
    return;
}
        // Tail for caseId 28 and any other value. It runs super.onDestroy and then the same
        // null-checked clear as the branches above.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
