package pe.quadeto.gestiona.notebook_new_register.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_new_register layout. ActivityNewRegisterInflater looks them up
 * and builds it; the root itself is the container, so rootView and clContainer are one view.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  public ActivityNewRegisterBinding(@NonNull View rootView, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
