/*
 * Gives a ViewBinding dialog fragment Hilt's fragment wiring. On attach it wraps the host context
 * and builds the fragment component once. After that, getContext, the layout inflater and the
 * default view-model factory all go through that wrapper and component. These must not be used
 * before the fragment is attached. A dialog attached again to a different activity fails the state
 * check in onAttach.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * InjectedFragment's glue for the dialog screens that were Hilt entry points (what Hilt's generated
 * Hilt_X base gives an @AndroidEntryPoint dialog fragment), on the dialogs' base.
 */
public abstract class InjectedDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    private ViewComponentManager.FragmentContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile and guarded by componentManagerLock, so the double-checked creation in
     * generatedComponent publishes a fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectedDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the outer check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a missing base context
        // gives null. Once the wrapper exists and the flag reports the fix as disabled, the old
        // wrapper keeps being returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper wraps, and only on the first call, so
            // the flag stays fixed for this fragment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The platform's onAttach(Context) calls onAttach(Activity) when the host is an activity.
        // The calls below then find the wrapper built and injection done, and do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this activity. A dialog attached to a
        // second activity stops here instead of keeping a context from the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void inject() {
        // Both onAttach overloads reach this point; the flag makes the component lookup run once
        // per fragment instance.
        if (!injected) {
            injected = true;
            DefaultViewModelFactories.FragmentEntryPoint component = (DefaultViewModelFactories.FragmentEntryPoint) generatedComponent();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context that carries this fragment, so they
        // can reach the fragment's component rather than the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds graph-provided view models and falls back to the dialog base's own
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
