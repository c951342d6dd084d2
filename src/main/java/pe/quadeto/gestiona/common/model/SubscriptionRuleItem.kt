/*
 * Gives each subscription rule a fixed singleton so code can branch on rules by type instead of by
 * raw string. Each of the fifteen objects reports a key taken from one SubscriptionRuleEnum entry,
 * and no two objects use the same entry. Because the class is sealed, a when over
 * SubscriptionRuleItem can cover every case without an else branch.
 */
package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.SubscriptionRuleEnum

sealed class SubscriptionRuleItem {
    /**
     * Each object computes its key in a getter, so it is read from the enum on every access and
     * nothing is stored here.
     */
    abstract val key: String

    /**
     * Takes its key from the PERSONALIZED_ADVISORY entry, as Support does from
     * PERSONALIZED_SUPPORT.
     */
    object Advisory : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.PERSONALIZED_ADVISORY.key
    }
    object Balance : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.BALANCE.key
    }
    object CreateProduct : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_PRODUCT.key
    }
    object CreateQuote : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_QUOTE.key
    }
    object CreateRegister : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_REGISTER.key
    }
    /**
     * Its key comes from the CREATE_REMISSION_GUIDE entry, not from an entry sharing the object's
     * name.
     */
    object CreateSolsaRex : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_REMISSION_GUIDE.key
    }
    object CreateStore : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_STORE.key
    }
    object CreateUser : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_USER.key
    }
    object CreateVoucher : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.CREATE_VOUCHER.key
    }
    object Expenses : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.EXPENSES.key
    }
    object Indicators : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.INDICATORS.key
    }
    object Purchases : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.PURCHASES.key
    }
    object Reports : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.REPORTS.key
    }
    object Support : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.PERSONALIZED_SUPPORT.key
    }
    /**
     * Warehouse is the last of the fifteen cases; adding a rule means a new object here plus its
     * enum entry.
     */
    object Warehouse : SubscriptionRuleItem() {
        override val key: String
            get() = SubscriptionRuleEnum.WAREHOUSE.key
    }
}
