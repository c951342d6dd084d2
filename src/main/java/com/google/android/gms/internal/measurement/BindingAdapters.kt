package com.google.android.gms.internal.measurement

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The project's refreshing binding adapter under the name the credit notes list imports (the same step as m0_2.p). */
object BindingAdapters {
    fun setRefreshing(refreshing: Boolean?, layout: SwipeRefreshLayout) = m0_2.p(refreshing, layout)
}
