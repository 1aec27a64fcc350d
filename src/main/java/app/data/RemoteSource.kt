/*
 * Another name for app.api.ApiClient, usable here as RemoteSource.
 */
package app.data

typealias RemoteSource = app.api.ApiClient
