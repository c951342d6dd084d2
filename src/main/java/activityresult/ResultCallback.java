package activityresult;

/**
 * androidx.activity.result.ActivityResultCallback under the name the code uses. Pieces override
 * either onActivityResult or onCallback (the notebook quote's PdfPermissionCallback); the result is
 * handed to onCallback unless onActivityResult is overridden.
 */
public interface ResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
    default void onCallback(O result) {
    }

    @Override
    default void onActivityResult(O result) {
        onCallback(result);
    }
}
