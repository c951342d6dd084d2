package injection;

/** dagger.hilt.internal.GeneratedComponentManager under the name a Hilt fragment base implements. */
public interface GeneratedComponentSource extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
