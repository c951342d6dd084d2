/*
 * Builds and holds the scope that outlives each activity's configuration changes.
 * DashboardComponent hands out a Builder, Hilt gives it the SavedStateHandleHolder, and build()
 * returns a ParentComponent tied to the singleton component. Each activity instance then takes an
 * ActivityBuilder from it, sets the activity, and gets a ViewModelComponent made from the same
 * singleton and retained components. The retained lifecycle is created with the component, so
 * every activity instance this component serves sees the same lifecycle object.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: one per activity across configuration changes, under the
 * singleton DashboardComponent. It keeps the retained lifecycle and builds each activity's
 * ViewModelComponent.
 */
public final class ParentComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final DashboardComponent singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Made once per component, so it lasts as long as the component does across configuration
     * changes. Hilt's retained component manager reaches it through the lifecycle entry point this
     * class implements.
     */
    public final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

    public ParentComponent(DashboardComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on every call. All of them share this component and the singleton one, so
        // each activity instance gets its own ViewModelComponent over the same retained scope.
        return new ActivityBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same instance on every call, not a copy.
        return activityRetainedLifecycle;
    }

    /** What DashboardComponent.retainedComponentBuilder hands to Hilt's ActivityRetainedComponentManager. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final DashboardComponent singletonComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(DashboardComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Rejects null when it is set, so build() can fail only when the holder was never
            // given.
            if (holder == null) {
                throw new NullPointerException();
            }
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            // The holder is the only required input. Without it, build() throws
            // IllegalStateException naming the SavedStateHandleHolder class.
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            return new ParentComponent(singletonComponent, savedStateHandleHolder);
        }
    }

    /** Builds the activity's ViewModelComponent once the activity is set. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final DashboardComponent singletonComponent;
        public final ParentComponent activityRetainedComponent;
        public Activity activity;

        public ActivityBuilder(DashboardComponent singletonComponent, ParentComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Null is refused here, so the check in build() only catches a builder whose activity
            // was never set.
            if (activity == null) {
                throw new NullPointerException();
            }
            this.activity = activity;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new ViewModelComponent(singletonComponent, activityRetainedComponent);
        }
    }
}
