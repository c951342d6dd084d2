/*
 * Returns a single dash; StoreInfoBinder hands it to ifNullOrBlank for the title.
 */
package drarotra.storeData

object DashSupplier : () -> String {

    override fun invoke(): String = "-"
}
