package app.di;

/**
 * The application's generated injector: the singleton component implements it, and
 * BaseHiltApplication.onCreate looks the component up through it.
 */
public interface BindingContinuation {
}
