package registers

typealias CancelRegisterUseCase = register.CancelRegisterUseCase
