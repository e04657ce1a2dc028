// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.layer

object TextGlLayer {
    /** Whether text input takes the system's emojis; shared by every text layer. */
    @JvmField
    var ALLOW_SYSTEM_EMOJI = false
}
