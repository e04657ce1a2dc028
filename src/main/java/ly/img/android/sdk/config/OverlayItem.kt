/*
 * An overlay of the config: a pack overlay by identifier alone, or a new one with overlayURI and
 * blend mode.
 */
package ly.img.android.sdk.config

class OverlayItem {
    var identifier: String? = null
    var name: String? = null
    var thumbnailURI: URI? = null
    var overlayURI: URI? = null
    var defaultBlendMode: BlendMode = BlendMode.NORMAL
}
