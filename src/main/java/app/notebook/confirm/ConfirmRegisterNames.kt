package app.notebook.confirm

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel

/** The confirm screen's view model under the name the confirm pieces of this package read. */
internal val ConfirmRegisterFragment.registerViewModel: ConfirmRegisterViewModel
    get() = viewModel

/** The document type's alias in the call form the confirm change observer uses. */
internal fun DocumentsTypeEnum.getAlias(): String = alias

/** validateContact under the parameter names the contact-validation piece passes. */
internal fun ConfirmRegisterViewModel.validateContact(
    contentResolver: android.content.ContentResolver,
    peruCode: String,
    phoneNumber: String,
    name: String
) = validateContact(contentResolver, peruCode, phoneNumber, name)
