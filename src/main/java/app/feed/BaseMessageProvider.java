package app.feed;

import app.capture.Labeled;

public abstract class BaseMessageProvider implements Labeled {
}
