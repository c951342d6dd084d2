package receiver

/** The dashboards' receiver under the name the notebook dashboard uses (kind 3). */
typealias NotebookBroadcastReceiver = DashboardInvoicingReceiver
