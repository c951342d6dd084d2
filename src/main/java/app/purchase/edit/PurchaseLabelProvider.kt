package app.purchase.edit

/**
 * Valores por defecto que se usan cuando un campo queda vacío.
 */
object PurchaseLabelProvider {
    /**
     * These are lambdas, so each can be passed as a lazy default. Only LABEL_8 and LABEL_14
     * differ, yielding a dash.
     */
    val LABEL_0 = { "" }
    val LABEL_1 = { "" }
    val LABEL_2 = { "" }
    val LABEL_3: () -> String = { "" }
    val LABEL_4 = { "" }
    val LABEL_5 = { "" }
    val LABEL_6 = { "" }
    val LABEL_7 = { "" }
    val LABEL_8 = { "-" }
    val LABEL_9 = { "" }
    val LABEL_10 = { "" }
    val LABEL_11 = { "" }
    val LABEL_12 = { "" }
    val LABEL_13 = { "" }
    val LABEL_14 = { "-" }
    val LABEL_15 = { "" }
}
