/*
 * A named colour for the sticker and text palettes; an entry without a colour makes applyOn throw.
 */
package ly.img.android.sdk.config

class ColorPalette {
    var name: String? = null
    var color: Color? = null
}
