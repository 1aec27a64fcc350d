package app.config2;

import engine.EngineConfig;

import app.config19.ConfigLambda;

import runtime.LambdaBase;

public final class ConfigHolder extends EngineConfig {
    /**
     * Public and mutable. Holds the shared ConfigLambda instance until reassigned.
     */
    public LambdaBase initialValue = ConfigLambda.INSTANCE;
}
