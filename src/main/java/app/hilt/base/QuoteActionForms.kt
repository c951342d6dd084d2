package app.hilt.base

import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp

/**
 * The form QuoteActionObserver calls: the notebook quote detail's view model declares folderName and
 * applicationId as String? (the session store's platform values); sendDocumentByWhatsapp takes them
 * non-null.
 */
internal fun GlobalBaseFragment<*>.sendDocumentByWhatsapp(
    txtCode: String, txtPhone: String, folderName: String?, applicationId: String?,
) = sendDocumentByWhatsapp(txtCode, txtPhone, folderName!!, applicationId!!)
