/*
 * Supplies, through a no-argument callback chosen by kind, either the ViewModelStore or the
 * default CreationExtras of an owner held behind a Lazy. The owner is not touched when an instance
 * is built. The first invoke reads lazyViewModel.value, which initializes it, and later invokes
 * see the same instance. Each branch casts that value to ViewModelStoreOwner, so a value of
 * another type throws ClassCastException. Instances sharing one Lazy therefore share one owner, so
 * a store lookup and an extras lookup refer to the same object.
 */
package app.invoicing.notificationlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Los kind pares devuelven el viewModelStore del owner perezoso; los impares sus
 * CreationExtras por defecto, o CreationExtras.Empty si el owner no tiene fábrica.
 */
class ListNotificationViewModelLambda(val lazyViewModel: Lazy<Any>, val kind: Int):
    Lambda<Any>(0), () -> Any  {
    override fun invoke(): Any {
         // Only kinds 0 through 28 are matched one by one. Any kind outside that range, even or
         // odd, reaches the else branch and returns extras, so kind 30 yields CreationExtras
         // rather than a store.
         when (kind) {
            // Reading value here is what creates the owner, if no earlier call has done so.
            0 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            1 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                // The safe cast yields null instead of throwing when the owner has no default
                // factory, and that null routes to the empty fallback below.
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                // CreationExtras.Empty holds no entries, so a factory reading keys from it finds
                // none.
                return CreationExtras.Empty }
            // Kinds 2 through 28 alternate the kind 0 and kind 1 bodies: kind 14 reads the store
            // and kind 15 the extras, with no other difference between pairs.
            2 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            3 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            4 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            5 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            // Each branch re-reads the Lazy rather than caching the owner in a field, but Lazy
            // returns its stored instance, so repeated calls create no new owners.
            6 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            7 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            8 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            9 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            10 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            11 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            12 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            13 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            14 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            15 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            16 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            17 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            18 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            19 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            20 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            21 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            22 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            23 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            24 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            25 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            26 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            27 -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                return CreationExtras.Empty }
            // Kind 28 is the last store branch, and kind 29 and above fall to the else branch.
            28 -> { return (this.lazyViewModel.value as ViewModelStoreOwner).viewModelStore }
            else -> { val owner = this.lazyViewModel.value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    return factoryOwner.defaultViewModelCreationExtras }
                // Returned as Any, so the caller must cast the result to CreationExtras itself.
                return CreationExtras.Empty }
        }
    }
}
