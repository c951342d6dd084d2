/*
 * Acts as an Intent configuration function: invoking it with an Intent adds the held Bundle's
 * extras to that intent in place. The type value picks a branch of the when. Each branch from 0 to
 * 28, and the else branch, makes the same putExtras call, so every type gives the same result,
 * including negative or larger values.
 */
package app.garvonex.resources

import android.content.Intent
import android.os.Bundle

/**
 * Implementing (Intent) -> Unit lets an instance be passed wherever a plain intent-configuring
 * lambda is expected.
 */
class ExtrasIntentInitializer(private val type: Int, private val bundle: Bundle) : (Intent) -> Unit {

    /**
     * The bundle is read only here, when invoke runs, not at construction, so its contents at that
     * moment are what get added.
     */
    override fun invoke(intent: Intent) {

        // Example: type 3 reaches the 3 branch and type 99 reaches else, and both call putExtras
        // with the same bundle.
        when (type) {
            0 -> {
                intent.putExtras(bundle)
            }
            1 -> {
                intent.putExtras(bundle)
            }
            2 -> {
                intent.putExtras(bundle)
            }
            3 -> {
                intent.putExtras(bundle)
            }
            4 -> {
                intent.putExtras(bundle)
            }
            5 -> {
                intent.putExtras(bundle)
            }
            6 -> {
                intent.putExtras(bundle)
            }
            7 -> {
                intent.putExtras(bundle)
            }
            8 -> {
                intent.putExtras(bundle)
            }
            9 -> {
                intent.putExtras(bundle)
            }
            10 -> {
                intent.putExtras(bundle)
            }
            11 -> {
                intent.putExtras(bundle)
            }
            12 -> {
                intent.putExtras(bundle)
            }
            13 -> {
                intent.putExtras(bundle)
            }
            14 -> {
                intent.putExtras(bundle)
            }
            15 -> {
                intent.putExtras(bundle)
            }
            16 -> {
                intent.putExtras(bundle)
            }
            17 -> {
                intent.putExtras(bundle)
            }
            18 -> {
                intent.putExtras(bundle)
            }
            19 -> {
                intent.putExtras(bundle)
            }
            20 -> {
                intent.putExtras(bundle)
            }
            21 -> {
                intent.putExtras(bundle)
            }
            22 -> {
                intent.putExtras(bundle)
            }
            23 -> {
                intent.putExtras(bundle)
            }
            24 -> {
                intent.putExtras(bundle)
            }
            25 -> {
                intent.putExtras(bundle)
            }
            26 -> {
                intent.putExtras(bundle)
            }
            27 -> {
                intent.putExtras(bundle)
            }
            28 -> {
                intent.putExtras(bundle)
            }
            else -> {
                intent.putExtras(bundle)
            }
        }
    }

}
