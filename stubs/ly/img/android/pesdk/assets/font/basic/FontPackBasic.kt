// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.assets.font.basic

import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/** The basic font pack; each call gives new items. */
object FontPackBasic {
    @JvmStatic
    fun getFontPack() = DataSourceIdItemList().apply {
        for (name in listOf("open_sans_bold", "roboto_regular", "raleway_regular")) add(FontItem("imgly_font_$name", name))
    }
}
