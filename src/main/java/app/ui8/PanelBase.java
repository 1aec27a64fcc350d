/*
 * Final, empty subclass of BaseInitializer; all behavior comes from the superclass.
 */
package app.ui8;

import app.core3.BaseInitializer;

public final class PanelBase extends BaseInitializer {
}
