/*
 * Hands back the host activity as the ViewModel store owner; only valid while the fragment is
 * attached.
 */
package com.zenrador.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
