package app.core;

/** Stand-in for the ads SDK's ad request: its request payload. */
public class AdRequestParams {
    public final Object payload;

    public AdRequestParams(Object payload) {
        this.payload = payload;
    }
}
