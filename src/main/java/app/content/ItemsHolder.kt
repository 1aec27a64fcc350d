/*
 * Wraps an array of BankAccountInfo in a BaseSpec built with 0.
 */
package app.content

import app.bank.BankAccountInfo
import app.dialog3.BaseSpec

class ItemsHolder(val items: Array<BankAccountInfo>) : BaseSpec(0)
