/*
 * Request manager whose as method builds GlideRequest instances, so requests started from it carry
 * the narrowed option methods.
 */
package pe.quadeto.gestiona.common.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The {@link RequestManager} that {@link GlideApp} hands out: its requests are {@link GlideRequest}s.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Each call makes a new request bound to this manager and to the glide and context held by the
    // parent; nothing is cached between calls.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }
}
