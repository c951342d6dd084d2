package app.viewmodel

/** Hilt's entry point of the view-model component: the view-model providers by class. */
typealias ViewModelEntryPoint = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
