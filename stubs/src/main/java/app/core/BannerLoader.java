package app.core;

/** Stand-in for the ads SDK's banner loader: it loads nothing, so every response wraps no banner. */
public class BannerLoader {
    public final Object source;

    public BannerLoader(Object source) {
        this.source = source;
    }

    public Response loadAd(Object context, Object adSize, String format, Object adapter, Object options) {
        return new Response(new Handle(null));
    }

    /** A load answer. */
    public static class Response {
        public final Handle result;

        public Response(Handle result) {
            this.result = result;
        }
    }

    /** Wraps the loaded banner (null when none). */
    public static class Handle {
        public final Object value;

        public Handle(Object value) {
            this.value = value;
        }

        public Object unwrap() {
            return value;
        }
    }
}
