package app.util

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import app.support.matchesCode

/** AppHelpers' matchesCode: whether code is this document type's alias, compared after formatV1. */
fun DocumentsTypeEnum.matchesDocumentAlias(code: String?): Boolean = matchesCode(code)

@JvmName("matchesDocumentAliasOf")
fun matchesDocumentAlias(type: DocumentsTypeEnum, code: String?): Boolean = type.matchesDocumentAlias(code)
