/*
 * Shows the tutorial fragments in a ViewPager with one button that pages forward and, on the last
 * page, opens the home screen. A local updateButton keeps the button label in step with the page;
 * it runs on each page change and once at start.
 */
package com.braririo.modules.tutorial.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.braririo.app.R
import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first-launch tutorial: one page per section of the app, then the home screen.
 */
@AndroidEntryPoint(ParentAbsActivity::class)
class TutorialActivity : Hilt_TutorialActivity() {

    @Inject
    lateinit var guidesFragmentManager: GuidesFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // The injected manager supplies the fragment list, and its size and order set the pages.
        val pages = guidesFragmentManager.getTutorialFragments()
        val pager = findViewById<ViewPager>(R.id.tutorialPager)
        val next = findViewById<MaterialButton>(R.id.btnTutorialNext)
        // Only the shown fragment is resumed; its neighbours stay at most started.
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        // With 3 pages lastIndex is 2, so pages 0 and 1 show tutorial_next and page 2 shows
        // tutorial_start.
        fun updateButton() = next.setText(
            if (pager.currentItem == pages.lastIndex) R.string.tutorial_start else R.string.tutorial_next
        )
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateButton()
        })
        next.setOnClickListener {
            // With no pages lastIndex is -1, so the first tap goes straight to home.
            if (pager.currentItem < pages.lastIndex) pager.currentItem = pager.currentItem + 1
            else {
                startActivity(Intent(this, HomeActivity::class.java))
                // finish removes the tutorial from the back stack, so Back from home does not
                // return to it.
                finish()
            }
        }
        // Sets the first label before any swipe; with a single page it starts out as
        // tutorial_start.
        updateButton()
    }
}
