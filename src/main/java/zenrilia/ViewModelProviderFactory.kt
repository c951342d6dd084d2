/*
 * Extension helpers that return lambdas supplying the activity's default ViewModel factory, store
 * and creation extras, each read when the lambda runs.
 */
package zenrilia

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity

inline fun ZenriLiaActivity.viewModelFactoryProducer() = { defaultViewModelProviderFactory }

inline fun ZenriLiaActivity.viewModelStoreProducer() = { viewModelStore }

inline fun ZenriLiaActivity.viewModelExtrasProducer() = { defaultViewModelCreationExtras }
