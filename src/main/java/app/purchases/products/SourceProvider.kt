/*
 * Packs many zero-argument producers into one class. Each instance keeps a source object and a
 * kind, and invoke dispatches on the kind to call the source as a function, return it as is or
 * after a cast, delegate to a nested SourceProvider, or run one of three side-effecting cases.
 * Extending Lambda with arity 0 and implementing () -> Any? lets an instance stand wherever a
 * Kotlin zero-argument function is expected.
 */
package app.purchases.products

import java.io.File
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment
import app.storage.f0_2

/** Shared body of several producer lambdas; [kind] selects the one that runs. */
class SourceProvider(
    val source: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (source as Function0<*>).invoke()
        // Casting kinds return the source itself and throw ClassCastException if it has another
        // type.
        1 -> source as GalbeTraStepZeroFragment
        // Delegating kinds recurse, so SourceProvider(SourceProvider(x, 9), 2).invoke() returns x;
        // any kind not listed also delegates.
        2 -> (source as SourceProvider).invoke()
        3 -> (source as Function0<*>).invoke()
        4 -> (source as Function0<*>).invoke()
        5 -> (source as Function0<*>).invoke()
        6 -> (source as Function0<*>).invoke()
        7 -> (source as Function0<*>).invoke()
        8 -> (source as Function0<*>).invoke()
        9 -> source
        10 -> (source as SourceProvider).invoke()
        11 -> {
            val file = (source as f0_2).d.invoke() as File
            val absolutePath = file.absolutePath
            // Check and insert happen under one lock, so two providers for the same path cannot
            // both pass; the path stays registered after this returns.
            synchronized(f0_2.y) {
                val activeFiles = f0_2.x
                if (activeFiles.contains(absolutePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    )
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        12 -> {
            hc.f_2.b(source as vc.h_2)
            Unit
        }
        13 -> {
            (source as vc.e_2).h!!.cancel()
            Unit
        }
        14 -> source
        15 -> (source as SourceProvider).invoke()
        16 -> source
        17 -> (source as SourceProvider).invoke()
        18 -> (source as Function0<*>).invoke()
        19 -> (source as Function0<*>).invoke()
        20 -> source as IntegratorTooltipStepZeroFragment
        21 -> (source as SourceProvider).invoke()
        22 -> (source as Function0<*>).invoke()
        23 -> (source as Function0<*>).invoke()
        24 -> (source as Function0<*>).invoke()
        25 -> (source as Function0<*>).invoke()
        26 -> (source as Function0<*>).invoke()
        27 -> (source as Function0<*>).invoke()
        28 -> source as HomeSessionFragment
        else -> (source as SourceProvider).invoke()
    }
}
