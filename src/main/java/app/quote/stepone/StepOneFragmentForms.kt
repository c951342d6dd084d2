package app.quote.stepone

import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

/**
 * The selected document type's alias (DNI, RUC or the ALL alias), as the step's continue pieces read it
 * for the client's documentType: the fragment's documentTypeAlias.
 */
internal fun TelneRelStepOneFragment.getSelectedDocumentType(): String = documentTypeAlias()
