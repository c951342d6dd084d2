package bankusecase

/** The register-bank-account use case (its repository registers the account) under the name the view model injects. */
typealias RegisterBankAccountUseCase = bank.account.BankAccountRepositoryWrapper
