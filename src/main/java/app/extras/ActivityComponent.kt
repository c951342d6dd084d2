package app.extras

typealias ActivityComponent = dagger.hilt.android.components.ActivityComponent
