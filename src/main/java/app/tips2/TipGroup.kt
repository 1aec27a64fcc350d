package app.tips2

import app.booking.BankDetails

/** A tip text with the bank accounts listed under it. */
data class TipGroup(val tip: String, val items: List<BankDetails>)
