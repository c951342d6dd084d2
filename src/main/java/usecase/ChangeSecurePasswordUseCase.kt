package usecase

/** The change-password use case (its repository changes the secure password) under the name step two injects. */
typealias ChangeSecurePasswordUseCase = app.integrator.changepassword.IntegratorChangePasswordFactoryA
