/*
 * Callback that shows the given controller's spinner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.contactus

import app.ui2.SpinnerController

internal class ShowSpinnerFunction(
    private val controller: SpinnerController<*>
) : () -> Unit {
    override fun invoke() {
        controller.showSpinner()
    }
}
