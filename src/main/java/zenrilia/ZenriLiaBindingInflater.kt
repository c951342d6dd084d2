/*
 * A function object turning a LayoutInflater into the activity's view binding, usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
package zenrilia

import android.view.LayoutInflater
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivityZenriLiaBinding

/**
 * Inflates [ActivityZenriLiaBinding] from a [LayoutInflater].
 */
object ZenriLiaBindingInflater :
  Function1<LayoutInflater, ActivityZenriLiaBinding> {

  override fun invoke(
    inflater: LayoutInflater,
  ): ActivityZenriLiaBinding =
    ActivityZenriLiaBinding.inflate(
      inflater
    )
}
