/*
 * Shows guide menu entries as rows with a title and an icon. Each item's iconClass is turned into
 * the icon text through an IconMatch lookup. The base adapter's own binding runs before this
 * adapter sets the row's text.
 */
package com.braririo.newModules.home.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.app.databinding.ItemGuideBinding
import com.braririo.app.presentation.icon_match.IconMatch
import com.braririo.app.presentation.icon_match.IconMatchImpl
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter

class GuideMenuAdapter: CoreBaseAdapter<ItemGuideBinding, GuideMenuAdapter.MenuViewHolder, NewMenuGuidePageModel>() {

    /**
     * One lookup instance per adapter, shared by every row it binds.
     */
    private val iconMatch: IconMatch = IconMatchImpl()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(ItemGuideBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Runs the base adapter's binding before the row's own text is set.
        super.onBindViewHolder(holder, position)
        getItem(position).let { item ->
            holder.binding.apply {
                tvGuideItemName.setText(item.title)
                // The icon is shown as text in a text view. Its value is whatever getResIcon
                // returns for the item's iconClass.
                tvImgGuideItem.setText(iconMatch.getResIcon(item.iconClass))
            }
        }
    }

    inner  class MenuViewHolder(binding: ItemGuideBinding): BaseViewHolder<ItemGuideBinding>(binding)

}
