// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.frame

import ly.img.android.pesdk.backend.decoder.ImageSource

/** The images a frame is drawn from: a start, a middle that is tiled by [midMode], and an end. */
class FrameImageGroup(
    val startSource: ImageSource?,
    val midSource: ImageSource?,
    val midMode: FrameTileMode,
    val endSource: ImageSource?,
)

enum class FrameLayoutMode {
    HorizontalInside, VerticalInside
}

enum class FrameTileMode {
    Repeat, Stretch
}
