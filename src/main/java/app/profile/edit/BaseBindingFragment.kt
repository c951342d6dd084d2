package app.profile.edit

import app.injection.InjectedDialogFragment

/**
 * The binding dialogs' base under the name these dialogs extend: the Hilt entry point's dialog base,
 * so that their view models come from the app's graph.
 */
typealias BaseBindingFragment<T> = InjectedDialogFragment<T>
