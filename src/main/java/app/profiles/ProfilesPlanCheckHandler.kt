/*
 * Acts on the plan check result: true replaces any open profile options dialog with a new one that
 * has empty arguments, and false shows the exceeded-plan message built from the lowercased users
 * text.
 */
package app.profiles

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import profile.options.ProfileOptionsDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment

internal class ProfilesPlanCheckHandler(private val _fragment: ProfilesFragment) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The value must be a non-null Boolean; null throws NullPointerException and any other
        // type throws ClassCastException.
        value as Boolean
        if (value) {
            _fragment.profileDialog?.dismiss()
            _fragment.profileDialog = ProfileOptionsDialogFragment()
            _fragment.profileDialog?.arguments = Bundle()
            _fragment.profileDialog?.show(_fragment.parentFragmentManager, ProfileOptionsDialogFragment::class.simpleName.toString())
        } else {
            val users = _fragment.resources.getString(R.string.txt_users)
            _fragment.showExceededPlan(users.lowercase())
        }
        return Unit
    }
}
