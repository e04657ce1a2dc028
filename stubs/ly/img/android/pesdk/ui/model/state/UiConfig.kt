// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.AbstractItem
import ly.img.android.pesdk.ui.panels.item.BlendModeItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class UiConfigOverlay {
    val blendModeList = ArrayList<BlendModeItem>()
    var overlayList = DataSourceIdItemList()
}

class UiConfigSticker {
    val stickerColorList = ArrayList<AbstractItem>()
    val optionList = ArrayList<OptionItem>()
    val quickOptionList = ArrayList<AbstractItem>()
    var stickerLists = ArrayList<AbstractIdItem>()
}

class UiConfigText {
    val optionList = ArrayList<OptionItem>()
    val quickOptionsList = ArrayList<AbstractItem>()
    var fontList = DataSourceIdItemList()
    var defaultTextColor = Color.WHITE
    val textColorList = ArrayList<AbstractItem>()
    val textBackgroundColorList = ArrayList<AbstractItem>()
}
