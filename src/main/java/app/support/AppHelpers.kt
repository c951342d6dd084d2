/*
 * Helper functions for other code: they parse JSON with Gson, build Retrofit service proxies,
 * format amounts through the context, append values to StringBuilders for messages, write Parcel
 * fields, log exceptions to the crash reporter and map SVG unit names to numbers. None of them
 * keeps state between calls. Most work only on their arguments; the logging helpers also go
 * through getInstanceCrash().
 */
package app.support

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import org.xml.sax.Attributes

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

import app.support2.ComponentHost
import app.support2.HostedComponent
import retrofit2.Retrofit
import restapi.ServiceInvocationHandler
import androidx.room.util.TableInfo

/**
 * A new Gson instance is built on every call, and the result comes back untyped, as an instance of
 * the receiver class.
 */
fun Class<*>.fromJson(json: String?): Any? = com.google.gson.Gson().fromJson(json, this)

@Suppress("UNCHECKED_CAST")
fun <T> Retrofit.create(service: String?, apiClass: Class<T>, url: String?): T {
    if (!apiClass.isInterface) {
        throw IllegalArgumentException("API declarations must be interfaces.")
    }
    // Generic service interfaces, including inherited ones, are rejected
    val pending = ArrayDeque<Class<*>>(1)
    pending.add(apiClass)
    // Walks the interface and all of its superinterfaces breadth first. For example, if Api
    // extends Base<T>, the message is "Type parameters are unsupported on Base which is an
    // interface of Api".
    while (!pending.isEmpty()) {
        val candidate = pending.removeFirst()
        if (candidate.typeParameters.isNotEmpty()) {
            val builder = StringBuilder("Type parameters are unsupported on ")
            builder.append(candidate.name)
            if (candidate != apiClass) {
                builder.append(" which is an interface of ")
                builder.append(apiClass.name)
            }
            throw IllegalArgumentException(builder.toString())
        }
        // Only direct superinterfaces are queued here, so deeper ancestors are checked on later
        // passes. An interface that is reached twice is simply checked twice.
        Collections.addAll(pending, *candidate.interfaces)
    }
    return Proxy.newProxyInstance(
        apiClass.classLoader,
        arrayOf<Class<*>>(apiClass),
        ServiceInvocationHandler(this, apiClass)
    ) as T
}

fun Bundle.getStringTyped(bundleMessage: String?, key: String?, defValue: String?, tag: String?): String {
    // Bundle.getString returns defValue when the key is missing or maps to null.
    return getString(key, defValue)
}

fun View.formatV1(tag: String?, value: Double): String =
    context.formatSolesPositive(value)

fun joinTableSchemas(prefix: String, expected: TableInfo?, separator: String?, found: TableInfo?): String =
    StringBuilder(prefix).append(expected).append(separator).append(found).toString()

/**
 * Mutates the caller's builder and returns its whole contents, including any text that was already
 * in it.
 */
