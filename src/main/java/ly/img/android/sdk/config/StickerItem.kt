/*
 * A sticker: a pack sticker by identifier alone, or else a new one, which needs a stickerURI.
 */
package ly.img.android.sdk.config

class StickerItem {
    var identifier: String? = null
    var name: String? = null
    var thumbnailURI: URI? = null
    var stickerURI: URI? = null
    var tintMode: TintMode? = null
}
