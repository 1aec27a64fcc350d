package app.messaging;

import app.core2.ConfigCompanion;

/**
 * Wraps one MessageSource; the reference is final and never replaced after construction.
 */
public final class TokenHolder {
    public static final int FLAG_NONE = 0;
    public final MessageSource source;

    public TokenHolder(MessageSource source) {
        this.source = source;
    }

    // Also constructs a companion instance on load
    static {
        new ConfigCompanion(28);
    }
}
