/*
 * Asks the resolver extension whether a contact with this name, phone and email exists.
 */
package app.solsarex.ui

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists

suspend fun contactExistsCheck(resolver: ContentResolver, name:String, phone:String, email:String) =
    resolver.validatingContactExists(name, phone, email)
