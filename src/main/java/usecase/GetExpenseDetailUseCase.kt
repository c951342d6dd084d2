package usecase

/** The expense detail use case: the expense repository holder the detail jobs read. */
typealias GetExpenseDetailUseCase = app.notebook4.NotebookExpenseRepositoryHolder
