package context;

/**
 * Module instance of the singleton component; its provider hands out the app's SdkFacade.
 */
public final class AppContextModule {
}
