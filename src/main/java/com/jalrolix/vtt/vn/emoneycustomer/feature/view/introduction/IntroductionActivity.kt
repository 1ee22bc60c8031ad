/*
 * Runs a three-page onboarding walkthrough. A ViewPager shows one guide image per page, and a
 * header, a description and a row of dot indicators follow the selected page. onCreate inflates
 * the layout, then calls prepareDataForView to attach the adapter and page listener, then
 * setPageViewIndicator to build the dots from the adapter's count. That order matters because the
 * dot count is read from mAdapter, which must already exist. The next button steps the pager
 * forward one page; on the last page it records completion with the analytics tracker and opens
 * VerifyActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.addClearTaskFlags

class IntroductionActivity : BaseActivity() {
    private var mAdapter: CustomPagerAdapter? = null
    /**
     * Images shown by the pager, one per page; its size sets the page count and so the number of
     * dots. header and description are indexed by the same page position, so each must have at
     * least as many entries as this array.
     */
    var splash: IntArray = intArrayOf(R.drawable.guide_step_1, R.drawable.guide_step_2, R.drawable.guide_step_3)
    var header: Array<Int> = arrayOf(R.string.header_4, R.string.header_2, R.string.header_5)
    var description: Array<Int> = arrayOf(R.string.des_1, R.string.des_3, R.string.des_2)
    /**
     * Indicator views created in setPageViewIndicator, one per page in page order; onPageSelected
     * indexes this list by page position.
     */
    private var dots = ArrayList<ImageView>()
    /**
     * Set from the adapter's count in setPageViewIndicator and stays 0 until then.
     */
    private var dotsCount: Int = 0
    private var currentItem = 0

    /**
     * Attaches the adapter and sets page 0 before the listener is registered, so the first page's
     * header and description are set here directly rather than through onPageSelected.
     */
    private fun prepareDataForView() {
        mAdapter = CustomPagerAdapter(this, splash)
        findViewById<ViewPager>(ViewIds.pager).adapter = mAdapter
        findViewById<ViewPager>(ViewIds.pager).currentItem = 0
        findViewById<TextView>(ViewIds.tv_header).text = getString(header[0])
        findViewById<TextView>(ViewIds.tv_des).text = getString(description[0])
        findViewById<ViewPager>(ViewIds.pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentItem = position
            }

            // Resets every dot to the unselected drawable, then marks only the dot at position.
            // For example, moving to page 2 leaves dots 0 and 1 unselected and dot 2 selected, and
            // shows header[2] and description[2].
            override fun onPageSelected(position: Int) {
                if (dotsCount > 0) {
                    for (i in 0 until dotsCount) {
                        dots[i].setImageDrawable(resources.getDrawable(R.drawable.page_indicator_unselected, null))
                    }
                }
                dots[position].setImageDrawable(resources.getDrawable(R.drawable.page_indicator_selected, null))
                findViewById<TextView>(ViewIds.tv_header).text = getString(header[position])
                findViewById<TextView>(ViewIds.tv_des).text = getString(description[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Builds one ImageView dot per adapter page, each with a 40-pixel right margin, and adds it to
     * layout_dots when that container is found. The first dot starts selected to match the pager's
     * page 0. This must run after prepareDataForView, which creates mAdapter.
     */
    private fun setPageViewIndicator() {
        Log.d("###setPageViewIndicator", " : called")
        dotsCount = mAdapter!!.count
        if (dotsCount > 0) {
            for (i in 0 until dotsCount) {
                dots.add(i, ImageView(this))
                dots[i].setImageDrawable(resources.getDrawable(R.drawable.page_indicator_unselected, null))

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                params.setMargins(0, 0, 40, 0)
                // Touching a dot moves the pager to that dot's page, and the page change then
                // updates the dots and texts through onPageSelected. Returning true consumes the
                // touch.
                dots[i].setOnTouchListener { v, event ->
                    findViewById<ViewPager>(ViewIds.pager).currentItem = i
                    true
                }
                if (findViewById<LinearLayout>(ViewIds.layout_dots) != null)
                    findViewById<LinearLayout>(ViewIds.layout_dots).addView(dots[i], params)
            }
        }
        dots[0].setImageDrawable(resources.getDrawable(R.drawable.page_indicator_selected, null))
    }

    /**
     * Records that the introduction was finished and opens VerifyActivity with the flags added by
     * addClearTaskFlags. It then finishes this activity.
     */
    private fun startMainActivity() {
        AnalyticsTracker.tracker.trackIntroductionDone()
        Intent(this, VerifyActivity::class.java).also {
            addClearTaskFlags(it)
            startActivity(it)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)
        prepareDataForView()
        setPageViewIndicator()
        // Next advances one page while the pager is before the last page, that is while index <
        // count - 1, so on pages 0 and 1 of three. On the last page, index 2, it calls
        // startMainActivity instead.
        findViewById<TextView>(ViewIds.tv_next).setOnClickListener {
            if (findViewById<ViewPager>(ViewIds.pager).currentItem < mAdapter!!.count - 1)
                findViewById<ViewPager>(ViewIds.pager).currentItem = findViewById<ViewPager>(ViewIds.pager).currentItem + 1
            else startMainActivity()
        }
    }

    /**
     * Supplies one page per drawable id in mResources; each page is a pager_item layout whose
     * ImageView shows that drawable.
     */
    inner class CustomPagerAdapter(mContext: Context, private val mResources: IntArray) : PagerAdapter() {
        private var mLayoutInflater: LayoutInflater

        init {
            mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return mResources.size
        }

        /**
         * instantiateItem returns the inflated view itself as the page key, so a view matches a
         * page object only when they are the same instance.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Inflates without attaching and then adds the view to the container itself, as
         * PagerAdapter expects instantiateItem to do.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false)
            val imageView = itemView.findViewById(R.id.imageView) as ImageView
            imageView.setImageResource(mResources[position])
            container.addView(itemView)
            return itemView
        }

        /**
         * Removes the same view that instantiateItem returned for this page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }
}
