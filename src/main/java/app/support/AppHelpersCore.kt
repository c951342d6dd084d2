package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

// The helpers of AppHelpers.kt that the AppHelpers object calls, here so that they build before
// the rest of that file (printing, schemas, REST proxies) does.

/** Gson's fromJson under the name the code calls it by. */
private fun com.google.gson.Gson.c(type: Class<*>, json: String?): Any? = fromJson(json, type)

fun Class<*>.fromJson(json: String?): Any? = com.google.gson.k_2().c(this, json)

fun View.formatV1(tag: String?, value: Double): String =
    context.formatSolesPositive(value)

fun View.setTextV1(tag: String?, value: Double, textView: AppCompatTextView) {
    textView.text = context.formatSolesPositive(value)
}

fun connectV1(retryCount: Int, handler: NetworkHandler): Boolean = handler.setRetryAndCheckNetwork(retryCount)

fun DocumentsTypeEnum.matchesCode(code: String?): Boolean {
    return code == alias.formatV1()
}

fun logV1(printed: Exception, recorded: Exception) {
    // The printed and recorded exceptions may differ.
    printed.printStackTrace()
    getInstanceCrash().recordException(recorded)
}

fun logMessageV1(printed: Exception, message: String, recorded: Exception) {
    printed.printStackTrace()
    getInstanceCrash().log(message)
    getInstanceCrash().recordException(recorded)
}

fun inflateLoadMore(
    parent: ViewGroup,
    root: ViewGroup?,
    attachToRoot: Boolean,
    tag: String?
): ItemLoadMoreDefaultBinding =
    ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), root, attachToRoot)

