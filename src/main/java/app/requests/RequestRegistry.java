/*
 * Maps a string key to a list of pending requests. Each entry holds either a result with its
 * Consumer, or an error Action. The map is public and is returned directly, so every caller shares
 * and changes the same unsynchronised HashMap.
 */
package app.requests;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RequestRegistry {

    public final HashMap<String, List<PendingRequest>> requests = new HashMap<>();

    /** Requests kept for a presenter whose view is detached, by the presenter's toString(). */
    public HashMap<String, List<PendingRequest>> getPendingRequests() {
        return requests;
    }

    public
    static final class PendingRequest<T> {
        public T result;
        public Consumer<T> listener;
        public Action error;

        /**
         * The cast to T is unchecked, so a mismatched result fails only when the listener consumes
         * it. The error field stays null.
         */
        public PendingRequest(Consumer listener, Object result){
            this.result = (T) result;
            this.listener = listener;
        }

        /**
         * The result and listener fields stay null, which marks this entry as an error.
         */
        public PendingRequest(Action error){
            this.error = error;
        }
    }
}
