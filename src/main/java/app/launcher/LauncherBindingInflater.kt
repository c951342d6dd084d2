/*
 * Adapts ActivityLauncherBinding.inflate to a plain function type, so the inflation step can be
 * handed around as a lambda.
 */
package app.launcher

import android.view.LayoutInflater
import pe.quadeto.gestiona.databinding.ActivityLauncherBinding

class LauncherBindingInflater : (LayoutInflater) -> ActivityLauncherBinding
{
    override fun invoke(inflater: LayoutInflater): ActivityLauncherBinding =
        ActivityLauncherBinding.inflate(inflater)

    companion object
    {
        // Shared instance, since the class holds no state.
        val INFLATER: (LayoutInflater) -> ActivityLauncherBinding =
            LauncherBindingInflater()
    }
}
