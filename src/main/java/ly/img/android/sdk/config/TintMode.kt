/*
 * How a sticker may be tinted; the tests map SOLID and COLORIZED to the option modes with those
 * names.
 */
package ly.img.android.sdk.config

enum class TintMode {
    NONE, SOLID, COLORIZED, ADJUSTMENTS
}
