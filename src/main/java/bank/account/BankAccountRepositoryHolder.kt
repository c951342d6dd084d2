/*
 * Holds a reference to a BankAccountRepository without adding any behavior.
 */
package bank.account

import app.contract.BankAccountRepository

class BankAccountRepositoryHolder(
    val bankAccountRepository: BankAccountRepository
)
