package app.animation;

import runtime.AppServices;

import spec.SpringConfig;

import app.sync6.ResultStatus;

public abstract class AnimationDefaults {
    /**
     * Built once at class load and shared by every user.
     */
    public static final SpringConfig DEFAULT_SPRING = AppServices.springOf(400.0F, null, 5);
    public static final ResultStatus DEFAULT_BOUNDS = ResultStatus.DEFAULT;
}
