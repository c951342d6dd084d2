package app.permissions.update

typealias ActivityRetainedComponent = dagger.hilt.android.components.ActivityRetainedComponent
