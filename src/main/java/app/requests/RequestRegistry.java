package app.requests;

import java.util.HashMap;

import ti.a_2;
import ti.c_2;

public final class RequestRegistry {

    public final HashMap requests = new HashMap();

    /**
     * Holds either a listener with its result or only an error; the other fields stay null.
     */
    public
    static final class PendingRequest<T> {
        public T result;
        public c_2<T> listener;
        public a_2 error;

        /**
         * Unchecked cast: a result of the wrong type fails only when read as T.
         */
        public PendingRequest(c_2 listener, Object result){
            this.result = (T) result;
            this.listener = listener;
        }

        public PendingRequest(a_2 error){
            this.error = error;
        }
    }
}
