package app.di

/** The activity-retained component the view-model component is built under (ParentComponent). */
typealias ComponentHolder = dagger.hilt.android.components.ActivityRetainedComponent
