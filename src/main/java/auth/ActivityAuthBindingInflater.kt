/*
 * Inflates the auth activity layout with no parent and wraps its root in a ConstraintBinding. The
 * navigation host container must exist, or a NullPointerException naming its resource is thrown.
 */
package auth

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.binding3.ConstraintBinding

internal class ActivityAuthBindingInflater : (LayoutInflater) ->ConstraintBinding {
   override operator fun invoke(inflater:LayoutInflater): ConstraintBinding {
      val root = inflater.inflate(LayoutIds.activity_auth,null,false) as ConstraintLayout
      if (
          root.findViewById<FragmentContainerView>(ViewIds.nav_host_fragment_auth) ==
          null) {
         val name =root.resources.getResourceName(ViewIds.nav_host_fragment_auth)
         throw NullPointerException("Missing required view with ID: $name")
      }
      // The root fills both binding slots. The nav host is only checked for, not kept.
      return ConstraintBinding(root,root)
   }

}
