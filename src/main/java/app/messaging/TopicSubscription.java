/*
 * Immutable pairing of a topic string with a list of filters.
 */
package app.messaging;

import c3.s_2;

import java.util.Collections;
import java.util.List;

public final class TopicSubscription {
    public static final int DEFAULT_FLAGS = 0;
    public final String topic;
    public final List filters;

    public TopicSubscription(String topic, List filters) {
        this.topic = topic;
        this.filters = filters;
    }

    // Building the list eagerly
    static {
        Object items = new s_2(10).Q;
        // A null or non-List Q makes class initialisation throw, so TopicSubscription cannot be
        // loaded.
        Collections.unmodifiableList((List) items);
    }
}
