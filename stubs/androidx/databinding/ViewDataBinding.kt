// Stand-in for the data binding runtime (not served): a binding applies its variables to its
// views as soon as they are set, so no binding is ever left pending.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View) {
    fun executePendingBindings() {}
}
