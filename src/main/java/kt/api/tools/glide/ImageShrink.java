package kt.api.tools.glide;

/**
 * Which size of a server image to load: the original, the medium one ("/m" on the url) or the
 * thumbnail ("/t").
 */
public enum ImageShrink {
    ORIGINAL, MEDIUM, THUMBNAIL
}
