package adapter

/** The credit notes list adapter under the name CreditNotesFragment uses (DetailAdapter's credit note branch). */
typealias RecyclerAdapter = app.adapter3.DetailAdapter
