package app.core;

/** Stand-in for the shape library's shadow painter, handed to each shadow operation. */
public class ShadowPainter {
}
