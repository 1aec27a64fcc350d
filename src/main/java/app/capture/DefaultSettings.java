package app.capture;

import app.dialog3.BaseSpec;

public final class DefaultSettings extends BaseSpec {}
