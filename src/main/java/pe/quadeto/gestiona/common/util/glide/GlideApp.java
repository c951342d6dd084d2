package pe.quadeto.gestiona.common.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

/**
 * Static entry points onto {@link Glide} that hand out {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * Returns the {@link Glide} instance for the given context.
   *
   * @see #init(Glide)
   * @see #init(Context, GlideBuilder)
   */
  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * Sets the given instance as the {@link Glide} singleton, tearing down any existing one first.
   *
   * @param glide The Glide instance to set as the static Glide instance.
   * @see #get(Context)
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    // Glide.init tears down a singleton already set, then assigns, as one step for other callers
    // of init.
    Glide.init(glide);
  }

  /**
   * Builds the {@link Glide} singleton from the given builder and the generated app module,
   * tearing down any existing one first.
   *
   * @see #get(Context)
   */
  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    // Glide.init looks the generated module up, then tears down and builds under one lock.
    Glide.init(context, builder);
  }

  /**
   * Only takes and releases the lock on {@link Glide}; it reports nothing.
   */
  @SuppressLint("VisibleForTests")
  public static void isInitialized() {
    // The empty block waits for any init that holds the Glide.class lock to finish. No state is
    // read.
    synchronized (Glide.class) {
    }
  }

  /**
   * Tears down the current {@link Glide} instance.
   *
   * @see #get(Context)
   * @see #init(Glide)
   * @see #init(Context, GlideBuilder)
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  /**
   * Returns the default photo cache directory.
   */
  public static File getPhotoCacheDir(Context context) {
    // Gives the same directory as getPhotoCacheDir(context, "image_manager_disk_cache").
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Returns requests bound to the application context of the given activity.
   *
   * @param activity The activity whose application context is used.
   */
  @Deprecated
  public static GlideRequests with(Activity activity) {
    // Requests follow the application context, not the activity passed in.
    return ((GlideRequests) Glide.with(activity.getApplicationContext()));
  }

  /**
   * Returns requests for the given fragment activity.
   *
   * @param activity The activity to use.
   */
  public static GlideRequests with(FragmentActivity activity) {
    return ((GlideRequests) Glide.with(activity));
  }

  /**
   * Returns requests for the given fragment.
   *
   * @param fragment The fragment to use.
   */
  public static GlideRequests with(Fragment fragment) {
    return ((GlideRequests) Glide.with(fragment));
  }

  /**
   * Returns requests bound to the application context of the fragment's activity,
   * which must not be null.
   *
   * @param fragment The fragment to use.
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    Context activity = fragment.getActivity();
    Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    // Ends like with(Activity): requests follow the application context, not the fragment.
    return ((GlideRequests) Glide.with(activity.getApplicationContext()));
  }

  public static GlideRequests with(Context context) {
    // The context is passed as given, unlike the activity overloads, which switch to the
    // application context first.
    return ((GlideRequests) Glide.with(context));
  }

  public static GlideRequests with(View view) {
    return ((GlideRequests) Glide.with(view));
  }

  /**
   * Allows hardware bitmaps for the app.
   */
  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }
}
