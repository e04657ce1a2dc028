package ly.img.android.sdk.config

import android.net.Uri

/**
 * A URI of the config, such as `"https://example.com/sticker.png"`.
 */
open class URI(value: String) {
    val uri: Uri? = Uri.parse(value)
}
