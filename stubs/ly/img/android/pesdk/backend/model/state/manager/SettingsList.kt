// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.AssetConfig

/** The settings of one editor session for [product]: one model of each class. */
class SettingsList(val product: IMGLYProduct) {
    private val models = HashMap<Class<*>, Any>()

    val config: AssetConfig
        get() = getSettingsModel(AssetConfig::class.java)

    /** Made with its no-arg constructor on the first request; the same model after. */
    fun <T : Any> getSettingsModel(type: Class<T>): T =
        type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
