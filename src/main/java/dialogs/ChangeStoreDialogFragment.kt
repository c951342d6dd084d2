/*
 * Dialog whose title is a string resource formatted with storeNickname. The nickname is written in
 * onSaveInstanceState and read back from the saved state in setupView or onRestoreView, and both
 * of those refill the title. initView wires the close, cancel and continue buttons to
 * ChangeStoreClickListener.
 */
package dialogs

import android.os.Bundle
import app.base.BaseDialogFragment
import databinding.FragmentChangeStoreDialogBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ChangeStoreDialogFragment : BaseDialogFragment<FragmentChangeStoreDialogBinding>(
    ChangeStoreDialogInflater
) {

    /**
     * Empty until read from the arguments (or the saved state after a rebuild).
     */
    private var storeNickname: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // Codes 0, 1 and 2 pick the branches of ChangeStoreClickListener.onClick, where 2
            // lands in the else branch that posts the result.
            ivClose.setOnClickListener(ChangeStoreClickListener(this@ChangeStoreDialogFragment, 0))
            btnCancel.setOnClickListener(ChangeStoreClickListener(this@ChangeStoreDialogFragment, 1))
            btnContinue.setOnClickListener(ChangeStoreClickListener(this@ChangeStoreDialogFragment, 2))
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        storeNickname = savedInstanceState.getString(
            "BUNDLE_STORE_NICKNAME",
            ""
        )
        binding.tvTitle.text = resources.getString(R.string.txt_do_you_want_to_establish_the_branch_as_a_point_of_sale_string, storeNickname)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_STORE_NICKNAME", storeNickname)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no saved state, orEmpty leaves the nickname empty, so the title is formatted with
        // an empty string.
        storeNickname = savedInstanceState?.getString("BUNDLE_STORE_NICKNAME").orEmpty()
        binding.tvTitle.text = resources.getString(R.string.txt_do_you_want_to_establish_the_branch_as_a_point_of_sale_string, storeNickname)
    }

}
