/*
 * Supplies fallback label text as a zero-argument function chosen by type: types 0 and 7 return an
 * empty string, and every other type returns a dash. The companion holds shared instances for
 * types 0 to 8, and the DEFAULT_ names reuse instances 2 to 5 rather than creating new ones.
 */
package app.holder

class BankAccountLabelProvider(val type: Int) : Function0<String> {
    companion object {
        val BANK_NAME_LABEL=BankAccountLabelProvider(0)
        val ACCOUNT_TYPE_LABEL=BankAccountLabelProvider(1)
        val LABEL_2=BankAccountLabelProvider(2)
        val LABEL_3=BankAccountLabelProvider(3)
        val LABEL_4=BankAccountLabelProvider(4)
        val LABEL_5=BankAccountLabelProvider(5)
        val LABEL_6=BankAccountLabelProvider(6)
        val LABEL_7=BankAccountLabelProvider(7)
        val LABEL_8=BankAccountLabelProvider(8)
        // The names the balance-statistic adapter's user and store rows read (each gives a dash).
        val DEFAULT_FULL_NAME=LABEL_2
        val DEFAULT_NICKNAME=LABEL_3
        val DEFAULT_STORE_NAME=LABEL_4
        val DEFAULT_ADDRESS=LABEL_5
    }
    override fun invoke(): String {
        return when(type){
            0 -> ""
            7 -> ""
            else -> "-"
        }
    }
}
