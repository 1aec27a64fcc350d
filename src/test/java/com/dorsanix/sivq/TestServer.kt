package com.dorsanix.sivq

import java.nio.file.Path
import server.StubServer

/** Starts the stand-in server from stubs/ once on a free port of 127.0.0.1 and points the app at it. */
object TestServer {
    lateinit var server: StubServer

    fun start() {
        if (System.getProperty("sivq.api.url") != null) return
        server = StubServer.start(0, Path.of("stubs/server/data.json"))
        System.setProperty("sivq.api.url", "http://127.0.0.1:${server.http.address.port}/")
    }
}
