package remote

typealias ApiClient = app.api.ApiClient
