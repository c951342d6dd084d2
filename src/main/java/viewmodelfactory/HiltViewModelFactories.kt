package viewmodelfactory

typealias HiltViewModelFactories = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
