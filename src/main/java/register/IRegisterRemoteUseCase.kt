package register

/** Reads a register for a new delivery: the register repository holder the other register screens inject. */
typealias IRegisterRemoteUseCase = register.RegisterRepositoryHolder
