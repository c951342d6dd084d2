package notebook.delivery.confirm

import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment

// kind 0 supplies the fragment itself, any other value leaves the screen when nothing is loading.
class ConfirmFragmentSupplier(
    val fragment: JalbeViaConfirmFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                // Navigation is skipped while loading. Unit is returned either way.
                if (!fragment.viewModel.getIsLoading()) fragment.navigateToDashboard()
                Unit
            }
        }
    }
}
