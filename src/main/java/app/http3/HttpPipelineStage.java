/*
 * A pipeline with five ordered phases, Receive, Parse, Transform, State and After, plus a
 * ContentTypeParser that all instances share; the constructor flag sets whether the stage is
 * enabled.
 */
package app.http3;

import app.phase.Phase;
import app.startup3.ContentTypeParser;
import engine.ResponseSender;

public final class HttpPipelineStage extends ResponseSender {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final ContentTypeParser PARSER = new ContentTypeParser(11, 0);
    public static final Phase RECEIVE = new Phase("Receive");
    public static final Phase PARSE = new Phase("Parse");
    public static final Phase TRANSFORM = new Phase("Transform");
    public static final Phase STATE = new Phase("State");
    public static final Phase AFTER = new Phase("After");
    public final boolean isEnabled;

    public HttpPipelineStage(boolean isEnabled) {
        // The array order is the phase order: Receive comes first and After last.
        super(new Phase[] { app.http3.HttpPipelineStage.RECEIVE, app.http3.HttpPipelineStage.PARSE, app.http3.HttpPipelineStage.TRANSFORM, app.http3.HttpPipelineStage.STATE, app.http3.HttpPipelineStage.AFTER });
        this.isEnabled = isEnabled; }

    @Override
    public final boolean isEnabled() { return this.isEnabled; }}
