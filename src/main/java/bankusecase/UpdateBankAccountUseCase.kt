package bankusecase

/** The update-bank-account use case (its repository updates the account) under the name the view model injects. */
typealias UpdateBankAccountUseCase = bank.account.BankAccountRepositoryProvider
