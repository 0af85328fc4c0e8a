/*
 * Fragment base that makes each subclass inject its own dependencies from a Context.
 */
package com.renvalio.authorization.ui.fragments.base

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun injectDependencies(context: Context)
}
