/*
 * A CountedPayload with a fixed preference key; only the count varies.
 */
package app.data2

class CountedPayloadTwo(count: Int) : CountedPayload("DlutgyjkfbDspbtvpmgPxdfsoanw", count)
