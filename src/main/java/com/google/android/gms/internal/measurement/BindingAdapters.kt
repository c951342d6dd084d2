package com.google.android.gms.internal.measurement

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The project's refreshing binding adapter under the name the credit notes list imports. */
object BindingAdapters {
    fun setRefreshing(refreshing: Boolean?, layout: SwipeRefreshLayout) {
        layout.isRefreshing = refreshing == true
    }
}
