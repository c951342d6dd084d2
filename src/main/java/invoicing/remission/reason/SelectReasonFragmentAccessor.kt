/*
 * A no-argument function over a SelectReasonFragment: id 0 returns the fragment, and any other id
 * finishes its host activity, if there is one, and returns Unit.
 */
package invoicing.remission.reason

import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment

public class SelectReasonFragmentAccessor(
  private val `receiver`: SelectReasonFragment,
  private val id: Int,
) : Function0<Any> {
  public override fun invoke(): Any = when (id) {
    0 -> `receiver`
    else->{
      `receiver`.activity?.finish()
      Unit
    }
  }
}
