package ly.img.android.sdk.config

import android.net.Uri

/**
 * A URI of the config in which a bare relative path, such as `"fonts/Montserrat-Bold_dec.ttf"`,
 * names a file in the app's assets.
 */
class AssetURI(value: String) : URI(if (Uri.parse(value).scheme == null) "file:///android_asset/$value" else value)
