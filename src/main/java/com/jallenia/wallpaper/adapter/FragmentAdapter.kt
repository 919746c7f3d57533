/*
 * Feeds ViewPager2 from a list of ready-made fragments, each registered with its own stable ID.
 * createFragment returns the stored fragment for a position, while getItemId and containsItem
 * report the IDs so FragmentStateAdapter can match saved fragments to pages.
 */
package com.jallenia.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    private val fragments = mutableListOf<Fragment>()
    private val itemIds = hashMapOf<Int, Long>()
    val activity: FragmentActivity

    constructor(activity: FragmentActivity) : super(activity) {
        this.activity = activity
    }


    override fun containsItem(itemId: Long): Boolean {
        // Scans every stored ID, since IDs are kept as map values.
        return itemIds.containsValue(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // Throws NullPointerException when no ID was added for this position.
        return itemIds[position]!!
    }

    fun addFragment(fragment: Fragment, position: Int, id: Long) {
        // The ID is stored under the given position but the fragment is appended, so positions
        // must be passed in the same order fragments are added.
        itemIds[position] = id
        fragments.add(fragment)
    }
}
