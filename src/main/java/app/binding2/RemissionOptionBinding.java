/*
 * Holds the six views of the remission guide option dialog as final public fields set once in the
 * constructor, with the root reachable as rootView and through getRoot.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_remission_guide_option_dialog layout. OptionBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class RemissionOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clPrint;

  @NonNull
  public final ConstraintLayout clShareByWhatsapp;

  @NonNull
  public final View vSpaceStart;

  @NonNull
  public final View vSpaceTop;

  /**
   * Four arguments share ConstraintLayout as their type and the two spacers take any View, so only
   * the caller keeps the argument order right.
   */
  public RemissionOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clPrint, @NonNull ConstraintLayout clShareByWhatsapp, @NonNull View vSpaceStart, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.clPrint = clPrint;
    this.clShareByWhatsapp = clShareByWhatsapp;
    this.vSpaceStart = vSpaceStart;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
