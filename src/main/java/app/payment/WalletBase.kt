package app.payment

/** Base of the row events a form list reports (an entered value, a selection, a link). */
abstract class WalletBase
