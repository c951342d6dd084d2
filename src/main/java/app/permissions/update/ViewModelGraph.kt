package app.permissions.update

/** The view-model component: one per view model, built by ComponentBuilder. */
typealias ViewModelGraph = app.di.AppComponent
