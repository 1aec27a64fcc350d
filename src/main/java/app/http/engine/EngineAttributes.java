/*
 * Defines the EngineCapabilities constant and, during class initialization, passes q0_2.d to
 * u0_2.b once.
 */
package app.http.engine;

import client.plugins.q0_2;

import ov.a_2;

import app.collections2.u0_2;

public abstract class EngineAttributes {
    public static final a_2 ENGINE_CAPABILITIES = new a_2("EngineCapabilities");

    static {
        u0_2.b(q0_2.d);
    }
}
