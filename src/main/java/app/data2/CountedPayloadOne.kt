/*
 * A CountedPayload with a fixed preference key; only the count varies.
 */
package app.data2

class CountedPayloadOne(count: Int) : CountedPayload("DeclewzaXcnbldhdWxvedlcmk", count)
