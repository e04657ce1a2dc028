// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.config.AbstractAsset

/** The assets that the editor can use, by id. */
class AssetConfig {
    private val assets = HashMap<String, AbstractAsset>()

    /** Keeps [asset], unless one of the same id is kept already. */
    fun addAsset(asset: AbstractAsset) = addAsset(false, asset)

    /** Keeps [asset]; with [replace], in place of one of the same id. */
    fun addAsset(replace: Boolean, asset: AbstractAsset) {
        if (replace) assets[asset.id] = asset else assets.putIfAbsent(asset.id, asset)
    }

    fun getAssetById(id: String): AbstractAsset? = assets[id]
}
