package refresh

/** The swipe-to-refresh listener under the name the vouchers list implements. */
typealias RefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
