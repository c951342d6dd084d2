/*
 * Holds a reference to a BankAccountRepository and adds no behavior of its own.
 */
package bank.account

import app.contract.BankAccountRepository

class BankAccountRepositoryBinder(
    val bankAccountRepository: BankAccountRepository
)
