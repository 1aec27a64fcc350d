package app.route

/** Where the launch flow goes next: nowhere yet (AltState), a route, the main screen, or a PIN check. */
abstract class TransitionKey
