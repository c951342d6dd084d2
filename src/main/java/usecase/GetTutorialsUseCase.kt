package usecase

/** The tutorials use case under the name the view model injects: its repository loads the tutorials. */
typealias GetTutorialsUseCase = app.resources2.ResourcesRepositoryHolder
