/*
 * Maps each blend mode name of the config to the editor's native blend mode; the overlay config
 * reads that native mode through native.
 */
package ly.img.android.sdk.config

import ly.img.android.pesdk.backend.model.config.BlendMode as NativeBlendMode

enum class BlendMode(val native: NativeBlendMode) {
    COLORBURN(NativeBlendMode.COLOR_BURN),
    DARKEN(NativeBlendMode.DARKEN),
    HARDLIGHT(NativeBlendMode.HARD_LIGHT),
    LIGHTEN(NativeBlendMode.LIGHTEN),
    MULTIPLY(NativeBlendMode.MULTIPLY),
    NORMAL(NativeBlendMode.NORMAL),
    OVERLAY(NativeBlendMode.OVERLAY),
    SCREEN(NativeBlendMode.SCREEN),
    SOFTLIGHT(NativeBlendMode.SOFT_LIGHT)
}
