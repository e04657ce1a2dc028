/*
 * Applies overlay configuration to a SettingsList. It collects the bundled overlays when the basic
 * pack is on the classpath, then may replace the overlay UI's blend mode list and overlay list. A
 * configured item whose identifier matches a bundled overlay reuses that item, overriding only its
 * name or thumbnail. Any other item is registered as a new asset in the asset config and listed as
 * a new UI item. With no items configured, the whole bundled pool becomes the list. Missing
 * optional modules are tolerated by catching NoClassDefFoundError.
 */
package ly.img.android.sdk.config

import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.overlay.R
import ly.img.android.pesdk.ui.panels.item.BlendModeItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class OverlayClass {
  var items : Array<OverlayItem>? = null
  var blendModes : Array<BlendMode>? = null

  fun applyOn(settingsList: SettingsList) {
    try {
      // Pool searched by identifier below; it stays empty when the pack class is absent.
      val allItems = DataSourceIdItemList()
      try {
        allItems.addAll(OverlayPackBasic.getOverlayPack())
      } catch (err: NoClassDefFoundError) {
        // Nothing to do, the optional Module overlay-pack-basic is not included
      }

      val assetConfig: AssetConfig = settingsList.config
      settingsList.getSettingsModel(UiConfigOverlay::class.java).let {
          // The UI list is cleared and rebuilt in array order only when blendModes is set; a null
          // array keeps the existing list, while an empty array leaves it empty.
          blendModes?.let { modes ->
              it.blendModeList.clear()
              for(mode in modes) {
                  // Used as an expression, so this when must cover every BlendMode; a new constant
                  // needs its own labelled branch here.
                  val item = when(mode) {
                      BlendMode.COLORBURN -> BlendModeItem(R.string.pesdk_overlay_button_blendModeColorBurn, mode.native)
                      BlendMode.DARKEN -> BlendModeItem(R.string.pesdk_overlay_button_blendModeDarken, mode.native)
                      BlendMode.HARDLIGHT -> BlendModeItem(R.string.pesdk_overlay_button_blendModeHardLight, mode.native)
                      BlendMode.LIGHTEN -> BlendModeItem(R.string.pesdk_overlay_button_blendModeLighten, mode.native)
                      BlendMode.MULTIPLY -> BlendModeItem(R.string.pesdk_overlay_button_blendModeMultiply, mode.native)
                      BlendMode.NORMAL -> BlendModeItem(R.string.pesdk_overlay_button_blendModeNormal, mode.native)
                      BlendMode.OVERLAY -> BlendModeItem(R.string.pesdk_overlay_button_blendModeOverlay, mode.native)
                      BlendMode.SCREEN -> BlendModeItem(R.string.pesdk_overlay_button_blendModeScreen, mode.native)
                      BlendMode.SOFTLIGHT -> BlendModeItem(R.string.pesdk_overlay_button_blendModeSoftLight, mode.native)

                  }
                  it.blendModeList.add(item)
              }
          }
          this.items?.let { itemList ->
              it.overlayList.clear()
              for(overlayItem in itemList) {
                  // For a bundled match, only the name and thumbnail supplied in the config
                  // override the existing values.
                  val item = (allItems.findById(overlayItem.identifier) as ly.img.android.pesdk.ui.panels.item.OverlayItem?)?.apply {
                      overlayItem.name?.let { name = it }
                      overlayItem.thumbnailURI?.uri?.let { thumbnailSource = ImageSource.create(it) }
                  } ?: run {
                      val identifier =  overlayItem.identifier ?: throw RuntimeException("Overlay identifier have to be non null")
                      assetConfig.addAsset(
                          OverlayAsset(identifier, ImageSource.create(overlayItem.overlayURI!!.uri), overlayItem.defaultBlendMode.native, 1.0f)
                      )
                      ly.img.android.pesdk.ui.panels.item.OverlayItem(identifier, overlayItem.name, ImageSource.create(overlayItem.thumbnailURI!!.uri))
                  }
                  it.overlayList.add(item)
              }
          } ?: run{
              it.overlayList = allItems
          }
      }
    } catch (err: NoClassDefFoundError) {
      // Nothing to do, the optional overlay UI module is not included
    }
  }
}
