package e2

typealias SwipeRefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
