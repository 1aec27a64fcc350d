/*
 * Abstract UI event base with two empty constructors; the int argument is ignored.
 */
package app.dialog3;

import events.UiEvent;

public abstract class BaseSpec implements UiEvent {

    public BaseSpec(int i) {
    }

    public BaseSpec() {
    }

}
