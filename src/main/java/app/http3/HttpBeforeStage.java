/*
 * A pipeline with three ordered phases, Before, State and After, whose enabled flag is set by the
 * constructor.
 */
package app.http3;

import app.phase.Phase;
import engine.ResponseSender;

public final class HttpBeforeStage extends ResponseSender {
    public static final Phase BEFORE = new Phase("Before");
    public static final Phase STATE = new Phase("State");
    public static final Phase AFTER = new Phase("After");
    public final boolean isEnabled;

    public HttpBeforeStage(boolean isEnabled) {
        // The array order is the phase order; the static Phase instances are shared by every
        // stage.
        super(new Phase[] { app.http3.HttpBeforeStage.BEFORE, app.http3.HttpBeforeStage.STATE, app.http3.HttpBeforeStage.AFTER });
        this.isEnabled = isEnabled; }

    @Override
    public final boolean isEnabled() { return this.isEnabled; }}
