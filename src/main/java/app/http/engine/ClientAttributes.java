/*
 * Holds two static constants built from the names "call-context" and "client-config".
 */
package app.http.engine;

import ov.a_2;

import tx.e0_2;

public abstract class ClientAttributes {
    public static final e0_2 CALL_CONTEXT = new e0_2("call-context");
    public static final a_2 CLIENT_CONFIG = new a_2("client-config");
}
