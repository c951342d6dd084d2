package base

import pe.quadeto.gestiona.common.base.GlobalBaseActivity

/** The binding activities' base under the name these screens extend. */
typealias BaseActivity<T> = GlobalBaseActivity<T>
