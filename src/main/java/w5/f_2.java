package w5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** com.google.android.gms.tasks.SuccessContinuation under its obfuscated name: k = then. */
public interface f_2<T, R> extends SuccessContinuation<T, R> {
    Task<R> k(T result) throws Exception;

    @Override
    default Task<R> then(T result) throws Exception {
        return k(result);
    }
}
