package notebook.balance.filter

/** The balance's date-range filter screen, under the name the profits screen opens. */
typealias NotebookBalanceFilterActivity = pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
