package api

typealias ApiClient = app.api.ApiClient
