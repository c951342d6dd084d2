package app.purchase.edit

/**
 * The purchase edit's step two for purchases without a voucher (the other one is
 * GarvoNexEditStepTwoDialog), under the name the purchase detail and the shared handlers use.
 */
typealias GarvoNexEditStepTwoFragment = PurchaseEditStepTwoDialogFragment
