package app.profile.edit

import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment

/** The binding dialogs' base under the name these dialogs extend. */
typealias BaseBindingFragment<T> = GlobalBaseDialogFragment<T>
