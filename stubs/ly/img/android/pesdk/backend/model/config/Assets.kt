// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.model.config

import android.net.Uri
import ly.img.android.pesdk.backend.decoder.ImageSource

/** What an [ly.img.android.pesdk.backend.model.state.AssetConfig] keeps, by [id]. */
abstract class AbstractAsset(val id: String)

/** An ARGB colour. */
class ColorAsset(val value: Int)

class FontAsset(id: String, val fontUri: Uri) : AbstractAsset(id)

class OverlayAsset(id: String, val overlaySource: ImageSource?, val blendMode: BlendMode, val intensity: Float) : AbstractAsset(id)

class ImageStickerAsset(id: String, val stickerSource: ImageSource, val optionMode: OPTION_MODE) : AbstractAsset(id) {
    enum class OPTION_MODE {
        NO_OPTIONS, SOLID_STICKER, COLORIZED_STICKER, ADJUSTMENT_OPTIONS;

        companion object {
            @JvmField
            val TINT_STICKER = SOLID_STICKER

            @JvmField
            val INK_STICKER = COLORIZED_STICKER
        }
    }

    companion object {
        /** The option mode of the stickers that a user adds from the device. */
        @JvmField
        var PERSONAL_STICKER_OPTION_MODE = OPTION_MODE.NO_OPTIONS
    }
}

enum class BlendMode {
    COLOR_BURN, DARKEN, HARD_LIGHT, LIGHTEN, MULTIPLY, NORMAL, OVERLAY, SCREEN, SOFT_LIGHT
}
