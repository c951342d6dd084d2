/*
 * Passes the contact type, value and extra to the resolver's validatingContactExists extension and
 * returns its result unchanged.
 */
package app.solsarex.confirm

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists

suspend fun ValidateContactExists(resolver: ContentResolver, contactType: String, contactValue: String, contactExtra: String): Any? = resolver.validatingContactExists(contactType, contactValue, contactExtra)
