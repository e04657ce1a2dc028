// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.decoder

import android.net.Uri

/** An image to load later: a file or URL given by [uri], or the drawable [resourceId]. */
class ImageSource private constructor(val uri: Uri?, val resourceId: Int) {
    companion object {
        /** Null for a null [uri]. */
        @JvmStatic
        fun create(uri: Uri?): ImageSource? = uri?.let { ImageSource(it, 0) }

        @JvmStatic
        fun create(resourceId: Int): ImageSource = ImageSource(null, resourceId)
    }
}
