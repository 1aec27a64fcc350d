package app.modes;

import navigation.Route;

public final class LoginFirstMode extends Route {
    public final boolean loginFirst;

    /**
     * Unlike the singleton modes, this calls Route's no-argument constructor.
     */
    public LoginFirstMode(boolean loginFirst) {
        this.loginFirst = loginFirst;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFirstMode)) {
            return false;
        }
        LoginFirstMode mode = (LoginFirstMode) other;
        return this.loginFirst == mode.loginFirst;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives, so instances that are equal hash
        // alike.
        return this.loginFirst ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VkwjmjshyaClbvvunfmPqkmbaoj(loginFirst=").append(this.loginFirst).append(')').toString();
    }
}
