package screenbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View holder for a two-pane layout: a left panel, a content frame and a footer frame. Every
 * reference is final and set once.
 */
public final class TwoPaneFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ConstraintLayout leftPanel;

  /** The same views under the names the invoicing notifications screen reads. */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  /**
   * The argument order differs from the field order. The left panel comes before the content and
   * footer frames.
   */
  public TwoPaneFrameBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout leftPanel, @NonNull final FrameLayout contentFrame,
      @NonNull final FrameLayout footerFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.leftPanel = leftPanel;
    this.clContainer = rootView;
    this.flFreeSignUp = contentFrame;
    this.flSubscription = footerFrame;
  }

  /**
   * Inflates the invoicing notifications screen through its binding factory (sign-up frame as
   * the content frame, subscription frame as the footer).
   */
  @NonNull
  public static TwoPaneFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return invoicing.notifications.NotificationsBindingFactory.Companion.getFactory().invoke(inflater);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
