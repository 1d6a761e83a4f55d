// Stand-in for the data binding runtime (not served): item_word1 is bound by ItemWord1Binding.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        return bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean
    ): T {
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(root)
        return bind(root, layoutId)
    }

    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T {
        // The library looks bindings up in a generated mapper; here the class name comes from the
        // layout name, so fragment_main gives FragmentMainBinding.
        val name = root.resources.getResourceEntryName(layoutId).split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        return Class.forName("${root.context.packageName}.databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
