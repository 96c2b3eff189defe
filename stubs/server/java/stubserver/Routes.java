package stubserver;

/**
 * Backend replacement: one area's API paths. Each area is one class in its own file, listed once
 * in BackendServer.ROUTES.
 */
public interface Routes {

    void register(BackendServer server, Store store);
}
