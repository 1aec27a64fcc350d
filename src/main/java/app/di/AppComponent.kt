package app.di

import app.sync6.RemoteDataSource

/** Application-wide instances of the data layer, made on first use. */
class AppComponent {
    private val dataSource by lazy { RemoteDataSource() }

    fun apiClient(): RemoteDataSource = dataSource

    fun remoteDataSource(): RemoteDataSource = dataSource

    companion object {
        @JvmStatic
        val instance = AppComponent()
    }
}
