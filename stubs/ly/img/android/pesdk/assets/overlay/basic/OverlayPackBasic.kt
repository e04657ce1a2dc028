// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.assets.overlay.basic

import ly.img.android.pesdk.ui.panels.item.OverlayItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/** The basic overlay pack; each call gives new items. */
object OverlayPackBasic {
    @JvmStatic
    fun getOverlayPack() = DataSourceIdItemList().apply {
        for (name in listOf("golden", "lightleak", "rain")) add(OverlayItem("imgly_overlay_$name", name, null))
    }
}
