// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.giphy.model.state

/** How the Giphy sticker category asks Giphy's service for stickers. */
class GiphySettings {
    var apiKey: String? = null
    var rating: String? = null
    var language: String? = null
}
