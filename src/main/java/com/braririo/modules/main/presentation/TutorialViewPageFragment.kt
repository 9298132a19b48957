/*
 * Builds one tutorial page from its arguments. newInstance packs the texts and drawable ids into a
 * Bundle, and setupLayout reads them back onto the views.
 */
package com.braririo.modules.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.braririo.app.R
import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment

/**
 * One page of the tutorial: a title, a text and an icon over a background picture.
 */
class TutorialViewPageFragment : CoreBaseFragment() {

    companion object {
        private const val TITLE = "title"
        private const val BODY = "body"
        private const val ICON = "icon"
        private const val BACKGROUND = "background"

        /**
         * The values travel in arguments, which the fragment manager restores when it recreates
         * the fragment; constructor parameters would be lost.
         */
        fun newInstance(title: String, body: String, @DrawableRes icon: Int, @DrawableRes background: Int) =
            TutorialViewPageFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(BODY, body)
                    putInt(ICON, icon)
                    putInt(BACKGROUND, background)
                }
            }
    }

    override fun onCreateFragment() {
        // Gives the base fragment the page's layout to inflate.
        withViews(R.layout.fragment_tutorial_view_page)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        // Throws when the fragment was made without newInstance and so has no arguments.
        val args = requireArguments()
        // getInt gives 0 for a missing drawable key.
        view.findViewById<ImageView>(R.id.imgTutorialBackground).setImageResource(args.getInt(BACKGROUND))
        view.findViewById<ImageView>(R.id.imgTutorialIcon).setImageResource(args.getInt(ICON))
        // getString gives null for a missing text key, and the TextView then shows nothing.
        view.findViewById<TextView>(R.id.tvTutorialTitle).text = args.getString(TITLE)
        view.findViewById<TextView>(R.id.tvTutorialBody).text = args.getString(BODY)
    }
}
