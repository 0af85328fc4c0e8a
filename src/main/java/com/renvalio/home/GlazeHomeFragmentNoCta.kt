/*
 * A home screen fragment that uses its own layout, injects itself after the base onCreate has run,
 * and sets an app bar inset listener that leaves window insets unchanged.
 */
package com.renvalio.home

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class GlazeHomeFragmentNoCta : HomeFragment() {
    override val layoutResId: Int
        get() = R.layout.fragment_home_glaze_imageless_no_cta

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun setNotchInset() {
        val appBarLayout: AppBarLayout = view!!.findViewById(R.id.appBarLayout)
        // The listener applies no padding and returns the insets as given. It replaces the app
        // bar's own inset handling. The view!! call means this must run only while the fragment's
        // view exists.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { view, windowInsets -> windowInsets }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
