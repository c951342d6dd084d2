package app.util

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1

/** Whether code is this document type's alias, compared after formatV1 (AppHelpers' matchesCode). */
fun DocumentsTypeEnum.matchesDocumentAlias(code: String?): Boolean = code == alias.formatV1()

@JvmName("matchesDocumentAliasOf")
fun matchesDocumentAlias(type: DocumentsTypeEnum, code: String?): Boolean = type.matchesDocumentAlias(code)
