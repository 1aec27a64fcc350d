package app.session4

/** An action of a settings row: one of the fixed markers, or a row carrying its own text. */
abstract class MarkerAction

object Markers {
    @JvmField val PRIMARY: MarkerAction = object : MarkerAction() {}
    @JvmField val SECONDARY: MarkerAction = object : MarkerAction() {}
}
