/*
 * Holds a reference to a BankAccountRepository without adding any behavior.
 */
package bank.account

import app.contract.BankAccountRepository

class BankAccountRepositoryWrapper(
    val bankAccountRepository: BankAccountRepository
)
