package base

import app.base.BaseSupportActivity

/**
 * The support activity base under the name these screens extend (the graph injects them as
 * BaseSupportActivity: injectBaseSupportUseCases, injectBaseSupportAnalytics).
 */
typealias BaseActivity<T> = BaseSupportActivity<T>
