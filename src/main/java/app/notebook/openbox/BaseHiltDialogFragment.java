/*
 * Ties a dialog fragment to a Hilt fragment component. The component manager is built lazily on
 * first use. The attach callbacks create a context wrapper and run a one-time injection step.
 * getContext and the layout inflater then hand out wrapper contexts in place of the host's. The
 * fields contextWrapper, hasContextWrapper and injected carry that state across attach calls, and
 * the default ViewModel factory is routed through FactoryWrapper.
 */
package app.notebook.openbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import injection.ComponentSource;
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment;
import validation.Checks;
import viewmodel.FactoryWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltDialogFragment extends GlobalBaseDialogFragment implements ComponentSource {

    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so whichever one runs first does the injection step and
     * the other skips it.
     */
    public boolean injected = false;

    public BaseHiltDialogFragment() {
        super(OpenBoxDialogBindingFactory.INSTANCE);
    }

    // Creates the component manager once, guarded by componentLock.
    @NonNull
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Second null check: two threads can both pass the outer check, but only the first
                // to take the lock builds the manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

/* -----------------------------------------------------------------*/
// Precondition Checker Context Aware                               //
/* -----------------------------------------------------------------*/

    public ContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initContextWrapper runs, so the check sees the wrapper left by an earlier
        // attach, or null on the first one.
        ContextWrapper contextWrapper = this.contextWrapper;

        // Passes on a first attach, or when the earlier wrapper resolves to this same activity; a
        // reattach to a different activity fails it.
        Checks.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        // lazy ContextWrapper instantiation.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Inject the fragment's dependencies once
            OpenBoxDialogInjector injector = (OpenBoxDialogInjector) generatedComponent();
            NotebookOpenBoxFragment fragment = (NotebookOpenBoxFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // lazy ContextWrapper instantiation.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Inject the fragment's dependencies once
            OpenBoxDialogInjector injector = (OpenBoxDialogInjector) generatedComponent();
            NotebookOpenBoxFragment fragment = (NotebookOpenBoxFragment) this;
            injector.getClass();
        }
    }

    // Inflates views against a context wrapper tied to this fragment.
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(
            @Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // ContextWrapper Instance.
        final ContextWrapper contextWrapper =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);

        // Cloning makes views inflated for this dialog receive the wrapper as their context.
        return baseLayoutInflater.cloneInContext(contextWrapper);
    }

/* -----------------------------------------------------------------*/
// Additional Members and Methods                                   //
/* -----------------------------------------------------------------*/

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext because the overridden getContext calls back into this method
            // and would loop while the field is still null.
            Context baseContext = super.getContext();

            this.contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);

            // Recorded once, together with the wrapper, from the same base context.
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }
    }

    /**
     * When set, getContext() keeps returning the wrapper even after the
     * fragment's own context is gone.
     */
    public boolean hasContextWrapper;

    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to FactoryWrapper, and the result serves
        // as the default factory for ViewModels scoped here.
        return FactoryWrapper.forFragment(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
