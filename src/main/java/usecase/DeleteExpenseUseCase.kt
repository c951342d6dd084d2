package usecase

/** The expense delete use case: the expense repository holder the detail jobs read. */
typealias DeleteExpenseUseCase = app.notebook4.NotebookExpenseRepositoryCarrier
