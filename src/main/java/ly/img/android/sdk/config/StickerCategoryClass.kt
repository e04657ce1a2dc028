/*
 * A sticker category: a pack category by identifier, or a new one built from items; the tests show
 * provider counts only for the giphy category.
 */
package ly.img.android.sdk.config

class StickerCategoryClass {
    var identifier: String? = null
    var name: String? = null
    var thumbnailURI: URI? = null
    var items: Array<StickerItem>? = null
    var provider: StickerCategoryProvider? = null
}
