// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android

enum class IMGLYProduct {
    PESDK, VESDK
}
