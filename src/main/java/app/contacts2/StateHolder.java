/*
 * Pairs an update that takes a ConfigBundle with a state() read that returns a CountedPayload.
 */
package app.contacts2;

import app.sync6.ConfigBundle;

import app.data2.CountedPayload;

public interface StateHolder {
    void update(ConfigBundle configBundle);

    CountedPayload state();
}
