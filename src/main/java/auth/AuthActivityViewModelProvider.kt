package auth

import extensions.getDefaultViewModelCreationExtras
import extensions.getViewModelStore
import extensions.getDefaultViewModelProviderFactory
import pe.quadeto.gestiona.integrator_authentication.AuthActivity

// i selects what is supplied: 0 the factory, 1 the store, otherwise the creation extras
internal class AuthActivityViewModelProvider(private val activity: AuthActivity,private val i:Int): () -> Any {
   override operator fun invoke(): Any {
      if(i==0)return activity.getDefaultViewModelProviderFactory()
      if(i==1)return activity.getViewModelStore ()
      // Any value other than 0 or 1, negatives included, falls through to the creation extras.
      return activity.getDefaultViewModelCreationExtras()
   }
}
