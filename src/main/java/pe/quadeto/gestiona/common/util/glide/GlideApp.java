package pe.quadeto.gestiona.common.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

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
    return Glide.a(context);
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
    // The lock makes the check, the teardown and the assignment one step for other callers of
    // init.
    synchronized (Glide.class) {
      // Glide.f runs only when a singleton is already set. The first init just assigns.
      if (Glide.y != null) {
        Glide.f();
      }
      Glide.y = glide;
    }
  }

  /**
   * Builds the {@link Glide} singleton from the given builder and the generated app module,
   * tearing down any existing one first.
   *
   * @see #get(Context)
   */
  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    // The module is looked up before the lock is taken, so the lock is not held while it is
    // resolved.
    GeneratedAppGlideModule module = Glide.b(context);
    synchronized (Glide.class) {
      if (Glide.y != null) {
        Glide.f();
      }
      // Happens inside the same lock as the teardown, so no other caller of init runs between the
      // two.
      Glide.e(context, builder, module);
    }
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
    // Unlike init, this call takes no Glide.class lock itself.
    Glide.f();
  }

  /**
   * Returns the default photo cache directory.
   */
  public static File getPhotoCacheDir(Context context) {
    // Gives the same directory as getPhotoCacheDir(context, "image_manager_disk_cache").
    return Glide.c(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.c(context, cacheName);
  }

  /**
   * Returns requests bound to the application context of the given activity.
   *
   * @param activity The activity whose application context is used.
   */
  @Deprecated
  public static GlideRequests with(Activity activity) {
    // Requests follow the application context, not the activity passed in.
    return ((GlideRequests) Glide.h(activity.getApplicationContext()));
  }

  /**
   * Returns requests for the given fragment activity.
   *
   * @param activity The activity to use.
   */
  public static GlideRequests with(m0_2 activity) {
    return ((GlideRequests) Glide.d(activity).e(activity));
  }

  /**
   * Returns requests for the given fragment.
   *
   * @param fragment The fragment to use.
   */
  public static GlideRequests with(Fragment fragment) {
    return ((GlideRequests) Glide.d(fragment.getContext()).d(fragment));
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
    Preconditions.c("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
        activity);
    // Ends like with(Activity): requests follow the application context, not the fragment.
    return ((GlideRequests) Glide.h(activity.getApplicationContext()));
  }

  public static GlideRequests with(Context context) {
    // The context is passed as given, unlike the activity overloads, which switch to the
    // application context first.
    return ((GlideRequests) Glide.h(context));
  }

  public static GlideRequests with(View view) {
    return ((GlideRequests) Glide.i(view));
  }

  /**
   * Allows hardware bitmaps for the app.
   */
  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    HardwareConfigState state = HardwareConfigState.a();
    Util.a();
    state.d.set(true);
  }
}
