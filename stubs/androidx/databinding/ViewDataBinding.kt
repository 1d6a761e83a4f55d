// Stand-in for the data binding runtime (not served): bindings apply their variables as they are
// set, so none is left pending.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View) {
    fun executePendingBindings() {}
}
