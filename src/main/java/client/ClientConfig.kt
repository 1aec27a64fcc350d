/*
 * Client configuration that exposes a single expectSuccess flag.
 */
package client

interface ClientConfig {
    val expectSuccess: Boolean
}
