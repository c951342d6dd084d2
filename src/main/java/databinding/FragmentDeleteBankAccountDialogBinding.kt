package databinding

/**
 * The binding of the delete-bank-account dialog under the name its inflater piece builds: the dialog's class (same views,
 * same order: the accept (delete) button, the cancel button, the close image).
 */
typealias FragmentDeleteBankAccountDialogBinding = app.ui.binding3.BankAccountDialogBinding
