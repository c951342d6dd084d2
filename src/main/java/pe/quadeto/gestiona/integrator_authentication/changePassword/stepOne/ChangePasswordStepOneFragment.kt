/*
 * Runs the first change-password screen: back pops this screen off the navigation stack, and the
 * email button moves forward to step two.
 */
package pe.quadeto.gestiona.integrator_authentication.changePassword.stepOne

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentChangePasswordStepOneBinding

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ChangePasswordStepOneFragment :
    BaseFragment<FragmentChangePasswordStepOneBinding>(FragmentChangePasswordStepOneBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        // Back pops this destination rather than navigating to a new one, so no extra stack entry
        // is added.
        backNavigation {
            findNavController().popBackStack()
        }
        binding.changePasswordEmailButton.setSafeOnClickListener {
            navigateIgnoringDuplicates(
                ChangePasswordStepOneFragmentDirections.actionChangePasswordStepOneFragmentToChangePasswordStepTwoFragment(),
            )
        }
    }
}
