/*
 * A font of the text config: a pack font by identifier alone, or a new one from fontURI.
 */
package ly.img.android.sdk.config

class FontElement {
    var identifier: String? = null
    var name: String? = null
    var fontURI: AssetURI? = null
}
