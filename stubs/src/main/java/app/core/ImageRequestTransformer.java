package app.core;

/** Stand-in for the image loader's request transformer hook, which may rewrite a request before it runs. */
public interface ImageRequestTransformer {
    IdentityRequestTransformer IDENTITY = new IdentityRequestTransformer();
}
