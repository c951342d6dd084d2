package repository

/** The notebook quote (TelneRel) cart repository under the name the syrevan use cases cast to. */
typealias NotebookQuoteOrderCartRepositoryImpl = app.repository.TelneRelOrderCartRepository
