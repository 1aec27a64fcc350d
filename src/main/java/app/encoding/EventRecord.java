/*
 * Wraps a TransitionKey payload as an event whose priority is always Priority.DEFAULT, so equality
 * and hashing vary only with the payload.
 */
package app.encoding;

import transition.TransitionKey;

public final class EventRecord {
    public final Object payload;

    public EventRecord(TransitionKey payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        Priority priority;
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventRecord)) {
            return false;
        }
        // The priority clause assigns DEFAULT and compares it with itself, so it always holds; two
        // distinct records are equal exactly when their payloads are equal.
        return this.payload.equals(((EventRecord) o).payload)
                && ((priority = Priority.DEFAULT) == priority);
    }

    @Override
    public final int hashCode() {
        return ((1000003 * ((-721379959) ^ this.payload.hashCode())) ^ Priority.DEFAULT.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
