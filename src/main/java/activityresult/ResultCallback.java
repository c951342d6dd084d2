package activityresult;

/** androidx.activity.result.ActivityResultCallback under the name the code uses. */
public interface ResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
}
