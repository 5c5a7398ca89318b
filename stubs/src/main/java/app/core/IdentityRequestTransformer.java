package app.core;

/** Stand-in for the image loader's default request transformer: it leaves every request unchanged. */
public class IdentityRequestTransformer implements ImageRequestTransformer {
}