fun appendListState(builder: StringBuilder, flag: Boolean, separator: String?, list: List<*>?, suffix: String?): String {
    builder.append(flag)
    builder.append(separator)
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Null parts append as "null". For example, ("n=", 3, "a", null, "b") builds "n=3anullb".
 */
fun buildMessage(prefix: String, number: Int, first: String?, second: String?, third: String?): StringBuilder =
    StringBuilder(prefix).append(number).append(first).append(second).append(third)

/**
 * Always returns a new, empty list.
 */
fun newListFor(message: String?, list: List<*>): ArrayList<Any?> = ArrayList()

fun View.setTextV1(tag: String?, value: Double, textView: AppCompatTextView) {
    textView.text = context.formatSolesPositive(value)
}

fun SingleLiveEvent<Any>.postV1() {
    // A new Any is set on every call, so no two posted values are equal.
    value = Any()
}

@Throws(Exception::class)
fun printV1(
    printing: BasePrinting,
    formattedWordUtils: FormattedWordUtils,
    text: String,
    printer: PrinterUtils
) {
    // The text goes through getNCharacters with the printer's paper size before it is printed.
    // Exceptions from either call propagate.
    printer.printString(formattedWordUtils.getNCharacters(text, printing.paperSize))
}

fun connectV1(retryCount: Int, handler: NetworkHandler): Boolean = handler.setRetryAndCheckNetwork(retryCount)

fun DocumentsTypeEnum.matchesCode(code: String?): Boolean {
    return code == alias.formatV1()
}

fun logV1(printed: Exception, recorded: Exception) {
    // The printed exception and the recorded exception may differ: only the second one reaches the
    // crash reporter.
    printed.printStackTrace()
    getInstanceCrash().recordException(recorded)
}

fun logMessageV1(printed: Exception, message: String, recorded: Exception) {
    printed.printStackTrace()
    // The message is logged before the exception is recorded.
    getInstanceCrash().log(message)
    getInstanceCrash().recordException(recorded)
}

// Maps an SVG unit name to its position in the unit enum
fun fromNameV1(name: String?): Int {
    // A null name is rejected before any match is tried.
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    // Values start at 1, not 0, and matching is case-sensitive. So "cm" gives 5, while "CM"
    // throws.
    return when (name) {
        "px" -> 1
        "em" -> 2
        "ex" -> 3
        "in" -> 4
        "cm" -> 5
        "mm" -> 6
        "pt" -> 7
        "pc" -> 8
        "percent" -> 9
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
    }
}

fun Attributes.unitV1(index: Int): Int {
    // This returns the ordinal from SvgAttribute, which counts from zero, unlike fromNameV1.
    return SvgAttribute.fromName(getLocalName(index)).ordinal
}

fun Parcelable.Creator<*>.readListV1(parcel: Parcel, list: ArrayList<Any?>, offset: Int, step: Int): Int {
    // Returns the next index for the caller's loop. For example, offset 2 with step 1 gives 3.
    list.add(createFromParcel(parcel))
    return offset + step
}

fun Parcel.writeListV1(value: Int, list: List<*>): Iterator<*> {
    // Writes the int and then the list size, and hands back an iterator so the caller writes the
    // elements. The reader must read them in the same order.
    writeInt(value)
    writeInt(list.size)
    return list.iterator()
}

fun writeListSize(list: List<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

fun writeIntAndDouble(parcel: Parcel, value: Int, amount: Double?) {
    parcel.writeInt(value)
    // A null amount throws NullPointerException after the int has already been written.
    parcel.writeDouble(amount!!)
}

fun writeIntPair(parcel: Parcel, value: Int, other: Int?) {
    parcel.writeInt(value)
    parcel.writeInt(other!!)
}

fun HashMap<String?, TableInfo.Column?>.putColumn(name: String?, column: TableInfo.Column?, capacity: Int): HashSet<Any?> {
    // An existing entry with the same name is replaced. The returned set is new and empty, sized
    // by capacity.
    put(name, column)
    return HashSet(capacity)
}

fun putCounts(first: Int, map: HashMap<String?, Int>, firstKey: String?, second: Int, secondKey: String?) {
    map.put(firstKey, first)
    // If both keys are equal, the second count overwrites the first.
    map.put(secondKey, second)
}

fun inflateLoadMore(
    parent: ViewGroup,
    root: ViewGroup?,
    attachToRoot: Boolean,
    tag: String?
): ItemLoadMoreDefaultBinding =
    ItemLoadMoreDefaultBinding.inflate(LayoutInflater.from(parent.context), root, attachToRoot)

fun prepareComponent(host: ComponentHost): HostedComponent {
    val component = host.getComponent()
    // prepare() runs before verifyReady(), and the same component is returned.
    component.prepare()
    component.verifyReady()
    return component
}

fun appendPrecisions(
    builder: StringBuilder,
    first: UnitPrecision?,
    separator: String?,
    second: UnitPrecision?,
    suffix: String?
) {
    // Null precisions append as "null".
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}
