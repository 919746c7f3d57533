package com.jallenia.tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jallenia.tools.R

/** Lists the quotes in the layout the app passes, whose list has the id `lv_encouragement`. */
class EncouragementFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(requireArguments().getInt(LAYOUT_ID), container, false)
        view.findViewById<ListView>(R.id.lv_encouragement).adapter = ArrayAdapter(
            inflater.context, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.encouragement_quotes)
        )
        return view
    }

    companion object {
        private const val LAYOUT_ID = "layout_id"

        fun newInstance(layoutId: Int): Fragment = EncouragementFragment().apply { arguments = bundleOf(LAYOUT_ID to layoutId) }
    }
}
