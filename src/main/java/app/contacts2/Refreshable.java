/*
 * Declares one no-argument refresh() callback for implementers to supply.
 */
package app.contacts2;

public interface Refreshable {
    void refresh();
}
