/*
 * Holds a service and a handler, exposed through each property's declared type.
 */
package app.shell

class ServicePair(
    service: wx.e1_2<*>,
    handler: wx.u1_2<*>
) {
    val service: wx.s1_2<*> = service
    val handler: wx.c1_2<*> = handler
}
