package w5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** com.google.android.gms.tasks.Continuation under its obfuscated name: e = then. */
public interface a_2<T, R> extends Continuation<T, R> {
    R e(Task<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return e(task);
    }
}
