package base

import pe.quadeto.gestiona.common.base.GlobalBaseFragment

/** The binding fragments' base under the name this screen extends. */
typealias BaseBindingFragment<T> = GlobalBaseFragment<T>
