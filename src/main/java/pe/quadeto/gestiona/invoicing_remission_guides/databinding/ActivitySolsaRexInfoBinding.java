package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_remission_guide_info layout. SolsaRexInfoBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class ActivitySolsaRexInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  public ActivitySolsaRexInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
