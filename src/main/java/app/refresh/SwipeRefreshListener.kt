package app.refresh

typealias SwipeRefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
