// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.assets.font.text_design

import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/** The text design font pack; each call gives new items. */
object FontPackTextDesign {
    @JvmStatic
    fun getFontPack() = DataSourceIdItemList().apply {
        for (name in listOf("text_design_blocks", "text_design_celebrate")) add(FontItem("imgly_font_$name", name))
    }
}
