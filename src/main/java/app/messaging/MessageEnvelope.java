/*
 * Immutable holder of a header, an item list, a TokenHolder and an id, with a static block that
 * runs when the class loads.
 */
package app.messaging;

import com.google.firebase.messaging.w_2;

import java.util.Collections;
import java.util.List;

public final class MessageEnvelope {
    public static final int DEFAULT_FLAGS = 0;
    public final BindingContinuation header;
    public final List items;
    public final TokenHolder meta;
    public final String id;

    public MessageEnvelope(BindingContinuation header, List items, TokenHolder meta, String id) {
        this.header = header;
        this.items = items;
        this.meta = meta;
        this.id = id;
    }

    // Building the list eagerly
    static {
        Object items = new w_2(9).Q;
        // Class loading fails if Q is null or not a List, because of the cast and the unmodifiable
        // wrapper.
        Collections.unmodifiableList((List) items);
    }
}
