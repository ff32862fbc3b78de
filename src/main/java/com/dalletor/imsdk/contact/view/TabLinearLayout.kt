/*
 * Hosts a three-tab contact screen: it inflates a layout holding a ViewPager and a TabLayout,
 * gives the pager a fragment adapter, and links the tabs to the pager. The inflate must run before
 * the views are looked up. The host context must be an AppCompatActivity, whose support fragment
 * manager the adapter uses.
 */
package com.dalletor.imsdk.contact.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.dalletor.imsdk.contact.R
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragment
import com.dalletor.imsdk.contact.fragment.ContactTabGroupFragment
import com.dalletor.imsdk.contact.fragment.ContactTabSubsetFragment

@SuppressLint("ViewConstructor")
class TabLinearLayout(
    context: Context, attributeSet: AttributeSet
) :
    LinearLayout(context, attributeSet) {
    private var viewPager: ViewPager? = null

    init {
        // Inflating into this view attaches the layout as children, so the findViewById calls in
        // initView can find vp and tab_layout.
        View.inflate(context, R.layout.view_tab_linear_layout, this)
        initView()
    }

    private fun initView() {
        viewPager = findViewById(R.id.vp)
        viewPager?.let {
            // This cast throws ClassCastException if the view is inflated with a context that is
            // not an AppCompatActivity.
            val context = context as AppCompatActivity
            it.adapter = (ViewPagerAdapter(context.supportFragmentManager))
        }
        // The tab labels come from the adapter's getPageTitle, one tab per page.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    // The current page's list is tagged "inner_<page index>"
    val innerRecyclerView: RecyclerView?
        get() {
            if (viewPager == null) return null
            // For example, when page 1 is showing, this searches for the tag "inner_1" and returns
            // null if no loaded view carries that tag.
            return viewPager?.findViewWithTag<RecyclerView>("inner_" + viewPager?.currentItem)
        }

    class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Each page's fragment is created once, and its list index matches the number passed to
         * newInstance.
         */
        private val fragmentArrayList: ArrayList<Fragment> = arrayListOf()

        init {
            fragmentArrayList.add(ContactTabFriendFragment.newInstance(0))
            fragmentArrayList.add(ContactTabSubsetFragment.newInstance(1))
            fragmentArrayList.add(ContactTabGroupFragment.newInstance(2))
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> StringUtils.getString(R.string.contact_fragment_tab_friend)
                1 -> StringUtils.getString(R.string.contact_fragment_tab_subset)
                else -> StringUtils.getString(R.string.contact_group_chat)
            }
        }

        override fun getCount(): Int {
            return fragmentArrayList.size
        }

        /**
         * The position must be 0, 1 or 2, or the list lookup throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentArrayList[position]
        }
    }
}
