/*
 * Names the sticker tool options that a config can turn on.
 */
package ly.img.android.sdk.config

enum class StickerAction {
    BRIGHTNESS, COLOR, CONTRAST, OPACITY, REPLACE, SATURATION, STRAIGHTEN, REMOVE_BACKGROUND, DURATION
}
