/*
 * A placeholder screen that inflates the shared coming-soon layout and keeps no state, so
 * newInstance takes no arguments.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R

class TransactionFragment : Fragment() {

    companion object {
        fun newInstance() : TransactionFragment{
            return TransactionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.layout_coming_soon, container, false)
    }
}
