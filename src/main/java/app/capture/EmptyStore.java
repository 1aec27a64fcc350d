package app.capture;

import app.data2.ToggleResult;

public final class EmptyStore extends ToggleResult {
    public static final EmptyStore INSTANCE = new EmptyStore();
}
