package app.callbacks

import actions.ActionRunnable
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.z3_2
import androidx.emoji2.text.s_2
import com.google.android.gms.internal.recaptcha.t5_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import common.PostedTask
import common.Texts
import executors.TaskExecutor
import items.ItemListener
import items.ItemState
import java.io.ByteArrayInputStream
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import jobs.CancellableTask
import metadata.KeyValueStore
import metadata.MetadataWriter
import parsing.MetadataParser
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV3Adapter
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment
import recreation.ActivityRestarter
import recreation.RecreationCallbacks
import scheduling.DeferredAction
import sheets.SettleTask
import storage.FileMapper
import streams.StreamUtils
import support.MetadataStore
import support.ModelProvider
import tasks.TaskHost
import typeface.TypefaceLoader

/**
 * One Runnable that dispatches on kind to unrelated callbacks. target must be the type the chosen
 * branch casts to, or the cast throws. Any kind above 28, or below 0, falls through to the V3 view
 * holder branch.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    private fun loadEmojiMetadata() {
        val loader = target as s_2
        // Returns before fetching when no callback is set, since nobody would receive the result.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val font = loader.d()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // Any non-zero result code ends in the catch below, which reports onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.a
                val fonts = arrayOf(font)
                Trace.beginSection(Texts.traceLabel("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    TypefaceLoader.impl.createFromFonts(context, fonts, 0)
                } finally {
                    // Each beginSection is closed in a finally, so a throw never leaves a trace
                    // section open.
                    Trace.endSection()
                }
                val buffer = FileMapper.mapFile(loader.a, font.uri)
                // Both the typeface and the mapped buffer are required. Either one missing is
                // reported as a failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataStore(typeface, MetadataParser.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read under the lock and may be null by now, in which case only b()
            // runs.
            synchronized(loader.d) {
                loader.h?.onLoaded(metadata)
            }
            // b() runs on both the success and the failure path.
            loader.b()
        } catch (e: Throwable) {
            synchronized(loader.d) {
                loader.h?.onFailed(e)
            }
            loader.b()
        }
    }

    private fun flushKeysMap() {
        val flush = target as PendingMapFlush
        (flush.pendingTask as AtomicReference<Any?>).set(null)
        var map: Map<*, *>? = null
        synchronized(flush) {
            val reference = flush.mapReference as AtomicMarkableReference<KeyValueStore>
            // Only a marked reference is snapshotted. The mark is cleared under the same lock, so
            // a later change marks it again and causes another write.
            if (reference.isMarked) {
                map = reference.reference.snapshot()
                reference.set(reference.reference, false)
            }
        }
        // writeKeys runs after the lock is released. It is skipped when nothing was marked.
        val keys = map
        if (keys != null) {
            val owner = flush.owner as z3_2
            (owner.a as MetadataWriter).writeKeys(owner.c as String, keys, flush.kind)
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as ScopedComponentContainer
                // The whole queue is rewritten each time, with every topic followed by the
                // separator. For example ["a","b"] with "," is stored as "a,b,". The trailing
                // separator matters because the loader in create ignores a stored value that
                // contains no separator. Holding the deque lock makes the string match one state.
                synchronized(self.setDependencies as ArrayDeque<String>) {
                    val editor = (self.declaredDependencies as SharedPreferences).edit()
                    val key = self.method as String
                    val builder = StringBuilder()
                    for (topic in self.setDependencies as ArrayDeque<String>) {
                        builder.append(topic)
                        builder.append(self.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            1 -> {
                val self = target as IntentBindRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + self.intent.action + " finishing.")
                self.completion.d(null)
            }
            2 -> {
                val self = target as androidx.activity.m_2
                val pending = self.q
                if (pending != null) {
                    // The pending action runs at most once and is then dropped.
                    pending.run()
                    self.q = null
                }
            }
            3 -> androidx.activity.q_2.a(target as androidx.activity.q_2)
            4 -> loadEmojiMetadata()
            5 -> {
                val owner = target as androidx.lifecycle.l0_2
                val registry = owner.u
                // ON_PAUSE is sent only when q is 0. ON_STOP also needs r, which is set just
                // above, so stop is never sent here without pause.
                if (owner.q == 0) {
                    owner.r = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (owner.d == 0 && owner.r) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    owner.s = true
                }
            }
            6 -> flushKeysMap()
            7 -> (target as DeferredAction).execute()
            8 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 need the reflective relaunch method. Every level below 28
                        // also needs one of the stop methods. If any of these is missing, or any
                        // reflective step throws, control reaches the plain recreate below.
                        val relaunchNeeded = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRestarter.relaunchMethod
                        if ((!relaunchNeeded || relaunchMethod != null) &&
                            (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null)
                        ) {
                            try {
                                val token = ActivityRestarter.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRestarter.activityThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // The callbacks are registered before recreating, and a
                                        // task carrying the token is posted. The post in finally
                                        // queues the second task even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRestarter.mainHandler
                                        handler.post(PostedTask(1, callbacks, token))
                                        try {
                                            if (relaunchNeeded) {
                                                // These positional arguments must match the
                                                // parameter list of the reflected method.
                                                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(t5_2(application, callbacks, 2, false))
                                        }
                                        // Returning here skips the fallback at the end, so the
                                        // activity is recreated only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // reflection failed; fall back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            9 -> StreamUtils.release(target as ByteArrayInputStream)
            10 -> (target as com.airbnb.lottie.f0_2).d()
            11 -> {
                val self: View = target as EditText
                self.requestFocus()
                // The soft keyboard is shown in a later posted step, after the focus request has
                // run.
                self.post(DispatchRunnable(self, 12))
            }
            12 -> {
                val view = target as View
                view.context.getSystemService(InputMethodManager::class.java).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            13 -> {
                val self = target as ModelProvider
                val listener = self.listener as ItemListener? ?: return
                listener.onItemChanged(self.item as ItemState, self.anchor as View, true)
            }
            14 -> (target as com.google.android.material.textfield.c_2).t(true)
            15 -> {
                val endIcon = target as com.google.android.material.textfield.i_2
                val popupShowing = endIcon.h.isPopupShowing
                endIcon.t(popupShowing)
                // m keeps the popup state that was just passed to t.
                endIcon.m = popupShowing
            }
            16 -> (target as TextInputLayout).s.requestLayout()
            17 -> (target as com.google.android.material.timepicker.e_2).i()
            18 -> (target as CarouselLayoutManager).requestLayout()
            19 -> {
                val self = target as TaskHost
                (self.executor as TaskExecutor).submit(ActionRunnable(self, 26))
            }
            20 -> {
                val fragment = target as ConvertInvoicingQuoteToVoucherFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvProducts?.scrollToPosition(0)
            }
            21 -> {
                val fragment = target as NewVoucherCartFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvCartCreateVoucher?.scrollToPosition(0)
            }
            22 -> {
                val fragment = target as EditInvoicingQuoteFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.rvProducts?.scrollToPosition(0)
            }
            23 -> {
                val fragment = target as BraraRaFragment
                val position = fragment.tabPosition
                if (position != 0) {
                    // Each tab loads at most once. The flag is set before loading, so another
                    // dispatch does not load again. Positions other than 0 and 1 do nothing.
                    if (position == 1 && !fragment.isInitNotebook) {
                        fragment.isInitNotebook = true
                        fragment.refreshCurrentTab()
                    }
                } else if (!fragment.isInitInvoicingDocument) {
                    fragment.isInitInvoicingDocument = true
                    fragment.refreshCurrentTab()
                }
            }
            // A null target is accepted and ignored.
            24 -> (target as CancellableTask?)?.cancel(null)
            25 -> {
                val fragment = target as SolraZoCartFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.productList?.scrollToPosition(0)
            }
            26 -> {
                val fragment = target as ConvertTelneRelToRegisterFragment
                // The fragment's own list goes back to its first row.
                fragment.bindingNullableType?.recyclerView?.scrollToPosition(0)
            }
            27 -> {
                val self = target as SettleTask
                // posted is cleared first so that schedule can post again while the drag helper is
                // still settling. When settling has ended and w is 2, the target state is applied.
                self.posted = false
                val behavior = self.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.x
                if (dragHelper != null && dragHelper.continueSettling()) {
                    self.schedule(self.targetState)
                } else if (behavior.w == 2) {
                    behavior.x(self.targetState)
                }
            }
            28 -> RvOrderProductCartV1Adapter.ProductViewHolder.onPosted(target as RvOrderProductCartV1Adapter.ProductViewHolder)
            else -> RvOrderProductCartV3Adapter.ProductViewHolder.onPosted(target as RvOrderProductCartV3Adapter.ProductViewHolder)
        }
    }
}
