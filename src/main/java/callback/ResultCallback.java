package callback;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under the name the code uses (onResult = onActivityResult). */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
