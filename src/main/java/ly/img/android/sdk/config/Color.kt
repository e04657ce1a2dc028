package ly.img.android.sdk.config

/**
 * A color of the config as an ARGB [value].
 */
class Color(val value: Int)
